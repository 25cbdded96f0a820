package com.alnoren.government.merchant.ui.viewmodel;

/**
 * PathLoggingPickListener under the name the gallery branch of SettingViewModel uses.
 */
class GalleryResultCallback extends PathLoggingPickListener {
    GalleryResultCallback(SettingViewModel settingViewModel, boolean isAvatar) {
        super(settingViewModel, isAvatar);
    }
}
