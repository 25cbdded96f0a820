/*
 * Binds the bill fragment's income total two ways with MyBillViewModel.incomeSum. Rebinds push the
 * field into the text view, and the watcher copies edits back into the field. mDirtyFlags bits: 1
 * means the field changed, 2 means the model was replaced, 4 means the first or full pass. The
 * watcher is installed only on a pass that includes bit 4.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.MyBillViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBillFragmentBinding extends MyBillBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout llRoot;
    /**
     * Writes the text view's current content into incomeSum. It does nothing when the model or
     * that field is null.
     */
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tvIncomeSumtvIncomeSum = TextBindingAdapter.getTextString(MyBillFragmentBinding.this.tvIncomeSum);
            MyBillViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableField<String> incomeSum = viewModel1.incomeSum;
                if (incomeSum != null) {
                    incomeSum.set(tvIncomeSumtvIncomeSum);
                }
            }

        }
    };
    private long mDirtyFlags;

    static {
        // Five views are looked up by id at indices 2 to 6. The root (0) and income text (1) come
        // from tags and are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePick, 2);
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.smartRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public MyBillFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyBillFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, observes incomeSum.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvIncomeSum.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only BR._all sets bit 1 and returns true. Other property ids leave the flags unchanged.
     */
    private boolean onChangeViewModelSum(ObservableField<String> viewModelSum, int fieldId) {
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
            // Bit 4 alone marks a full pass. It also satisfies masks 7 and 4, so the watcher is
            // installed on the first pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are taken and cleared atomically, so updates arriving mid-pass queue a new
            // pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> viewModelSum = null;
        String viewModelSumGet = null;
        MyBillViewModel viewModel1 = this.viewModel;
        // 7 matches any bit. For example, a model swap (2) re-reads incomeSum from the new model.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel1 != null) {
                viewModelSum = viewModel1.incomeSum;
            }

            // Points slot 0 at the current field. A null model clears the observation and sets the
            // text to null.
            this.updateRegistration(0, viewModelSum);
            viewModelSumGet = viewModelSum != null ? viewModelSum.get() : null;
        }

        if ((7L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.tvIncomeSum, viewModelSumGet);
        }

        // Mask 4 only: the watcher is attached once, not again when the model or field changes.
        if ((dirtyFlags & 4L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.tvIncomeSum, null, null, null, this.mTextWatcher);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSum((ObservableField<String>)object, fieldId);
            default:
                return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled. Other ids return false.
            this.setViewModel((MyBillViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(MyBillViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            // Bit 2 triggers the mask-7 branch on the next pass, so the new model's incomeSum is
            // observed.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
