/*
 * Gets the result of an image picker and passes the first picked item to
 * SettingViewModel.uploadFile, as a File made from its real path, along with the isAvatar flag set
 * at construction. Cancelling does nothing.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class AvatarPickListener implements OnResultCallbackListener<LocalMedia> {
    final SettingViewModel settingViewModel;
    final boolean isAvatar;

    AvatarPickListener(SettingViewModel settingViewModel, boolean isAvatar) {
        this.settingViewModel = settingViewModel;
        this.isAvatar = isAvatar;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result skips the upload. Any items after the first are ignored.
        if (result != null && result.size() > 0) {
            settingViewModel.uploadFile(isAvatar, new File(result.get(0).getRealPath()));
        }
    }

    @Override
    public void onCancel() {
    }
}
