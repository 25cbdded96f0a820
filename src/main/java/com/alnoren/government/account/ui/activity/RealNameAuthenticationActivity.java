/*
 * Real-name authentication screen. Its isEdit route argument is injected and passed to the view
 * model's authInProgress flag, and the header shows the saved phone number. When isEdit is false,
 * it fetches the existing authentication record and puts its ID number and real name into the two
 * input fields.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.AuthBean;
import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.RealNameAuthenticationViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.RealNameAuthenticationBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;

/**
 * 实名认证
 */
@Route(path = "/user/modify_real_name_authentication")
public class RealNameAuthenticationActivity extends BaseMvvmActivity<RealNameAuthenticationBinding, RealNameAuthenticationViewModel> {
    @Autowired(name = "isEdit")
    boolean mIsEdit;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.account_activity_real_name_authentication;
    }

    @Override
    public void initView() {
        // Injection must come before mIsEdit is read below; without it the field stays false and
        // the screen behaves as non-edit.
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle("实名认证");
        // The phone number comes from the preferences key "tel".
        mBinding.submitText.setText(SpUtils.getInstance().getString("tel"));
        mViewModel.authInProgress.set(mIsEdit);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the non-edit path loads the saved record. If the response carries a null record,
        // the fields are left as they are.
        if (!mIsEdit) {
            CommonOrderRepository.getInstance().getAuthDetail().observe(this, new ResponseObserver<AuthBean>() {
                @Override
                public void onChanged(AuthBean authBean) {
                    if (authBean != null) {
                        mBinding.idCardEdit.setText(authBean.getIdNumber());
                        mBinding.nameEdit.setText(authBean.getRealName());
                    }
                }
            });
        }

    }
}
