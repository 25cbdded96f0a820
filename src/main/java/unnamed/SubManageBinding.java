/*
 * Binds a SubManageViewModel to the sub-account management layout. setViewModel marks the view
 * model dirty and requests a rebind, and executeBindings later clears the flags and wires the add
 * text's click to addSubCommand. The recycler view is found by id and handed to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.SubManageViewModel;

/**
 * Generated-form binding of activity_sub_account_manage: the add button runs addSubCommand.
 */
public class SubManageBinding extends SubManageBindingBase {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final TextView addText;
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): all
    private long mDirtyFlags = -1L;

    public SubManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root and index 1 the add text,
        // both found by tag, and index 2 is the recycler view, found by the id registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SubManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.addText = (TextView) bindings[1];
        this.addText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks every binding dirty, so the next executeBindings sets the click even if no
            // view model was ever set; in that case the command is null and the listener is
            // cleared.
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
            setViewModel((SubManageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubManageViewModel viewModel) {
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
        SubManageViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both flags. For example, after setViewModel the flags are 0x1 and this
        // block runs; with a null view model the click listener is removed, and false turns off
        // click throttling.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand addSubCommand = viewModel != null ? viewModel.addSubCommand : null;
            ViewAdapter.onClickCommand(this.addText, addSubCommand, false);
        }
    }
}
