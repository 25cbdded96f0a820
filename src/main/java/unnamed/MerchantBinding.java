/*
 * Binds a merchant screen to its view model: an avatar with a default head, name and income-total
 * text views, and three clickable areas for setting, bill menu and service. Setting the view
 * model, or a change in either of its two observed fields, sets bits in mDirtyFlags.
 * executeBindings snapshots and clears them and rewrites only the affected views. Two inverse
 * listeners carry text edits back into the merchant info bean, and they are attached only on a
 * full rebind. A scan icon, tab layout and view pager are looked up by id and handed to the base
 * class; executeBindings does not touch them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.MerchantInfoBean;
import com.alnoren.government.merchant.ui.viewmodel.MerchantViewModel;

public class MerchantBinding extends MerchantBaseBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout infoLayout;
    private final LinearLayout menuLayout;
    private final ShapeableImageView avatarImage;
    /**
     * Each inverse listener reads a text view's current text and stores it in the merchant info
     * bean, skipping silently when the view model, the field or the bean is null.
     */
    private InverseBindingListener merchantNameListener;
    private InverseBindingListener merchantIncomeListener;
    // 0x1 merchantInfo, 0x2 defaultHead, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags;
    private final TextView merchantNameText;
    private final TextView merchantIncomeText;
    private final LinearLayout bottomLayout;

    static {
        sIncludes = null;
        // These three views are found by id and placed at slots 7 to 9 of the 10-slot binding
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_scan, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public MerchantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MerchantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots: 0 merchant info, 1 default head.
        super(bindingComponent, root, 2, (ImageView) bindings[7], (LinearLayout) bindings[2], (TabLayout) bindings[8], (ViewPager) bindings[9]);
        // writes the edited merchant name back into the view model's bean
        this.merchantNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The text is read when the watcher fires, so the bean gets whatever the view
                // holds at that moment.
                String text = TextBindingAdapter.getTextString(MerchantBinding.this.merchantNameText);
                MerchantViewModel viewModel = MerchantBinding.this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    ObservableField<MerchantInfoBean> merchantInfoField = viewModel.merchantInfo;
                    boolean hasField = false;
                    if (merchantInfoField != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        // The bean is changed in place and the field's set is never called, so
                        // this write sends no notification through merchantInfo.
                        MerchantInfoBean merchantInfo = merchantInfoField.get();
                        boolean hasMerchantInfo = false;
                        if (merchantInfo != null) {
                            hasMerchantInfo = true;
                        }

                        if (hasMerchantInfo) {
                            merchantInfo.setMerchantName(text);
                        }
                    }
                }

            }
        };
        // writes the edited income total back into the view model's bean
        this.merchantIncomeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Same null chain as the name listener; only the bean setter differs.
                String text = TextBindingAdapter.getTextString(MerchantBinding.this.merchantIncomeText);
                MerchantViewModel viewModel = MerchantBinding.this.viewModel;
                boolean hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    ObservableField<MerchantInfoBean> merchantInfoField = viewModel.merchantInfo;
                    boolean hasField = false;
                    if (merchantInfoField != null) {
                        hasField = true;
                    }

                    if (hasField) {
                        MerchantInfoBean merchantInfo = merchantInfoField.get();
                        boolean hasMerchantInfo = false;
                        if (merchantInfo != null) {
                            hasMerchantInfo = true;
                        }

                        if (hasMerchantInfo) {
                            merchantInfo.setMerchantIncomeTotal(text);
                        }
                    }
                }

            }
        };
        // Every bit set here, then narrowed to the full-rebind bit by invalidateAll at the end of
        // the constructor.
        this.mDirtyFlags = -1L;
        // settingLayout is a base-class view; its tag is cleared like the local views.
        this.settingLayout.setTag((Object) null);
        this.infoLayout = (LinearLayout) bindings[0];
        this.infoLayout.setTag((Object) null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag((Object) null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag((Object) null);
        this.merchantNameText = (TextView) bindings[4];
        this.merchantNameText.setTag((Object) null);
        this.merchantIncomeText = (TextView) bindings[5];
        this.merchantIncomeText.setTag((Object) null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag((Object) null);
        this.setRootTag(root);
        // Requests the first full pass, which also installs the text watchers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings, so the own bits are the whole pending state.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies every mask in executeBindings (15, 12, 13 and 8 all contain it).
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read-and-clear under the lock keeps a change that lands during binding for the next
            // pass.
            this.mDirtyFlags = 0L;
        }

        MerchantViewModel viewModel = this.viewModel;
        BindingCommand menuClick = null;
        BindingCommand settingClick = null;
        BindingCommand bottomClick = null;
        String avatar = null;
        int defaultHead = 0;
        String merchantName = null;
        String merchantIncomeTotal = null;
        // 15 is every bit; both fields are re-registered and read on any change, because the
        // avatar needs the bean's avatar and the default head together.
        if ((dirtyFlags & 15L) != 0L) {
            // 12 is 0x8 and 0x4: commands change only with the view model or on full rebind.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                menuClick = viewModel.billCommand;
                settingClick = viewModel.settingCommand;
                bottomClick = viewModel.serviceCommand;
            }

            ObservableField<MerchantInfoBean> merchantInfoField = null;
            ObservableField<Integer> defaultHeadField = null;
            if (viewModel != null) {
                merchantInfoField = viewModel.merchantInfo;
                defaultHeadField = viewModel.defaultHead;
            }

            // Registration ids 0 and 1 must match the cases in onFieldChange; a null field clears
            // that slot's listener.
            this.updateRegistration(0, merchantInfoField);
            this.updateRegistration(1, defaultHeadField);
            MerchantInfoBean merchantInfo = null;
            if (merchantInfoField != null) {
                merchantInfo = merchantInfoField.get();
            }

            Integer defaultHeadValue = null;
            if (defaultHeadField != null) {
                defaultHeadValue = defaultHeadField.get();
            }

            if (merchantInfo != null) {
                avatar = merchantInfo.getAvater();
            }

            // A null default head unboxes to 0.
            defaultHead = ViewDataBinding.safeUnbox(defaultHeadValue);
            // 13 is 0x8, 0x4 and 0x1, leaving out 0x2; e.g. dirtyFlags 0x2 gives 0x2 & 13 = 0, so
            // a default-head change alone leaves the texts as they are, while the avatar mask 15
            // still matches.
            if ((dirtyFlags & 13L) != 0L && merchantInfo != null) {
                merchantName = merchantInfo.getMerchantName();
                merchantIncomeTotal = merchantInfo.getMerchantIncomeTotal();
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            CommandBindingAdapter.onClickCommand(this.settingLayout, settingClick, false);
            CommandBindingAdapter.onClickCommand(this.menuLayout, menuClick, false);
            CommandBindingAdapter.onClickCommand(this.bottomLayout, bottomClick, false);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // Runs for any bit, since the avatar uses both the bean's avatar and the default head.
            ImageBindingAdapter.setImageUri(this.avatarImage, avatar, defaultHead, 0, null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextBindingAdapter.setText(this.merchantNameText, merchantName);
            TextBindingAdapter.setText(this.merchantIncomeText, merchantIncomeTotal);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Watchers are attached only on full rebind, so data changes alone do not re-attach
            // them.
            TextBindingAdapter.setTextWatcher(this.merchantNameText, null, null, null, this.merchantNameListener);
            TextBindingAdapter.setTextWatcher(this.merchantIncomeText, null, null, null, this.merchantIncomeListener);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id from executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelMMerchantInfoBean((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelDefaultHead((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMMerchantInfoBean(ObservableField<MerchantInfoBean> field, int fieldId) {
        // Only BR._all, sent by ObservableField.set, marks 0x1; changing the bean's properties
        // without re-setting the field does not.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelDefaultHead(ObservableField<Integer> field, int fieldId) {
        // Bit 0x2 matches only the 15 mask, so only the avatar is set again.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids, so callers can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            this.setViewModel((MerchantViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(MerchantViewModel viewModel) {
        // Bit 0x4 re-reads commands, texts and the avatar; notifyPropertyChanged informs observers
        // of this binding before the rebind is requested.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
