/*
 * Dialog fragment that opens a picker at the current year and month and reports the chosen value
 * as a string through TimeConfirmListener. Cancel only dismisses. Confirm passes the picker's
 * getTime2 value to the listener when one is set, then dismisses. setConfirmListener must be
 * called before confirm is tapped, or the choice is dropped.
 */
package unnamed;

import android.view.View;

import com.galvirio.nft.common.R;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TimePickerDialog extends me.goldze.mvvmhabit.base.BaseDialogFragment<BaseViewModel, DialogTimePickerBinding> {


  private TimeConfirmListener confirmListener;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_time_picker;
  }

  @Override
  public int initVariableId() {
    return 0;
  }

  @Override
  public void initView() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    int curYear = calendar.get(Calendar.YEAR);
    // Calendar months are zero-based, so January is 0; the value reaches setTime unchanged.
    int curMonth = calendar.get(Calendar.MONTH);
    mDataBinding.timePicker.setTime(curYear, curMonth);

    mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
        // host's state is saved.
        dismissAllowingStateLoss();
      }
    });

    mDataBinding.confirmText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (confirmListener != null) {
          confirmListener.onConfirm(mDataBinding.timePicker.getWheelTime().getTime2());
        }
        dismissAllowingStateLoss();
      }
    });
  }


  public void setConfirmListener(TimeConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }


  public interface TimeConfirmListener {
    void onConfirm(String time);
  }

}
