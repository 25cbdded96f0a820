/*
 * Moves and shrinks an ImageView inside a CoordinatorLayout as an AppBarLayout scrolls, taking it
 * from its laid-out position to a square the size of the action bar, centred across the screen.
 * Each change of the app bar first caches geometry through _initVariables. It then turns the app
 * bar's offset into a scroll fraction. That fraction drives a decelerated Y move and, past 20
 * percent, an accelerated X move plus scaling. A second ImageView may be added to a
 * CollapsingToolbarLayout and is shown with the same drawable once the Y fraction passes 0.9.
 */
package com.alnoren.government.mine.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import unnamed.ViewTransformUtil;

public class ImageBehavior extends CoordinatorLayout.Behavior<ImageView> {
    private int dependentHeight; //AppBarLayout的高度
    private int dependentWidth; //AppBarLayout的宽度
    private int totalScrollRange;
    private float startY; //AppBarLayout初始化的y坐标
    private int imageWidth; //ImageView的初始宽度
    private float originalX;   //ImageView初始x坐标
    private float originalY;  //ImageView初始y坐标
    private float finalX;  //ImageView结束时x坐标
    private float finalY; //ImageView结束时y坐标
    private int finalSize; //ImageView结束时的宽和高
    private int toolBarHeight;
    private int bottomMargin; //ImageView结束时离CollapsingToolbarLayout底部距离
    /**
     * For example, a 200 px image with a 56 px final size gives 72, the distance each edge moves
     * inward as the centre-anchored scale shrinks it.
     */
    private float scaleSize; //(imageWidth - finalSize) / 2，图片大小需要改变的值
    private AccelerateInterpolator accelerateInterpolator;
    private DecelerateInterpolator decelerateInterpolator;
    private float scrollPercent;
    private Context context;
    private ImageView collapsedIcon;

    public ImageBehavior(Context content, AttributeSet attributeSet) {
        super(content, attributeSet);
        context = content;
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    /**
     * Every field uses 0 to mean "not yet measured", so it is filled by the first call that sees a
     * non-zero value and kept afterwards. A measurement that really is 0 is taken again on each
     * call. The image's start X and Y are cached here before onDependentViewChanged applies its
     * first transform.
     */
    private void _initVariables(ImageView mCircleAvatarImage, View dependency) {
        if (toolBarHeight == 0) {
            toolBarHeight = getToolBarHeight();
        }
        if (finalSize == 0) {
            finalSize = getToolBarHeight();
        }
        if (finalX == 0) {
            // Left edge that centres a finalSize square on the screen: a 1080 px screen and a 168
            // px size give 540 - 84 = 456, each half rounded down by integer division.
            finalX = getScreenWidth(context) / 2 - finalSize / 2;
        }
        if (dependentHeight == 0) {
            dependentHeight = dependency.getHeight();
            // startY is taken together with dependentHeight, so the first app bar Y seen becomes
            // the zero point of the scroll fraction.
            startY = dependency.getY();
        }

        if (totalScrollRange == 0) {
            totalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
        }

        if (imageWidth == 0) {
            imageWidth = mCircleAvatarImage.getWidth();
        }
        if (finalSize == 0) {
            finalSize = getToolBarHeight();
        }

        if (dependentWidth == 0) {
            dependentWidth = dependency.getWidth();
        }

        if (originalX == 0) {
            originalX = mCircleAvatarImage.getX();
        }

        if (originalY == 0) {
            originalY = mCircleAvatarImage.getY();
        }

        if (finalY == 0) {
            if (toolBarHeight == 0) {
                toolBarHeight = getToolBarHeight();
            }
            finalY = (getToolBarHeight() - finalSize) / 2;
        }

        if (scaleSize == 0) {
            scaleSize = (imageWidth - finalSize) * 1.0f / 2;
        }

        if (bottomMargin == 0) {
            bottomMargin = (toolBarHeight - finalSize) / 2;
        }
    }

    /**
     * Reads actionBarSize from the current theme in pixels, or 0 if the theme lacks it; recycle
     * sits in finally so the TypedArray is released on every path.
     */
    private int getToolBarHeight() {
        int[] abcAttrArray = new int[]{android.R.attr.actionBarSize};
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(abcAttrArray);

        try {
            return typedArray.getDimensionPixelSize(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child,
                                   View dependency) {
        return dependency instanceof AppBarLayout; //依赖AppBarLayout
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          ImageView child, View dependency) {
        if (dependency instanceof AppBarLayout) {//dependency的变化受AppBarLayout改变影响
            _initVariables(child, dependency);
            // With startY 0, the app bar at -150 and a scroll range of 300, the fraction is 0.5;
            // at full collapse it reaches 1.
            scrollPercent = (startY - dependency.getY()) * 1.0f / totalScrollRange;//计算滚动百分比
            Log.e("ff", "appnarStart: " + startY + "dependey: " + dependency.getY() + " prencernt: " + scrollPercent + "===" + child.getHeight());
            float percentY = decelerateInterpolator.getInterpolation(scrollPercent);
            //映射到Y坐标的变化 ，由于比例缩放基点是中心，所以不缩放，Y就少变化scaleSize
            ViewTransformUtil.setViewY(child, originalY, finalY - scaleSize, percentY);
            // Above 0.2 the remaining 0.8 is stretched to 0..1, so a fraction of 0.5 becomes (0.5
            // - 0.2) / 0.8 = 0.375.
            if (scrollPercent > 0.2f) {
                //当滚动的百分比为0.2之后才开始缩放,从1缩放到finalSize/originalSize
                float percent = (scrollPercent - 0.2f) / (1 - 0.2f);
                //映射到X坐标的变化，由于比例缩放基点是中心，所以不缩放，X就要少变化scaleSize
                float percentX = accelerateInterpolator.getInterpolation(percent);
                Log.e("macro", "mOriginalSize==" + imageWidth + "mFinalSize===" + finalSize + "=mScaleSize=" + scaleSize + "==percentX==" + percentX);
                ViewTransformUtil.scaleView(child, imageWidth, finalSize, percent);
                ViewTransformUtil.setViewX(child, originalX, finalX - scaleSize, percentX);
            } else {
                // Passing 0 puts scale and X back at their start values, so scrolling back under
                // the threshold leaves no intermediate size.
                ViewTransformUtil.scaleView(child, imageWidth, finalSize, 0f);
                ViewTransformUtil.setViewX(child, originalX, finalX - scaleSize, 0f);
            }
            // 接近折叠时显示折叠后的图标
            if (collapsedIcon != null) {
                Log.e("macro", "percentY===" + percentY);
                // The icon is only ever made visible here, never hidden, and the drawable is
                // copied from the moving image on each call past 0.9.
                if (percentY > 0.9f) {
                    collapsedIcon.setVisibility(View.VISIBLE);
                    collapsedIcon.setImageDrawable(child.getDrawable());
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (dependency instanceof CollapsingToolbarLayout) {
                // Built once, and only after _initVariables has set finalSize and finalX, because
                // its size and left margin come from them.
                if (collapsedIcon == null && finalSize != 0 && finalX != 0) {
                    collapsedIcon = new ImageView(context);
                    collapsedIcon.setVisibility(View.GONE);
                    ((CollapsingToolbarLayout) dependency).addView(collapsedIcon);
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) collapsedIcon.getLayoutParams();
                    lp.width = lp.height = finalSize;
                    lp.gravity = Gravity.BOTTOM;
                    lp.leftMargin = (int) finalX;
                    lp.bottomMargin = bottomMargin;
                    collapsedIcon.setLayoutParams(lp);
                }
            }
        }
        // Returning true tells CoordinatorLayout the child's position or size changed.
        return true;
    }
}
