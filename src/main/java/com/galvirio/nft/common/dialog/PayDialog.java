/*
 * Shows a payment-choice dialog in which each of two pay rows reports an option index to a
 * caller-supplied listener and then closes the dialog, while the close view only dismisses it. The
 * caller registers the listener with setOnPayListener, and initView wires the clicks once the base
 * fragment has bound the layout.
 */
package com.galvirio.nft.common.dialog;

import android.view.View;

import com.galvirio.nft.common.R;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DialogPayBinding;

public class PayDialog extends BaseDialogFragment<BaseViewModel, DialogPayBinding> {
    private OnPayListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        mDataBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        mDataBinding.firstPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row reports type 0 and the second reports type 1, and the listener
                // runs before the dialog is dismissed, so the caller reacts while the dialog is
                // still attached.
                listener.onPay(0);
                dismiss();
            }
        });
        mDataBinding.secondPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPay(1);
                dismiss();
            }
        });
    }

    public interface OnPayListener {
        void onPay(int type);
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
    }
}
