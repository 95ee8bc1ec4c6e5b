// Stand-in for MVVMHabit's RxUtils: thread switching and lifecycle binding for Retrofit observables.
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class RxUtils {

    /** Drops the stream's results once the given screen (a LifecycleOwner) is destroyed. */
    public static ObservableTransformer bindToLifecycle(final Object lifecycle) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                if (!(lifecycle instanceof LifecycleOwner)) {
                    return upstream;
                }
                final PublishSubject<Object> destroyed = PublishSubject.create();
                final Lifecycle l = ((LifecycleOwner) lifecycle).getLifecycle();
                if (l.getCurrentState() == Lifecycle.State.DESTROYED) {
                    return Observable.empty();
                }
                l.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            destroyed.onNext(event);
                        }
                    }
                });
                return upstream.takeUntil(destroyed);
            }
        };
    }

    /** Work on the io scheduler, results on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Errors reach the observer as they are: BaseObserver turns each kind into its message. */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream;
            }
        };
    }
}
