/*
 * Picker callback that uploads the first selected item's real path as a File through
 * AccountSettingsViewModel.uploadFile, using the avatar flag given at construction. A null result,
 * an empty list or a cancel does nothing.
 */
package com.alnoren.government.account.ui.viewmodel;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

class NullSafeFileUploadListener implements OnResultCallbackListener<LocalMedia> {
    final AccountSettingsViewModel viewModel;
    final boolean isAvatar;

    NullSafeFileUploadListener(AccountSettingsViewModel viewModel, boolean isAvatar) {
        this.viewModel = viewModel;
        this.isAvatar = isAvatar;
    }

    /**
     * Extra selected items are ignored, since only index 0 is uploaded.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // 检查result是否为null以及是否包含数据
        if (result != null && result.size() > 0) {
            // 结果回调中访问第一个图片的真实路径
            String realPath = result.get(0).getRealPath();
            // 调用viewModel的uploadFile方法，传入是否为头像的标记和新创建的文件对象
            viewModel.uploadFile(isAvatar, new File(realPath));
        }
    }

    @Override
    public void onCancel() {
    }
}
