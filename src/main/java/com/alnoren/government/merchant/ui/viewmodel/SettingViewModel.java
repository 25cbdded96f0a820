/*
 * Backs the merchant settings page. onResume calls loadData, which fetches the signed-in merchant
 * user and keeps it privately for permission checks, and fetches merchant info to fill the name,
 * avatar and admin-count fields. Sub-account management, avatar change and name editing run only
 * when the user's isadmin flag is 1 and otherwise show a no-permission toast; until the user reply
 * arrives, every such tap is refused. Avatar change opens a bottom dialog with camera and gallery
 * choices, and the picker callbacks call uploadFile, which uploads the image, shows it, saves it
 * as the avatar and posts event 90002 so the merchant page reloads. Logout asks for confirmation
 * and then routes to code login.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.galvirio.nft.common.CommonOrderRepository;
import com.galvirio.nft.common.bean.RxEvent;
import com.galvirio.nft.common.dialog.SelectBottomDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.bean.MerchantInfoBean;
import com.alnoren.government.merchant.bean.MerchantUserBean;
import com.alnoren.government.merchant.ui.activity.EditMerchantNameActivity;
import com.alnoren.government.merchant.ui.activity.SubAccountManageActivity;

import java.io.File;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DialogUtils;
import unnamed.EventBus;
import unnamed.GlideEngines;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

public class SettingViewModel extends BaseViewModel<MerchantApi> {
    public ObservableField<String> avatar;
    public ObservableField<String> merchantName;
    public ObservableField<String> adminCount;
    public ObservableField<Integer> adminFlag;
    public BindingCommand subAccountCommand;
    public BindingCommand avatarCommand;
    public BindingCommand editNameCommand;
    public BindingCommand logoutCommand;
    /**
     * Built the first time showPick runs and reused after that; the order of the two entries sets
     * the positions checked in the listener.
     */
    private ArrayList<String> pickOptions;
    public SettingViewModel(@NonNull Application application) {
        super(application, MerchantApi.getInstance());
        new ObservableField<>();
        avatar= new ObservableField<>();
        merchantName= new ObservableField<>();
        adminCount= new ObservableField<>();
        adminFlag= new ObservableField<>();

        subAccountCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // A null merchantUser, because it is not loaded yet or the reply was null, counts
                // the same as a non-admin.
                if(merchantUser != null && merchantUser.getIsadmin() == 1){
                    getActivity().startActivity(
                            new Intent(getActivity(), SubAccountManageActivity.class));
                } else {
                    ToastUtils2.showShort("您不是主管理员，暂无权限");
                }
            }
        });
        avatarCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(merchantUser != null && merchantUser.getIsadmin() == 1){
                    showPick(true);
                } else {
                    ToastUtils2.showShort("您不是主管理员，暂无权限");
                }

            }
        });

        editNameCommand=new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(merchantUser != null && merchantUser.getIsadmin() == 1){
                    // The current merchant name is sent along under the extra key "name".
                    getActivity().startActivity(
                            new Intent(getActivity(), EditMerchantNameActivity.class)
                                    .putExtra("name",merchantName.get()));
                } else {
                    ToastUtils2.showShort("您不是主管理员，暂无权限");
                }
            }
        });

        logoutCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // 跳出提示框
                DialogUtils.showCommonDialog("", "确定退出登录？", v->{
                    // Confirming only routes to code login; no logout request is sent from this
                    // class.
                    AppRouter.routeCodeLogin();
                });
            }
        });
    }

    // 选择图片
    private void showPick(boolean isAvatar){
        // isAvatar is handed to the picker callbacks, which pass it back into uploadFile.
        if(pickOptions==null){
            pickOptions = new ArrayList<>();
            pickOptions.add("拍摄");
            pickOptions.add("从手机相册选择");
        }

        SelectBottomDialog dialog = new SelectBottomDialog();
        dialog.show(getActivity().getSupportFragmentManager(), SelectBottomDialog.class.getName());
        dialog.setSelectBottomItemData(pickOptions);
        dialog.setSelectBottomItemViewListener(position -> {
            dialog.dismiss();
            // Position 0 is the first option and opens the camera. Any other position opens the
            // gallery, limited to one image.
            if(position == 0){
                // 跳转到相机
                PictureSelector.create(getActivity())
                        .openCamera(SelectMimeType.ofImage())
                        .forResultActivity(new CameraResultCallback(this, isAvatar));
            } else {
                // The lifecycle provider is cast to Activity here, so the gallery path requires
                // the provider to be an Activity.
                PictureSelector.create((Activity) getLifecycleProvider())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(1)
                        .forResult(new GalleryResultCallback(this, isAvatar));
            }
        });
    }

    // 由拍照与相册选择的回调调用
    final void uploadFile(boolean isAvatar, File file){
        // Only a non-empty URL with isAvatar true changes anything. With isAvatar false, the
        // upload runs and its result is not used.
        CommonOrderRepository.getInstance().postSingleImageUpload(file)
                .observe(getLifecycleProvider(), new ResponseObserver<String>() {
                    @Override
                    public void onChanged(String s) {
                        if(!StringUtils.isEmpty(s)){
                            if(isAvatar){
                                avatar.set(s);
                                // 请求接口
                                model.postSetAvatar(s);
                                // 刷新商户页面
                                EventBus.getDefault().post(new RxEvent(90002,"refresh"));
                            }
                        }
                    }
                });
    }

    /**
     * Set only by loadData and null until the first user reply arrives.
     */
    private MerchantUserBean merchantUser;
    // 加载数据
    public void loadData(){
        // The two requests are independent, so their replies can arrive in either order.
        MerchantApi.getInstance().getMerchantUserInfo()
                .observe(getLifecycleProvider(), new ResponseObserver<MerchantUserBean>() {
                    @Override
                    public void onChanged(MerchantUserBean data) {
                        // Assigned even when the reply is null, and a null value makes later
                        // permission checks refuse.
                        merchantUser = data;
                    }
                });

        MerchantApi.getInstance().getMerchantInfo()
                .observe(getLifecycleProvider(), new ResponseObserver<MerchantInfoBean>() {
                    @Override
                    public void onChanged(MerchantInfoBean data) {
                        if(data!=null){
                            merchantName.set(data.getMerchantName());
                            avatar.set(data.getAvater());
                            // One is subtracted before display, e.g. an admin count of 3 shows as
                            // "2" and a count of 0 shows as "-1".
                            adminCount.set((data.getAdminCnt() - 1) + "");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Because loadData runs on every resume, the values are fetched again whenever the page
        // comes back to the foreground, for example after the name editor closes.
        super.onResume();
        // 查询个人信息数据
        loadData();
    }
}
