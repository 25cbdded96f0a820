/*
 * Data binding for a personal homepage rooted at a CoordinatorLayout. It fills a background image,
 * avatar, nickname, like count, follow count and personal sign from the view model's homePageInfo
 * bean, and passes the unboxed defaultHead value as the third argument of the avatar's image
 * adapter. It also attaches the follow-list and share commands to click targets and routes the
 * settings button to viewModel.finish(). Two observable fields are watched: homePageInfo in slot 0
 * (flag 0x1) and defaultHead in slot 1 (flag 0x2). A new view model sets 0x4 and invalidateAll
 * sets 0x8, and executeBindings clears the flags under the lock and uses masks to decide which
 * views to touch.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements CallbackClickListener.ClickCallback so that a settings button click comes back through
 * _internalCallbackOnClick with source id 1.
 */
public class PersonalHomepageBinding2 extends PersonalHomepageBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray mViewsWithIds;
    static {
        // Id-only views take slots 10 to 18, and slots 0 to 9 are found by binding tags. The
        // private constructor hands slot 5 and slots 10 to 18 to the superclass and keeps the rest
        // here.
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(com.alnoren.government.mine.R.id.appbar, 10);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.collapsing_tool_bar, 11);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.tv_user_set, 12);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.v_line, 13);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.tool_bar, 14);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.tv_title, 15);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.refreshLayout, 16);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.tab_layout, 17);
        mViewsWithIds.put(com.alnoren.government.mine.R.id.viewPager, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    @NonNull
    private final android.widget.ImageView mBackgroundImage;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mAvatar;
    @NonNull
    private final android.widget.TextView mNickName;
    @NonNull
    private final android.widget.TextView mCountLike;
    @NonNull
    private final android.widget.TextView mFollowButton;
    @NonNull
    private final android.widget.TextView mPersonalSign;
    @NonNull
    private final android.widget.ImageView mSettingsButton;
    @NonNull
    private final android.widget.ImageView mMessageButton;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public PersonalHomepageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots in all: the root, nine tagged views and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, mIncludes, mViewsWithIds));
    }
    private PersonalHomepageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable-field slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.galvirio.nft.common.widget.tablayout.LsstTabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mBackgroundImage = (android.widget.ImageView) bindings[1];
        this.mBackgroundImage.setTag(null);
        this.mAvatar = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mAvatar.setTag(null);
        this.mNickName = (android.widget.TextView) bindings[3];
        this.mNickName.setTag(null);
        this.mCountLike = (android.widget.TextView) bindings[4];
        this.mCountLike.setTag(null);
        this.mFollowButton = (android.widget.TextView) bindings[6];
        this.mFollowButton.setTag(null);
        this.mPersonalSign = (android.widget.TextView) bindings[7];
        this.mPersonalSign.setTag(null);
        this.mSettingsButton = (android.widget.ImageView) bindings[8];
        this.mSettingsButton.setTag(null);
        this.mMessageButton = (android.widget.ImageView) bindings[9];
        this.mMessageButton.setTag(null);
        // mCountFollow is declared in the superclass; its binding tag is cleared like those of the
        // views held here.
        this.mCountFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask in executeBindings (0xf, 0xd, 0xc and 0x8), so
                // invalidation refreshes all views and reattaches the settings listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alnoren.government.mine.BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xf, 0xd and 0xc masks but not in 0x8, so a new view model refreshes
            // data and commands but leaves the settings listener as it is; that listener reads
            // this.viewModel at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alnoren.government.mine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds homePageInfo and slot 1 defaultHead, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMData((androidx.databinding.ObservableField<com.alnoren.government.mine.bean.PersonalHomePageBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultHead((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMData(androidx.databinding.ObservableField<com.alnoren.government.mine.bean.PersonalHomePageBean> ViewModelMData, int fieldId) {
        // Only a whole-value change (_all id) is treated as dirty; returning true lets the base
        // class schedule a rebind.
        if (fieldId == com.alnoren.government.mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultHead(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDefaultHead, int fieldId) {
        // Same rule for defaultHead, with its own flag 0x2 so that among the view updates only the
        // avatar is redone.
        if (fieldId == com.alnoren.government.mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes arriving during the updates below set new
            // flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDataGetPersonalBg = null;
        java.lang.String viewModelMDataGetAvatarUrl = null;
        BindingCommand viewModelShareCommand = null;
        java.lang.String viewModelMDataGetPersonalSign = null;
        java.lang.String viewModelMDataGetNickName = null;
        java.lang.String viewModelMDataGetCountFollow = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDefaultHead = null;
        com.alnoren.government.mine.bean.PersonalHomePageBean viewModelMData = null;
        androidx.databinding.ObservableField<com.alnoren.government.mine.bean.PersonalHomePageBean> viewModelHomePageInfo = null;
        java.lang.String viewModelMDataGetCountLike = null;
        BindingCommand viewModelFollowListCommand = null;
        com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelDefaultHeadGet = null;
        int viewModelMDataGetPersonalBgViewBindingDefaultResId = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The two commands are read only when the view model was replaced or everything was
            // invalidated; a field change alone leaves them null and also skips the click bindings
            // below.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.followListCommand
                    viewModelFollowListCommand = viewModel.followListCommand;
                }
            }
                // Both observable fields are re-read on every pass that has any flag set, so slots
                // 0 and 1 are re-registered against the current view model's fields.
                if (viewModel != null) {
                    // read viewModel.homePageInfo
                    viewModelHomePageInfo = viewModel.homePageInfo;
                    // read viewModel.defaultHead
                    viewModelDefaultHead = viewModel.defaultHead;
                }
            updateRegistration(0, viewModelHomePageInfo);
            updateRegistration(1, viewModelDefaultHead);


                if (viewModelHomePageInfo != null) {
                    // read viewModel.homePageInfo.get()
                    viewModelMData = viewModelHomePageInfo.get();
                }
                // A null default head stays null here and is turned into 0 by safeUnbox further
                // down, so the avatar adapter then receives 0.
                if (viewModelDefaultHead != null) {
                    // read viewModel.defaultHead.get()
                    viewModelDefaultHeadGet = viewModelDefaultHead.get();
                }


                if (viewModelMData != null) {
                    // read viewModel.homePageInfo.get().nickName
                    viewModelMDataGetNickName = viewModelMData.getNickName();
                    // read viewModel.homePageInfo.get().personalBg
                    viewModelMDataGetPersonalBg = viewModelMData.getPersonalBg();
                    // read viewModel.homePageInfo.get().countLike
                    viewModelMDataGetCountLike = viewModelMData.getCountLike();
                    // read viewModel.homePageInfo.get().countFollow
                    viewModelMDataGetCountFollow = viewModelMData.getCountFollow();
                    // read viewModel.homePageInfo.get().personalSign
                    viewModelMDataGetPersonalSign = viewModelMData.getPersonalSign();
                    // read viewModel.homePageInfo.get().avatarUrl
                    viewModelMDataGetAvatarUrl = viewModelMData.getAvatarUrl();
                }
                // read ViewDataBinding.safeUnbox(viewModel.defaultHead.get())
                viewModelMDataGetPersonalBgViewBindingDefaultResId = ViewDataBinding.safeUnbox(viewModelDefaultHeadGet);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for flags 0x1, 0x4 and 0x8 but not 0x2: with flags 0x2 only, 0x2 & 0xd is 0, so
            // a default-head change does not touch the background or the texts.
            ImageBindingAdapter.setImageUri(this.mBackgroundImage, viewModelMDataGetPersonalBg, 0, 0, null);
            TextViewBindingAdapter.setText(this.mNickName, viewModelMDataGetNickName);
            TextViewBindingAdapter.setText(this.mCountLike, viewModelMDataGetCountLike);
            TextViewBindingAdapter.setText(this.mPersonalSign, viewModelMDataGetPersonalSign);
            TextViewBindingAdapter.setText(this.mCountFollow, viewModelMDataGetCountFollow);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The avatar depends on both the bean and the default head, hence the full 0xf mask;
            // with flags 0x2, 0x2 & 0xf is 2, so among the view updates only this one runs.
            ImageBindingAdapter.setImageUri(this.mAvatar, viewModelMDataGetAvatarUrl, viewModelMDataGetPersonalBgViewBindingDefaultResId, 0, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The follow button and the follow count both run the follow-list command; the message
            // button runs the share command.
            ClickBindings.onClickCommand(this.mFollowButton, viewModelFollowListCommand, false);
            ClickBindings.onClickCommand(this.mMessageButton, viewModelShareCommand, false);
            ClickBindings.onClickCommand(this.mCountFollow, viewModelFollowListCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidation, since the callback object does not change with the
            // view model.
            this.mSettingsButton.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since this binding creates only one callback; with no view
        // model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homePageInfo
        flag 1 (0x2L): viewModel.defaultHead
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
