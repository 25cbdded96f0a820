/*
 * View model for the account-settings screen. It exposes avatar, background, hotline and user-info
 * fields for binding, plus commands that route to other screens, dial the hotline, confirm logout
 * and pick an image. Picking opens a bottom sheet offering camera or gallery, and the result goes
 * to a listener built with this view model and the isAvatar flag. uploadFile is the
 * package-visible step that uploads a picked file under a loading dialog and stores the returned
 * URL as avatar or background. The hotline is filled only through loadData.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.galvirio.nft.common.dialog.SelectBottomDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.alnoren.government.account.AccountApi;
import com.alnoren.government.account.bean.CustomerHotlineBean;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DialogUtils;
import unnamed.ImageEngine;
import unnamed.StringUtils;

public class AccountSettingsViewModel extends BaseViewModel<AccountApi> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> personalBgUrl = new ObservableField<>();
    public ObservableField<CustomerHotlineBean> customerHotline = new ObservableField<>();
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>();
    public ObservableField<Integer> defaultHead = new ObservableField<>();

    public AccountSettingsViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    public BindingCommand pickAvatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPick(true);
        }
    });
    public BindingCommand callHotlineCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Dials only once the hotline has loaded with a non-empty phone. Before loadData's
            // response arrives, a tap does nothing.
            if (customerHotline.get() != null && !StringUtils.isEmpty(customerHotline.get().getPhone())) {
                PhoneUtils.dial(customerHotline.get().getPhone());
            }
        }
    });

    public BindingCommand pickBgCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPick(false);
        }
    });
    public BindingCommand modifyNicknameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeModifyNickname();
        }
    });
    public BindingCommand privacySettingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routePrivacySettings();
        }
    });
    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("清理成功");
        }
    });
    public BindingCommand modifySignCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeModifySign();
        }
    });
    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            DialogUtils.showCommonDialog("", "确定退出登录？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppRouter.routeCodeLogin();
                }
            });
        }
    });
    /**
     * Built on first use and reused by every sheet. Index 0 is the camera item and index 1 the
     * gallery item, matching the position check below.
     */
    private ArrayList<String> pickItems;

    /**
     * isAvatar travels unchanged into the result listener, so one sheet serves both the avatar and
     * the background.
     */
    private void showPick(final boolean isAvatar) {
        if (pickItems == null) {
            pickItems = new ArrayList<>();
            pickItems.add("拍摄");
            pickItems.add("从手机相册选择");
        }
        SelectBottomDialog dialog = new SelectBottomDialog();
        dialog.show(getActivity().getSupportFragmentManager(), SelectBottomDialog.class.getName());
        dialog.setSelectBottomItemData(pickItems);
        dialog.setSelectBottomItemViewListener(position -> {
            dialog.dismiss();
            // Position 0 opens the camera. Any other position opens the gallery, limited to one
            // image and using the engine from ImageEngine.createGlideEngine.
            if (position == 0) {
                PictureSelector.create(getActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(new NullSafeFileUploadListener(this, isAvatar));
            } else {
                PictureSelector.create((Activity) getLifecycleProvider())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngine.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new FileUploadListener(this, isAvatar));
            }
        });
    }

    /**
     * Shows the loading dialog before uploading, and either callback dismisses it. isAvatar picks
     * which bound field and model setter receive the URL.
     */
    final void uploadFile(final boolean isAvatar, File file) {
        getUC().getShowDialogEvent().call();
        CommonOrderRepository.getInstance().postSingleImageUpload(file).observe(getLifecycleProvider(), new ResponseObserver<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void onChanged(String s) {
                getUC().getDismissDialogEvent().call();
                // If the returned URL is empty, the dialog still closes but nothing else changes,
                // so the previous avatar or background stays shown.
                if (!StringUtils.isEmpty(s)) {
                    if (isAvatar) {
                        // Sets the bound field so the screen updates, then passes the same URL to
                        // the model.
                        avatarUrl.set(s);
                        model.setAvatar(s);
                    } else {
                        personalBgUrl.set(s);
                        model.setPersonalBg(s);
                    }
                }
            }
        });
    }

    /**
     * Starts the hotline request. Its response fills customerHotline, which enables
     * callHotlineCommand.
     */
    public void loadData() {
        //客服热线
        model.getCustomerHotline().observe(getLifecycleProvider(), new ResponseObserver<CustomerHotlineBean>() {
            @Override
            public void onChanged(CustomerHotlineBean customerService) {
                customerHotline.set(customerService);
            }
        });
    }
}
