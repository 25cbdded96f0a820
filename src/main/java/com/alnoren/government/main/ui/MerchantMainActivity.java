/*
 * Hosts the merchant home screen, a single merchant mine fragment in a frame layout with no tab
 * bar. initView adds the fragment only when none with tag "/user_fragment/Mine" exists yet, so a
 * restored activity does not add a second copy. A second back press within two seconds exits the
 * app. Scan results are posted as an RxEvent with code 90001, without a toast.
 */
package com.alnoren.government.main.ui;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.zxing.CameraScan;
import com.galvirio.nft.common.bean.RxEvent;
import com.alnoren.government.main.R;
import com.alnoren.government.main.BR;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityMerchantMainBinding;
import unnamed.EventBus;
import unnamed.RouterManager;
import unnamed.ToastUtils2;

@Route(path = "/main/Merchant_Main")
public class MerchantMainActivity extends BaseMvvmActivity<ActivityMerchantMainBinding, MerchantMainViewModel> {
    /**
     * 回调监听里的requestCode
     */
    public static final int REQUEST_CODE_SCAN = 1;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("MainActivity", "onPause");
    }

    @Override
    public void initView() {
        super.initView();
        Log.e("MainActivity", "initView");
        RouterManager.getInstance().inject(this);
        // The check and the add below use the same tag, "/user_fragment/Mine", even though the
        // fragment comes from the merchant route, so the two stay consistent.
        if (getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine") == null) {
            Fragment homeFragment = (Fragment) RouterManager.getInstance().build("/merchant_fragment/Mine").navigation();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frameLayout, homeFragment, "/user_fragment/Mine");
            // Show is called on the new fragment in the same transaction as the add.
            transaction.show(homeFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_merchant_main;
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    long latestMils;

    @Override
    public void onBackPressed() {
        // A press at t and another at t+1500 ms exits the app. A press at t+2500 ms shows the
        // toast again and restarts the window.
        if (System.currentTimeMillis() - latestMils < 2000) {
            AppManager.getAppManager().AppExit();
        } else {
            latestMils = System.currentTimeMillis();
            ToastUtils2.showShort("再按一次退出程序");
        }

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
         * 处理二维码扫描结果
         */
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == REQUEST_CODE_SCAN) {
                String result = CameraScan.parseScanResult(data);
                // Request code 1 with an OK result and data is parsed and posted with code 90001.
                EventBus.getDefault().post(new RxEvent(90001, result));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("MainActivity", "onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("MainActivity", "onNewIntent");
        setIntent(intent);
        // onNewIntent only re-injects the route extras; the fragment is not rebuilt.
        RouterManager.getInstance().inject(this);
    }
}
