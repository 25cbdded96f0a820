// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonNavigatorAdapter;
import unnamed.PagerIndicator;
import unnamed.PositionData;
import unnamed.SelectionListener;

/**
 * A row of tab titles with an indicator laid out under them, both made by the adapter. In adjust
 * mode the titles share the width equally; otherwise they keep their own widths and the row
 * scrolls horizontally to keep the current tab centred. Pager events move the indicator and run
 * the titles' enter/leave transitions.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private HorizontalScrollView scrollView;
    private PagerIndicator indicator;
    private final List<SelectionListener> titles = new ArrayList<>();
    private final List<PositionData> positionDataList = new ArrayList<>();
    private int currentIndex;
    private float lastPosition;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    /**
     * Only this setter and setAdjustMode rebuild the row once it is attached, so adapter changes
     * made afterwards are not picked up; the library's navigator instead registers a data set
     * observer on the adapter and rebuilds when notified.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    /**
     * Called by MagicIndicator.setNavigator: builds the titles and the indicator.
     */
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        positionDataList.clear();
        indicator = null;
        scrollView = null;
        Context context = getContext();

        FrameLayout content = new FrameLayout(context);
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout indicatorContainer = new FrameLayout(context);
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            SelectionListener title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams params = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, params);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            if (i == currentIndex) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
        lastPosition = currentIndex;
        dispatchTitleTransitions(currentIndex, 0f, true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        collectPositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                indicator.onPageSelected(currentIndex);
                indicator.onPageScrolled(currentIndex, 0f, 0);
            }
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollToTab(currentIndex, 0f);
        }
    }

    /**
     * Reads each title's bounds; a TextView title's content bounds are those of its text, centred.
     */
    private void collectPositionData() {
        positionDataList.clear();
        for (SelectionListener title : titles) {
            PositionData data = new PositionData();
            if (title instanceof View) {
                View view = (View) title;
                data.left = view.getLeft();
                data.top = view.getTop();
                data.right = view.getRight();
                data.bottom = view.getBottom();
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
                // This stub works out the content bounds by measuring a TextView's text and
                // centring it in the title; the library asks titles that implement
                // IMeasurablePagerTitleView for their content bounds and uses the full bounds for
                // any other title.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    Paint paint = textView.getPaint();
                    int textWidth = (int) paint.measureText(String.valueOf(textView.getText()));
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    int textHeight = (int) (metrics.descent - metrics.ascent);
                    data.contentLeft = data.left + (data.width() - textWidth) / 2;
                    data.contentRight = data.contentLeft + textWidth;
                    data.contentTop = data.top + (data.height() - textHeight) / 2;
                    data.contentBottom = data.contentTop + textHeight;
                }
            }
            positionDataList.add(data);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float current = position + positionOffset;
        boolean leftToRight = current >= lastPosition;
        lastPosition = current;
        dispatchTitleTransitions(position, positionOffset, leftToRight);
        scrollToTab(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int old = currentIndex;
        currentIndex = position;
        int count = titles.size();
        if (old != position && old >= 0 && old < count) {
            titles.get(old).onDeselected(old, count);
        }
        if (position >= 0 && position < count) {
            titles.get(position).onSelected(position, count);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * The tab at position leaves as the pager moves off it, the next one enters by the same
     * fraction, and every other tab is fully left.
     */
    private void dispatchTitleTransitions(int position, float positionOffset, boolean leftToRight) {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            SelectionListener title = titles.get(i);
            if (i == position) {
                if (positionOffset == 0f) {
                    title.onEnter(i, count, 1f, leftToRight);
                } else {
                    title.onLeave(i, count, positionOffset, leftToRight);
                }
            } else if (i == position + 1 && positionOffset > 0f) {
                title.onEnter(i, count, positionOffset, leftToRight);
            } else {
                title.onLeave(i, count, 1f, leftToRight);
            }
        }
    }

    private void scrollToTab(int position, float positionOffset) {
        if (scrollView == null || positionDataList.isEmpty()) {
            return;
        }
        int last = positionDataList.size() - 1;
        PositionData current = positionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = positionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float currentCenter = (current.left + current.right) / 2f;
        float nextCenter = (next.left + next.right) / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * positionOffset;
        // The row always jumps straight to centre the tab; the library's navigator offers a
        // settable scroll pivot and smooth scrolling, and this stub has neither.
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }
}
