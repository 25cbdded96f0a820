/*
 * Shows an agreement text chosen by the "type" route parameter. initView injects that parameter,
 * initData passes it to the view model, and the observed HTML string is rendered into
 * agreementText. loadData reads type, so it relies on the inject call in initView having already
 * run; otherwise type is still null.
 */
package com.alnoren.government.mine.ui.activity;

import android.text.Html;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.AgreementViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.MineActivityAgreementBinding;
import unnamed.RouterManager;

@Route(path = "/mine/agreement")
public class AgreementActivity extends BaseMvvmActivity<MineActivityAgreementBinding, AgreementViewModel> {
    @Autowired(name = "type")
    String type;

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadData(type);
        mViewModel.agreementContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The one-argument fromHtml is used on every API level here, with no version
                // check.
                mBinding.agreementText.setText(Html.fromHtml(s));
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Fills the @Autowired type field from the intent extras.
        RouterManager.getInstance().inject(this);
        // An empty title leaves the toolbar with no text.
        mToolbar.setTitle("");
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_agreement;
    }
}
