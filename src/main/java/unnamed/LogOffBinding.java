/*
 * Concrete binding for the account log-off screen that keeps the confirm TextView's enabled state,
 * text color, background and click command in step with LogOffViewModel. mDirtyFlags records what
 * changed: 0x1 for the agreeChecked field, 0x2 for a new view model and 0x4 for a full
 * invalidation. Setters and the observable callback set bits and request a rebind. executeBindings
 * takes and clears the bits under the object lock, then refreshes only the views whose inputs
 * changed. Its updateRegistration call is what routes later agreeChecked changes back through
 * onFieldChange.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.LogOffViewModel;

public class LogOffBinding extends ActivityLogOffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the agreement checkbox id to slot 2 of the bindings array; slots 0 and 1 are filled
     * from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_agreement, 2);
    }
    // views
    private final ScrollView mboundView0;
    private final TextView mboundView1;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LogOffBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views into the array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LogOffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1, (AppCompatCheckBox) bindings[2]);
        mboundView0 = (ScrollView) bindings[0];
        // The layout's binding tags are cleared once the views have been captured.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelIsAgreement(ObservableField<Boolean> ViewModelIsAgreement, int fieldId) {
        // ObservableField reports its own value changes with BR._all, so only that id marks the
        // agreement input dirty; any other id is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // Assigns rather than ORs, replacing any pending bits with the single full-refresh
            // bit, which both masks below include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes that arrive during binding set fresh
            // bits and cause another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable agreeBackground = null;
        Boolean viewModelIsAgreeGet = null;
        int agreeTextColor = 0;
        boolean isAgree = false;
        LogOffViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsAgree = null;
        BindingCommand confirmLogOffCommand = null;

        //读取viewModel、通过ObservableField去观测数据的变化,从而控制View的变化
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelIsAgree = viewModel.agreeChecked;
            }
            // Runs even when the view model is null, which drops any field watched from an earlier
            // view model.
            updateRegistration(0, viewModelIsAgree);

            if (viewModelIsAgree != null) {
                viewModelIsAgreeGet = viewModelIsAgree.get();
            }
            // A null field or null value unboxes to false, giving disabled white text on the plain
            // background; agreeChecked set to true gives enabled black text on the gradient
            // background.
            isAgree = ViewDataBinding.safeUnbox(viewModelIsAgreeGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isAgree) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.is.agree ? @color/black : @color/white
            agreeTextColor = ViewDataBinding.getColorFromResource(mboundView1, isAgree ? R.color.black : R.color.white);
            // read viewModel.is.agree ? @drawable/bg_linear_fccf95_fbedc0_c23 : @drawable/bg_52525e_c22
            agreeBackground = ContextDrawableUtils.getDrawable(mboundView1.getContext(), isAgree ? R.drawable.bg_linear_fccf95_fbedc0_c23 : R.drawable.bg_52525e_c22);
        }

        // The log-off command depends only on which view model is set, so a change to agreeChecked
        // alone (bit 0x1) neither rereads nor rebinds it.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                confirmLogOffCommand = viewModel.confirmLogOffCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            mboundView1.setEnabled(isAgree);
            ViewBackgroundAdapter.setBackground(mboundView1, agreeBackground);
            mboundView1.setTextColor(agreeTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindings.onClickCommand(this.mboundView1, confirmLogOffCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, telling the caller nothing was
        // bound.
        if (BR.viewModel == variableId) {
            setViewModel((LogOffViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LogOffViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in both masks, so the agreement-dependent views and the click command
            // are both refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the agreeChecked field registered in executeBindings, and it is the only slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsAgreement((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

}
