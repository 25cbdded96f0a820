// Stand-in for BannerViewPager (com.github.zhpanvip:bannerviewpager), which is not served here.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A banner: a ViewPager whose pages the BaseBannerAdapter makes from the list given to create,
 * with a row of page indicators over its bottom edge. It moves to the next page every three
 * seconds while attached and not touched, going back to the first page after the last.
 *
 * Page style 0 shows one full-width page; any other style lets the neighbouring pages show at
 * the sides. Indicator style 0 draws dots; any other style draws rounded bars. Indicator
 * gravity 0 centres the indicators, 2 puts them at the start and 4 at the end.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    private final PageAdapter pageAdapter = new PageAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private int pageStyle;
    private boolean touching;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            int count = pageAdapter.getCount();
            if (count > 1) {
                // Unlike the library, this stub has no endless loop. From the last page the
                // auto-play jumps back to page 0 without animation, and a swipe stops at the first
                // or last page. The library loops around by default.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            scheduleAutoPlay();
        }
    };

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.bottomMargin = dp(10);
        params.leftMargin = dp(10);
        params.rightMargin = dp(10);
        addView(indicatorView, params);
        setIndicatorGravity(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.setPosition(position, positionOffset);
            }
        });
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
        params.removeRule(CENTER_HORIZONTAL);
        params.removeRule(ALIGN_PARENT_START);
        params.removeRule(ALIGN_PARENT_END);
        if (gravity == 2) {
            params.addRule(ALIGN_PARENT_START);
        } else if (gravity == 4) {
            params.addRule(ALIGN_PARENT_END);
        } else {
            params.addRule(CENTER_HORIZONTAL);
        }
        indicatorView.setLayoutParams(params);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorView.style = style;
        indicatorView.requestLayout();
        return this;
    }

    /**
     * The indicator height in pixels (the dot diameter for the dot style).
     */
    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorView.sliderHeight = height;
        indicatorView.requestLayout();
        return this;
    }

    /**
     * The width of one indicator in pixels.
     */
    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicatorView.sliderWidth = width;
        indicatorView.requestLayout();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorView.normalColor = normalColor;
        indicatorView.checkedColor = checkedColor;
        indicatorView.invalidate();
        return this;
    }

    /**
     * The space between two indicators in pixels.
     */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorView.gap = gap;
        indicatorView.requestLayout();
        return this;
    }

    /**
     * Shows the pages of data from the first one. The adapter must have been set.
     */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.setData(data);
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(pageAdapter);
        } else {
            pageAdapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);
        int count = pageAdapter.getCount();
        indicatorView.setPageCount(count);
        indicatorView.setPosition(0, 0f);
        indicatorView.setVisibility(count > 1 ? VISIBLE : GONE);
        applyPageStyle();
        scheduleAutoPlay();
    }

    private void applyPageStyle() {
        if (pageStyle == 0) {
            viewPager.setPadding(0, 0, 0, 0);
            viewPager.setPageMargin(0);
        } else {
            viewPager.setPadding(dp(20), 0, dp(20), 0);
            viewPager.setPageMargin(dp(10));
        }
        viewPager.setClipToPadding(pageStyle == 0);
    }

    private void scheduleAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (isAttachedToWindow() && !touching && pageAdapter.getCount() > 1) {
            handler.postDelayed(autoPlay, AUTO_PLAY_INTERVAL_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            handler.removeCallbacks(autoPlay);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            scheduleAutoPlay();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * One ViewPager page per item; each page is made and bound by the banner adapter.
     */
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getData().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            List<T> data = adapter.getData();
            BaseViewHolder<T> holder = adapter.createViewHolder(container);
            final View view = holder.itemView;
            adapter.bindData(holder, data.get(position), position, data.size());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(view, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is rebuilt when the data changes.
            return POSITION_NONE;
        }
    }

    /**
     * A row of one indicator per page; the checked one slides along as the pages scroll.
     */
    private class IndicatorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int style;
        int sliderHeight = dp(6);
        int sliderWidth;
        int gap = dp(6);
        int normalColor = 0x88FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        private int pageCount;
        private int position;
        private float positionOffset;

        IndicatorView(Context context) {
            super(context);
        }

        void setPageCount(int pageCount) {
            this.pageCount = pageCount;
            requestLayout();
        }

        void setPosition(int position, float positionOffset) {
            this.position = position;
            this.positionOffset = positionOffset;
            invalidate();
        }

        private int slotWidth() {
            return sliderWidth > 0 ? sliderWidth : sliderHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageCount == 0 ? 0 : pageCount * slotWidth() + (pageCount - 1) * gap;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(sliderHeight, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (pageCount == 0) {
                return;
            }
            int slot = slotWidth();
            paint.setColor(normalColor);
            for (int i = 0; i < pageCount; i++) {
                drawSlider(canvas, i * (slot + gap));
            }
            float checkedLeft = position * (slot + gap);
            if (position + 1 < pageCount) {
                checkedLeft += (slot + gap) * positionOffset;
            }
            paint.setColor(checkedColor);
            drawSlider(canvas, checkedLeft);
        }

        private void drawSlider(Canvas canvas, float left) {
            int slot = slotWidth();
            if (style == 0) {
                float radius = Math.min(slot, sliderHeight) / 2f;
                canvas.drawCircle(left + slot / 2f, sliderHeight / 2f, radius, paint);
            } else {
                rect.set(left, 0, left + slot, sliderHeight);
                canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint);
            }
        }
    }
}
