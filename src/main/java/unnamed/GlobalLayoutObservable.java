/*
 * Turns a view's global layout passes into an Observable that emits a Notification on each pass.
 * Subscribing on the main thread builds one GlobalLayoutDisposable, which is also the layout
 * listener, hands it to the observer and then registers it with the view's ViewTreeObserver.
 * Disposing removes that listener again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.android.MainThreadDisposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class GlobalLayoutObservable extends Observable<Object> {
  private final View view;

  GlobalLayoutObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super Object> observer) {
    // When called off the main thread, no disposable is built and no listener is added.
    if (Preconditions.checkMainThread(observer)) {
      GlobalLayoutObservable.GlobalLayoutDisposable disposable = new GlobalLayoutObservable.GlobalLayoutDisposable(this.view, observer);
      // The observer gets the disposable before the listener is added, so it can dispose before
      // any layout event reaches it.
      observer.onSubscribe(disposable);
      this.view.getViewTreeObserver().addOnGlobalLayoutListener(disposable);
    }

  }

  static final class GlobalLayoutDisposable extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Observer<? super Object> observer;
    private final View view;

    GlobalLayoutDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
      // Drops a layout pass that arrives after disposal but before the listener has been removed.
      if (!this.isDisposed()) {
        this.observer.onNext(Notification.INSTANCE);
      }

    }
  }
}
