/*
 * Emits the system UI visibility flags that a View reports, one Integer per change, to each
 * subscriber. Subscribing installs a listener on the view, replacing any listener set earlier, and
 * disposing the subscription removes it again.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.android.MainThreadDisposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class SystemUiVisibilityObservable extends Observable<Integer> {
  private final View view;

  SystemUiVisibilityObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Integer> observer) {
    // Off the main thread, the subscription ends here and no listener is attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    SystemUiVisibilityListener listener = new SystemUiVisibilityListener(view, observer);
    observer.onSubscribe(listener);
    view.setOnSystemUiVisibilityChangeListener(listener);
  }

  static final class SystemUiVisibilityListener extends MainThreadDisposable
      implements View.OnSystemUiVisibilityChangeListener {
    private final View view;
    private final Observer<? super Integer> observer;

    SystemUiVisibilityListener(View view, Observer<? super Integer> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Clears whatever visibility listener the view holds at that moment.
      view.setOnSystemUiVisibilityChangeListener(null);
    }

    @Override public void onSystemUiVisibilityChange(int visibility) {
      // Callbacks that arrive after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(visibility);
      }
    }
  }
}
