/*
 * Binds HomeViewModel into the home fragment. It wires three click commands onto the share icon,
 * the message icon and the "all themes" text, and feeds the view model's two observable lists,
 * with their item bindings, into two RecyclerView adapters. Setting the view model, or a
 * whole-list change reported through onFieldChange, sets dirty bits under the object's lock and
 * asks for a rebind. executeBindings takes a snapshot of the bits, clears them, and refreshes only
 * the groups whose mask overlaps that snapshot. The lists are registered as local fields 0 and 1,
 * which is how their changes come back here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.home.BR;
import com.alnoren.government.home.R;
import com.alnoren.government.home.ui.viewmodel.CategoryItemViewModel;
import com.alnoren.government.home.ui.viewmodel.CollectionItemViewModel;
import com.alnoren.government.home.ui.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds HomeViewModel to home_fragment_home: the share and message icons, "all themes", the theme
 * row and the hot list. Dirty bits: 0x1 themeItems, 0x2 hotItems, 0x4 the view model, 0x8
 * invalidate-all.
 */
public class HomeFragmentHomeBinding extends HomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they go in slots 6 to 8 of the bindings
        // array; slots 0 to 5 are the views bound to expressions.
        sViewsWithIds.put(R.id.title_icon, 6);
        sViewsWithIds.put(R.id.banner_view, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final RecyclerView mboundView5;
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to the single
     * invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots, 0 through 8, one for each view that is bound or has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomeFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two registrations, themeItems and hotItems. Slot 4
        // is the theme row's RecyclerView, which the base class keeps as recyclerView.
        super(bindingComponent, root, 2
                , (BannerViewPager) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it no longer carries binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit alone is enough, because every group mask (0xc, 0xd, 0xe) contains it,
            // so the next pass refreshes everything.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model dirties every group, since each mask contains 0x4, so the commands
            // and both lists are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of the two registered lists count. Any other local
        // id or property is ignored and causes no rebind.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is themeItems, so it sets 0x1; field 1 is hotItems, so it sets 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one consistent
        // instance.
        HomeViewModel viewModel = this.viewModel;
        BindingCommand shareUserCommand = null;
        BindingCommand messageCenterCommand = null;
        BindingCommand myBookCommand = null;
        ItemBinding<CategoryItemViewModel> themeItemBinding = null;
        ObservableList<CategoryItemViewModel> themeItems = null;
        ItemBinding<CollectionItemViewModel> hotItemBinding = null;
        ObservableList<CollectionItemViewModel> hotItems = null;

        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            shareUserCommand = viewModel.shareUserCommand;
            messageCenterCommand = viewModel.messageCenterCommand;
            myBookCommand = viewModel.myBookCommand;
        }
        // 0xd is themeItems, the view model or invalidate-all. If only hotItems changed, the bits
        // are 0x2: 0x2 & 0xd is 0, so the theme adapter is left alone, while 0x2 & 0xe is 0x2, so
        // only the hot list is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                themeItemBinding = viewModel.themeItemBinding;
                themeItems = viewModel.themeItems;
            }
            // This runs even when the view model is null; registering null then drops the listener
            // on the previous list.
            updateRegistration(0, themeItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                hotItemBinding = viewModel.hotItemBinding;
                hotItems = viewModel.hotItems;
            }
            updateRegistration(1, hotItems);
        }

        // The commands stay null when the view model is null, so the three views are rebound with
        // null commands.
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.mboundView1, shareUserCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView2, messageCenterCommand, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, myBookCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, themeItemBinding, themeItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, hotItemBinding, hotItems, null, null, null, null);
        }
    }
}
