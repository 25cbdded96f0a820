/*
 * Shows the detail of one collected asset. loadData fetches the shard data for assetId into
 * assetShard and copies the image URL, name and owner id into separate LiveData. The commands copy
 * the asset id, set the image as the avatar, open the merge and certificate pages, and run a
 * two-step transfer: the first dialog collects a password, then, if the operate-password flag is
 * set, a second dialog collects the transfer password and transfer posts both. The avatar,
 * transfer, merge and certificate commands read assetShard.get() directly, so they expect loadData
 * to have delivered a bean first.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.bean.AssetShardBean;
import com.alnoren.government.mine.MineRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ClipboardUtils;
import unnamed.PasswordDialog2;
import unnamed.PresentDialog;
import unnamed.SpUtils;
import unnamed.ToastUtils2;
import unnamed.TransferSuccessDialog;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class MyCollectionDetailViewModel extends BaseViewModel<MineRepository> {


    public ObservableField<AssetShardBean> assetShard = new ObservableField<>();

    public MutableLiveData<String> assetUrl = new MutableLiveData<>();
    public MutableLiveData<String> assetName = new MutableLiveData<>();
    public MutableLiveData<Integer> ownerUserId = new MutableLiveData<>();
    /**
     * Read once from the stored preference when the view model is built; a later change to that
     * preference does not reach this instance.
     */
    public ObservableBoolean hasOperatePwd = new ObservableBoolean(SpUtils.getInstance().getBoolean("is_operate_pwd"));
    /**
     * Must be set before loadData, which sends it as the request key.
     */
    public long assetId;
    /**
     * Created lazily on the first confirm and reused afterwards.
     */
    private PasswordDialog2 transferDialog;
    /**
     * Created lazily on the first transfer click and reused afterwards.
     */
    private PresentDialog passwordDialog;

    public MyCollectionDetailViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData() {
        model.postAssetShard(assetId).observe(getLifecycleProvider(), new ResponseObserver<AssetShardBean>() {
            @Override
            public void onChanged(AssetShardBean assetShardBean) {
                // assetShard is set even to null, but the three LiveData values are updated only
                // for a non-null bean.
                assetShard.set(assetShardBean);
                if (assetShardBean != null) {
                    assetUrl.setValue(assetShardBean.getAssetUrl());
                    assetName.setValue(assetShardBean.getAssetName());
                    ownerUserId.setValue(assetShardBean.getOwnerUserId());
                }
            }
        });
    }

    public BindingCommand copyAssetIdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (assetShard.get() != null) {
                // Nothing is copied until the shard data has loaded.
                ClipboardUtils.copyToPaster(assetShard.get().getAssetId());
            }
        }
    });

    public BindingCommand setAvatarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sets the avatar to this asset's image URL; a short toast confirms success.
            model.setAvatar(assetShard.get().getAssetUrl()).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                @Override
                public void onChanged(Object o) {
                    ToastUtils2.showShort("头像设置成功");
                }
            });
        }
    });

    public BindingCommand transferCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (passwordDialog == null) {
                passwordDialog = new PresentDialog();
            }
            // The listener is replaced on every click, so the reused dialog always acts on the
            // current state.
            passwordDialog.setListener(new PresentDialog.ConfirmListener() {
                @Override
                public void onConfirm(final String password) {
                    // Without an operate password set, the second dialog is skipped and the user
                    // is routed with routeModifyPhoneThree(2).
                    if (hasOperatePwd.get()) {
                        // The first dialog is closed before the second one is shown.
                        passwordDialog.dismiss();
                        if (transferDialog == null) {
                            transferDialog = new PasswordDialog2();
                        }
                        // set on every confirm so the latest input is sent
                        transferDialog.setListener(new PasswordDialog2.PasswordConfirmListener() {
                            @Override
                            public void onConfirm(String transferPwd) {

                                // The password captured from the first dialog is sent as
                                // loginPassword and transferPwd as payPassword. The asset is
                                // identified by assetShard's id, not by the assetId field.
                                transfer(String.valueOf(assetShard.get().getId()), password, transferPwd);

                            }
                        });
                        transferDialog.show(getActivity().getSupportFragmentManager(), "");
                    } else {
                        AppRouter.routeModifyPhoneThree(2);
                    }
                }
            });
            passwordDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    });

    public void transfer(String assetId, String loginPassword, String payPassword) {
        model.postTransfer(assetId, loginPassword, payPassword).observe(getLifecycleProvider(), new ResponseObserver<String>() {
            @Override
            public void onChanged(String s) {
                // The success dialog is created once and reused for later transfers.
                if (transferSuccessDialog == null) {
                    transferSuccessDialog = new TransferSuccessDialog();
                }
                transferSuccessDialog.show(getActivity().getSupportFragmentManager(), "");
            }
        });
    }

    private TransferSuccessDialog transferSuccessDialog;

    public BindingCommand mergeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The id is turned into a string by concatenating it with an empty string.
            AppRouter.routeMergeWeb(assetShard.get().getId() + "");
        }
    });

    public BindingCommand certificateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The certificate page URL carries the shard id and isApp=true.
            AppRouter.routeWeb(AppConfig.h5_url + "/collections/certificate?id=" + String.valueOf(assetShard.get().getId()) + "&isApp=true", "证书详情");
        }
    });


}
