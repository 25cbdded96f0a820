/*
 * Drives a year wheel and a month wheel inside a given view, limited by a start and end year,
 * month and day. setPicker (through setSolar) finds the wheels, gives them NumberWheelAdapter
 * ranges and registers listeners. Changing the year rebuilds the month range for that year.
 * setRangDate and setStartYear/setEndYear only change the range fields, so they must run before
 * setPicker to take effect. Every styling setter dereferences the wheels, so it needs setPicker to
 * have run first. selectedYear, updated on each year change, tells getTime whether month indexes
 * start at startMonth or at 1.
 */
package com.galvirio.nft.common.widget.pickerview;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.galvirio.nft.common.R;

import java.util.Calendar;

import unnamed.OnItemSelectedListener;

/**
 * 根据年月显示可选的日期对象（可配置）
 */
public class WheelTime {
  private View view;
  private WheelView yearWheel;
  private WheelView monthWheel;
  private int gravity;
  private int textSize;

  // Default startYear
  private int startYear = 1900;
  // Default endYear
  private int endYear = 2100;
  // Default startMonth
  private int startMonth = 1;
  // Default endMonth
  private int endMonth = 12;
  // Default Day
  private int startDay = 1;
  private int endDay = 31;

  /**
   * Year last set by setSolar or by scrolling the year wheel; getTime compares it to startYear to
   * choose the month offset.
   */
  private int selectedYear;
  private TimeSelectChangeListener selectChangeCallback;

  public WheelTime(View view, int gravity, int textSize) {
    this.view = view;
    this.gravity = gravity;
    this.textSize = textSize;
  }


  private void setChangedListener(WheelView wheelView) {
    if (selectChangeCallback != null) {
      wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
          selectChangeCallback.onTimeSelectChanged();
        }
      });
    }

  }

  /**
   * month is zero-based. The month wheel's first value depends on the year: startMonth in the
   * start year, 1 otherwise. So the index is month + 1 minus that first value, e.g. month 6 (July)
   * with startMonth 5 gives index 2.
   */
  private void setSolar(int year, int month) {
    selectedYear = year;
    yearWheel = (WheelView) view.findViewById(R.id.year);
    // The year wheel always lists startYear through endYear, so its index is the year minus
    // startYear.
    yearWheel.setAdapter(new NumberWheelAdapter(startYear, endYear));// 设置"年"的显示数据
    yearWheel.setCurrentItem(year - startYear);// 初始化时显示的数据
    yearWheel.setGravity(gravity);
    monthWheel = (WheelView) view.findViewById(R.id.month);
    // A single-year range limits months on both ends, from startMonth to endMonth.
    if (startYear == endYear) {// 开始年等于终止年
      monthWheel.setAdapter(new NumberWheelAdapter(startMonth, endMonth));
      monthWheel.setCurrentItem(month + 1 - startMonth);
    } else if (year == startYear) {
      // 起始日期的月份控制
      monthWheel.setAdapter(new NumberWheelAdapter(startMonth, 12));
      monthWheel.setCurrentItem(month + 1 - startMonth);
    } else if (year == endYear) {
      // 终止日期的月份控制
      monthWheel.setAdapter(new NumberWheelAdapter(1, endMonth));
      // Here the list starts at 1, so a zero-based month is already the index; month 0 shows 1.
      monthWheel.setCurrentItem(month);
    } else {
      monthWheel.setAdapter(new NumberWheelAdapter(1, 12));
      monthWheel.setCurrentItem(month);
    }
    monthWheel.setGravity(gravity);
    // 滚动时将触发事件
    yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
      // Rebuilds the month list for the newly chosen year. Only the wheel position is carried
      // over, so the month shown there follows the new list's first value. The position is pulled
      // back to the last item when the new list is shorter, e.g. index 11 becomes 3 when endMonth
      // is 4.
      @Override
      public void onItemSelected(int index) {
        int year_num = index + startYear;
        selectedYear = year_num;
        // 滚动后位置
        int currentItem = monthWheel.getCurrentItem();
        //根据所选年份调整月份范围
        if (startYear == endYear) {
          // 开始年等于终止年
          monthWheel.setAdapter(new NumberWheelAdapter(startMonth, endMonth));
          if (currentItem > monthWheel.getAdapter().getItemsCount() - 1) {
            currentItem = monthWheel.getAdapter().getItemsCount() - 1;
            monthWheel.setCurrentItem(currentItem);
          }
          int monthNum = currentItem + startMonth;
        } else if (year_num == startYear) {
          // 起始日期的月份控制
          monthWheel.setAdapter(new NumberWheelAdapter(startMonth, 12));
          if (currentItem > monthWheel.getAdapter().getItemsCount() - 1) {
            currentItem = monthWheel.getAdapter().getItemsCount() - 1;
            monthWheel.setCurrentItem(currentItem);
          }
        } else if (year_num == endYear) {
          // 终止日期的月份控制
          monthWheel.setAdapter(new NumberWheelAdapter(1, endMonth));
          if (currentItem > monthWheel.getAdapter().getItemsCount() - 1) {
            currentItem = monthWheel.getAdapter().getItemsCount() - 1;
            monthWheel.setCurrentItem(currentItem);
          }
        } else {
          // A full 1 to 12 list can hold any earlier position, so no clamping is needed here.
          monthWheel.setAdapter(new NumberWheelAdapter(1, 12));
        }
        if (selectChangeCallback != null) {
          selectChangeCallback.onTimeSelectChanged();
        }
      }
    });
    monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        if (selectChangeCallback != null) {
          selectChangeCallback.onTimeSelectChanged();
        }
      }
    });
    // Applied after the wheels are found so both use the size given to the constructor.
    setContentTextSize(textSize);
  }

  public int getEndYear() {
    return endYear;
  }

  public int getStartYear() {
    return startYear;
  }

  /**
   * @return 返回选中的日期
   */
  public String getTime() {
    StringBuilder sb = new StringBuilder();
    int year;
    int month;
    // Matches setSolar's choice of the month list's first value. With startMonth 5 and month index
    // 2 in the start year, month is 7; in any other year index 2 means 3.
    if (selectedYear == startYear) {
      year = yearWheel.getCurrentItem() + startYear;
      month = monthWheel.getCurrentItem() + startMonth;
    } else {
      year = yearWheel.getCurrentItem() + startYear;
      month = monthWheel.getCurrentItem() + 1;
    }

    sb.append(year).append("-");
    // Pads one-digit months, so month 7 is written as 07 after the year and a dash.
    if (month < 10) {
      sb.append("0");
    }
    sb.append(month);

    return sb.toString();
  }

  /**
   * @return 返回选中的日期
   */
  public String getTime2() {
    StringBuilder sb = new StringBuilder();
    int year;
    int month;
    if (selectedYear == startYear) {
      year = yearWheel.getCurrentItem() + startYear;
      month = monthWheel.getCurrentItem() + startMonth;
    } else {
      year = yearWheel.getCurrentItem() + startYear;
      month = monthWheel.getCurrentItem() + 1;
    }

    // Same year and month as getTime but without padding, so month 7 stays 7.
    sb.append(year).append("-").append(month);

    return sb.toString();
  }

  public View getView() {
    return view;
  }

  /**
   * 设置是否只在中间显示标签
   *
   * @param cyclic 是否只在中间显示
   */
  public void isCenterLabel(boolean cyclic) {
    // Like every styling setter below, this dereferences both wheels, so setPicker must have been
    // called first.
    monthWheel.isCenterLabel(cyclic);
    yearWheel.isCenterLabel(cyclic);
  }


  /**
   * 设置是否启用滚轮透明度渐变
   *
   * @param alphaGradient 是否需要透明度
   */
  public void setAlphaGradient(boolean alphaGradient) {
    monthWheel.setAlphaGradient(alphaGradient);
    yearWheel.setAlphaGradient(alphaGradient);
  }

  /**
   * @param textSize 滚轮文字大小
   */
  public void setContentTextSize(int textSize) {
    monthWheel.setTextSize(textSize);
    yearWheel.setTextSize(textSize);
  }

  /**
   * 设置是否循环滚动
   *
   * @param cyclic 是否循环
   */
  public void setCyclic(boolean cyclic) {
    yearWheel.setCyclic(cyclic);
    monthWheel.setCyclic(cyclic);
  }

  public void setDividerColor(int dividerColor) {
    monthWheel.setDividerColor(dividerColor);
    yearWheel.setDividerColor(dividerColor);
  }

  public void setDividerType(WheelView.DividerType dividerType) {
    monthWheel.setDividerType(dividerType);
    yearWheel.setDividerType(dividerType);
  }

  public void setEndYear(int endYear) {
    this.endYear = endYear;
  }

  /**
   * 设置显示的数据数量
   *
   * @param itemsVisibleCount 可见条目数
   */
  public void setItemsVisible(int itemsVisibleCount) {
    monthWheel.setItemsVisibleCount(itemsVisibleCount);
    yearWheel.setItemsVisibleCount(itemsVisibleCount);
  }

  public void setItemsVisibleCount(int itemsVisibleCount) {
    monthWheel.setItemsVisibleCount(itemsVisibleCount);
    yearWheel.setItemsVisibleCount(itemsVisibleCount);
  }

  public void setLabels(String label_year, String label_month) {
    if (label_year != null) {
      yearWheel.setLabel(label_year);
    } else {
      yearWheel.setLabel(view.getContext().getString(R.string.common_pickerview_year));
    }
    if (label_month != null) {
      monthWheel.setLabel(label_month);
    } else {
      monthWheel.setLabel(view.getContext().getString(R.string.common_pickerview_month));
    }
  }

  public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    monthWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
    yearWheel.setLineSpacingMultiplier(lineSpacingMultiplier);
  }

  public void setPicker(int year, int month) {
    // Rebuilds both wheels from the current range fields, so range changes made earlier take
    // effect here.
    setSolar(year, month);
  }

  /**
   * 设置可以选中的时间范围
   */
  public void setRangDate(Calendar startDate, Calendar endDate) {
    // Only the end is given: it is accepted only if it falls after the current start, compared by
    // year, then month, then day; otherwise the range stays as it was.
    if (startDate == null && endDate != null) {
      //没有设置开始时间
      //判断结束时间是否大于开始时间如果小于则保留默认时间
      int year = endDate.get(Calendar.YEAR);
      // Calendar months are zero-based, so one is added to match the 1 to 12 range fields.
      int month = endDate.get(Calendar.MONTH) + 1;
      int day = endDate.get(Calendar.DAY_OF_MONTH);
      if (year > startYear) {//大于
        endYear = year;
        endMonth = month;
        endDay = day;
      } else if (year == startYear) {
        if (month > startMonth) {
          endYear = year;
          endMonth = month;
          endDay = day;
        } else if (month == startMonth) {
          if (day > startDay) {
            endYear = year;
            endMonth = month;
            endDay = day;
          }
        }
      }

    } else if (startDate != null && endDate == null) {
      //没有设置结束时间
      int year = startDate.get(Calendar.YEAR);
      int month = startDate.get(Calendar.MONTH) + 1;
      int day = startDate.get(Calendar.DAY_OF_MONTH);
      // Only the start is given: it is accepted only if it falls before the current end, with the
      // same year, month, day order of comparison.
      if (year < endYear) {//小于
        startMonth = month;
        startDay = day;
        startYear = year;
      } else if (year == endYear) {
        if (month < endMonth) {
          startMonth = month;
          startDay = day;
          startYear = year;
        } else if (month == endMonth) {
          if (day < endDay) {
            startMonth = month;
            startDay = day;
            startYear = year;
          }
        }
      }

    } else if (startDate != null && endDate != null) {
      //设置了时间范围
      startYear = startDate.get(Calendar.YEAR);
      endYear = endDate.get(Calendar.YEAR);
      startMonth = startDate.get(Calendar.MONTH) + 1;
      endMonth = endDate.get(Calendar.MONTH) + 1;
      startDay = startDate.get(Calendar.DAY_OF_MONTH);
      endDay = endDate.get(Calendar.DAY_OF_MONTH);
    }

  }

  /**
   * Fires on every year or month selection through the listeners setSolar installs, which read
   * this field when they fire.
   */
  public void setSelectChangeCallback(TimeSelectChangeListener selectChangeCallback) {
    this.selectChangeCallback = selectChangeCallback;
  }

  public void setStartYear(int startYear) {
    this.startYear = startYear;
  }

  public void setTextColorCenter(int textColorCenter) {
    monthWheel.setTextColorCenter(textColorCenter);
    yearWheel.setTextColorCenter(textColorCenter);
  }

  public void setTextColorOut(int textColorOut) {
    monthWheel.setTextColorOut(textColorOut);
    yearWheel.setTextColorOut(textColorOut);
  }

  /**
   * 设置文字在 X轴 的偏移
   *
   * @param x_offset_year  年的文字在 X轴 偏移多少个字符的宽度
   * @param x_offset_month 月的文字在 X轴 偏移多少个字符的宽度
   */
  public void setTextXOffset(int x_offset_year, int x_offset_month) {
    yearWheel.setTextXOffset(x_offset_year);
    monthWheel.setTextXOffset(x_offset_month);
  }


}
