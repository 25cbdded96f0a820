// Stand-in for the WheelView of Android-PickerView (com.contrarywind:wheelview), which is not served here.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.OnItemSelectedListener;
import unnamed.WheelAdapter;
import unnamed.WheelFlingTask;

/**
 * A vertical wheel of the adapter's items. The item in the middle band is the current one; the
 * user drags or flings the wheel, and when it comes to rest on an item the listener is told that
 * item's index.
 *
 * The scroll position is initPosition (the item centred when the wheel was last reset) plus
 * totalScrollY pixels; a positive totalScrollY moves toward later items. Flings and the final
 * snap run as tasks stepped every few milliseconds on the main thread; a task calls
 * getHandler().sendEmptyMessage with MSG_INVALIDATE to redraw and MSG_SETTLE when it ends.
 */
public class WheelView extends View {

    public enum DividerType {
        /**
         * Divider lines across the whole width.
         */
        FILL,
        /**
         * Divider lines as wide as the widest item.
         */
        WRAP
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    private static final int MSG_SELECTED = 3000;
    private static final long FRAME_MS = 10;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private Runnable task;

    private boolean loop;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private String label;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private float itemHeight;

    private float totalScrollY;
    private int initPosition;
    private float downY;
    private float lastTouchY;
    private boolean dragging;

    /**
     * Fling and snap tasks run here on the main thread, one step every FRAME_MS, unlike the
     * library's WheelView, which schedules them on a ScheduledExecutorService thread and reaches
     * the main thread through its handler.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            Runnable current = task;
            if (current == null) {
                return;
            }
            current.run();
            if (task == current) {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_INVALIDATE) {
                    invalidate();
                } else if (msg.what == MSG_SETTLE) {
                    settle(0);
                } else if (msg.what == MSG_SELECTED) {
                    onSettled();
                } else {
                    return false;
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startTask(new WheelFlingTask(WheelView.this, velocityY));
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(16f);
    }

    // ----- adapter and selection -----

    public void setAdapter(WheelAdapter adapter) {
        int current = getCurrentItem();
        cancelFuture();
        this.adapter = adapter;
        initPosition = clampIndex(current);
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Centres the item at index at once; the listener is not told.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = clampIndex(index);
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The index of the item nearest the middle band.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition;
        if (itemHeight > 0) {
            index += Math.round(totalScrollY / itemHeight);
        }
        return loop ? Math.floorMod(index, count) : clampIndex(index);
    }

    private int clampIndex(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    // ----- appearance -----

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /**
     * true draws the label once, beside the middle item; false appends it to every item.
     */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    /**
     * Whether items fade out toward the top and bottom edges.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /**
     * The text size in sp.
     */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        remeasureItems();
    }

    public void setCyclic(boolean cyclic) {
        this.loop = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /**
     * How many items show; an even count is raised to the next odd one so one item is in the
     * middle.
     */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            return;
        }
        itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /**
     * Item height as a multiple of the text height.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier <= 0) {
            return;
        }
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        remeasureItems();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    /**
     * Shifts the item text horizontally by this many digit widths.
     */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    private void remeasureItems() {
        int current = getCurrentItem();
        cancelFuture();
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        if (textHeight <= 0) {
            // Without font metrics the text size stands in for the line height.
            textHeight = paintCenter.getTextSize();
        }
        itemHeight = textHeight * lineSpacingMultiplier;
        initPosition = current;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    // ----- scroll state used by the fling task -----

    /**
     * Stops the running fling or snap.
     */
    public void cancelFuture() {
        task = null;
        handler.removeCallbacks(ticker);
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * The wheel's own main-thread handler, available before the view is attached.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    private void startTask(Runnable newTask) {
        cancelFuture();
        task = newTask;
        handler.post(ticker);
    }

    /**
     * Scrolls to the nearest item plus extraItems, staying inside the list unless cyclic; the
     * listener is told once the wheel is there.
     */
    private void settle(int extraItems) {
        if (itemHeight <= 0 || getItemsCount() == 0) {
            return;
        }
        float target = (Math.round(totalScrollY / itemHeight) + extraItems) * itemHeight;
        if (!loop) {
            float top = -initPosition * itemHeight;
            float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
            target = Math.max(top, Math.min(target, bottom));
        }
        float distance = target - totalScrollY;
        if (distance == 0) {
            handler.sendEmptyMessage(MSG_SELECTED);
        } else {
            startTask(new SettleTask(distance));
        }
    }

    private void onSettled() {
        initPosition = getCurrentItem();
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(initPosition);
        }
    }

    /**
     * Covers a fifth of the remaining distance per step (at least one pixel), then reports the
     * selection.
     */
    private final class SettleTask implements Runnable {
        private float remaining;

        SettleTask(float distance) {
            remaining = distance;
        }

        @Override
        public void run() {
            if (Math.abs(remaining) <= 1f) {
                totalScrollY += remaining;
                cancelFuture();
                handler.sendEmptyMessage(MSG_SELECTED);
                return;
            }
            float step = remaining / 5f;
            if (Math.abs(step) < 1f) {
                step = Math.signum(remaining);
            }
            totalScrollY += step;
            remaining -= step;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }
    }

    // ----- touch -----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0 || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = event.getY();
                lastTouchY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    totalScrollY += lastTouchY - y;
                    if (!loop) {
                        float top = (-initPosition - 0.25f) * itemHeight;
                        float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                        totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                    }
                    invalidate();
                }
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!flung) {
                    if (dragging) {
                        settle(0);
                    } else {
                        // A tap scrolls the tapped item to the middle.
                        settle(Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                        performClick();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    settle(0);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }

    // ----- measure and draw -----

    private String itemText(int index) {
        String text = String.valueOf(adapter.getItem(index));
        if (!centerLabel && label != null) {
            text += label;
        }
        return text;
    }

    private float maxTextWidth() {
        float max = 0;
        int count = Math.min(getItemsCount(), 1000);
        for (int i = 0; i < count; i++) {
            max = Math.max(max, paintCenter.measureText(itemText(i)));
        }
        if (centerLabel && label != null) {
            max += paintCenter.measureText(label);
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(maxTextWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerY = height / 2f;
        float bandTop = centerY - itemHeight / 2f;
        float bandBottom = centerY + itemHeight / 2f;
        float contentWidth = maxTextWidth();

        paintDivider.setColor(dividerColor);
        float dividerLeft = 0;
        float dividerRight = width;
        if (dividerType == DividerType.WRAP) {
            float margin = paintCenter.measureText("0");
            dividerLeft = Math.max(0, (width - contentWidth) / 2f - margin);
            dividerRight = Math.min(width, (width + contentWidth) / 2f + margin);
        }
        canvas.drawLine(dividerLeft, bandTop, dividerRight, bandTop, paintDivider);
        canvas.drawLine(dividerLeft, bandBottom, dividerRight, bandBottom, paintDivider);

        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        paintCenter.setColor(textColorCenter);
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        float xOffset = textXOffset * paintCenter.measureText("0");

        int base = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - base * itemHeight;
        int half = (int) Math.ceil(centerY / itemHeight) + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + base + k;
            if (loop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + k * itemHeight - offset;
            String text = itemText(index);
            float x = textX(paintCenter.measureText(text), width) + xOffset;
            float baseline = itemCenter + baselineShift;

            float fade = 1f;
            if (alphaGradient) {
                fade = Math.max(0f, 1f - Math.abs(itemCenter - centerY) / (half * itemHeight));
            }
            paintOuter.setColor(textColorOut);
            paintOuter.setAlpha((int) (Color.alpha(textColorOut) * fade));

            canvas.save();
            canvas.clipRect(0, 0, width, bandTop);
            canvas.drawText(text, x, baseline, paintOuter);
            canvas.restore();
            canvas.save();
            canvas.clipRect(0, bandBottom, width, height);
            canvas.drawText(text, x, baseline, paintOuter);
            canvas.restore();
            canvas.save();
            canvas.clipRect(0, bandTop, width, bandBottom);
            canvas.drawText(text, x, baseline, paintCenter);
            canvas.restore();
        }
        if (centerLabel && label != null) {
            String text = itemText(getCurrentItem());
            float x = textX(paintCenter.measureText(text), width) + xOffset + paintCenter.measureText(text);
            canvas.drawText(label, x, centerY + baselineShift, paintCenter);
        }
    }

    private float textX(float textWidth, int width) {
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return getPaddingLeft();
        }
        if (horizontal == Gravity.RIGHT) {
            return width - getPaddingRight() - textWidth;
        }
        return (width - textWidth) / 2f;
    }
}
