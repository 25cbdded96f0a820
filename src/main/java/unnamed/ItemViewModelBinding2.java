/*
 * Concrete binding that copies the text field of a DemoItem into a single TextView and keeps it
 * current. Setting the item, calling invalidateAll, or a change notification from the registered
 * text field each sets a bit in pendingFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the current text field as observable slot 0, and
 * writes its value through TextBindingAdapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.BR;
import com.galvirio.nft.common.demo.DemoItem;

public class ItemViewModelBinding2 extends DemoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView textView;

    /**
     * Dirty bits are 0x1 for a text field change, 0x2 for a replaced item and 0x4 for a full
     * invalidation; starting at -1 sets every bit.
     */
    private long pendingFlags = -1;

    public ItemViewModelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemViewModelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textView = (TextView) bindings[1];
        textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside one lock means a change that arrives during the
            // binding pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        String text = null;
        DemoItem itemViewModel = this.itemViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            {
                ObservableField<String> mAddress = null;
                if (itemViewModel != null) {
                    // read itemViewModel.text
                    mAddress = itemViewModel.text;
                }
                // Re-registering on each pass moves the listener to the current item's text field,
                // or drops it when the item or the field is null.
                updateRegistration(0, mAddress);


                if (mAddress != null) {
                    // read itemViewModel.text.get()
                    text = mAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemViewModelMAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelMAddress(ObservableField<String> ItemViewModelMAddress, int fieldId) {
        // Only whole-object notifications mark the text dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemViewModel(DemoItem ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((DemoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
