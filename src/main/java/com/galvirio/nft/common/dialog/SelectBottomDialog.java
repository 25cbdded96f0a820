/*
 * Bottom dialog that lists strings and passes the index of a tapped row to a caller listener, with
 * a text view that closes it. Callers set the data and the listener before showing it. initView
 * hands the list to SelectBottomViewModel, which builds one row view model per string and routes
 * each row's tap back through the callback registered here.
 */
package com.galvirio.nft.common.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel;
import com.galvirio.nft.common.viewmodel.SelectBottomViewModel;
import com.galvirio.nft.common.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

import unnamed.DialogSelectBottomBinding;
import unnamed.MarginDividerItemDecoration;

public class SelectBottomDialog extends BaseDialogFragment<SelectBottomViewModel, DialogSelectBottomBinding> {
    private List<String> items;
    private SelectBottomItemViewModel.OnItemCallListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_select_bottom;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Without data nothing is passed on, so the view model list stays empty and no row
        // callback is set. The inner callback reads the listener field at tap time, so a listener
        // set after showing still works.
        if (items != null) {
            mViewModel.setSelectBottomItemData(items);
            mViewModel.setSelectBottomItemViewListener(new SelectBottomItemViewModel.OnItemCallListener() {
                @Override
                public void onCall(int position) {
                    if (listener != null) {
                        listener.onCall(position);
                    }
                }
            });
        }

        mDataBinding.recyclerView.addItemDecoration(new MarginDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.transparent)));

        mDataBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps do not dismiss the dialog; only this view does.
                dismiss();
            }
        });
    }

    public void setSelectBottomItemData(List<String> items) {
        this.items = items;
    }

    public void setSelectBottomItemViewListener(SelectBottomItemViewModel.OnItemCallListener listener) {
        this.listener = listener;
    }
}
