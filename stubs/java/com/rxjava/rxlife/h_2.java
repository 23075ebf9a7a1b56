// Stand-in for the rxlife library (not served by any registry): converter that binds an Observable
// to a LifecycleOwner (see f_2).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class h_2 {

    private h_2() {
    }

    /** Converter for Observable.to: results on the main thread, disposed at the owner's ON_DESTROY. */
    public static <T> ObservableConverter<T, f_2<T>> c(LifecycleOwner owner) {
        return upstream -> new f_2<>(upstream, owner);
    }
}
