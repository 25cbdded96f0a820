/*
 * Callback WheelTime fires whenever either wheel's selection changes.
 */
package com.galvirio.nft.common.widget.pickerview;

public interface TimeSelectChangeListener {

  void onTimeSelectChanged();
}
