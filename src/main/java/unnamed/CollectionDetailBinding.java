/*
 * Binds a collection-detail layout to a CollectionDetailViewModel. The constructor takes the views
 * out of the inflated tree. setViewModel and the observable callbacks then set bits in
 * mDirtyFlags, and executeBindings later reads the view model and writes only the values whose
 * bits are set into the views. Six observables are watched: four string fields, the collection
 * LiveData and the theme item list, each under a local field id that matches its dirty bit. The
 * dirty word is shared between callers and the binding pass, so reads and writes of it in this
 * class happen under the instance lock. Clicks on the back icon come back through
 * _internalCallbackOnClick, while the other clickable views get BindingCommand objects from the
 * view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.ui.viewmodel.CollectionDetailViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CollectionDetailBinding extends ActivityCollectionDetailBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * No included layouts, so mapBindings gets null here and the binding array is filled only from
     * the view tree and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the binding array; slots 17 to 25 come from this table, and
     * the lower slots hold the views whose tags the private constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alnoren.government.mine.R.id.appbar, 17);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.collapsing_tool_bar, 18);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_price_1, 19);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tv_count_down, 20);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.ll_appointment, 21);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.tool_bar, 22);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.iv_final, 23);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.webview, 24);
        sViewsWithIds.put(com.alnoren.government.mine.R.id.iv_collection, 25);
    }

    // dirty flag bits: 0x1 lotsTime, 0x2 buyTime, 0x4 mCollectionBean, 0x8 noticeTime,
    // 0x10 preStartTime, 0x20 mThemeItems, 0x40 viewModel, 0x80 full rebind
    private long mDirtyFlags;
    /**
     * One listener, built in the constructor and attached to the back icon on each full rebind;
     * its clicks reach _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener mBackClickListener;

    /**
     * Views bound directly by this class; recyclerView, titleText, priceText and statusText are
     * also bound but are fields reached through the superclass.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    private final android.widget.TextView mTvName;
    private final android.widget.ImageView mIvBack;
    private final android.widget.ImageView mIvShare;
    private final android.widget.TextView mBtnBuy;
    private final android.widget.TextView mTvAmount;
    private final android.widget.TextView mTvLtCount;
    private final android.widget.TextView mTvPrice;
    private final android.widget.TextView mTvSubCount;
    private final android.widget.TextView mTvPreStart;
    private final android.widget.TextView mTvLots;
    private final android.widget.TextView mTvNotice;
    private final android.widget.TextView mTvBuyTime;

    public CollectionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 26 must exceed every slot number used, here up to 25 for iv_collection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CollectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable field ids, 0 through 5, that onFieldChange and
        // the registration calls in executeBindings share.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
                , (android.widget.ImageView) bindings[25]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[22]
                , (com.galvirio.nft.common.widget.CountDownTextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.webkit.WebView) bindings[24]
        );
        // All bits set, so hasPendingBindings reports true from here on; invalidateAll at the end
        // of the constructor then narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag mapBindings used to locate this view; the same is done for every view
        // this class binds.
        this.recyclerView.setTag(null);
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[1];
        this.mTvName.setTag(null);
        this.mIvBack = (android.widget.ImageView) bindings[11];
        this.mIvBack.setTag(null);
        this.mIvShare = (android.widget.ImageView) bindings[13];
        this.mIvShare.setTag(null);
        this.mBtnBuy = (android.widget.TextView) bindings[16];
        this.mBtnBuy.setTag(null);
        this.mTvAmount = (android.widget.TextView) bindings[2];
        this.mTvAmount.setTag(null);
        this.mTvLtCount = (android.widget.TextView) bindings[3];
        this.mTvLtCount.setTag(null);
        this.mTvPrice = (android.widget.TextView) bindings[4];
        this.mTvPrice.setTag(null);
        this.mTvSubCount = (android.widget.TextView) bindings[5];
        this.mTvSubCount.setTag(null);
        this.mTvPreStart = (android.widget.TextView) bindings[6];
        this.mTvPreStart.setTag(null);
        this.mTvLots = (android.widget.TextView) bindings[7];
        this.mTvLots.setTag(null);
        this.mTvNotice = (android.widget.TextView) bindings[8];
        this.mTvNotice.setTag(null);
        this.mTvBuyTime = (android.widget.TextView) bindings[9];
        this.mTvBuyTime.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This object is the callback, and the 1 comes back as sourceId, which
        // _internalCallbackOnClick does not inspect.
        mBackClickListener = new PositionClickListener(this, 1);
        // Sets only 0x80 and schedules a pass; every mask in executeBindings includes 0x80, so the
        // first pass binds every view and attaches the back listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag word under the same lock the setters and executeBindings write it under.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits are dropped, which loses nothing because 0x80
            // alone selects every section of executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CollectionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CollectionDetailViewModel viewModel) {
        // Stored before the bit is raised, so a pass started by the rebind request reads the new
        // view model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every section mask except the back-listener one, so a new view model
            // re-reads every observable, command and text; for example 0x40 & 0xc8 is non-zero, so
            // the notice text is refreshed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules a pass rather than binding at once, so several setter calls can
        // be served by one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case sets bit 1 << id; for example id 3, noticeTime, sets 0x8.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLotsTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBuyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelMCollectionBean((androidx.lifecycle.MutableLiveData<com.alnoren.government.mine.bean.CollectionBean>) object, fieldId);
            case 3:
                return onChangeViewModelNoticeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPreStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMThemeItems((androidx.databinding.ObservableList<com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLotsTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLotsTime, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty and returns true; a change
        // reported for any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyTime(androidx.databinding.ObservableField<java.lang.String> ViewModelBuyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCollectionBean(androidx.lifecycle.MutableLiveData<com.alnoren.government.mine.bean.CollectionBean> ViewModelMCollectionBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPreStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which matches only the 0xe0 section, so a list change re-reads the list and
     * rebinds the RecyclerView adapter without touching any text.
     */
    private boolean onChangeViewModelMThemeItems(androidx.databinding.ObservableList<com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel> ViewModelMThemeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.alnoren.government.mine.ui.viewmodel.CollectionDetailViewModel viewModel = this.viewModel;
        // Each value starts as null, false or 0 and keeps that default when the view model or its
        // source is null, so views are reset to empty rather than left showing old data.
        java.lang.String viewModelMCollectionBeanShowTime = null;
        BindingCommand viewModelShareCommand = null;
        java.lang.String viewModelMCollectionBeanPrice = null;
        BindingCommand viewModelBuyCommand = null;
        int viewModelMCollectionBeanIsGoneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBuyTime = null;
        java.lang.String viewModelMCollectionBeanSubCount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel> viewModelMThemeItems = null;
        java.lang.String viewModelMCollectionBeanName = null;
        android.graphics.drawable.Drawable viewModelDrawableBtnBuy = null;
        BindingCommand viewModelInviteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLotsTime = null;
        java.lang.String viewModelLotsTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreStartTime = null;
        java.lang.String viewModelNoticeTimeGet = null;
        java.lang.String viewModelMCollectionBeanAmount = null;
        BindingCommand viewModelCirculationCommand = null;
        androidx.lifecycle.MutableLiveData<com.alnoren.government.mine.bean.CollectionBean> viewModelMCollectionBean = null;
        com.alnoren.government.mine.bean.CollectionBean viewModelMCollectionBeanJavaLangObjectNull = null;
        java.lang.String viewModelMCollectionBeanBtnText = null;
        java.lang.String viewModelBuyTimeGet = null;
        boolean viewModelMCollectionBeanIsGone = false;
        java.lang.String viewModelPreStartTimeGet = null;
        int viewModelMCollectionBeanIsEnableBtnBackground = 0;
        boolean viewModelMCollectionBeanIsEnableBtn = false;
        java.lang.String viewModelMCollectionBeanLtCount = null;


        // 0xff covers all eight bits listed in the flag comment; with none of them set no value is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is lotsTime 0x1 plus viewModel 0x40 plus full rebind 0x80; each section below
            // uses its own source bit the same way. Example: a lone buyTime change gives 0x2,
            // which matches 0xc2 but not 0xc1, so only the buy-time text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lotsTime
                    viewModelLotsTime = viewModel.lotsTime;
                }
                // Called even with null so the observer follows the field object the current view
                // model holds, dropping any registration on the previous one.
                updateRegistration(0, viewModelLotsTime);


                // read viewModel.lotsTime.get()
                viewModelLotsTimeGet = (viewModelLotsTime != null) ? viewModelLotsTime.get() : null;
            }
            // Commands are not observed, so they are re-read only on a new view model or a full
            // rebind; with a null view model all four stay null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {


                // read viewModel.shareCommand
                viewModelShareCommand = viewModel.shareCommand;
                // read viewModel.buyCommand
                viewModelBuyCommand = viewModel.buyCommand;
                // read viewModel.inviteCommand
                viewModelInviteCommand = viewModel.inviteCommand;
                // read viewModel.circulationCommand
                viewModelCirculationCommand = viewModel.circulationCommand;
            }
            // Both the list and its ItemBinding are read, but only the list is registered, so a
            // changed ItemBinding is picked up only through the 0x40 or 0x80 bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mThemeItems
                    viewModelMThemeItems = viewModel.themeItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(5, viewModelMThemeItems);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyTime
                    viewModelBuyTime = viewModel.buyTime;
                }
                updateRegistration(1, viewModelBuyTime);


                // read viewModel.buyTime.get()
                viewModelBuyTimeGet = (viewModelBuyTime != null) ? viewModelBuyTime.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mCollectionBean
                    viewModelMCollectionBean = viewModel.collection;
                }
                // LiveData has its own registration call, which observes the LiveData through the
                // binding's lifecycle owner.
                updateLiveDataRegistration(2, viewModelMCollectionBean);


                // read viewModel.mCollectionBean.getValue()
                viewModelMCollectionBeanJavaLangObjectNull = (viewModelMCollectionBean != null) ? viewModelMCollectionBean.getValue() : null;


                // A null LiveData or a null value leaves every bean string null and both booleans
                // false.
                if (viewModelMCollectionBeanJavaLangObjectNull != null) {
                    viewModelMCollectionBeanShowTime = viewModelMCollectionBeanJavaLangObjectNull.getShowTime();
                    viewModelMCollectionBeanName = viewModelMCollectionBeanJavaLangObjectNull.getName();
                    viewModelMCollectionBeanBtnText = viewModelMCollectionBeanJavaLangObjectNull.getBtnText();
                    viewModelMCollectionBeanPrice = viewModelMCollectionBeanJavaLangObjectNull.getPrice();
                    viewModelMCollectionBeanIsEnableBtn = viewModelMCollectionBeanJavaLangObjectNull.isEnableBtn();
                    viewModelMCollectionBeanLtCount = viewModelMCollectionBeanJavaLangObjectNull.getLtCount();
                    viewModelMCollectionBeanIsGone = viewModelMCollectionBeanJavaLangObjectNull.isGone();
                    viewModelMCollectionBeanAmount = viewModelMCollectionBeanJavaLangObjectNull.getAmount();
                    viewModelMCollectionBeanSubCount = viewModelMCollectionBeanJavaLangObjectNull.getSubCount();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelMCollectionBeanIsEnableBtn) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelMCollectionBeanIsGone) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // isEnableBtn() ? @drawable/bg_linear_fccf95_fbedc0_c23 : @drawable/bg_aeaead_c23
                viewModelMCollectionBeanIsEnableBtnBackground = viewModelMCollectionBeanIsEnableBtn ? com.alnoren.government.mine.R.drawable.bg_linear_fccf95_fbedc0_c23 : com.alnoren.government.mine.R.drawable.bg_aeaead_c23;
                // isGone() ? View.GONE : View.VISIBLE
                viewModelMCollectionBeanIsGoneVisibility = viewModelMCollectionBeanIsGone ? android.view.View.GONE : android.view.View.VISIBLE;


                // Null bean example: isEnableBtn false selects bg_aeaead_c23 and isGone false
                // gives View.VISIBLE, so the button shows, disabled and with no text. The drawable
                // is resolved through the button's own context.
                viewModelDrawableBtnBuy = ContextDrawableUtils.getDrawable(mBtnBuy.getContext(), viewModelMCollectionBeanIsEnableBtnBackground);
            }
            // Notice time follows the same read, register, get pattern, keyed by 0x8 in mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noticeTime
                    viewModelNoticeTime = viewModel.noticeTime;
                }
                updateRegistration(3, viewModelNoticeTime);


                // read viewModel.noticeTime.get()
                viewModelNoticeTimeGet = (viewModelNoticeTime != null) ? viewModelNoticeTime.get() : null;
            }
            // Pre-start time follows the same pattern, keyed by 0x10 in mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.preStartTime
                    viewModelPreStartTime = viewModel.preStartTime;
                }
                updateRegistration(4, viewModelPreStartTime);


                // read viewModel.preStartTime.get()
                viewModelPreStartTimeGet = (viewModelPreStartTime != null) ? viewModelPreStartTime.get() : null;
            }
        }

        // All writes come after all reads, keyed by the same masks, so each block only touches
        // views whose values were just read.
        if ((dirtyFlags & 0xe0L) != 0) {
            // Rebinds with the current ItemBinding and list; the trailing nulls pass no further
            // options.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMThemeItems, null, null, null, null);
        }
        // mTvName and statusText both receive the name, and priceText receives showTime; the
        // button's visibility, enabled state, background and label are set together from one bean.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.setText(this.mTvName, viewModelMCollectionBeanName);
            this.mBtnBuy.setVisibility(viewModelMCollectionBeanIsGoneVisibility);
            this.mBtnBuy.setEnabled(viewModelMCollectionBeanIsEnableBtn);
            BackgroundBindingAdapter.setBackground(this.mBtnBuy, viewModelDrawableBtnBuy);
            TextBindingAdapter.setText(this.mBtnBuy, viewModelMCollectionBeanBtnText);
            TextBindingAdapter.setText(this.mTvAmount, viewModelMCollectionBeanAmount);
            TextBindingAdapter.setText(this.mTvLtCount, viewModelMCollectionBeanLtCount);
            TextBindingAdapter.setText(this.mTvPrice, viewModelMCollectionBeanPrice);
            TextBindingAdapter.setText(this.mTvSubCount, viewModelMCollectionBeanSubCount);
            TextBindingAdapter.setText(this.priceText, viewModelMCollectionBeanShowTime);
            TextBindingAdapter.setText(this.statusText, viewModelMCollectionBeanName);
        }
        // Only on a full rebind, because the listener is final and never changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mIvBack.setOnClickListener(mBackClickListener);
        }
        // With no view model all four commands are null, so these views are bound with null
        // commands.
        if ((dirtyFlags & 0xc0L) != 0) {
            CommandBindingAdapter.onClickCommand(this.mIvShare, viewModelShareCommand, false);
            CommandBindingAdapter.onClickCommand(this.mBtnBuy, viewModelBuyCommand, false);
            CommandBindingAdapter.onClickCommand(this.mTvLtCount, viewModelCirculationCommand, false);
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelInviteCommand, false);
        }
        // Each remaining text is written only when its own bit, the view-model bit or the
        // full-rebind bit was set.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapter.setText(this.mTvPreStart, viewModelPreStartTimeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.mTvLots, viewModelLotsTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.setText(this.mTvNotice, viewModelNoticeTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapter.setText(this.mTvBuyTime, viewModelBuyTimeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Copied into a local so the null check and the finish call use the same reference; only
        // finish is needed, so the base type suffices.
        BaseViewModel viewModel = this.viewModel;



        // With no view model the click does nothing; the source id is not checked, so any click
        // routed here finishes the view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }
}
