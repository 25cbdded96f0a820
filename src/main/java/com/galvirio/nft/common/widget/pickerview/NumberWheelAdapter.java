/*
 * Maps each wheel index i to the integer minValue + i over the inclusive range, so min 5 and max 8
 * give 4 items and index 2 shows 7. Out-of-range indexes yield 0, and indexOf gives -1 for
 * non-Integer input.
 */
package com.galvirio.nft.common.widget.pickerview;

import unnamed.WheelAdapter;

/**
 * 数字滚轮适配器
 */
public class NumberWheelAdapter implements WheelAdapter {
  //最小值
  private int minValue;
  //最大值
  private int maxValue;

  /**
   * 构造
   *
   * @param minValue 最小值
   * @param maxValue 最大值
   */
  public NumberWheelAdapter(int minValue, int maxValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }
  @Override
  public Object getItem(int index) {
    if (index >= 0 && index < getItemsCount()) {
      return minValue + index;
    }
    return 0;
  }
  @Override
  public int getItemsCount() {
    return maxValue - minValue + 1;
  }

  public int indexOf(Object o) {
    try {
      return (int) o - minValue;
    } catch (Exception e) {
      return -1;
    }
  }
}
