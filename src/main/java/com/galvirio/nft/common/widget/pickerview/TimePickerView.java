/*
 * Hosts a two-wheel year and month picker. It inflates a layout into itself and hands that layout
 * to a WheelTime, which owns the wheels. It starts on the current year and month. Every year or
 * month wheel change is turned into WheelTime.getTime()'s zero-padded year-month string and passed
 * to the TimeSelectListener if one is set. Since the callback reads onTimeSelectListener when it
 * fires, the listener can be set before or after the wheels exist.
 */
package com.galvirio.nft.common.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.galvirio.nft.common.R;

import java.util.Calendar;

import unnamed.ResourceUtils;

/**
 * 时间选择器
 */
public class TimePickerView extends RelativeLayout {

  private WheelTime wheelTime;
  private View contentView;
  private TimeSelectListener onTimeSelectListener;

  public TimePickerView(Context context) {
    this(context, null);
  }

  public TimePickerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // All three constructors funnel here, so the default layout is always inflated first and
    // setLayout can replace it later.
    initView(R.layout.common_pickerview_time);
  }

  private void initView(int layoutRes) {
    contentView = LayoutInflater.from(getContext()).inflate(layoutRes, null);
    // The layout must contain a view with id timepicker holding the year and month wheels;
    // WheelTime looks them up inside this view.
    wheelTime = new WheelTime(contentView.findViewById(R.id.timepicker),
            Gravity.CENTER, 16);
    wheelTime.setSelectChangeCallback(new TimeSelectChangeListener() {
      @Override
      public void onTimeSelectChanged() {
        if (onTimeSelectListener != null) {
          onTimeSelectListener.onTimeSelect(wheelTime.getTime());
        }
      }
    });
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    addView(contentView, params);
    // setTime() must follow the WheelTime creation, because the styling calls in setTime(int, int)
    // need the wheels that setPicker looks up.
    setTime();
  }

  private void setTime() {
    int year, month, day;
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH);
    day = calendar.get(Calendar.DAY_OF_MONTH);
    setTime(year, month);
  }

  public WheelTime getWheelTime() {
    return wheelTime;
  }

  /**
   * 使用指定布局重新初始化
   */
  public void setLayout(int layoutResID) {
    // Non-positive ids are ignored. Otherwise a fresh WheelTime replaces the old one, so a
    // WheelTime obtained earlier from getWheelTime no longer drives what is shown.
    if (layoutResID > 0) {
      removeAllViews();
      initView(layoutResID);
    }
  }

  public void setOnTimeSelectListener(TimeSelectListener timeSelectListener) {
    this.onTimeSelectListener = timeSelectListener;
  }

  /**
   * month is zero-based, as from Calendar.MONTH. setPicker runs first because it looks up the
   * wheels that the styling calls below act on.
   */
  public void setTime(int year, int month) {
    wheelTime.setPicker(year, month);
    wheelTime.setDividerColor(ResourceUtils.getColor(R.color.transparent));//分割线的颜色
    wheelTime.setTextColorCenter(ResourceUtils.getColor(R.color.white));//文字的颜色
    wheelTime.setTextColorOut(ResourceUtils.getColor(R.color.color_999999));//分割线以外文字的颜色
    wheelTime.setItemsVisibleCount(6);
    wheelTime.setLineSpacingMultiplier(2.2f);
    wheelTime.isCenterLabel(false);
    // Passing null makes WheelTime fall back to the year and month string resources for both
    // labels.
    wheelTime.setLabels(null, null);
  }


  public interface TimeSelectListener {
    void onTimeSelect(String date);
  }

}
