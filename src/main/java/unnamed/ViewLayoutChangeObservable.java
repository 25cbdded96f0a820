/*
 * Emits a ViewLayoutChangeEvent with the new and old bounds each time the view is laid out, for as
 * long as the subscription lasts. Each subscriber gets its own listener, which removes itself from
 * the view on dispose.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
    // Subscribing off the main thread ends here without adding a listener.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ViewLayoutChangeListener listener = new ViewLayoutChangeListener(view, observer);
    // The observer gets the disposable before the listener is attached, so it can dispose before
    // any event.
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class ViewLayoutChangeListener extends MainThreadDisposable
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super ViewLayoutChangeEvent> observer;

    ViewLayoutChangeListener(View view, Observer<? super ViewLayoutChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Guards against a layout pass that arrives after dispose but before the removal has run.
      if (!isDisposed()) {
        observer.onNext(ViewLayoutChangeEvent.create(v, left, top, right, bottom,
        oldLeft, oldTop, oldRight, oldBottom));
      }
    }
  }
}
