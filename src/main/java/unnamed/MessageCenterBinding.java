/*
 * Binds the message-center layout to MessageCenterViewModel in both directions. Forward,
 * executeBindings attaches messageListCommand and orderMessageCommand as click commands on
 * mLayoutTop and mLayoutBottom, and shows the lastSystemTitle ObservableField in mTvSystemText.
 * Backward, mTextWatcher copies text edits from that TextView into the same field. mDirtyFlags has
 * three bits: 0x1 when the observed field changed, 0x2 when the view model was replaced and 0x4
 * for a full invalidation. Each masked section of executeBindings reacts only to the bits it
 * depends on.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MessageCenterViewModel;
import com.alnoren.government.mine.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterBinding extends MessageCenterBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mLayoutTop;
    @NonNull
    private final TextView mTvSystemText;
    @NonNull
    private final ConstraintLayout mLayoutBottom;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of mTvSystemText; the new text is written into
        // viewModel.lastSystemTitle only when both the view model and that field are non-null,
        // otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.systemText.get()
            //         is viewModel.systemText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(mTvSystemText);
            // localize variables for thread safety
            // viewModel
            MessageCenterViewModel viewModel = MessageCenterBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.systemText != null
            boolean viewModelSystemTextJavaLangObjectNull = false;
            // viewModel.systemText
            androidx.databinding.ObservableField<java.lang.String> viewModelSystemText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSystemText = viewModel.lastSystemTitle;

                viewModelSystemTextJavaLangObjectNull = (viewModelSystemText) != (null);
                if (viewModelSystemTextJavaLangObjectNull) {




                    // When the value changes, ObservableField notifies its listeners, which here
                    // marks flag 0x1 for the next binding pass.
                    viewModelSystemText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MessageCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 are the tagged views captured in the constructor, and 4 is the
        // RecyclerView found through R.id.list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, local field id 0, used for
        // lastSystemTitle.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mLayoutTop = (ConstraintLayout) bindings[1];
        this.mLayoutTop.setTag(null);
        this.mTvSystemText = (TextView) bindings[2];
        this.mTvSystemText.setTag(null);
        this.mLayoutBottom = (ConstraintLayout) bindings[3];
        this.mLayoutBottom.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the only bit the text-watcher section tests, so only invalidateAll,
                // including the call from the constructor, installs mTextWatcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSystemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSystemText(androidx.databinding.ObservableField<java.lang.String> ViewModelSystemText, int fieldId) {
        // Only a BR._all notification, which ObservableField sends on set, marks the text dirty;
        // any other field id returns false.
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
        BindingCommand messageListCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSystemText = null;
        BindingCommand orderMessageCommand = null;
        java.lang.String viewModelSystemTextGet = null;
        MessageCenterViewModel viewModel = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = this.viewModel;

        // Any of the three bits re-reads the view model's members; updateRegistration then moves
        // the observation to the current lastSystemTitle field, or drops it when that field or the
        // view model is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageListCommand
                    messageListCommand = viewModel.messageListCommand;
                    // read viewModel.orderMessageCommand
                    orderMessageCommand = viewModel.orderMessageCommand;
                    // read viewModel.systemText
                    viewModelSystemText = viewModel.lastSystemTitle;
                }
            updateRegistration(0, viewModelSystemText);


            if (viewModelSystemText != null) {
                // read viewModel.systemText.get()
                viewModelSystemTextGet = viewModelSystemText.get();
            }
        }
        // Click commands depend only on the view model, so a text-only change (flags 0x1) skips
        // them because 0x1 & 0x6 is zero.
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.mLayoutTop, messageListCommand, false);
            CommandBindingAdapter.onClickCommand(this.mLayoutBottom, orderMessageCommand, false);
        }
        // Example: flags 0x1 give a nonzero 0x1 & 0x7, so the text is reset to lastSystemTitle's
        // current value, which is null when no view model is set.
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.mTvSystemText, viewModelSystemTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapter.setTextWatcher(this.mTvSystemText, null, null, null, mTextWatcher);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.systemText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable MessageCenterViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the
            // commands, the registration and the text, but not the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MessageCenterViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
