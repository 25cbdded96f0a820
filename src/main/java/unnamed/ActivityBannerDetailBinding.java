/*
 * Binds the banner detail layout to a BannerDetailsViewModel. The static block maps four view ids
 * to slots 1 to 4, mapBindings fills a five-slot array with the root scroll view in slot 0, and
 * the private constructor hands slots 4, 3, 2, 1 to the superclass. Dirty flags start at -1, so a
 * binding is pending from construction; invalidateAll sets them and requests a rebind, and
 * executeBindings only clears them without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.BannerDetailsViewModel;
import com.alnoren.government.equity.BR;

public class ActivityBannerDetailBinding extends BannerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        // The private constructor casts slot 4 to ImageView, so each slot number here must match
        // the cast on its array entry.
        sViewsWithIds.put(R.id.iv_cover, 4);
    }
    @NonNull
    private final NestedScrollView scrollView;

    // Dirty flags
    private long mDirtyFlags = -1;

    public ActivityBannerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // With a local field count of 0 nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ActivityBannerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only an id equal to BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BannerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerDetailsViewModel viewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.viewModel = viewModel;
    }
}
