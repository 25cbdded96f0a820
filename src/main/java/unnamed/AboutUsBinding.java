/*
 * Data binding implementation for the about-us layout. The constructor maps the layout's views,
 * hands the about-text and version views to the base class, and keeps the root and the update row
 * itself. Setting the view model marks a dirty bit and requests a rebind. executeBindings then
 * reads and clears the flags under lock and attaches the model's check-version command to the
 * update row, or null when no model is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.AboutUsViewModel;

/**
 * Generated form of mine_activity_about_us's binding: the update row runs
 * viewModel.checkVersionCommand.
 */
public class AboutUsBinding extends AboutUsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions: content_text and version_text land at
        // slots 2 and 3 of the mapped array, while slots 0 and 1 hold the root and the update row.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.version_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mCheckVersionRow;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching the indices 0 to 3 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the data binding markers that the layout placed on these
        // views.
        this.mboundView0.setTag(null);
        this.mCheckVersionRow = (TextView) bindings[1];
        this.mCheckVersionRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit 0x2, which the 0x3 mask in
            // executeBindings also matches.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutUsViewModel viewModel = this.viewModel;
        BindingCommand viewModelCheckVersionCommand = null;
        // Mask 0x3 covers both a new view model (0x1) and a full rebind (0x2), so either one
        // reapplies the click command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.checkVersionCommand
                viewModelCheckVersionCommand = viewModel.checkVersionCommand;
            }
            ClickBindings.onClickCommand(this.mCheckVersionRow, viewModelCheckVersionCommand, true);
        }
    }
}
