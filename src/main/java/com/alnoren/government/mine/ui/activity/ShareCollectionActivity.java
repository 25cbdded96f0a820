/*
 * Shows a shareable card that combines the image URL passed in the "img" extra with a QR code for
 * the app's download link. The user can save a snapshot of captureView to the album, share it to
 * QQ or WeChat, or close the screen. On start it asks for storage access: all-files access through
 * system settings on Android 11 and later, or read and write runtime permissions on Android 6 to
 * 10. The result callbacks only show a toast when access is still missing, and every activity
 * result is also passed to UMShareAPI.
 */
package com.alnoren.government.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.share.ShareHelper;
import com.alnoren.share.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DensityUtils;
import unnamed.QRCodeUtils;
import unnamed.ShareCollectionBinding;
import unnamed.ToastUtils2;

public class ShareCollectionActivity extends BaseMvvmActivity<ShareCollectionBinding, BaseViewModel>
        implements View.OnClickListener {
    /**
     * Shared by the settings-screen launch and the runtime permission request, so both result
     * callbacks can recognise their own request.
     */
    private static final int REQUEST_CODE = 1024;
    private Bitmap bitmap;
    private File mFile;
    private String img;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_share_collection;
    }

    @Override
    public void initView() {
        super.initView();
        img = getIntent().getStringExtra("img");
        // Encodes AppConfig.download_url into a QR bitmap sized 70dp converted to pixels, and
        // Glide loads it like the main image.
        Glide.with(this).load(QRCodeUtils.createQRCode(AppConfig.download_url, DensityUtils.dp2px(70.0F)))
                .into(mBinding.qrCodeView);
        Glide.with(this).load(img).into(mBinding.imageView);

        mBinding.saveButton.setOnClickListener(this);
        mBinding.qqButton.setOnClickListener(this);
        mBinding.weixinButton.setOnClickListener(this);
        mBinding.closeButton.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);


        // Build.VERSION_CODES.R is Android 11, where the request goes through the all-files
        // settings screen. Below M (Android 6), nothing is requested because storage permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ShareCollectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ShareCollectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ShareCollectionActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.saveButton.getId()) {
            // Saves a bitmap of what captureView shows at the moment of the click. If the image or
            // QR code has not loaded yet, the saved picture will not contain it.
            boolean b = ShareUtils.saveBitmapToAlbum(ShareCollectionActivity.this, ShareUtils.getViewBitmap(mBinding.captureView));
            if (b) {
                ToastUtils2.showShort("图片保存成功");
            } else {
                ToastUtils2.showShort("保存失败");
            }
        } else if (v.getId() == mBinding.qqButton.getId()) {
            // Each share writes the snapshot to a file named "yct" plus the current time in
            // milliseconds and ".png", so shares made at different moments get distinct file
            // names.
            ShareHelper.getInstance().shareImage(ShareCollectionActivity.this, SHARE_MEDIA.QQ, ShareUtils.getShareFile(ShareUtils.getViewBitmap(mBinding.captureView), "yct" + System.currentTimeMillis() + ".png", ShareCollectionActivity.this));
        } else if (v.getId() == mBinding.weixinButton.getId()) {
            ShareHelper.getInstance().shareImage(ShareCollectionActivity.this, SHARE_MEDIA.WEIXIN, ShareUtils.getShareFile(ShareUtils.getViewBitmap(mBinding.captureView), "yct" + System.currentTimeMillis() + ".png", ShareCollectionActivity.this));
        } else if (v.getId() == mBinding.closeButton.getId()) {
            finish();
        } else if (v.getId() == mBinding.cancelButton.getId()) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only on Android 11 and later, where the request went to the settings screen. The
        // result code is ignored and access is queried again directly.
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    ToastUtils2.showShort("存储权限获取失败");
                }
            }
        }
        // Called for every request code, outside the check above, so the share SDK receives the
        // results of QQ and WeChat shares.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Both permissions are checked again instead of reading grantResults, so the toast
            // appears if either one is still denied.
            if (ContextCompat.checkSelfPermission(ShareCollectionActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(ShareCollectionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.showShort("存储权限获取失败");
            }
        }
    }
}
