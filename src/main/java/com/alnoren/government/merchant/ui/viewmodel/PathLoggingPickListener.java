/*
 * Gets an image picker result and writes the first item's real path to the error log under the tag
 * getPath. It then wraps that path in a File and passes it, with the constructor's isAvatar flag,
 * to SettingViewModel.uploadFile. Cancelling does nothing.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class PathLoggingPickListener implements OnResultCallbackListener<LocalMedia> {
    final SettingViewModel settingViewModel;
    final boolean isAvatar;

    PathLoggingPickListener(SettingViewModel settingViewModel, boolean isAvatar) {
        this.settingViewModel = settingViewModel;
        this.isAvatar = isAvatar;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is used. An empty list skips both the log line and the upload.
        if (result.size() > 0) {
            Log.e("getPath", result.get(0).getRealPath());
            settingViewModel.uploadFile(isAvatar, new File(result.get(0).getRealPath()));
        }
    }

    @Override
    public void onCancel() {
    }
}
