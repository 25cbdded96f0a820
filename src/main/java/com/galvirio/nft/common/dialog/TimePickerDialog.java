/*
 * Dialog around a wheel time picker that starts at the current year and month and, on confirm,
 * passes the wheel's getTime2() string to an optional listener. Both buttons close the dialog with
 * dismissAllowingStateLoss, which does not fail if state was already saved.
 */
package com.galvirio.nft.common.dialog;

import android.view.View;

import com.galvirio.nft.common.R;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DialogTimePickerBinding;

public class TimePickerDialog extends BaseDialogFragment<BaseViewModel, DialogTimePickerBinding> {
    private OnConfirmListener listener;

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
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH counts from 0, so a January date passes month 0 to setTime unchanged.
        int YEAR = mCalendar.get(Calendar.YEAR);
        int MONTH = mCalendar.get(Calendar.MONTH);
        mDataBinding.timePicker.setTime(YEAR, MONTH);

        mDataBinding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        mDataBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time string is read only when confirm is tapped, so it reflects the wheel's
                // final position.
                if (listener != null) {
                    listener.onConfirm(mDataBinding.timePicker.getWheelTime().getTime2());
                }
                dismissAllowingStateLoss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String time);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
