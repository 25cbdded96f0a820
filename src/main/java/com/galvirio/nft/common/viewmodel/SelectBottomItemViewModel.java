/*
 * Row view model for the bottom select list that holds a row's text and index. Its command, fired
 * from the row's binding, passes the index to the listener set by SelectBottomViewModel.
 */
package com.galvirio.nft.common.viewmodel;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class SelectBottomItemViewModel extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<Integer> position = new ObservableField<>();
    public OnItemCallListener listener;

    public BindingCommand command = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (listener != null) {
                // The constructor always sets position, so unboxing the Integer here never meets
                // null. With no listener, a tap does nothing.
                listener.onCall(position.get());
            }
        }
    });

    public interface OnItemCallListener {
        void onCall(int position);
    }


    public SelectBottomItemViewModel(BaseViewModel viewModel, String content, int position) {
        super(viewModel);
        this.content.set(content);
        this.position.set(position);
    }

    public void setListener(OnItemCallListener listener) {
        this.listener = listener;
    }
}
