/*
 * Binds a CollectionsViewModel to the collections header views: click commands on three icons and
 * one text, the avatar image, nickname and address text, address icon visibility, and visibility
 * of an auth container. Changes are recorded as bits in mDirtyFlags. Setting the model,
 * invalidateAll, or a change reported by the observed defaultHead, userInfo or isAuth fields each
 * sets a bit and leads to a rebind. executeBindings then reads and clears the bits under the lock
 * and updates only the views whose mask matches. Registration slots 0, 1 and 2 passed to
 * updateRegistration match the cases in onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsViewModel;
import com.alnoren.government.collections.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentCollectionsBinding extends CollectionsFragmentBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 9 to 14, which the private constructor casts and hands to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this); bits 32 and above are never stored here,
     * only set on executeBindings' local copy.
     */
    private long mDirtyFlags;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final ShapeableImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final LinearLayoutCompat mboundView7;
    private final TextView mboundView8;
    private final LinearLayoutCompat rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to update.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit, and every mask in executeBindings (0x18, 0x1b, 0x1a,
            // 0x1c) contains it, so all view groups rebind.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel belongs to this binding; any other id returns false so the caller
        // knows it was not applied.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CollectionsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CollectionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is also in every apply mask, so a new model rebinds the commands and all three
            // observed values.
            this.mDirtyFlags |= 8;
        }
        // Observers of this binding's viewModel property are told about the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for defaultHead, 1 for userInfo,
        // 2 for isAuth; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDefaultHead((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMUserInfoBean((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMIsAuth((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDefaultHead(ObservableField<Integer> observableField, int fieldId) {
        // Only a whole-object (BR._all) notification marks the avatar dirty; any other field id is
        // ignored and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMUserInfoBean(ObservableField<UserInfoBean> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds both the avatar mask 0x1b and the nickname and address mask 0x1a.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMIsAuth(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds only the auth container mask 0x1c.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    // Dirty flag bits: 1 default head, 2 user info, 4 auth state, 8 view model, 16 invalidate all.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a change arriving mid-bind sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectionsViewModel viewModel = this.viewModel;
        BindingCommand extraIconClickCommand;
        BindingCommand textClickCommand;
        BindingCommand mainIconClickCommand;
        BindingCommand addressIconClickCommand;
        int defaultHeadRes;
        String avatarUrl;
        String nickName;
        int authVisibility;
        int addressVisibility;
        String addressDes;
        // 0x1f covers bits 1 to 16; when none is set every value keeps its default and, as the
        // later masks are subsets, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Commands depend only on the model and full invalidation; a null model gives null
            // commands, which are still passed to the click adapter.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                extraIconClickCommand = viewModel.messageCenterCommand;
                textClickCommand = viewModel.realNameCommand;
                mainIconClickCommand = viewModel.shareUserCommand;
                addressIconClickCommand = viewModel.copyAddressCommand;
            } else {
                extraIconClickCommand = null;
                textClickCommand = null;
                mainIconClickCommand = null;
                addressIconClickCommand = null;
            }
            // The avatar depends on defaultHead (1), userInfo (2), the model (8) and
            // invalidate-all (16).
            if ((dirtyFlags & 0x1bL) != 0L) {
                ObservableField<Integer> defaultHead;
                ObservableField<UserInfoBean> userInfoField;
                if (viewModel != null) {
                    defaultHead = viewModel.defaultHead;
                    userInfoField = viewModel.userInfo;
                } else {
                    userInfoField = null;
                    defaultHead = null;
                }
                // Registering on every pass points slots 0 and 1 at the current model's fields, so
                // their later changes reach onFieldChange.
                updateRegistration(0, defaultHead);
                updateRegistration(1, userInfoField);
                Integer defaultHeadValue = defaultHead != null ? defaultHead.get() : null;
                UserInfoBean userInfo;
                if (userInfoField != null) {
                    userInfo = userInfoField.get();
                } else {
                    userInfo = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing default head yields resource
                // value 0.
                defaultHeadRes = ViewDataBinding.safeUnbox(defaultHeadValue);
                avatarUrl = userInfo != null ? userInfo.getAvatarUrl() : null;
                // 0x1a leaves out the defaultHead bit: a change with flags 1 passes 0x1b but not
                // 0x1a, so only the avatar is redrawn.
                long userInfoDirty = dirtyFlags & 0x1aL;
                if (userInfoDirty != 0L) {
                    boolean noAddress;
                    if (userInfo != null) {
                        noAddress = userInfo.isNoAddress();
                        addressDes = userInfo.getAddressDes();
                        nickName = userInfo.getNickName();
                    } else {
                        nickName = null;
                        noAddress = false;
                        addressDes = null;
                    }
                    if (userInfoDirty != 0L) {
                        // Bits 64 and 32 only record which branch ran; none of the apply masks
                        // below tests them.
                        dirtyFlags |= noAddress ? 64L : 32L;
                    }
                    // A null userInfo counts as having an address, so the address icon stays
                    // visible beside null text.
                    addressVisibility = noAddress ? View.GONE : View.VISIBLE;
                } else {
                    nickName = null;
                    addressVisibility = 0;
                    addressDes = null;
                }
            } else {
                nickName = null;
                defaultHeadRes = 0;
                avatarUrl = null;
                addressVisibility = 0;
                addressDes = null;
            }
            // The auth container depends on isAuth (4), the model (8) and invalidate-all (16).
            long authDirty = dirtyFlags & 0x1cL;
            if (authDirty != 0L) {
                ObservableBoolean isAuth;
                if (viewModel != null) {
                    isAuth = viewModel.isAuth;
                } else {
                    isAuth = null;
                }
                updateRegistration(2, isAuth);
                boolean authed;
                if (isAuth != null) {
                    authed = isAuth.get();
                } else {
                    authed = false;
                }
                if (authDirty != 0L) {
                    // Bits 256 and 128 likewise only mark the branch and are never tested.
                    dirtyFlags |= authed ? 256L : 128L;
                }
                // Authenticated users get the container GONE; a null isAuth reads as false, so the
                // container shows.
                authVisibility = authed ? View.GONE : View.VISIBLE;
            } else {
                authVisibility = 0;
            }
        } else {
            authVisibility = 0;
            extraIconClickCommand = null;
            textClickCommand = null;
            mainIconClickCommand = null;
            addressVisibility = 0;
            addressDes = null;
            nickName = null;
            defaultHeadRes = 0;
            addressIconClickCommand = null;
            avatarUrl = null;
        }
        // Each apply block tests the same mask its values were computed under, so defaults are
        // never written over live values.
        if ((dirtyFlags & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.mboundView1, mainIconClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, extraIconClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, addressIconClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, textClickCommand, false);
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            ImageViewAdapter.setImageUri(this.mboundView3, avatarUrl, defaultHeadRes, 0, null);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextBindingAdapter.setText(this.mboundView4, nickName);
            TextBindingAdapter.setText(this.mboundView5, addressDes);
            this.mboundView6.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.mboundView7.setVisibility(authVisibility);
        }
    }

    /**
     * 15 is the number of binding slots mapBindings fills: tagged views 0 to 8 and id-mapped views
     * 9 to 14.
     */
    public FragmentCollectionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots; the id-mapped views become fields of the
        // superclass.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[11], (BannerViewPager) bindings[12], (SmartRefreshLayout) bindings[10], (LsstTabLayout) bindings[13], (TextView) bindings[9], (ViewPager) bindings[14]);
        // All bits are set first, though invalidateAll below replaces them with the single bit 16.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        // Each view's tag, used by mapBindings to find it, is cleared once the view is held in a
        // field.
        linearLayoutCompat.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[2];
        this.mboundView2 = imageView2;
        imageView2.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
        this.mboundView3 = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        this.mboundView5 = textView2;
        textView2.setTag(null);
        ImageView imageView3 = (ImageView) bindings[6];
        this.mboundView6 = imageView3;
        imageView3.setTag(null);
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[7];
        this.mboundView7 = linearLayoutCompat2;
        linearLayoutCompat2.setTag(null);
        TextView textView3 = (TextView) bindings[8];
        this.mboundView8 = textView3;
        textView3.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind so every view gets its values.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_toolbar_title, 9);
        sparseIntArray.put(R.id.refreshLayout, 10);
        sparseIntArray.put(R.id.appbar, 11);
        sparseIntArray.put(R.id.bannerViewPager, 12);
        sparseIntArray.put(R.id.tab_layout, 13);
        sparseIntArray.put(R.id.viewPager, 14);
    }
}
