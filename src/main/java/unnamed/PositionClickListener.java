package unnamed;

/**
 * Click listener that forwards each click to a callback, together with the position captured at
 * construction.
 */
public final class PositionClickListener implements android.view.View.OnClickListener {
    final OnItemClickCallback callback;
    final int position;

    public PositionClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        // The position is final, so a reused view needs a new listener to report a different
        // position.
        callback._internalCallbackOnClick(position, view);
    }

    public interface OnItemClickCallback {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}
