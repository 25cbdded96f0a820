/*
 * Observable that emits a placeholder notification on every pre-draw pass of a view's tree while
 * subscribed. Subscribing checks the main thread, hands the observer a PreDrawDisposable, and only
 * then registers that same object as the pre-draw listener. Disposing removes that listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

final class ViewPreDrawObservable extends io.reactivex.Observable<Object> {
    private final View view;
    private final Callable<Boolean> proceedDrawingPredicate;

    ViewPreDrawObservable(View view, Callable<Boolean> proceedDrawingPredicate) {
        this.view = view;
        this.proceedDrawingPredicate = proceedDrawingPredicate;
    }

    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        PreDrawDisposable disposable = new PreDrawDisposable(view, proceedDrawingPredicate, observer);
        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any pre-draw event reaches it.
        observer.onSubscribe(disposable);
        view.getViewTreeObserver().addOnPreDrawListener(disposable);
    }

    static final class PreDrawDisposable extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {
        private final View view;
        private final Callable<Boolean> proceedDrawingPredicate;
        private final io.reactivex.Observer<? super Object> observer;

        PreDrawDisposable(View view, Callable<Boolean> proceedDrawingPredicate, io.reactivex.Observer<? super Object> observer) {
            this.view = view;
            this.proceedDrawingPredicate = proceedDrawingPredicate;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        // Emits on every pre-draw pass; the predicate decides whether drawing proceeds.
        @Override public boolean onPreDraw() {
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
                try {
                    // The predicate's answer is returned to the view tree, so false cancels the
                    // current draw pass.
                    return proceedDrawingPredicate.call();
                }
                catch (Exception ex) {
                    // If the predicate throws, the error is sent, the listener is removed, and
                    // true is returned so that drawing goes on.
                    observer.onError(ex);
                    dispose();
                }
            }
            return true;
        }
    }
}
