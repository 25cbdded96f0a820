/*
 * Concrete binding for the follow list layout that shows the view model's followCountText in a
 * text view and keeps it current. mDirtyFlags bits: 1 means the text field changed, 2 means the
 * view model was replaced, 4 means full invalidation. setViewModel and field callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits, re-registers the observed
 * field, then pushes the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.FollowListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowListBinding extends FollowListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final TextView tvLikeNum;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at index 2. Indices 0 (refresh layout root) and 1 (count
        // text) come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.list, 2);
    }

    public FollowListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FollowListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, tracks followCountText.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[0]
        );
        // -1 marks every bit until invalidateAll narrows the flags to 4 and requests the first
        // binding pass.
        this.mDirtyFlags = -1L;
        this.tvLikeNum = (TextView) bindings[1];
        this.tvLikeNum.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only BR._all marks the field dirty. Any other property id returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModelLikeNum(ObservableField<String> viewModelLikeNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelLikeNum = null;
        String viewModelLikeNumGet = null;
        FollowListViewModel viewModel = this.viewModel;
        // 7 covers all three bits. For example, setViewModel sets 2, so the field is fetched again
        // and re-observed.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelLikeNum = viewModel.followCountText;
            }

            // Moves slot 0's observer to the current field. A null model leaves nothing observed
            // and sets the text to null.
            this.updateRegistration(0, viewModelLikeNum);
            viewModelLikeNumGet = viewModelLikeNum != null ? viewModelLikeNum.get() : null;
        }

        if ((7L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.tvLikeNum, viewModelLikeNumGet);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelLikeNum((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((FollowListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(FollowListViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 2 forces the text to be re-read from the new model on the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
