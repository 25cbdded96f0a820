/*
 * Draws one bitmap stretched into a moving rectangle under a tab strip. The navigator supplies tab
 * positions through onPositionDataProvide. Each onPageScrolled call then places drawRect between
 * the current and next tab by blending their edges with the scroll offset. onDraw paints the image
 * only after setIndicatorRes has loaded it, and the rectangle stays empty until the first scroll
 * callback sizes it.
 */
package com.galvirio.nft.common.widget.tablayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import unnamed.DensityUtils;
import unnamed.PagerIndicator;
import unnamed.PositionData;

public class ImagePagerIndicator extends View implements PagerIndicator {

  public static final int MODE_MATCH_EDGE = 0;
  public static final int MODE_WRAP_CONTENT = 1;
  public static final int MODE_EXACTLY = 2;

  private int mode;
  private Paint paint;
  /**
   * Destination rectangle in view coordinates, recomputed on each scroll; the bitmap is scaled to
   * fill it.
   */
  private RectF drawRect;
  private Bitmap bitmap;
  /**
   * Source rectangle covering the whole decoded bitmap, so the full image is drawn.
   */
  private Rect bitmapRect;
  private float lineHeight;
  private float lineWidth;
  private float xOffset;
  private float yOffset;
  private float roundRadius;

  private Interpolator startInterpolator = new LinearInterpolator();
  private Interpolator endInterpolator = new LinearInterpolator();
  /**
   * Tab bounds supplied by the navigator; scrolling does nothing until this holds at least one
   * entry.
   */
  private List<PositionData> positionData;

  public Interpolator getEndInterpolator() {
    return endInterpolator;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public int getMode() {
    return mode;
  }

  public Paint getPaint() {
    return paint;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public Interpolator getStartInterpolator() {
    return startInterpolator;
  }

  public float getXOffset() {
    return xOffset;
  }

  public float getYOffset() {
    return yOffset;
  }

  @Override //绘制指示器图片
  protected void onDraw(Canvas canvas) {
    if (bitmapRect != null && bitmap != null) {
      canvas.drawBitmap(bitmap, bitmapRect, drawRect, paint);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Without tab bounds there is nothing to place the image against, so the previous rectangle is
    // kept.
    if (positionData == null || positionData.isEmpty()) {
      return;
    }

    // The MagicIndicator helper is used rather than list indexing so that position + 1 past the
    // last tab still yields bounds.
    PositionData current = FragmentContainerHelper.getImitativePositionData(positionData, position);
    PositionData next = FragmentContainerHelper.getImitativePositionData(positionData, position + 1);

    float leftX;
    float nextLeftX;
    float rightX;
    float nextRightX;

    // MATCH_EDGE spans the whole tab and WRAP_CONTENT spans the tab's content bounds, both inset
    // by xOffset on each side. Any other mode centers a fixed lineWidth on the tab.
    if (mode == MODE_MATCH_EDGE) {
      leftX = current.left + xOffset;
      nextLeftX = next.left + xOffset;
      rightX = current.right - xOffset;
      nextRightX = next.right - xOffset;
    } else if (mode == MODE_WRAP_CONTENT) {
      leftX = current.contentLeft + xOffset;
      nextLeftX = next.contentLeft + xOffset;
      rightX = current.contentRight - xOffset;
      nextRightX = next.contentRight - xOffset;
    } else {
      // Centering example: a tab at left 100 with width 80 and lineWidth 30 gives left 125 and
      // right 155.
      leftX = current.left + (current.width() - lineWidth) / 2;
      nextLeftX = next.left + (next.width() - lineWidth) / 2;
      rightX = current.left + (current.width() + lineWidth) / 2;
      nextRightX = next.left + (next.width() + lineWidth) / 2;
    }

    // Each edge moves from the current to the next tab by the interpolated offset. With linear
    // interpolators, offset 0.5, left 125 and next left 205 give 165. Separate start and end
    // interpolators let the two edges move at different rates.
    drawRect.left = leftX + (nextLeftX - leftX) * startInterpolator.getInterpolation(positionOffset);
    drawRect.right = rightX + (nextRightX - rightX) * endInterpolator.getInterpolation(positionOffset);
    // The rectangle sits lineHeight tall with its bottom yOffset above the view's bottom edge.
    drawRect.top = getHeight() - lineHeight - yOffset;
    drawRect.bottom = getHeight() - yOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    // The list is stored as given, not copied.
    positionData = dataList;
  }

  public void setEndInterpolator(Interpolator endInterpolator) {
    this.endInterpolator = endInterpolator;
    // A null interpolator falls back to linear, so onPageScrolled never calls through null.
    if (this.endInterpolator == null) {
      this.endInterpolator = new LinearInterpolator();
    }
  }

  public void setIndicatorRes(int imgRes) {
    bitmap = BitmapFactory.decodeResource(getResources(), imgRes);
    // Decoding happens once here; onDraw reuses the bitmap and this full-image source rectangle.
    bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public void setMode(int mode) {
    if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
      this.mode = mode;
    } else {
      // Only the three MODE constants are accepted; any other value throws and leaves the mode
      // unchanged.
      throw new IllegalArgumentException("mode " + mode + " not supported.");
    }
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public void setStartInterpolator(Interpolator startInterpolator) {
    this.startInterpolator = startInterpolator;
    if (this.startInterpolator == null) {
      this.startInterpolator = new LinearInterpolator();
    }
  }

  public void setXOffset(float xOffset) {
    this.xOffset = xOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public ImagePagerIndicator(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    drawRect = new RectF();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    // Defaults come from DensityUtils.dip2px with 3 for height and 10 for width; LsstTabLayout
    // overrides both.
    lineHeight = DensityUtils.dip2px(context, 3);
    lineWidth = DensityUtils.dip2px(context, 10);
  }
}
