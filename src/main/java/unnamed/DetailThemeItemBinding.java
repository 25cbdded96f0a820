/*
 * Data binding for a small layout: the ShapeableImageView shows the bean's thumb URL, the TextView
 * shows its amount, and the item view model's detail command is attached to the root LinearLayout
 * through ClickBindings. The binding observes the view model's themeDetail ObservableField in
 * local slot 0, so a new bean value sets flag 0x1, while replacing the view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of these flags and uses bit masks to
 * update only the views whose inputs changed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailThemeItemBinding extends DetailThemeItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views: all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mThumb;
    @NonNull
    private final android.widget.TextView mAmount;

    public DetailThemeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 thumbnail, 2 amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailThemeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, filled by updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mThumb = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mThumb.setTag(null);
        this.mAmount = (android.widget.TextView) bindings[2];
        this.mAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidation re-runs every
                // view update.
                mDirtyFlags = 0x4L;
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
        if (com.alnoren.government.mine.BR.itemViewModel == variableId) {
            setItemViewModel((com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        // 0x2 is also in both masks, so a new view model refreshes the click command, the
        // thumbnail and the amount.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnoren.government.mine.BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the themeDetail field; no other slot is registered.
                return onChangeItemViewModelMData((androidx.databinding.ObservableField<com.alnoren.government.mine.bean.DetailThemeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelMData(androidx.databinding.ObservableField<com.alnoren.government.mine.bean.DetailThemeBean> ItemViewModelMData, int fieldId) {
        // Only a whole-value change, reported with the _all id, marks the layout dirty; returning
        // true lets the base class schedule a rebind, while false leaves the views alone.
        if (fieldId == com.alnoren.government.mine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change that arrives while the views are
            // updated sets fresh flags for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelMDataGetThumb = null;
        java.lang.String itemViewModelMDataGetAmount = null;
        BindingCommand itemViewModelDetailCommand = null;
        androidx.databinding.ObservableField<com.alnoren.government.mine.bean.DetailThemeBean> itemViewModelThemeDetail = null;
        com.alnoren.government.mine.bean.DetailThemeBean itemViewModelMData = null;
        com.alnoren.government.mine.ui.viewmodel.ThemeDetailItemViewModel itemViewModel = this.itemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The command is read only for 0x2 or 0x4; a bean change alone (flags 0x1) skips it,
            // and the click binding below is skipped too, so the old command stays attached.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.detailCommand
                    itemViewModelDetailCommand = itemViewModel.detailCommand;
                }
            }
                if (itemViewModel != null) {
                    // read itemViewModel.themeDetail
                    itemViewModelThemeDetail = itemViewModel.themeDetail;
                }
            // Points slot 0 at the current themeDetail field, so later changes to that field come
            // back through onFieldChange.
            updateRegistration(0, itemViewModelThemeDetail);


                if (itemViewModelThemeDetail != null) {
                    // read itemViewModel.themeDetail.get()
                    itemViewModelMData = itemViewModelThemeDetail.get();
                }


                // A null bean leaves both strings null, and they are still passed to the image and
                // text adapters.
                if (itemViewModelMData != null) {
                    // read itemViewModel.themeDetail.get().thumb
                    itemViewModelMDataGetThumb = itemViewModelMData.getThumb();
                    // read itemViewModel.themeDetail.get().amount
                    itemViewModelMDataGetAmount = itemViewModelMData.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindings.onClickCommand(this.mboundView0, itemViewModelDetailCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.mThumb, itemViewModelMDataGetThumb, 0, 0, null);
            TextViewBindingAdapter.setText(this.mAmount, itemViewModelMDataGetAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.themeDetail
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
