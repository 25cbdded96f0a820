/*
 * Emits a ViewScrollChangeEvent for each scroll change of one view while an observer stays
 * subscribed. Subscription must happen on the main thread; otherwise checkMainThread rejects the
 * observer and nothing is registered. The listener also serves as the observer's disposable, and
 * disposing it removes it from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
    private final View view;

    ViewScrollChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ScrollChangeListener listener = new ScrollChangeListener(this.view, observer);
        // onSubscribe comes before registration, so the observer can dispose before any event
        // arrives.
        observer.onSubscribe(listener);
        // A view holds one scroll listener, so a later subscription replaces an earlier one.
        this.view.setOnScrollChangeListener(listener);
    }

    static final class ScrollChangeListener extends MainThreadDisposable implements View.OnScrollChangeListener {
        private final Observer<? super ViewScrollChangeEvent> observer;
        private final View view;

        ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Clearing the view's listener on dispose stops further callbacks.
            this.view.setOnScrollChangeListener(null);
        }

        @Override
        public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
            // Callbacks arriving after disposal are dropped.
            if (!isDisposed()) {
                this.observer.onNext(ViewScrollChangeEvent.create(view, x, y, oldX, oldY));
            }
        }
    }
}
