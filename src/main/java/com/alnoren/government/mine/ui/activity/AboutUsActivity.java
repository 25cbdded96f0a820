/*
 * Shows the about page, with HTML content from the view model and the installed app version, and
 * also listens for Aria download events. initView registers this activity with Aria, so the
 * download callbacks arrive here. The view model's updateDialog is shared state: running events
 * push the percent into it, and completion or failure dismisses it and sets it to null. On
 * completion the view model's installApk is called; on failure a toast is shown instead. The other
 * callbacks only log.
 */
package com.alnoren.government.mine.ui.activity;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.AboutUsBean;
import com.alnoren.government.mine.ui.viewmodel.AboutUsViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AboutUsBindingBase;
import unnamed.ToastUtils2;

@Route(path = "/mine/about_us")
public class AboutUsActivity extends BaseMvvmActivity<AboutUsBindingBase, AboutUsViewModel> implements DownloadTaskListener {
    @Override
    public void initData() {
        super.initData();
        // The request is made before observing; LiveData still hands the latest value to the
        // observer once it becomes active.
        mViewModel.loadData();
        mViewModel.aboutUs.observe(this, new Observer<AboutUsBean>() {
            @Override
            public void onChanged(AboutUsBean data) {
                // The two-argument Html.fromHtml exists only from API 24; compact mode separates
                // block elements with single line breaks. Older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding.contentText.setText(Html.fromHtml(data.getContent(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mBinding.contentText.setText(Html.fromHtml(data.getContent()));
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
        // Without this registration, none of the DownloadTaskListener callbacks below would be
        // delivered to this activity.
        Aria.download(this).register();
        // Turning speed conversion on makes getConvertSpeed return the formatted value that
        // onTaskRunning logs.
        Aria.get(this).getDownloadConfig().setConvertSpeed(true);
        Aria.get(this).getDownloadConfig().setMaxSpeed(0);
        mToolbar.setTitle("关于甬藏通");
        mBinding.versionText.setText(AppUtils.getAppVersionName());

    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_about_us;
    }

    @Override
    public void onPre(DownloadTask downloadTask) {
        Log.e("onPre", "1");
    }

    @Override
    public void onTaskPre(DownloadTask downloadTask) {

        Log.e("onTaskPre", "1");
    }

    @Override
    public void onTaskResume(DownloadTask downloadTask) {

        Log.e("onTaskResume", "1");
    }

    /**
     * 下载完成
     */
    @Override
    public void onTaskComplete(DownloadTask downloadTask) {
        Log.e("onTaskComplete", "finish");
        Log.e("onTaskComplete", downloadTask.getFileSize() + "");
        Log.e("onTaskComplete", downloadTask.getConvertFileSize() + "");
        // The dialog may never have been created or may already be cleared, so it is null-checked.
        // Setting it to null afterwards makes any later callback skip it.
        if (mViewModel.updateDialog != null) {
            mViewModel.updateDialog.setProgress(100);
            mViewModel.updateDialog.dismiss();
            mViewModel.updateDialog = null;
        }
        // Installation runs whether or not a progress dialog existed.
        mViewModel.installApk();
    }

    @Override
    public void onTaskRunning(DownloadTask downloadTask) {
        // The percent, from 0 to 100, goes straight to the dialog; for example, 42 sets the
        // dialog's progress to 42.
        int i = downloadTask.getPercent();

        Log.e("onTaskRunning", "progress----" + i + "speed:"+downloadTask.getSpeed()+"----ConvertSpeed--"+downloadTask.getConvertSpeed());
        Log.e("onTaskRunning", downloadTask.getConvertCurrentProgress() + "");
        if (mViewModel.updateDialog != null) {
            mViewModel.updateDialog.setProgress(i);
        }
    }

    @Override
    public void onTaskStart(DownloadTask downloadTask) {
        Log.e("onTaskStart", "1");
    }

    @Override
    public void onTaskStop(DownloadTask downloadTask) {
        Log.e("onTaskStop", "1");
    }

    @Override
    public void onTaskCancel(DownloadTask downloadTask) {
        Log.e("onTaskCancel", "1");
    }

    @Override
    public void onTaskFail(DownloadTask downloadTask, Exception e) {
        Log.e("onTaskFail", "1");
        // Failure clears the dialog the same way completion does, but nothing is installed.
        if (mViewModel.updateDialog != null) {
            mViewModel.updateDialog.dismiss();
            mViewModel.updateDialog = null;
        }
        ToastUtils2.showShort("下载失败，请稍后重试");
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask downloadTask) {

    }

    @Override
    public void onWait(DownloadTask downloadTask) {
        Log.e("onWait", "1");
    }
}
