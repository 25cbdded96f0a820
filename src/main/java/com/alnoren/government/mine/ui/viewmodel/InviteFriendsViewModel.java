/*
 * Loads invite details for one asset, fills the observable fields and the invite list adapter, and
 * shares a registration link to WeChat or QQ. The caller must set assetId and adapter before
 * initData runs, because the response callback reads both. The share command builds its link from
 * assetId, the stored userId, the assetTitle and inviteText set by initData, and shareImageUrl.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.bean.InviteInfoBean;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EmptyViewHelper;
import unnamed.InviteAdapter;
import unnamed.ShareDialog;
import unnamed.SpUtils;
import unnamed.StringUtils2;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class InviteFriendsViewModel extends BaseViewModel<MineRepository> {


    public ObservableField<String> assetTitle = new ObservableField<>();
    public ObservableField<String> inviteContact = new ObservableField<>();
    public ObservableField<String> purchaseContact = new ObservableField<>();
    /**
     * Sent with the invite request and appended to the shared link, so it must be set before
     * initData and before sharing.
     */
    public String assetId;

    public String shareImageUrl;
    /**
     * Used directly in the initData callback, so it must be assigned before the response arrives.
     */
    public InviteAdapter adapter;

    public InviteFriendsViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new MutableLiveData<>();
    }

    public void initData() {
        model.postInviteFriends(assetId).observe(getLifecycleProvider(), new ResponseObserver<InviteInfoBean>() {
            @Override
            public void onChanged(InviteInfoBean o) {
                // The name is wrapped in book-title marks, for example X becomes 《X》, and this
                // same text is the share title.
                assetTitle.set("《" + o.getAssetName() + "》");
                inviteContact.set(o.getInviteContact());
                inviteText = o.getInviteText();
                // An empty purchase contact is shown as "0" instead of blank.
                if (StringUtils2.isEmpty(o.getPurchaseContact())) {
                    purchaseContact.set("0");
                } else {
                    purchaseContact.set(o.getPurchaseContact());
                }
                // A null or empty list shows the empty view. Otherwise setNewInstance(null) clears
                // the adapter first, so a repeated initData replaces the rows instead of appending
                // them.
                if (o.getTabulation() == null || o.getTabulation().size() == 0) {
                    EmptyViewHelper.getInstance().showEmptyView(adapter, getActivity());
                } else {
                    adapter.setNewInstance(null);
                    adapter.addData(o.getTabulation());
                }
            }
        });
    }

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.setListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onWeChatClick() {
                    // The link is h5_url plus /register, with shareUser from the stored userId and
                    // the current assetId. When inviteText is still empty, either before initData
                    // returns or because the server sent none, the fixed default text is used.
                    ShareHelper.getInstance().shareWeb(getActivity(), SHARE_MEDIA.WEIXIN, AppConfig.h5_url + "/register?shareUser=" + SpUtils.getInstance().getString("userId") + "&assetId=" + assetId, assetTitle.get(), StringUtils2.isEmpty(inviteText) ? "加入示例平台，见证不一样的数字藏品" : inviteText, shareImageUrl);
                }

                @Override
                public void onQqClick() {
                    // Same link, title, text and image as the WeChat branch; only the target
                    // platform differs.
                    ShareHelper.getInstance().shareWeb(getActivity(), SHARE_MEDIA.QQ, AppConfig.h5_url + "/register?shareUser=" + SpUtils.getInstance().getString("userId") + "&assetId=" + assetId, assetTitle.get(), StringUtils2.isEmpty(inviteText) ? "加入示例平台，见证不一样的数字藏品" : inviteText, shareImageUrl);
                }
            });
            shareDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    });

    /**
     * Written by initData and read only by the two share listeners.
     */
    private String inviteText;
}
