/*
 * Shows the nickname editing screen bound to ModifyNicknameViewModel; the activity only sets the
 * toolbar title and wires a clear button that empties the nickname field.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyNicknameViewModel;
import com.alnoren.government.account.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ModifyNicknameBinding;

/**
 * 修改昵称
 */
@Route(path = "/user/modify_nickname")
public class ModifyNicknameActivity extends BaseMvvmActivity<ModifyNicknameBinding, ModifyNicknameViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.account_activity_modify_nickname;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("修改昵称");

        // The text is cleared through the EditText itself, so listeners on the field see the empty
        // value just as they would a typed edit.
        mBinding.clearButton.setOnClickListener(view -> mBinding.nicknameEditText.setText(""));
    }

    @Override
    public void initData() {
        super.initData();

    }
}
