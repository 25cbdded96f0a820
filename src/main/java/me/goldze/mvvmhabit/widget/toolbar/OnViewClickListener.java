package me.goldze.mvvmhabit.widget.toolbar;

import android.view.View;

/**
 * A click on a toolbar button; returning true consumes it, so the toolbar's own action is skipped.
 */
public interface OnViewClickListener {
    boolean onClick(View v);
}
