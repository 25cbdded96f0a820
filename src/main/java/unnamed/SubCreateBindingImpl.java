/*
 * setViewModel sets bit 0x4 and requests a rebind. executeBindings then reads the model's two
 * ObservableFields, registering accountPassword as local field 0 and accountName as local field 1,
 * so their changes return through onFieldChange as bits 0x1 and 0x2. Each dirty bit updates only
 * the views that depend on it, and the text watchers are installed only on a full invalidate. User
 * edits flow back through the two InverseBindingListeners, which write the edit text into the
 * model's fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.ui.viewmodel.SubCreateViewModel;

/**
 * Binds a phone field, a name field and a submit view. The two text fields are two-way bound to
 * viewModel.accountName and viewModel.accountPassword. The submit view gets viewModel.createCommand.
 */
public class SubCreateBindingImpl extends SubCreateBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener subPhoneWatcher = new InverseBindingListener() {
        // Runs when the phone field's text changes and copies it into viewModel.accountName; with
        // no model or a null field, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.subPhone.get()
            //         is viewModel.subPhone.set((java.lang.String) value)
            String subPhoneGet = TextBindingAdapter.getTextString(subPhoneEdit);
            SubCreateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelSubPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubPhone = viewModel.accountName;

                boolean viewModelSubPhoneJavaLangObjectNull = false;

                viewModelSubPhoneJavaLangObjectNull = (viewModelSubPhone) != (null);
                if (viewModelSubPhoneJavaLangObjectNull) {

                    viewModelSubPhone.set(((java.lang.String) (subPhoneGet)));
                }
            }
        }
    };
    private InverseBindingListener subNameWatcher = new InverseBindingListener() {
        // Copies the name field's text into viewModel.accountPassword, the same field
        // executeBindings reads into that view, under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.subName.get()
            //         is viewModel.subName.set((java.lang.String) value)
            String subNameGet = TextBindingAdapter.getTextString(subNameEdit);
            SubCreateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelSubName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubName = viewModel.accountPassword;

                boolean viewModelSubNameJavaLangObjectNull = false;

                viewModelSubNameJavaLangObjectNull = (viewModelSubName) != (null);
                if (viewModelSubNameJavaLangObjectNull) {

                    viewModelSubName.set(((java.lang.String) (subNameGet)));
                }
            }
        }
    };
    /**
     * All bits start set, so the binding reports pending work; invalidateAll then sets 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final EditText subPhoneEdit;
    @NonNull
    private final EditText subNameEdit;
    @NonNull
    private final TextView submitView;

    public SubCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 phone field, 2 name field, 3 submit view; sViewsWithIds is null,
        // so no slot comes from an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are watched, matching the two local ids used in updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.subPhoneEdit = (EditText) bindings[1];
        this.subPhoneEdit.setTag(null);
        this.subNameEdit = (EditText) bindings[2];
        this.subNameEdit.setTag(null);
        this.submitView = (TextView) bindings[3];
        this.submitView.setTag(null);
        setRootTag(root);
        // invalidate after setting all finals.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is inside every mask in executeBindings and is
                // the only bit that installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SubCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reloads both texts and the command but not the watchers, since 0x4 lies outside
            // the 0x8 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the registrations in executeBindings: 0 is accountPassword and
                // 1 is accountName.
                return onChangeViewModelSubName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubName(ObservableField<String> ViewModelSubName, int fieldId) {
        boolean result = false;
        // Only BR._all sets 0x1 and returns true; other property ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }
    private boolean onChangeViewModelSubPhone(ObservableField<String> ViewModelSubPhone, int fieldId) {
        boolean result = false;
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets bits
        // for a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubPhoneGet = null;
        SubCreateViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelSubName = null;
        BindingCommand viewModelCreateCommand = null;
        java.lang.String viewModelSubNameGet = null;
        ObservableField<java.lang.String> viewModelSubPhone = null;
        boolean viewModelJavaLangObjectNull = false;

        // 0xf is every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // 0xd is 0x1, 0x4 and 0x8: the name text is reloaded on its own field change, a
                // new model or a full rebind, but not when only accountName changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                                // read viewModel.subName
                                viewModelSubName = viewModel.accountPassword;
                        }
                    // With a null model this registers null, and viewModelSubNameGet stays null
                    // and is passed on as null.
                    updateRegistration(0, viewModelSubName);

                    if (viewModelSubName != null) {
                        // read viewModel.subName.get()
                        viewModelSubNameGet = viewModelSubName.get();
                    }
                }
                // 0xc is only the model and full-rebind bits, because createCommand is a plain
                // field with no observer.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                                // read viewModel.createCommand
                                viewModelCreateCommand = viewModel.createCommand;
                        }
                }
                // 0xe mirrors 0xd for the phone field; for example, an accountName change sets
                // 0x2, so 0x2 & 0xe is nonzero while 0x2 & 0xd is zero and the name field is left
                // alone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                                // read viewModel.subPhone
                                viewModelSubPhone = viewModel.accountName;
                        }
                    updateRegistration(1, viewModelSubPhone);

                    if (viewModelSubPhone != null) {
                        // read viewModel.subPhone.get()
                        viewModelSubPhoneGet = viewModelSubPhone.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.subPhoneEdit, viewModelSubPhoneGet);
        }
        // Installed only under 0x8, so setting a new model does not attach the watchers again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setTextWatcher(this.subPhoneEdit, null, null, null, subPhoneWatcher);
            TextBindingAdapter.setTextWatcher(this.subNameEdit, null, null, null, subNameWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.subNameEdit, viewModelSubNameGet);
        }
        // The submit view gets whatever command the model holds, or null when there is no model.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewClickAdapter.onClickCommand(this.submitView, viewModelCreateCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subName
        flag 1 (0x2L): viewModel.subPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
