/*
 * Binds EquityViewModel to the equity tab layout. mapBindings fills five slots: 0 and 1 are
 * LinearLayouts kept in this class. Slots 2 to 4 are the headline text, tab layout and pager,
 * which are passed to the base binding. The only bound expression is the click command on slot 1,
 * rewired whenever the model changes or all bindings are invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnoren.government.equity.BR;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.EquityViewModel;
import com.galvirio.nft.common.widget.AutoTextView;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;

/**
 * Binds EquityViewModel to equity_fragment_equity: tapping the headline bar runs routeCommand.
 * Dirty bits: 0x1 the view model, 0x2 invalidate-all.
 */
public class EquityFragmentEquityBinding extends EquityFragmentBinding {
    /**
     * Null because the layout has no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id; slots 0 and 1 are found by their binding tags, so they are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_text_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Starts at -1, which has every bit set, until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EquityFragmentEquityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EquityFragmentEquityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order (3, 2, 4), not slot
        // order. Local field count 0 means no observable is tracked.
        super(bindingComponent, root, 0
                , (LsstTabLayout) bindings[3]
                , (AutoTextView) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags that mapBindings read are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((EquityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EquityViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EquityViewModel viewModel = this.viewModel;
        BindingCommand routeCommand = null;
        // Mask 0x3 covers both bits. With a null model, routeCommand stays null, and null is
        // handed to the click adapter for the bar.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                routeCommand = viewModel.routeCommand;
            }
            CommandBindingAdapter.onClickCommand(this.mboundView1, routeCommand, false);
        }
    }
}
