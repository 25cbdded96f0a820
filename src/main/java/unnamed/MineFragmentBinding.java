/*
 * Drives the Mine fragment's views from MineViewModel through dirty bits. setViewModel,
 * invalidateAll and changes reported by three registered observables each set a bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-reads and re-registers
 * userInfo, defaultHead and hasAwards, and updates only the view groups whose mask overlaps those
 * bits. Click commands and the token adapter are wired only when the model itself changes or
 * everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirio.nft.common.bean.UserInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MineViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Generated form of mine_fragment_mine's binding: the user card follows viewModel.userInfo (the
 * avatar falls back to viewModel.defaultHead), the token row follows
 * viewModel.items and hasAwards, and each menu entry runs its command.
 */
public class MineFragmentBinding extends MineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the tip views (slots 19–24) are found by id; slots 0–18 are the views with binding
        // expressions, which mapBindings fills from the layout itself.
        sViewsWithIds.put(R.id.layout_tip, 19);
        sViewsWithIds.put(R.id.layout_tip_click, 20);
        sViewsWithIds.put(R.id.iv_tip1, 21);
        sViewsWithIds.put(R.id.iv_tip2, 22);
        sViewsWithIds.put(R.id.iv_tip3, 23);
        sViewsWithIds.put(R.id.btn_tip_close, 24);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ShapeableImageView mAvatar;
    @NonNull
    private final TextView mNickName;
    @NonNull
    private final TextView mAddress;
    @NonNull
    private final ImageView mShareButton;
    @NonNull
    private final TextView mNoAwardText;
    /**
     * Twelve menu entries from slots 7–18, in the order of the command array built in
     * executeBindings.
     */
    @NonNull
    private final TextView[] mMenuEntries;
    // dirty flags: 0x1 userInfo, 0x2 defaultHead, 0x4 hasAwards, 0x8 viewModel, 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, used as slots 0, 1 and 2 of updateRegistration for userInfo,
        // defaultHead and hasAwards.
        super(bindingComponent, root, 3
                , (ImageView) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[5]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mAvatar = (ShapeableImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mNickName = (TextView) bindings[2];
        this.mNickName.setTag(null);
        this.mAddress = (TextView) bindings[3];
        this.mAddress.setTag(null);
        this.mShareButton = (ImageView) bindings[4];
        this.mShareButton.setTag(null);
        this.rvTabs.setTag(null);
        this.mNoAwardText = (TextView) bindings[6];
        this.mNoAwardText.setTag(null);
        this.mMenuEntries = new TextView[12];
        for (int i = 0; i < mMenuEntries.length; i++) {
            // Entry i comes from slot 7 + i, so entry 0 is slot 7 and entry 11 is slot 18.
            mMenuEntries[i] = (TextView) bindings[7 + i];
            mMenuEntries[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so one full invalidation
            // redraws every view group even though it overwrites the other bits.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 also sits in every mask, so a new model refreshes all groups, including its
            // commands and adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes reported under a specific property id are ignored; ObservableField and
        // ObservableBoolean report their set calls as BR._all.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // The local field id becomes the bit: userInfo (0) sets 0x1, defaultHead (1) sets 0x2
            // and hasAwards (2) sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock means that changes arriving
            // during this pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = this.viewModel;
        ObservableField<UserInfoBean> viewModelUserInfo = null;
        ObservableField<Integer> viewModelDefaultHead = null;
        ObservableBoolean viewModelHasAwards = null;
        UserInfoBean userInfo = null;
        int defaultHead = 0;
        boolean hasAwards = false;
        String avatarUrl = null;
        String nickName = null;
        String addressDes = null;

        if (viewModel != null) {
            // read viewModel.userInfo, viewModel.defaultHead, viewModel.hasAwards
            viewModelUserInfo = viewModel.userInfo;
            viewModelDefaultHead = viewModel.defaultHead;
            viewModelHasAwards = viewModel.hasAwards;
        }
        // A null observable, as when viewModel is null, drops the earlier registration in that
        // slot, so an old model's fields stop triggering rebinds.
        updateRegistration(0, viewModelUserInfo);
        updateRegistration(1, viewModelDefaultHead);
        updateRegistration(2, viewModelHasAwards);
        if (viewModelUserInfo != null) {
            userInfo = viewModelUserInfo.get();
        }
        if (userInfo != null) {
            avatarUrl = userInfo.getAvatarUrl();
            nickName = userInfo.getNickName();
            addressDes = userInfo.getAddressDes();
        }
        if (viewModelDefaultHead != null) {
            defaultHead = ViewDataBinding.safeUnbox(viewModelDefaultHead.get());
        }
        if (viewModelHasAwards != null) {
            hasAwards = viewModelHasAwards.get();
        }

        // 0x1b covers userInfo, defaultHead, viewModel and invalidateAll; for example, a
        // hasAwards-only change (0x4) gives 0x4 & 0x1b = 0 and leaves the avatar alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            ImageBindingAdapter.setImageUri(this.mAvatar, avatarUrl, defaultHead, 0, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.mNickName, nickName);
            TextBindingAdapter.setText(this.mAddress, addressDes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Exactly one of the list and the no-award text is visible; with no view model,
            // hasAwards stays false, so the text shows.
            this.rvTabs.setVisibility(hasAwards ? View.VISIBLE : View.GONE);
            this.mNoAwardText.setVisibility(hasAwards ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Stays twelve nulls when there is no view model, so every menu entry is then bound to
            // a null command.
            BindingCommand[] menuCommands = new BindingCommand[12];
            if (viewModel != null) {
                // The avatar, nickname, address, share button and token adapter keep their
                // previous bindings when viewModel is null, because these calls run only inside
                // this branch.
                ClickBindings.onClickCommand(this.mAvatar, viewModel.personalHomepageCommand, false);
                ClickBindings.onClickCommand(this.mNickName, viewModel.personalHomepageCommand, false);
                ClickBindings.onClickCommand(this.mAddress, viewModel.copyAddressCommand, false);
                ClickBindings.onClickCommand(this.mShareButton, viewModel.shareUserCommand, true);
                // The token list is handed over only when bit 0x8 or 0x10 is set; this binding
                // does not register on items itself.
                BindingRecyclerViewAdapters.setAdapter(this.rvTabs, viewModel.itemBinding, viewModel.items, null, null, null, null);
                // The order must match mMenuEntries: checkInCommand goes to slot 7 and
                // accountSettingsCommand to slot 18, and personalHomepageCommand also serves the
                // avatar and nickname.
                menuCommands = new BindingCommand[]{viewModel.checkInCommand, viewModel.realNameCommand,
                        viewModel.personalHomepageCommand, viewModel.myOrderCommand, viewModel.purchaseHistoryCommand,
                        viewModel.involvementCommand, viewModel.inviteFriendsCommand, viewModel.accountSecurityCommand,
                        viewModel.helpCenterCommand, viewModel.customerServiceCommand, viewModel.aboutUsCommand,
                        viewModel.accountSettingsCommand};
            }
            for (int i = 0; i < mMenuEntries.length; i++) {
                ClickBindings.onClickCommand(mMenuEntries[i], menuCommands[i], true);
            }
        }
    }
}
