/*
 * Hosts the merchant home screen: two child order lists in tabs, a scan button and the signed-in
 * user's info. initView builds the tabs and wires the scan button. initData watches the view
 * model's order result and either refreshes the coupon tab or opens a payment screen.
 * initViewObservable copies user-info events into the view model. Each onResume checks for a
 * stored access token and either routes to login or asks the view model to load data, so the
 * screen reloads every time it comes back to the foreground.
 */
package com.alnoren.government.merchant.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.zxing.CaptureActivity;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.CreateOrderBean;
import com.alnoren.government.merchant.ui.activity.PayWithScanActivity;
import com.alnoren.government.merchant.ui.viewmodel.MerchantViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.MvvmHabit;
import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.EventBus;
import unnamed.EventConsumer;
import unnamed.MerchantBaseBinding;
import unnamed.AppRouter;
import unnamed.SpUtils;
import unnamed.TabFragmentAdapter;
import unnamed.ToastUtils2;

@Route(path = "/merchant_fragment/Mine")
public class MerchantFragment extends BaseMvvmFragment<MerchantBaseBinding, MerchantViewModel> implements View.OnClickListener {

    public static final int REQUEST_CODE_SCAN = 1;
    public static final int REQUEST_CODE_PHOTO = 2;

    /**
     * Pages for the tab adapter, in tab order: index 0 is the coupon list and index 1 the cash
     * list, matching the titles at the same positions in mTitleList.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Kept as fields so the order observer can switch to the coupon list and refresh it directly.
     */
    private OrderCouponFragment mOrderCouponFragment;
    private OrderCashFragment mOrderCashFragment;
    private TabFragmentAdapter mAdapter;

    /**
     * Clears the page list before adding new instances so the adapter gets exactly two pages. The
     * adapter uses the child fragment manager because the pages are nested inside this fragment.
     * setupWithViewPager takes the tab labels from the adapter, and then item 0 (coupons) is
     * selected.
     */
    private void initTab() {
        mFragmentList.clear();

        mOrderCouponFragment = new OrderCouponFragment();
        mOrderCashFragment = new OrderCashFragment();

        mFragmentList.add(mOrderCouponFragment);
        mFragmentList.add(mOrderCashFragment);

        mTitleList.add("优惠券");
        mTitleList.add("现金支付");

        mAdapter = new TabFragmentAdapter(getChildFragmentManager());
        mAdapter.setFragmentList(getActivity(), mFragmentList);
        mAdapter.setTitles(mTitleList);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(0);

        mBinding.scanButton.setOnClickListener(this);
    }

    private String lastId;

    @Override
    public void initData() {
        super.initData();
        // Status 2 means the scanned order is complete: show a toast, jump to the coupon tab and
        // reload its first page through toRefresh. Any other status opens PayWithScanActivity with
        // the whole order serialized to JSON under "order_data". A null value is reported as a
        // failed order creation. Relies on initTab having assigned mOrderCouponFragment.
        mViewModel.orderResult.observe(this, new Observer<CreateOrderBean>() {
            @Override
            public void onChanged(CreateOrderBean createOrderBean) {
                if (createOrderBean != null) {
                    if (createOrderBean.getOrderStatus() == 2) {
                        ToastUtils2.showShort("扫码成功");
                        mBinding.viewPager.setCurrentItem(0);
                        mOrderCouponFragment.toRefresh();
                    } else {
                        startActivity(new Intent(getActivity(), PayWithScanActivity.class).putExtra("order_data", MvvmHabit.gson().toJson(createOrderBean)));
                    }

                } else {
                    ToastUtils2.showShort("创建订单失败");
                }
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
        initTab();
        mViewModel.defaultHead.set(R.mipmap.ic_default_head);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The subscription is stored in mViewDisposables with the other view subscriptions. Each
        // posted UserInfoBean replaces userInfo, so the bound views pick up the new user.
        mViewDisposables.add(EventBus.getDefault().toObservable(UserInfoBean.class)
                .subscribe(new EventConsumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        mViewModel.userInfo.set(userInfoBean);
                    }
                }));
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_merchant;
    }

    @Override
    public void onClick(View v) {
        //跳转到二维码扫描界面
        if (v.getId() == mBinding.scanButton.getId()) {
            // Launches the scanner with custom enter and exit animations and continuous scanning
            // off, so one code is read per launch. Because startActivityForResult is called on the
            // host activity, the REQUEST_CODE_SCAN result goes to that activity's
            // onActivityResult, not to this fragment.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(getActivity(), R.anim.in, R.anim.out);
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("key_title", "扫码");
            intent.putExtra("key_continuous_scan", false);
            ActivityCompat.startActivityForResult(getActivity(), intent, REQUEST_CODE_SCAN, options.toBundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or missing token sends the user to code login. Otherwise data is loaded again
        // on every resume, including returns from the scanner and payment screens.
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))) {
            AppRouter.routeCodeLogin();
        } else {
            mViewModel.loadData();
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

}
