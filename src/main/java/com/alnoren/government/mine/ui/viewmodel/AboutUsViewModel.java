/*
 * Checks the server's latest version against the installed version name and shows an update dialog
 * whose confirm button starts an APK download. It can then hand the downloaded file to the system
 * package installer, and it also loads the about-us content. downloadApk stores the target path in
 * apkPath and installApk reads it back, so installApk only makes sense after a download has been
 * started. The dialog is created once and reused across checks.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.AppUtils;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.AboutUsBean;
import com.alnoren.government.mine.bean.CheckVersionBean;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ToastUtils2;
import unnamed.UpdateDialog2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class AboutUsViewModel extends BaseViewModel<MineRepository> {
    /**
     * Receives the about-us bean each time loadData gets a response.
     */
    public MutableLiveData<AboutUsBean> aboutUs = new MutableLiveData<>();
    public UpdateDialog2 updateDialog;
    /**
     * Set by every downloadApk call and read by installApk; it stays null until the first download
     * starts.
     */
    private String apkPath;
    public AboutUsViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new MutableLiveData<>();
    }

    public BindingCommand checkVersionCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkVersion();
        }
    });

    public void checkVersion() {
        model.postCheckVersion()
                .observe(getLifecycleProvider(), new ResponseObserver<CheckVersionBean>() {
                    @Override
                    public void onChanged(CheckVersionBean bean) {
                        // Any difference in the version string counts as an update, not only a
                        // higher one: server "1.2" against installed "1.3" still opens the dialog.
                        if (!bean.getVersion().equals(AppUtils.getAppVersionName())) {
                                if (updateDialog == null) {
                                    updateDialog = new UpdateDialog2();
                                }
                                updateDialog.setContent(bean.getUpContent());
                                // The listener is replaced on every check, so confirming downloads
                                // the path from the most recent response.
                                updateDialog.setListener(new UpdateDialog2.UpdateListener() {
                                    @Override
                                    public void onConfirm() {
                                        downloadApk(bean.getPath());
                                        updateDialog.showProgress();
                                        updateDialog.setProgress(0);
                                    }
                                });
                                updateDialog.show(getActivity().getSupportFragmentManager(), "");
                        } else {
                            ToastUtils2.showShort("当前已是最新版本");
                        }

                    }
                });
    }

    public void downloadApk(String url) {
        // The millisecond timestamp gives each call a new file name, so a repeated download never
        // reuses an earlier file.
        apkPath = Environment.getDataDirectory().toString() + "/data/com.galvirio.nft.government/files/yct_" + System.currentTimeMillis() + ".apk";
        Log.e("path",apkPath);
        Log.e("url",url);
        Aria.download(getActivity()).load(url).setFilePath(apkPath).resetState().create();
    }

    public void installApk() {
        File apkFile = new File(apkPath);
        // Returns without any message when the file is absent, for example while the download has
        // not yet written it.
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), "com.galvirio.nft.government.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        getActivity().startActivity(intent);
    }

    public void loadData() {
        model.postAboutUs()
                .observe(getLifecycleProvider(), new ResponseObserver<AboutUsBean>() {
                    @Override
                    public void onChanged(AboutUsBean aboutUsBean) {
                        aboutUs.setValue(aboutUsBean);
                    }
                });
    }
}
