/*
 * Draws dividers between the child views of a RecyclerView and reserves room for them through item
 * offsets. The divider is the theme's listDivider drawable, a drawable given by resource id, or a
 * filled rectangle drawn with a colored Paint. With the color constructor, the theme drawable is
 * still set from the first constructor, so both are drawn at the same bounds. Margins shorten each
 * line at both ends, and setShowLastLine can skip the last attached child. The setters return this
 * so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The theme attribute read by obtainStyledAttributes to get the default divider drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;
    private int leftMargin;
    private int rightMargin;
    private boolean showLastLine = true;

    private Paint dividerPaint;
    /**
     * The thickness in pixels unless a constructor changes it.
     */
    private int dividerSize = 2;

    public MarginDividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled after reading the drawable, so index 0 is read before this
        // call.
        a.recycle();
    }

    public MarginDividerItemDecoration(Context context, int orientation, int dividerId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, dividerId);
        // Thickness follows the drawable's intrinsic height; a drawable that has none keeps the
        // default size.
        if (divider.getIntrinsicHeight() > 0) {
            dividerSize = divider.getIntrinsicHeight();
        }
    }

    public MarginDividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        // The paint fills the rectangle with the given color, and dividerSize sets its thickness.
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The line spans the parent's inner width minus the margins; for example, width 1080,
        // padding 16 on each side and margins 20 give left 36 and right 1044.
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getMeasuredWidth() - parent.getPaddingRight() - rightMargin;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Stops at the last attached child, which is the last item in the adapter only when
            // that item is on screen.
            if (!showLastLine && i == childCount - 1) {
                return;
            }
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and is dividerSize thick.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Here left and right hold the vertical extent: top padding plus leftMargin, down to the
        // height minus the bottom padding and rightMargin.
        int left = parent.getPaddingTop() + leftMargin;
        int right = parent.getMeasuredHeight() - parent.getPaddingBottom() - rightMargin;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (!showLastLine && i == childCount - 1) {
                return;
            }
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Here top and bottom are x positions right of the child, so the bounds below pass
            // them as left and right.
            final int top = child.getRight() + params.rightMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(top, left, bottom, right);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(top, left, bottom, right, dividerPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerSize where onDraw puts the divider: below items for HORIZONTAL and to
        // their right for VERTICAL.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // VERTICAL draws vertical lines beside items; any other orientation draws horizontal lines
        // under them.
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public MarginDividerItemDecoration setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    /**
     * Applies one margin to both ends of the line.
     */
    public MarginDividerItemDecoration setMargin(int margin) {
        this.leftMargin = margin;
        this.rightMargin = margin;
        return this;
    }


    public MarginDividerItemDecoration setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

    /**
     * False hides the divider after the last attached child.
     */
    public MarginDividerItemDecoration setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }
}
