/*
 * Shows a shareable card for a user's personal space and lets the user save the card as an image
 * or send it to QQ or WeChat. The card is filled from a JSON string passed as the "data" extra.
 * initView injects that extra, parses it, fills the card views, loads a QR code and the avatar
 * through Glide, and asks for storage access. On Android 11 and up the storage result returns
 * through onActivityResult, and below that through onRequestPermissionsResult; both are keyed by
 * REQUEST_CODE. Each save or share renders the layoutShare view to a bitmap at click time, so the
 * image matches what is on screen.
 */
package com.alnoren.government.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.ShareUserBean;
import com.alnoren.government.mine.BR;
import com.alnoren.share.ShareHelper;
import com.alnoren.share.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.goldze.mvvmhabit.MvvmHabit;
import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BaseShareDialogBinding;
import unnamed.StringUtils2;
import unnamed.ToastUtils2;
import unnamed.DensityUtils;
import unnamed.RouterManager;
import unnamed.QRCodeUtils;

/**
 * 分享个人中心
 */
@Route(path = "/mine/share_user")
public class ShareUserActivity extends BaseMvvmActivity<BaseShareDialogBinding, BaseViewModel> implements View.OnClickListener {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_share_user;
    }

    /**
     * JSON text of the user profile, filled by the injector from the "data" extra; initView parses
     * it into a ShareUserBean.
     */
    @Autowired
    public String data;
    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Injection must run before the parse below, since data is only filled here.
        RouterManager.getInstance().inject(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.btnShareQq.setOnClickListener(this);
        mBinding.btnShareWechat.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        ShareUserBean shareUserBean = MvvmHabit.gson().fromJson(data, ShareUserBean.class);
        Log.e("data", data);
        mBinding.tvNickName.setText(shareUserBean.getNickName());
        // The nick name feeds both the name line and the space title, which appends a fixed suffix
        // to it.
        mBinding.tvSpaceTitle.setText(shareUserBean.getNickName() + "的空间");
        mBinding.tvLikeCount.setText(shareUserBean.getCountLike());
        mBinding.tvFollowCount.setText(shareUserBean.getCountFollow());
        // When StringUtils2.isEmpty reports the signature empty, a fixed placeholder line is shown
        // instead of blank text.
        if (StringUtils2.isEmpty(shareUserBean.getPersonalSign())){
            mBinding.tvSign.setText("这家伙很懒哦，什么东西也没留下～");
        }else {
            mBinding.tvSign.setText(shareUserBean.getPersonalSign());
        }
        // Encodes AppConfig.download_url as a QR bitmap whose size is DensityUtils.dp2px(70.0F),
        // and shows it in ivQrCode.
        Glide.with(this).load(QRCodeUtils.createQRCode(AppConfig.download_url, DensityUtils.dp2px(70.0F))).into(mBinding.ivQrCode);
        // The default head image stays in place while the avatar URL loads.
        Glide.with(this)
                .load(shareUserBean.getAvatarUrl())
                .placeholder(R.mipmap.ic_default_head)
                .into(mBinding.ivAvatar);
        //申请文件读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 安卓 11 及以上
            if (!Environment.isExternalStorageManager()) {
                // On Android 11 and later, broad file access is granted only from a system
                // settings screen. The "package:" URI opens that page for this app, and the
                // outcome arrives in onActivityResult.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + this.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6 to 10, reading and writing storage are runtime permissions. If either
            // one is missing, both are requested together and the answer arrives in
            // onRequestPermissionsResult. Below Android 6 nothing is requested.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }


    }

    /**
     * Request code shared by the settings-screen launch and the runtime permission request, so
     * each result callback recognises its own reply by it.
     */
    private static final int REQUEST_CODE = 1024;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android 11 and later this code comes back from the settings screen. The
        // storage-manager state is rechecked, and the failure toast is shown if access is still
        // off.
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    ToastUtils2.showShort("存储权限获取失败");
                }
            }
        }
        // Every result is passed on to UMShareAPI, whatever its request code, so replies from the
        // QQ and WeChat share flows reach the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Rechecks the actual permission state instead of reading grantResults, and shows the
            // failure toast if either read or write is still denied.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                //权限被拒绝
                ToastUtils2.showShort("存储权限获取失败");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.btnSave.getId()) {
            // Renders layoutShare to a bitmap as it looks now and saves it to the album; the
            // boolean result picks the success or the failure toast.
            if (ShareUtils.saveBitmapToAlbum(ShareUserActivity.this, ShareUtils.getViewBitmap(mBinding.layoutShare))) {
                ToastUtils2.showShort("图片保存成功");
            } else {
                ToastUtils2.showShort("保存失败");
            }
        } else if (v.getId() == mBinding.btnShareQq.getId()) {
            // The card is rendered again and written to a file named "yct" plus
            // System.currentTimeMillis() plus ".png", so repeated shares get different names. The
            // file is then handed to ShareHelper for QQ.
            ShareHelper.getInstance().shareImage(ShareUserActivity.this, SHARE_MEDIA.QQ,
                    ShareUtils.getShareFile(ShareUtils.getViewBitmap(mBinding.layoutShare), "yct" + System.currentTimeMillis() + ".png", ShareUserActivity.this));
        } else if (v.getId() == mBinding.btnShareWechat.getId()) {
            // Same as the QQ branch, but the image goes to WeChat.
            ShareHelper.getInstance().shareImage(ShareUserActivity.this, SHARE_MEDIA.WEIXIN,
                    ShareUtils.getShareFile(ShareUtils.getViewBitmap(mBinding.layoutShare), "yct" + System.currentTimeMillis() + ".png", ShareUserActivity.this));
        } else if (v.getId() == mBinding.btnClose.getId()) {
            // The close button ends the activity without saving or sharing.
            finish();
        }
    }
}
