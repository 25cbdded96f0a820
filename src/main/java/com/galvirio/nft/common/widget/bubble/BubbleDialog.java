/*
 * Shows a dialog placed against a clicked view. The builder-style setters return the dialog so
 * calls can be chained, and show() works out the window's top-left corner from the view's screen
 * position just before showing it. The bubble sits below the view with its left edge aligned to
 * the view's left edge. When an Auto value was given and the view's top lies in the lower half of
 * the screen, the bubble's measured height is subtracted so it sits above the view instead.
 */
package com.galvirio.nft.common.widget.bubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xqxc.lanzhu.customer.common.widget.bubble.Auto;

/**
 * A small bubble shown next to the view that was clicked: below it, or above it when
 * autoPosition allows moving up and the lower half of the screen holds the view.
 */
public class BubbleDialog extends Dialog {
    private View clickedView;
    /**
     * Only whether auto is null matters; its value is never read.
     */
    private Auto auto;

    public BubbleDialog(Context context) {
        super(context);
        // requestWindowFeature must be called before any content is set, which is why it runs in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BubbleDialog setBubbleContentView(View contentView) {
        setContentView(contentView);
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        this.clickedView = view;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    /**
     * Whether touches outside the bubble close it (first) and pass on to the screen below (second).
     */
    public BubbleDialog setThroughEvent(boolean outsideClose, boolean through) {
        setCanceledOnTouchOutside(outsideClose);
        if (through) {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
            // Passing false leaves the flag as it was and does not clear it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        return this;
    }

    public BubbleDialog setTransParentBackground() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0f);
        return this;
    }

    @Override
    public void show() {
        // With no clicked view, the window keeps its default centred placement.
        if (clickedView != null) {
            // For example, a view top at y 1500 on a 2000 px screen is past 1000, so with auto set
            // a bubble 300 px tall goes to y 1200. A view at y 400 instead puts the bubble at 400
            // plus the view's height.
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            int screenHeight = clickedView.getResources().getDisplayMetrics().heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            boolean above = auto != null && location[1] > screenHeight / 2;
            if (above) {
                // The window has not been laid out before show(), so an unspecified measure gives
                // the content's natural height.
                getWindow().getDecorView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                params.y = location[1] - getWindow().getDecorView().getMeasuredHeight();
            } else {
                params.y = location[1] + clickedView.getHeight();
            }
            getWindow().setAttributes(params);
        }
        super.show();
    }
}
