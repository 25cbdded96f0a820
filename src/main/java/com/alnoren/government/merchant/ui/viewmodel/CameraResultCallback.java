package com.alnoren.government.merchant.ui.viewmodel;

/**
 * AvatarPickListener under the name the camera branch of SettingViewModel uses.
 */
class CameraResultCallback extends AvatarPickListener {
    CameraResultCallback(SettingViewModel settingViewModel, boolean isAvatar) {
        super(settingViewModel, isAvatar);
    }
}
