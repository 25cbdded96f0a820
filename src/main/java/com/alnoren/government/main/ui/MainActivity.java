package com.alnoren.government.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.zxing.CameraScan;
import com.galvirio.nft.common.bean.RxEvent;
import com.alnoren.government.main.R;
import com.alnoren.government.main.BR;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityMainBinding;
import unnamed.EventBus;
import unnamed.EventConsumer;
import unnamed.RouterManager;
import unnamed.TabItemSelectedListener;
import unnamed.ToastUtils2;

@Route(path = "/main/Main")
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> {
    /**
     * 回调监听里的requestCode
     */
    public static final int REQUEST_CODE_SCAN = 1;
    private PermissionDialogFragment mPhonePermissionDialog;
    /**
     * The router fills this from the route's extras when inject runs, and initFragment reads it to
     * choose the tab set.
     */
    @Autowired
    public int type;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Requests READ_PHONE_STATE. requestEach emits one Permission per requested name, and each of
     * the three outcomes is logged and then dismisses mPhonePermissionDialog.
     */
    @SuppressLint("CheckResult")
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(new EventConsumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted.
                    Log.d(TAG, permission.name + " is granted.");
                    mPhonePermissionDialog.dismiss();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    mPhonePermissionDialog.dismiss();
                } else {
                    // Denied permission with ask never again
                    Log.d(TAG, permission.name + " is denied.");
                    mPhonePermissionDialog.dismiss();
                }
            }
        });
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
        // Injection has to run before initFragment, because only the injection copies the route's
        // type value into the field.
        RouterManager.getInstance().inject(this);
        // Clearing the old tab fragments first keeps initFragment from adding a second fragment
        // under the same route tag.
        removeTabFragments();
        initFragment(type);
        initBottomTab();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    private void initBottomTab() {
        // The four items, home, equity, collections and mine, appear in the same order as
        // mFragments, so a selected bar index is also the list index.
        mBinding.pageNavigationView.material()
                .addItem(R.mipmap.ic_home_un_checked,
                        R.mipmap.ic_home_checked,
                        "首页",
                        ContextCompat.getColor(MainActivity.this, R.color.color_fcdeaf))
                .addItem(R.mipmap.ic_equity_un_checked,
                        R.mipmap.ic_equity_checked,
                        "权益",
                        ContextCompat.getColor(MainActivity.this, R.color.color_fcdeaf))
                .addItem(R.mipmap.ic_collections_un_checked,
                        R.mipmap.ic_collections_checked,
                        "藏品",
                        ContextCompat.getColor(MainActivity.this, R.color.color_fcdeaf))
                .addItem(R.mipmap.ic_me_un_checked,
                        R.mipmap.ic_me_checked,
                        "我的",
                        ContextCompat.getColor(MainActivity.this, R.color.color_fcdeaf))
                .setDefaultColor(ContextCompat.getColor(this, R.color.color_9b9a9a))
                .build()
                .addTabItemSelectedListener(new TabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Index 0 to 3 from the bar picks the fragment at that position in mFragments.
                navigation(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    /**
     * Shared by initFragment, navigation and removeTabFragments: the tab list in bar order, and
     * the fragment currently shown.
     */
    private Fragment mCurrentFragment;
    private List<Fragment> mFragments;

    /**
     * Removes the tab fragments (tagged with their routes) that the fragment manager holds, those
     * restored with a recreated activity or added for an earlier intent, so that initFragment
     * adds each tab once.
     */
    private void removeTabFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fm : getSupportFragmentManager().getFragments()) {
            // initFragment tags each tab with its route path, and every such path begins with "/",
            // so this removes only tab fragments.
            if (fm.getTag() != null && fm.getTag().startsWith("/")) {
                transaction.remove(fm);
            }
        }
        // The removal is committed synchronously so the old fragments are gone before initFragment
        // queues its add with the same tags.
        transaction.commitNowAllowingStateLoss();
        // With both fields reset, a type other than 1 or 2 leaves mFragments null, and navigation
        // then does nothing.
        mFragments = null;
        mCurrentFragment = null;
    }

    private void initFragment(int type) {
        Log.e("MainActivity", "initFragment----type==" + type);
        // Types 1 and 2 build the same set and differ only in the mine tab's route: the user page
        // for 1, the merchant page for 2.
        if (type == 1) {
            Fragment homeFragment = (Fragment) RouterManager.getInstance().build("/home_fragment/Home").navigation();
            Fragment collectionsFragment = (Fragment) RouterManager.getInstance().build("/collections_fragment/Collections").navigation();
            Fragment minFragment = (Fragment) RouterManager.getInstance().build("/user_fragment/Mine").navigation();
            Fragment equityFragment = (Fragment) RouterManager.getInstance().build("/equity_fragment/Equity").navigation();
            // The list order, home, equity, collections, mine, defines the tab index. The order of
            // the adds below does not matter, because navigation hides every other fragment.
            mFragments = new ArrayList<>();
            mFragments.add(homeFragment);
            mFragments.add(equityFragment);
            mFragments.add(collectionsFragment);
            mFragments.add(minFragment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Each fragment is tagged with its route path; removeTabFragments uses that tag to
            // find it again.
            transaction.add(R.id.frameLayout, homeFragment, "/home_fragment/Home")
                    .add(R.id.frameLayout, collectionsFragment, "/collections_fragment/Collections")
                    .add(R.id.frameLayout, minFragment, "/user_fragment/Mine")
                    .add(R.id.frameLayout, equityFragment, "/equity_fragment/Equity");
            transaction.commitAllowingStateLoss();
            // This show/hide transaction is committed after the add transaction, so it runs on
            // fragments that are already added, and only home is visible.
            navigation(0);
        } else if (type == 2) {
            Fragment homeFragment = (Fragment) RouterManager.getInstance().build("/home_fragment/Home").navigation();
            Fragment collectionsFragment = (Fragment) RouterManager.getInstance().build("/collections_fragment/Collections").navigation();
            Fragment minFragment = (Fragment) RouterManager.getInstance().build("/merchant_fragment/Mine").navigation();
            Fragment equityFragment = (Fragment) RouterManager.getInstance().build("/equity_fragment/Equity").navigation();
            mFragments = new ArrayList<>();
            mFragments.add(homeFragment);
            mFragments.add(equityFragment);
            mFragments.add(collectionsFragment);
            mFragments.add(minFragment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frameLayout, homeFragment, "/home_fragment/Home")
                    .add(R.id.frameLayout, collectionsFragment, "/collections_fragment/Collections")
                    .add(R.id.frameLayout, minFragment, "/merchant_fragment/Mine")
                    .add(R.id.frameLayout, equityFragment, "/equity_fragment/Equity");
            transaction.commitAllowingStateLoss();
            navigation(0);
        }

    }

    private void navigation(int index) {
        // mFragments is null before any tab set is built or when type matched neither branch.
        if (mFragments == null)
            return;
        Fragment fragment = mFragments.get(index);
        // Selecting the tab already shown does nothing.
        if (mCurrentFragment == fragment)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every fragment except the chosen one and then shows that one, so exactly one tab
        // is visible.
        for (Fragment fm : mFragments) {
            if (fm != fragment)
                transaction.hide(fm);
        }
        mCurrentFragment = fragment;
        transaction.show(fragment).commitAllowingStateLoss();
    }

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    long latestMils;

    @Override
    public void onBackPressed() {
        // A press at t and another at t+1500 ms exits the app. A second press at t+2500 ms shows
        // the toast again and restarts the window.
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
                //处理扫描结果（在界面上显示）
                String result = CameraScan.parseScanResult(data);
                ToastUtils2.showShort(result);
                // The scan text is shown as a toast and posted to the event bus as an RxEvent with
                // code 90001.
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
        // setIntent replaces the stored Intent so that the next inject reads the new extras. The
        // tab fragments and the bar are then rebuilt for the new type.
        setIntent(intent);
        RouterManager.getInstance().inject(this);
        removeTabFragments();
        initFragment(type);
        initBottomTab();
    }
}
