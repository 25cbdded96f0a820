/*
 * Adapts a shared ClickCallback to View.OnClickListener by fixing a position at construction, so
 * one callback can serve many views and still tell them apart.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
  final ClickCallback callback;

  final int position;

  public CallbackClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position; 
  }



  @Override
  public void onClick(View view) {
    callback._internalCallbackOnClick(position, view);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick( int position, View view);
  }
}
