/*
 * Concrete binding for the news detail screen. It maps the root scroll view and the title, time
 * and content text views, and hands the three text views to ActivityNewsDetailBinding. Its dirty
 * flags only mark that a pass is pending. executeBindings clears them and sets no view, and
 * setViewModel stores the model without requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.equity.BR;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.NewsDetailsViewModel;

/**
 * Binding of equity_activity_news_detail. The activity fills the views itself, so nothing is
 * bound from the view model.
 */
public class NewsDetailBinding extends ActivityNewsDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // None of the three texts has a binding expression, so each is listed by id; slots 1 to 3
        // match the casts passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    private final NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves a bit set so hasPendingBindings reports true until the next executeBindings.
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
            setViewModel((NewsDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NewsDetailsViewModel viewModel) {
        // Only stores the model in the superclass field; no dirty bit or notification follows, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
