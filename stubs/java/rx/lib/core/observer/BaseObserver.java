// Stand-in for the rx helper library (not served by any registry): an Observer whose items go to onResult.
package rx.lib.core.observer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }
}
