/*
 * Binds an account settings screen to its view model: avatar and background images, a customer
 * hotline with phone and service time, a clickable version label, and four included settings rows
 * for nickname, signature, privacy and cache clearing. Setting the view model, or a change in any
 * of its five observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and writes only the views whose inputs changed.
 * The four row bindings are children of this binding, so invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.bean.CustomerHotlineBean;
import com.alnoren.government.account.ui.viewmodel.AccountSettingsViewModel;

public class AccountSettingsBinding extends AccountSettingsBaseBinding {

    /**
     * Describes the included layouts: a 14-slot binding array in which the view at slot 1 hosts
     * four copies of the settings item layout, placed at slots 10 to 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no extra views are located by id; all 14 slots come from the layout and the
     * includes above.
     */
    private static final SparseIntArray sViewsWithIds;

    // 0x1 defaultHead, 0x2 personalBg, 0x4 hotline, 0x8 avatarUrl, 0x10 userInfo, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 9 hold the plain views, from this scroll view down to versionText, skipping the
     * four row fields, which take slots 10 to 13.
     */
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    /**
     * Child bindings for the included rows; each gets a label on full rebind and a click command
     * from the view model, and nickname and signature also get a remark from the user info.
     */
    private final SettingsItemBinding nickNameItem;
    private final SettingsItemBinding signatureItem;
    private final SettingsItemBinding privacyItem;
    private final SettingsItemBinding cashItem;
    private final ConstraintLayout avatarLayout;
    private final ShapeableImageView avatarImage;
    private final ConstraintLayout backgroundLayout;
    private final ShapeableImageView backgroundImage;
    private final ConstraintLayout hotlineLayout;
    private final TextView phoneText;
    private final TextView serviceTimeText;
    private final TextView versionText;

    static {
        // The three arrays are parallel: entry i gives the layout name, its slot in the binding
        // array and its resource id, so they must keep the same length and order.
        String[] layouts = new String[]{"common_item_settings_layout", "common_item_settings_layout", "common_item_settings_layout", "common_item_settings_layout"};
        int[] indexes = new int[]{10, 11, 12, 13};
        int[] layoutIds = new int[]{com.galvirio.nft.common.R.layout.common_item_settings_layout, com.galvirio.nft.common.R.layout.common_item_settings_layout, com.galvirio.nft.common.R.layout.common_item_settings_layout, com.galvirio.nft.common.R.layout.common_item_settings_layout};
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 1 is the content LinearLayout, the parent of the four included rows.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = null;
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 14-element array whose indexes the private
        // constructor below relies on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that was used to map this view; the same step repeats for each plain view
        // below.
        this.scrollView.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.nickNameItem = (SettingsItemBinding) bindings[10];
        // Marks the row as a child of this binding, so the parent drives its rebinding.
        this.setContainedBinding(this.nickNameItem);
        this.signatureItem = (SettingsItemBinding) bindings[11];
        this.setContainedBinding(this.signatureItem);
        this.privacyItem = (SettingsItemBinding) bindings[12];
        this.setContainedBinding(this.privacyItem);
        this.cashItem = (SettingsItemBinding) bindings[13];
        this.setContainedBinding(this.cashItem);
        this.avatarLayout = (ConstraintLayout) bindings[2];
        this.avatarLayout.setTag((Object) null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag((Object) null);
        this.backgroundLayout = (ConstraintLayout) bindings[4];
        this.backgroundLayout.setTag((Object) null);
        this.backgroundImage = (ShapeableImageView) bindings[5];
        this.backgroundImage.setTag((Object) null);
        this.hotlineLayout = (ConstraintLayout) bindings[6];
        this.hotlineLayout.setTag((Object) null);
        this.phoneText = (TextView) bindings[7];
        this.phoneText.setTag((Object) null);
        this.serviceTimeText = (TextView) bindings[8];
        this.serviceTimeText.setTag((Object) null);
        this.versionText = (TextView) bindings[9];
        this.versionText.setTag((Object) null);
        this.setRootTag(root);
        // Sets the full-rebind bit and asks for the first pass, so every view is written once even
        // before a view model is set; with no view model all values stay null or 0.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock because every writer of mDirtyFlags takes the same
        // lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Even with no own bits set, a change pending inside any of the four rows still counts as
        // pending.
        if (this.nickNameItem.hasPendingBindings()) {
            return true;
        } else if (this.signatureItem.hasPendingBindings()) {
            return true;
        } else if (this.privacyItem.hasPendingBindings()) {
            return true;
        } else {
            return this.cashItem.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, since bit 0x40 alone satisfies every mask
            // tested in executeBindings (127, 96, 105, 98, 100, 112 and 64 all contain 64).
            this.mDirtyFlags = 64L;
        }

        // Rows are invalidated too, so their own bindings are fully rewritten on the same pass.
        this.nickNameItem.invalidateAll();
        this.signatureItem.invalidateAll();
        this.privacyItem.invalidateAll();
        this.cashItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals start null or 0 and keep those defaults when the view model, a field or a bean is
        // null, so views are cleared instead of left stale.
        AccountSettingsViewModel viewModel = this.viewModel;
        String personalSignature = null;
        String nickName = null;
        String serviceTime = null;
        String phone = null;
        String avatarUrl = null;
        int defaultHead = 0;
        String personalBg = null;
        BindingCommand avatarClick = null;
        BindingCommand backgroundClick = null;
        BindingCommand hotlineClick = null;
        BindingCommand versionClick = null;
        BindingCommand nickNameClick = null;
        BindingCommand signatureClick = null;
        BindingCommand privacyClick = null;
        BindingCommand clearCacheClick = null;
        // 127 is every bit; the nested tests pick which inputs to re-read, and each mask adds 0x20
        // and 0x40 (96) to its own field bit, so a new view model or a full rebind re-reads
        // everything.
        if ((dirtyFlags & 127L) != 0L) {
            // Commands are plain view-model fields, not observables, so they only change with the
            // view model itself or on full rebind.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                hotlineClick = viewModel.callHotlineCommand;
                avatarClick = viewModel.pickAvatarCommand;
                backgroundClick = viewModel.pickBgCommand;
                signatureClick = viewModel.modifySignCommand;
                clearCacheClick = viewModel.clearCacheCommand;
                versionClick = viewModel.logoutCommand;
                nickNameClick = viewModel.modifyNicknameCommand;
                privacyClick = viewModel.privacySettingsCommand;
            }

            // 105 is 0x40, 0x20, 0x8 and 0x1: the avatar depends on both the URL field and the
            // default-head field, so a change to either re-reads both.
            if ((dirtyFlags & 105L) != 0L) {
                ObservableField<Integer> defaultHeadField = null;
                ObservableField<String> avatarUrlField = null;
                if (viewModel != null) {
                    defaultHeadField = viewModel.defaultHead;
                    avatarUrlField = viewModel.avatarUrl;
                }

                // Registration ids must match the cases in onFieldChange; passing a null field
                // drops any earlier listener on that slot.
                this.updateRegistration(0, defaultHeadField);
                this.updateRegistration(3, avatarUrlField);
                Integer defaultHeadValue = defaultHeadField != null ? defaultHeadField.get() : null;
                avatarUrl = avatarUrlField != null ? avatarUrlField.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing default head is passed on as
                // 0.
                defaultHead = ViewDataBinding.safeUnbox(defaultHeadValue);
            }

            // 98 is 0x40, 0x20 and 0x2, the background URL bit.
            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> personalBgField = null;
                if (viewModel != null) {
                    personalBgField = viewModel.personalBgUrl;
                }

                this.updateRegistration(1, personalBgField);
                if (personalBgField != null) {
                    personalBg = personalBgField.get();
                }
            }

            // 100 is 0x40, 0x20 and 0x4; phone and service time come from the same hotline bean,
            // so both stay null when the field or the bean is null.
            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<CustomerHotlineBean> hotlineField = null;
                if (viewModel != null) {
                    hotlineField = viewModel.customerHotline;
                }

                this.updateRegistration(2, hotlineField);
                CustomerHotlineBean hotline = null;
                if (hotlineField != null) {
                    hotline = hotlineField.get();
                }

                if (hotline != null) {
                    serviceTime = hotline.getServiceTime();
                    phone = hotline.getPhone();
                }
            }

            // 112 is 0x40, 0x20 and 0x10; nickname and signature are read from one user info bean
            // and stay null without it.
            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<UserInfoBean> userInfoField = null;
                if (viewModel != null) {
                    userInfoField = viewModel.userInfo;
                }

                this.updateRegistration(4, userInfoField);
                UserInfoBean userInfo = null;
                if (userInfoField != null) {
                    userInfo = userInfoField.get();
                }

                if (userInfo != null) {
                    personalSignature = userInfo.getPersonalSignature();
                    nickName = userInfo.getNickName();
                }
            }
        }

        // Click handlers go to all eight targets only when the view model changes or on full
        // rebind; a null view model passes null commands.
        if ((dirtyFlags & 96L) != 0L) {
            this.nickNameItem.setClickListener(nickNameClick);
            this.signatureItem.setClickListener(signatureClick);
            this.privacyItem.setClickListener(privacyClick);
            this.cashItem.setClickListener(clearCacheClick);
            CommandBindingAdapter.onClickCommand(this.avatarLayout, avatarClick, false);
            CommandBindingAdapter.onClickCommand(this.backgroundLayout, backgroundClick, false);
            CommandBindingAdapter.onClickCommand(this.hotlineLayout, hotlineClick, false);
            CommandBindingAdapter.onClickCommand(this.versionText, versionClick, false);
        }

        // Row labels are fixed strings from resources, so they are set only on full rebind (0x40),
        // not on view-model changes.
        if ((dirtyFlags & 64L) != 0L) {
            this.nickNameItem.setTypeName(this.getRoot().getResources().getString(R.string.my_nick));
            this.signatureItem.setTypeName(this.getRoot().getResources().getString(R.string.my_signature));
            this.privacyItem.setTypeName(this.getRoot().getResources().getString(R.string.privacy_settings));
            this.cashItem.setTypeName(this.getRoot().getResources().getString(R.string.clear_cash));
        }

        // Runs on a user info change; e.g. dirtyFlags 0x10 gives 0x10 & 112 = 16, so only the two
        // remarks are rewritten from this block.
        if ((dirtyFlags & 112L) != 0L) {
            this.nickNameItem.setRemark(nickName);
            this.signatureItem.setRemark(personalSignature);
        }

        if ((dirtyFlags & 105L) != 0L) {
            // Re-runs on a change to either input; e.g. dirtyFlags 0x1 gives 0x1 & 105 = 1, so the
            // image is set again with the current URL as well as the new default head.
            ImageBindingAdapter.setImageUri(this.avatarImage, avatarUrl, defaultHead, 0, null);
        }

        if ((dirtyFlags & 98L) != 0L) {
            // The background passes 0 as the third argument, where the avatar passes defaultHead.
            ImageBindingAdapter.setImageUri(this.backgroundImage, personalBg, 0, 0, null);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextBindingAdapter.setText(this.phoneText, phone);
            TextBindingAdapter.setText(this.serviceTimeText, serviceTime);
        }

        // Rows are executed last, after the setters above, so they render the values just assigned
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.nickNameItem);
        ViewDataBinding.executeBindingsOn(this.signatureItem);
        ViewDataBinding.executeBindingsOn(this.privacyItem);
        ViewDataBinding.executeBindingsOn(this.cashItem);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings: 0 default head, 1 background,
        // 2 hotline, 3 avatar URL, 4 user info.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelDefaultHead((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelMPersonalBg((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelMCustomerHotlineBean((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelMAvatarUrl((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelMUserInfoBean((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDefaultHead(ObservableField<Integer> field, int fieldId) {
        // Only whole-field notifications (BR._all, which ObservableField.set sends) mark the bit;
        // any other id returns false, and only a true result makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x8 is tested only by the avatar mask 105.
     */
    private boolean onChangeViewModelMAvatarUrl(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x4 is tested only by the hotline mask 100.
     */
    private boolean onChangeViewModelMCustomerHotlineBean(ObservableField<CustomerHotlineBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x2 is tested only by the background mask 98.
     */
    private boolean onChangeViewModelMPersonalBg(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Bit 0x10 is tested only by the user info mask 112.
     */
    private boolean onChangeViewModelMUserInfoBean(ObservableField<UserInfoBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Rows get the same lifecycle owner as this binding, for any LiveData they observe.
        this.nickNameItem.setLifecycleOwner(lifecycleOwner);
        this.signatureItem.setLifecycleOwner(lifecycleOwner);
        this.privacyItem.setLifecycleOwner(lifecycleOwner);
        this.cashItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so callers can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((AccountSettingsViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(AccountSettingsViewModel viewModel) {
        // Stored before bit 0x20 is set, so the next pass reads the new view model and re-reads
        // every field and command from it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        // Tells listeners on this binding that the viewModel property changed, then requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
