/*
 * Dialog around a wheel time picker that opens on the current year and month and, on confirm,
 * hands the picked time as a string to an optional listener. Cancel and confirm both close it with
 * dismissAllowingStateLoss, and the string is taken from the wheel's getTime().
 */
package com.galvirio.nft.common.dialog;

import android.view.View;

import com.galvirio.nft.common.R;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DialogTimePickerBinding;

public class TimePickerAltDialog extends BaseDialogFragment<BaseViewModel, DialogTimePickerBinding> {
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
        // Calendar.MONTH is zero-based, so in March the picker receives month 2, and setTime gets
        // it unchanged.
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
                // With no listener set, confirm only closes the dialog.
                if (listener != null) {
                    listener.onConfirm(mDataBinding.timePicker.getWheelTime().getTime());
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
