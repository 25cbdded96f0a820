package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a list of spanCount columns: itemSpace after every item but the last of a row, and
 * rowSpace under every row but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int itemSpace;
    private final int rowSpace;

    public SpaceItemDecoration(int spanCount, int itemSpace, int rowSpace) {
        this.spanCount = spanCount;
        this.itemSpace = itemSpace;
        this.rowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int rows = (count + spanCount - 1) / spanCount;
        if (spanCount == 1) {
            outRect.right = position < count - 1 ? itemSpace : 0;
        } else {
            outRect.right = position % spanCount < spanCount - 1 ? itemSpace : 0;
            outRect.bottom = position / spanCount < rows - 1 ? rowSpace : 0;
        }
    }
}
