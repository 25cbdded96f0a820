/*
 * Takes the media picker's result and passes only the first chosen item's real path, as a File, to
 * AccountSettingsViewModel.uploadFile, along with the avatar flag fixed at construction. An empty
 * selection or a cancel uploads nothing.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 功能：文件上传结果回调
 */

class FileUploadListener implements OnResultCallbackListener<LocalMedia> {
    final AccountSettingsViewModel viewModel;
    final boolean isAvatar;

    FileUploadListener(AccountSettingsViewModel viewModel, boolean isAvatar) {
        this.viewModel = viewModel;
        this.isAvatar = isAvatar;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        //结果回调
        if (result.size() > 0) {
            Log.e("getPath", result.get(0).getRealPath());
            // Only index 0 is used, so picking three images uploads one.
            viewModel.uploadFile(isAvatar, new File(result.get(0).getRealPath()));
        }
    }

    @Override
    public void onCancel() {

    }
}
