/*
 * Holds the home screen's state and requests: the banner-and-category response in homeLiveData and
 * themeItems, the paged collection rows in hotItems, a once-per-day ad dialog, and a version check
 * that can download and install a new APK. Each request goes through the HomeRepository singleton
 * and reports back through ResponseObserver callbacks tied to the lifecycle provider. The fragment
 * drives paging through the public pageIndex field, and loadPage reads that field when a response
 * arrives to choose between replacing and appending. updateDialog is shared with the fragment,
 * which also updates and clears it from Aria callbacks.
 */
package com.alnoren.government.home.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alnoren.government.home.BR;
import com.alnoren.government.home.HomeRepository;
import com.alnoren.government.home.R;
import com.alnoren.government.home.bean.AdBean;
import com.alnoren.government.home.bean.CheckVersionBean;
import com.alnoren.government.home.bean.HomeBean;
import com.alnoren.government.home.bean.HomePageBean;
import com.alnoren.share.ShareUserBean;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.ResponseBody;

import unnamed.AdDialog;
import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DateUtils;
import unnamed.SpUtils;
import unnamed.UpdateDialog;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class HomeViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Page to request next; written by HomeFragment and read by loadPage's callback when a
     * response arrives.
     */
    public int pageIndex;
    /**
     * Each hot-recommend row binds its CollectionItemViewModel to the itemViewModel variable of
     * the item layout; themeItemBinding does the same for category rows.
     */
    public ItemBinding hotItemBinding = ItemBinding.of(BR.itemViewModel, R.layout.home_item_hot_recommend);
    public ObservableList<CollectionItemViewModel> hotItems = new ObservableArrayList<>();

    public ItemBinding themeItemBinding = ItemBinding.of(BR.itemViewModel, R.layout.home_item_theme);
    public ObservableList<CategoryItemViewModel> themeItems = new ObservableArrayList<>();

    //数据
    public MutableLiveData<HomeBean> homeLiveData = new MutableLiveData<>();
    /**
     * 分享用户
     */
    public BindingCommand shareUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareUser();
        }
    });
    /**
     * 我的书
     */
    public BindingCommand myBookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Mode 1 with no category; CategoryItemViewModel passes mode 2 with a category name
            // and id instead.
            AppRouter.routeMyBook(1, null, 0);
        }
    });
    /**
     * 消息中心
     */
    public BindingCommand messageCenterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeMessageCenter();
        }
    });

    //弹框
    public UpdateDialog updateDialog;

    public HomeViewModel(Application application) {
        super(application, HomeRepository.getInstance());
    }


    /**
     * Formats now and the stored postAd time as yyyy-MM-dd strings and compares them, so any two
     * times on the same local calendar date count as today.
     */
    public static boolean isToday() {
        if (DateUtils.dateToString(System.currentTimeMillis(), "yyyy-MM-dd")
                .equals((DateUtils.dateToString(SpUtils.getInstance().getLong("postAd"), "yyyy-MM-dd")))) {
            return true;
        } else {
            return false;
        }


    }



    //显示广告
    private void showAdDialog(AdBean adBean) {
        AdDialog adDialog = new AdDialog();
        adDialog.setAdBean(adBean);
        adDialog.show(getActivity().getSupportFragmentManager(), "");
    }
    //显示更新弹框
    private void showUpdate(CheckVersionBean version) {
        // Any difference between the server version string and the installed version name shows
        // the dialog, whether the server version is higher or lower.
        if (!version.getVersion().equals(AppUtils.getAppVersionName())) {
            // The dialog object is reused across checks until a download finishes or fails, which
            // sets it back to null.
            if (updateDialog == null) {
                updateDialog = new UpdateDialog();
            }
            updateDialog.setContent(version.getUpContent());
            updateDialog.setListener(new UpdateDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    //下载新版本
                    Log.e("bean.getPath()", version.getPath());
                    // The download starts first; the dialog then switches to its progress view at
                    // 0, and later progress comes from the download callbacks.
                    downloadApk(version.getPath());
                    //显示下载进度
                    updateDialog.showProgress();
                    updateDialog.setProgress(0);
                }
            });
            updateDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }
    //check版本
    public void checkVersion() {
        model.postCheckVersion().observe(getLifecycleProvider(),
                new ResponseObserver<CheckVersionBean>() {

                    @Override
                    public void onChanged(CheckVersionBean checkVersionBean) {
                        showUpdate(checkVersionBean);
                    }
                });

    }

    //下载apk
    private String apkPath;

    /**
     * Saves into the files directory under a name built from one timestamp, recorded in apkPath so
     * installApk opens exactly that file; a second call replaces apkPath.
     */
    public void downloadApk(String url) {
        // 路径与文件名使用同一时间戳
        long timestamp = System.currentTimeMillis();
        apkPath = Environment.getDataDirectory()
                + "/data/com.galvirio.nft.government/files/yct_" + timestamp + ".apk";
        String filename = "yct_" + timestamp + ".apk";
        Log.e("path", apkPath);
        Log.e("url", url);
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance().load(url, new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>(Environment.getDataDirectory()
                + "/data/com.galvirio.nft.government/files", filename) {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                Log.e("progress", "onCompleted");

            }

            @Override
            public void progress(long progress, long total) {
                if (updateDialog != null) {
                    // Computed in double, so 512 of 2048 bytes gives 25; with total 0 the result
                    // is NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                    updateDialog.setProgress((int) (1.00 * progress / total * 100));
                }
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                Log.e("progress", "onSuccess");
                // Same teardown as the fragment's Aria completion callback; whichever runs first
                // clears the dialog and the other skips it.
                if (updateDialog != null) {
                    updateDialog.setProgress(100);
                    updateDialog.dismiss();
                    updateDialog = null;
                }
                installApk();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("progress", "onError", e);
                // On failure the dialog closes and a short toast is shown; nothing is installed.
                if (updateDialog != null) {
                    updateDialog.dismiss();
                    updateDialog = null;
                }
                ToastUtils.showShort("下载失败，请稍后重试");
            }
        });

    }

    //安装apk
    public void installApk() {
        // Aria reports each download to every registered screen: about us' download ends here too.
        if (apkPath == null) {
            return;
        }
        // Together with the null check above, returns without any effect when this view model has
        // produced no file.
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
            uri = FileProvider.getUriForFile(getActivity(), "com.galvirio.nft.government.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The package-archive MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        getActivity().startActivity(intent);

    }
    //广告信息
    public void loadAd() {
        model.postAd().observe(getLifecycleProvider(),
                new ResponseObserver<List<AdBean>>() {

                    @Override
                    public void onChanged(List<AdBean> adBeans) {
                        // A null or empty list shows nothing and leaves the stored date untouched.
                        if (adBeans == null || adBeans.isEmpty()) {
                            return;
                        }
                        // Stored 0 means no ad was ever shown; otherwise the ad appears only when
                        // the last showing was on an earlier date. Either way the stored time is
                        // refreshed and the last list entry is shown.
                        if (SpUtils.getInstance().getLong("postAd") == 0) {
                            SpUtils.getInstance().put("postAd", System.currentTimeMillis());
                            showAdDialog(adBeans.get(adBeans.size() - 1));

                        } else {
                            if (!isToday()) {
                                SpUtils.getInstance().put("postAd", System.currentTimeMillis());
                                showAdDialog(adBeans.get(adBeans.size() - 1));

                            }
                        }

                    }
                });
    }

    //首頁數據
    public void loadData() {
        model.postHome().observe(getLifecycleProvider(),
                new ResponseObserver<HomeBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Posting null still reaches the fragment's observer, which then stops the
                        // refresh spinner and empties the banner.
                        homeLiveData.setValue(null);
                    }

                    @Override
                    public void onChanged(HomeBean homeBean) {
                        homeLiveData.setValue(homeBean);
                        // Category rows are rebuilt from scratch on every successful response, so
                        // a response without a category list leaves themeItems empty.
                        themeItems.clear();
                        if (homeBean != null && homeBean.getCateList() != null) {
                            for (HomeBean.CateListEntity item : homeBean.getCateList()) {
                                themeItems.add(new CategoryItemViewModel(HomeViewModel.this, item));
                            }
                        }
                    }
                });
    }


    //首页列表其它数据
    public void loadPage(int pageIndex) {
        model.postHomeList(pageIndex).observe(getLifecycleProvider(),
                new ResponseObserver<HomePageBean>() {
                    @Override
                    public void onChanged(HomePageBean homePageBean) {
                        // A response with a null list changes nothing and fires neither finish
                        // event.
                        if (homePageBean.getList() != null) {
                            // Checks the field, not the pageIndex argument: its value when the
                            // response arrives decides whether the list is replaced.
                            if (HomeViewModel.this.pageIndex == 1) {
                                getUC().getRefreshFinishEvent().call();
                                // Each dropped row's timer is cancelled before clearing; otherwise
                                // it would keep ticking and updating the text of a row no longer
                                // shown.
                                for (CollectionItemViewModel item : hotItems) {
                                    item.cancelCountDown();
                                }
                                hotItems.clear();
                                for (HomePageBean.ListBean bean : homePageBean.getList()) {
                                    hotItems.add(new CollectionItemViewModel(HomeViewModel.this, bean));
                                }
                            } else {
                                // Uses postValue where the refresh path uses call(); the fragment
                                // treats both only as signals to stop its spinner.
                                getUC().getLoadMoreFinishEvent().postValue(true);
                                for (HomePageBean.ListBean bean : homePageBean.getList()) {
                                    hotItems.add(new CollectionItemViewModel(HomeViewModel.this, bean));
                                }
                            }
                        }
                    }
                });
    }

    //获得个人信息
    public void shareUser() {

        model.getPersonalInfo().observe(getLifecycleProvider(),
                new ResponseObserver<ShareUserBean>() {

                    @Override
                    public void onChanged(ShareUserBean shareUserBean) {
                        // The profile is serialized to JSON with the framework's Gson and passed
                        // as the route argument.
                        AppRouter.routeShareUser(me.goldze.mvvmhabit.MvvmHabit.gson().toJson(shareUserBean));
                    }
                });

    }

}
