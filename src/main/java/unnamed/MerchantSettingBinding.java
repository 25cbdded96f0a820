/*
 * Keeps the merchant settings screen in sync with a SettingViewModel. Four clickable rows get the
 * model's commands, an image shows the avatar, and two text views show the merchant name and admin
 * count in both directions. Each change, whether from setViewModel or from one of four observed
 * ObservableFields, sets a bit in mDirtyFlags under the instance lock. executeBindings then takes
 * and clears those bits, pushes only the affected values and re-registers the fields it reads. Two
 * inverse listeners carry text edits back into the same fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.ui.viewmodel.SettingViewModel;

public class MerchantSettingBinding extends BindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id map, all eight view slots are filled from the binding tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private InverseBindingListener adminCntcomAndroidxDatabindingInverseBindingListener;
    private InverseBindingListener nameTextandroidTextAttrChanged;
    /**
     * Pending-update bits; every access after the constructor's first write happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ShapeableImageView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    /**
     * Only a whole-field notification (BR._all) marks admin count bit 4. Other property ids are
     * ignored, and returning false tells the framework that no rebind is needed.
     */
    private boolean onChangeViewModelAdminCnt(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule for the adminFlag field, marking bit 2 so that the avatar image is rebound.
     */
    private boolean onChangeViewModelDefaultHead(ObservableField<Integer> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Marks bit 8, which shares mask 0x3a with bit 2, so a change to either recomputes both the
     * avatar URL and the default head.
     */
    private boolean onChangeViewModelMAvatarUrl(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Marks bit 1, which only the name text step (mask 0x31) tests.
     */
    private boolean onChangeViewModelMName(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Dirty bits: 1 name, 2 default head, 4 admin count, 8 avatar url, 16 view model, 32 all.
    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets a fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingViewModel settingViewModel = this.viewModel;
        BindingCommand avatarCommand;
        BindingCommand subAccountCommand;
        BindingCommand logoutCommand;
        BindingCommand editNameCommand;
        String merchantName;
        String avatarUrl;
        int defaultHead;
        String adminCount;
        // Each mask below is one field's own bit plus 16 (new view model) and 32 (full
        // invalidate). Example: only the avatar URL changed, so flags = 8. Then 8 & 0x3a runs the
        // image step, while 8 & 0x31 and 8 & 0x34 are zero, so both texts are left alone.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Commands are read only for a new view model or a full invalidate; otherwise they
            // stay null, but they are not applied below either.
            if ((dirtyFlags & 0x30L) != 0L && settingViewModel != null) {
                avatarCommand = settingViewModel.avatarCommand;
                subAccountCommand = settingViewModel.subAccountCommand;
                logoutCommand = settingViewModel.logoutCommand;
                editNameCommand = settingViewModel.editNameCommand;
            } else {
                avatarCommand = null;
                subAccountCommand = null;
                logoutCommand = null;
                editNameCommand = null;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> merchantNameField;
                if (settingViewModel != null) {
                    merchantNameField = settingViewModel.merchantName;
                } else {
                    merchantNameField = null;
                }
                // Slot 0 matches case 0 in onFieldChange, so later changes to this field call
                // back; passing null drops any earlier registration in that slot.
                updateRegistration(0, merchantNameField);
                if (merchantNameField != null) {
                    merchantName = merchantNameField.get();
                } else {
                    merchantName = null;
                }
            } else {
                merchantName = null;
            }
            if ((dirtyFlags & 0x3aL) != 0L) {
                ObservableField<Integer> adminFlagField;
                ObservableField<String> avatarField;
                if (settingViewModel != null) {
                    adminFlagField = settingViewModel.adminFlag;
                    avatarField = settingViewModel.avatar;
                } else {
                    adminFlagField = null;
                    avatarField = null;
                }
                // Slots 1 and 3 match the default head and avatar cases in onFieldChange.
                updateRegistration(1, adminFlagField);
                updateRegistration(3, avatarField);
                Integer adminFlagValue = adminFlagField != null ? adminFlagField.get() : null;
                avatarUrl = avatarField != null ? avatarField.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing field or value gives
                // defaultHead 0.
                defaultHead = ViewDataBinding.safeUnbox(adminFlagValue);
            } else {
                defaultHead = 0;
                avatarUrl = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> adminCountField;
                if (settingViewModel != null) {
                    adminCountField = settingViewModel.adminCount;
                } else {
                    adminCountField = null;
                }
                updateRegistration(2, adminCountField);
                if (adminCountField != null) {
                    adminCount = adminCountField.get();
                } else {
                    adminCount = null;
                }
            } else {
                adminCount = null;
            }
        } else {
            adminCount = null;
            avatarCommand = null;
            subAccountCommand = null;
            logoutCommand = null;
            defaultHead = 0;
            avatarUrl = null;
            editNameCommand = null;
            merchantName = null;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            ClickBindings.onClickCommand(this.mboundView1, avatarCommand, false);
            ClickBindings.onClickCommand(this.mboundView3, editNameCommand, false);
            ClickBindings.onClickCommand(this.mboundView5, subAccountCommand, false);
            ClickBindings.onClickCommand(this.mboundView7, logoutCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0L) {
            // The URL and the unboxed adminFlag value are passed together, so a change to either
            // field redraws the image.
            ImageBindings.setImageUri(this.mboundView2, avatarUrl, defaultHead, 0, null);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextBindings.setText(this.mboundView4, merchantName);
        }
        // The watchers that feed the inverse listeners are installed only on a full invalidate
        // (bit 32), which the constructor triggers. They are therefore attached once and not again
        // on each value change.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextBindings.setTextWatcher(this.mboundView4, null, null, null, this.nameTextandroidTextAttrChanged);
            TextBindings.setTextWatcher(this.mboundView6, null, null, null, this.adminCntcomAndroidxDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextBindings.setText(this.mboundView6, adminCount);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateRegistration in executeBindings, and i2 is the property id
        // passed on to the handlers.
        if (i == 0) {
            return onChangeViewModelMName((ObservableField) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelDefaultHead((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelAdminCnt((ObservableField) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelMAvatarUrl((ObservableField) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them in, because bit 32 alone already selects
            // every step in executeBindings.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public MerchantSettingBinding(DataBindingComponent fVar, View view) {
        // Maps eight views, indexes 0 to 7, which match the mboundView fields.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 8, sIncludes, sViewsWithIds));
    }

    private MerchantSettingBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        // 4 is the number of observed local fields, slots 0 to 3.
        super(fVar, view, 4);
        this.nameTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                SettingViewModel settingViewModel;
                // Reads the name view's current text and writes it into merchantName; does nothing
                // when there is no view model or no field.
                String textString = TextBindings.getTextString(MerchantSettingBinding.this.mboundView4);
                SettingViewModel settingViewModel2 = MerchantSettingBinding.this.viewModel;
                if ((settingViewModel2 != null ? 1 : 0) == 0 || (settingViewModel = settingViewModel2) == null) {
                    return;
                }
                ObservableField<String> observableField = settingViewModel.merchantName;
                if ((observableField != null ? 1 : 0) != 0) {
                    observableField.set(textString);
                }
            }
        };
        this.adminCntcomAndroidxDatabindingInverseBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                SettingViewModel settingViewModel;
                // Same write-back, from the admin count view into adminCount.
                String textString = TextBindings.getTextString(MerchantSettingBinding.this.mboundView6);
                SettingViewModel settingViewModel2 = MerchantSettingBinding.this.viewModel;
                if ((settingViewModel2 != null ? 1 : 0) == 0 || (settingViewModel = settingViewModel2) == null) {
                    return;
                }
                ObservableField<String> observableField = settingViewModel.adminCount;
                if ((observableField != null ? 1 : 0) != 0) {
                    observableField.set(textString);
                }
            }
        };
        // This all-ones value is replaced by invalidateAll at the end of the constructor, which
        // sets 32 and requests the first rebind.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) objArr[2];
        this.mboundView2 = shapeableImageView;
        shapeableImageView.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[3];
        this.mboundView3 = linearLayout3;
        linearLayout3.setTag(null);
        TextView textView = (TextView) objArr[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        LinearLayout linearLayout4 = (LinearLayout) objArr[5];
        this.mboundView5 = linearLayout4;
        linearLayout4.setTag(null);
        TextView textView2 = (TextView) objArr[6];
        this.mboundView6 = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[7];
        this.mboundView7 = textView3;
        textView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts only the viewModel id; false tells the caller that this layout has no other
        // variable.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((SettingViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(SettingViewModel settingViewModel) {
        this.viewModel = settingViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read every field from the new model and move the
            // registrations to its ObservableFields.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
