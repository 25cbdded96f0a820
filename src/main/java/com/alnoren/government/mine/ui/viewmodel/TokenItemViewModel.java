/*
 * Item view model for one token entry under MineViewModel. Its share command opens a dialog that
 * carries the token as JSON.
 */
package com.alnoren.government.mine.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.alnoren.government.mine.bean.TokenBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.TokenDialogFragment;

public class TokenItemViewModel extends ItemViewModel<MineViewModel> {

    /**
     * Starts with an empty bean, which the constructor argument replaces.
     */
    public ObservableField<TokenBean> tokenInfo = new ObservableField<>(new TokenBean());

    public TokenItemViewModel(MineViewModel mineViewModel, TokenBean tokenBean) {
        super(mineViewModel);
        tokenInfo.set(tokenBean);
    }

    /**
     * Serializes the current token bean with the library's shared Gson and passes the string to a
     * new dialog. The dialog is shown through the parent view model's activity with an empty
     * fragment tag.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TokenDialogFragment tokenDialogFragment = new TokenDialogFragment();
            String content = me.goldze.mvvmhabit.MvvmHabit.gson().toJson(tokenInfo.get());
            tokenDialogFragment.setContent(content);
            tokenDialogFragment.setListener(new TokenDialogFragment.TokenDialogListener() {
                @Override
                public void onConfirm() {

                }
            });
            tokenDialogFragment.show(viewModel.getActivity().getSupportFragmentManager(), "");
        }
    });


}
