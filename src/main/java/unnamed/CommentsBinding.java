/*
 * Implements the comments layout binding: it finds the root, a text view and three id-mapped
 * views, and shows the view model's commentCount string in the text view. Dirty bits track what
 * changed (0x1 commentCount contents, 0x2 the view model, 0x4 full invalidation); setViewModel and
 * field notifications set bits and request a rebind, and executeBindings later consumes them,
 * re-registers the observer on commentCount and writes the text.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;

public class CommentsBinding extends ActivityCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1 are the root and the tagged
        // text view, so ids start at 2 and mapBindings is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.iv_comments, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public CommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: commentCount is observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks everything stale; the 0x7 mask in executeBindings includes it,
                // so the text is filled on the first pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alnoren.government.mine.ui.viewmodel.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alnoren.government.mine.ui.viewmodel.CommentsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentNum, int fieldId) {
        // Only the whole-object notification sets bit 0x1; other field ids are ignored and return
        // false.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so changes arriving during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnoren.government.mine.ui.viewmodel.CommentsViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentNum = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentCount
                    viewModelCommentNum = viewModel.commentCount;
                }
                // Moves the change listener to the current commentCount field, or removes it when
                // the view model or field is null.
                updateRegistration(0, viewModelCommentNum);


                if (viewModelCommentNum != null) {
                    // read viewModel.commentCount.get()
                    viewModelCommentNumGet = viewModelCommentNum.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or field the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCommentNumGet);
        }
    }

}
