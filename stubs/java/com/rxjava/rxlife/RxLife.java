// Stand-in for the rxlife library (not served by any registry): converter that binds an Observable
// to a LifecycleOwner (see ObservableLife).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** Converter for Observable.to: results on the main thread, disposed at the owner's ON_DESTROY. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
