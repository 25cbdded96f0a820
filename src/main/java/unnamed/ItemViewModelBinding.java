/*
 * Binds a SelectBottomItemViewModel to a single TextView. The view shows the model's content
 * field, and its clicks are forwarded to the model's command. setItemViewModel, invalidateAll and
 * the field-change callback record changes as bits in mDirtyFlags. executeBindings later consumes
 * those bits to decide which view properties to refresh. Bit 0x1 means the content field changed,
 * 0x2 means a new view model was set, and 0x4 means a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel;
import com.galvirio.nft.common.BR;

public class ItemViewModelBinding extends CommonItemSelectBottomTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Starts with every bit set, so no state looks clean before the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemViewModelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped from the root, and no included layouts or id lookup table are
        // used, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemViewModelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1);
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 from invalidateAll, means executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing because 0x4 falls inside every mask that
                // executeBindings tests, so earlier pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content field registered in executeBindings, and unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelData(androidx.databinding.ObservableField<java.lang.String> ItemViewModelData, int fieldId) {
        // Only BR._all changes mark the text dirty. Other ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable SelectBottomItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives while the views
        // are being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemViewModelDataGet = null;
        com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel itemViewModel = this.itemViewModel;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelData = null;
        BindingCommand itemViewModelOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The click command is re-read only for a new view model or a full invalidation.
                // For example, a content-only change (0x1) gives 0x1 & 0x6 = 0, so the click
                // listener is left alone.
                if ((dirtyFlags & 0x6L) != 0 && itemViewModel != null) {
                    // read itemViewModel.onClickCommand
                    itemViewModelOnClickCommand = itemViewModel.command;
                }

                if (itemViewModel != null) {
                    // read itemViewModel.data
                    ItemViewModelData = itemViewModel.content;
                }
            // Registers the field under local id 0, even when it is null, so its later changes
            // reach case 0 of onFieldChange.
            updateRegistration(0, ItemViewModelData);

            if (ItemViewModelData != null) {
                // read itemViewModel.data.get()
                ItemViewModelDataGet = ItemViewModelData.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, and the text becomes null when the model or its field is
            // null.
            TextBindings.setText(this.titleView, ItemViewModelDataGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindings.onClickCommand(this.titleView, itemViewModelOnClickCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModel is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
