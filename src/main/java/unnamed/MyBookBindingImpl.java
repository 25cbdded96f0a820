/*
 * Binds a book screen's image and empty-state text to the integer bookType held by a
 * MyBookViewModel. Calling setViewModel, or a change to the observed bookType, sets a dirty bit
 * and requests a rebind. executeBindings then copies and clears the bits under the instance lock,
 * registers the observer again on the current bookType, and sets the image's drawable and
 * visibility and the empty view's visibility. The refresh layout and list are only handed to the
 * superclass, and no data is bound to them here.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBookBindingImpl extends MyBookBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is looked up by resource id, into slot 3; the other three slots are filled
        // by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
    }
    /**
     * All bits start set, so hasPendingBindings is true from construction; invalidateAll in the
     * constructor then replaces the value with the single full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView imageView;

    public MyBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four view slots; the private constructor casts each slot to its view type, so
        // the slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching local field id 0
        // used for bookType.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.imageView = (ImageView) bindings[2];
        // Tags left from inflation are cleared once the views are held in fields, and setRootTag
        // then records this binding on the root.
        this.imageView.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // invalidate after setting all finals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are dropped; 0x4 alone already
                // makes executeBindings recompute everything under its 0x7 mask.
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
        // Only the viewModel id is recognised; for any other id nothing is stored and false tells
        // the caller the variable was not taken, while a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MyBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyBookViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed; notifyPropertyChanged informs listeners
            // of this binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bookType ObservableInt registered in executeBindings; no
                // other id is registered, so every other id returns false.
                return onChangeViewModelMType((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMType(ObservableInt ViewModelMType, int fieldId) {
        boolean result = false;
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows;
        // any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelMType = null;
        int viewModelMTypeGet = 0;
        MyBookViewModel viewModel = mViewModel;
        Drawable imageViewAndroidDrawableIcRecentBookPlanImageViewAndroidDrawableIcRecentSalesPlan = null;
        int imageViewVisibility = 0;
        int emptyViewVisibility = 0;

        // 0x7 covers the bookType, viewModel and full-rebind bits, so any one of them recomputes
        // all three view properties together.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.mType
                            viewModelMType = viewModel.bookType;
                    }
                    // Registers local field 0 again on every pass so the observer follows the
                    // current bookType object; with a null model or null bookType the value read
                    // stays 0, which selects the type-0 case.
                    updateRegistration(0, viewModelMType);

                    if (viewModelMType != null) {
                        // read viewModel.mType.get()
                        viewModelMTypeGet = viewModelMType.get();
                    }

                    // Worked cases: type 0 gives ic_recent_book_plan with the image shown and the
                    // empty view hidden; type 1 hides the image; type 2 shows both the image and
                    // the empty view; any other value, such as 5, shows the image with
                    // ic_recent_sales_plan and hides the empty view.
                    boolean viewModelMTypeGetEquals0 = viewModelMTypeGet == 0;
                    boolean viewModelMTypeGetEquals1 = viewModelMTypeGet == 1;
                    boolean viewModelMTypeGetEquals2 = viewModelMTypeGet == 2;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelMTypeGetEquals0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelMTypeGetEquals1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelMTypeGetEquals2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.mType.get() == 0 ? @drawable/ic_recent_book_plan : @drawable/ic_recent_sales_plan
                    imageViewAndroidDrawableIcRecentBookPlanImageViewAndroidDrawableIcRecentSalesPlan = DrawableLoader.getDrawable(imageView.getContext(), viewModelMTypeGetEquals0 ? R.drawable.ic_recent_book_plan : R.drawable.ic_recent_sales_plan);
                    // read viewModel.mType.get() == 1 ? View.GONE : View.VISIBLE
                    imageViewVisibility = viewModelMTypeGetEquals1 ? View.GONE : View.VISIBLE;
                    // read viewModel.mType.get() == 2 ? View.VISIBLE : View.GONE
                    emptyViewVisibility = viewModelMTypeGetEquals2 ? View.VISIBLE : View.GONE;
        }
        // The same 0x7 mask gates the writes, so views are touched only in a pass that computed
        // the values above; the drawable was loaded using the image view's context.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageView.setVisibility(imageViewVisibility);
            ImageBindingAdapter.setImageDrawable(this.imageView, imageViewAndroidDrawableIcRecentBookPlanImageViewAndroidDrawableIcRecentSalesPlan);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches on viewModel.mType.get() == 1, == 2 and == 0
    flag mapping end*/
}
