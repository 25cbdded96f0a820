/*
 * Turns a MagicIndicator into a tab strip for a ViewPager. bind sets the pager's adapter and
 * builds a CommonNavigator whose adapter creates one ImagePagerIndicator and a scaling title view
 * per page. It then links pager scrolling to the strip through ViewPagerHelper. Created title
 * views are kept in titleViews so updateTitle can change text later. adjustMode must be set, by
 * the three-argument bind, before the navigator is built.
 */
package com.galvirio.nft.common.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.widget.tablayout.titles.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.CommonNavigatorAdapter;
import unnamed.PagerIndicator;
import unnamed.ResourceUtils;
import unnamed.SelectionListener;

public class LsstTabLayout extends MagicIndicator {

  private ViewPager viewPager;
  private CommonNavigator navigator;
  /**
   * Image drawn by each indicator; sizes below are read from dimension resources in pixels.
   */
  private int indicatorRes = R.mipmap.ic_tab_indicator;
  private float lineHeight = ResourceUtils.getDimensionPixelSize(R.dimen.dp_3);
  private float lineWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dp_30);

  /**
   * Pixel size, applied with COMPLEX_UNIT_PX so it is not scaled again.
   */
  private float titleSize = ResourceUtils.getDimensionPixelSize(R.dimen.dp_17);
  private float minScale = 0.942f;
  /**
   * Field initializers run after the superclass constructor, so getContext() is already available
   * here.
   */
  private int selectedColor = ContextCompat.getColor(getContext(), R.color.white);
  private int normalColor = ContextCompat.getColor(getContext(), R.color.color_9b9b9b);
  private boolean adjustMode;
  private int padding;

  public LsstTabLayout(Context context) {
    super(context);
  }

  public LsstTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(PagerAdapter adapter, ViewPager viewPager, boolean adjust) {
    // Stored before bind(adapter, viewPager) because that call reads it when configuring the
    // navigator.
    this.adjustMode = adjust;
    bind(adapter, viewPager);
  }

  /**
   * Filled only as the navigator asks for title views, in that order; each bind empties it first.
   */
  public List<ScaleTransitionPagerTitleView> titleViews = new ArrayList<>();

  public void updateTitle(int index, String title) {
    // Indexes not yet created are silently ignored.
    if (titleViews.size() > index) {
      titleViews.get(index).setText(title);
    }
  }

  public void bind(final PagerAdapter adapter, ViewPager viewPager) {
    // Clearing here stops title views from a previous binding being reached by updateTitle.
    titleViews.clear();
    this.viewPager = viewPager;
    viewPager.setAdapter(adapter);
    navigator = new CommonNavigator(getContext());
    // A bind with two arguments reuses whatever adjustMode the last three-argument bind set, false
    // by default.
    navigator.setAdjustMode(adjustMode);
    navigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
      }

      @Override
      public PagerIndicator getIndicator(Context context) {
        ImagePagerIndicator indicator = new ImagePagerIndicator(context);
        // EXACTLY mode centers a lineWidth-wide image under each title instead of spanning the
        // whole tab.
        indicator.setMode(ImagePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineWidth);
        indicator.setIndicatorRes(indicatorRes);
        return indicator;
      }

      @Override
      public SelectionListener getTitleView(Context context, final int position) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // Recorded as it is built, so titleViews index matches page position while pages are
        // requested in order.
        titleViews.add(titleView);
        titleView.setMinScale(minScale);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setText(adapter.getPageTitle(position));
        if (padding > 0) {
          titleView.setPadding(padding, 0, padding, 0);
        }
        titleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Reads the field at click time, so after a rebind clicks go to the newly bound pager.
            if (LsstTabLayout.this.viewPager != null) {
              LsstTabLayout.this.viewPager.setCurrentItem(position);
            }
          }
        });
        return titleView;
      }
    });
    setNavigator(navigator);
    // Forwards the pager's scroll and selection events to this indicator, which drives
    // ImagePagerIndicator.onPageScrolled.
    ViewPagerHelper.bind(this, LsstTabLayout.this.viewPager);
  }

}
