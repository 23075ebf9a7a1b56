// Stand-in for the rxlife library (not served by any registry): subscribes an Observable with results on
// the Android main thread and disposes it when the LifecycleOwner reaches ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes {@code observer} (on the main thread); its callbacks run there until the owner is destroyed. */
    public void subscribe(Observer<? super T> observer) {
        upstream.observeOn(AndroidSchedulers.mainThread()).subscribe(new LifeObserver<>(owner, observer));
    }

    private static final class LifeObserver<T> implements Observer<T>, LifecycleEventObserver {

        private final Lifecycle lifecycle;
        private final Observer<? super T> downstream;
        private Disposable disposable;

        LifeObserver(LifecycleOwner owner, Observer<? super T> downstream) {
            this.lifecycle = owner.getLifecycle();
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                d.dispose();
            } else {
                lifecycle.addObserver(this);
            }
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            lifecycle.removeObserver(this);
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            lifecycle.removeObserver(this);
            downstream.onComplete();
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
                lifecycle.removeObserver(this);
            }
        }
    }
}
