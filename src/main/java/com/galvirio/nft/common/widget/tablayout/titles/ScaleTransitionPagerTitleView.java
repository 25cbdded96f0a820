package com.galvirio.nft.common.widget.tablayout.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.SelectionListener;

/**
 * A tab title that shows the selected colour at full size and the normal colour at minScale,
 * blending colour and size as the pager moves between tabs.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements SelectionListener {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int selectedColor;
    private int normalColor;
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    /**
     * enterPercent runs from 0 (not entered) to 1 (fully the current tab).
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, normalColor, selectedColor));
        setScale(minScale + (1f - minScale) * enterPercent);
    }

    /**
     * leavePercent runs from 0 (still the current tab) to 1 (fully left).
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, selectedColor, normalColor));
        setScale(1f + (minScale - 1f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
