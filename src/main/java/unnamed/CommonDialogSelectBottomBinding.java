/*
 * Binds the bottom select dialog: the view model supplies an observable item list and an item
 * binding, and executeBindings gives the recycler view an adapter built from them. setViewModel
 * sets a dirty bit and requests a rebind. The item list is registered as observed field 0, so its
 * changes mark it dirty through onFieldChange. The constructor gives the recycler a linear layout
 * manager before the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.viewmodel.SelectBottomItemViewModel;
import com.galvirio.nft.common.viewmodel.SelectBottomViewModel;
import com.galvirio.nft.common.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonDialogSelectBottomBinding extends DialogSelectBottomBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, slot 1 the list and slot 2 the text view, hence the array size 3.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    /**
     * Dirty bits: 0x1 items changed, 0x2 viewModel replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CommonDialogSelectBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommonDialogSelectBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item list that executeBindings registers as field 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Set before the first bind, so the items already have a layout manager when the adapter
        // arrives.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((SelectBottomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectBottomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the item list, is observed; any change to it sets bit 0x1 so that the next
        // bind re-reads the list.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectBottomViewModel viewModel = this.viewModel;
        ItemBinding<SelectBottomItemViewModel> itemBinding = null;
        ObservableList<SelectBottomItemViewModel> items = null;
        // Any of the three bits re-reads the view model: a list change leaves 0x1, and 0x1 & 0x7 =
        // 1, which is not zero. Without a view model, items stays null and updateRegistration
        // drops the old list's listener.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            }
            updateRegistration(0, items);
        }
        // Without an item binding the recycler view keeps its previous adapter.
        if ((dirtyFlags & 0x7L) != 0 && itemBinding != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }
}
