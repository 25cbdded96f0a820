/*
 * Concrete binding for the set-new-password screen: two password EditTexts, each with an eye icon
 * that toggles its visibility, plus a hint TextView bound to the submit command. mDirtyFlags bits
 * record what changed: 0x1 showNewPassword, 0x2 showConfirmPassword, 0x4 a new view model and 0x8
 * a full invalidation. executeBindings takes and clears these bits, rereads only the inputs each
 * mask selects (0xc commands, 0xd new-password field, 0xe confirm field) and updates the matching
 * views. The two observable booleans are registered at local slots 0 and 1, so their changes
 * return through onFieldChange.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.BR;
import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.SetNewPswViewModel;

public class SetNewPswBinding extends ActivitySetNewPswBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids tv_title and tv_des take slots 6 and 7; slots 0 to 5 come from tagged views in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
    }

    // views
    private final LinearLayout rootLayout;
    private final ImageView ivEyeOne;
    private final ImageView ivEyeTwo;
    private final TextView tvHint;

    /**
     * All bits are set, so the binding reads as pending until invalidateAll in the constructor
     * resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public SetNewPswBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SetNewPswBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, matching the registrations at 0 and 1 in
        // executeBindings; the four views passed up are held by the parent class.
        super(bindingComponent, root, 2, (EditText) bindings[1], (EditText) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        confirmPswEdit.setTag(null);
        newPswEdit.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        ivEyeOne = (ImageView) bindings[2];
        ivEyeOne.setTag(null);
        ivEyeTwo = (ImageView) bindings[4];
        ivEyeTwo.setTag(null);
        tvHint = (TextView) bindings[5];
        tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 watches showNewPassword, and only BR._all, which ObservableBoolean sends on a value
     * change, sets bit 0x1.
     */
    private boolean onChangeViewModelMSelectedTwo(ObservableBoolean ViewModelMSelectedTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 watches showConfirmPassword and sets bit 0x2 under the same condition.
     */
    private boolean onChangeViewModelMSelectedOne(ObservableBoolean ViewModelMSelectedOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
            // Replaces pending bits with 0x8, which all three masks include, so every view is
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetNewPswViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelMSelectedTwo = null;
        boolean selectedTwo = false;
        int pswTwoInputType = 0;
        Drawable eyeTwoDrawable = null;
        ObservableBoolean viewModelMSelectedOne = null;
        boolean selectedOne = false;
        int pswOneInputType = 0;
        Drawable eyeOneDrawable = null;
        BindingCommand<String> pswOneChangedCommand = null;
        BindingCommand<String> pswTwoChangedCommand = null;
        BindingCommand eyeOneClickCommand = null;
        BindingCommand eyeTwoClickCommand = null;
        BindingCommand confirmClickCommand = null;

        //读取viewModel、通过ObservableField去观测数据的变化,从而控制View的变化
        if ((dirtyFlags & 0xfL) != 0) {

            // Commands depend only on the view model reference, so only bits 0x4 or 0x8 make them
            // be reread, never a visibility toggle alone.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // Names with One pair with the confirm password and confirmPswEdit, and names
                    // with Two pair with the new password and newPswEdit, as these assignments and
                    // the setters below show.
                    pswTwoChangedCommand = viewModel.newPasswordCommand;
                    pswOneChangedCommand = viewModel.confirmPasswordCommand;
                    eyeOneClickCommand = viewModel.toggleConfirmPasswordCommand;
                    eyeTwoClickCommand = viewModel.toggleNewPasswordCommand;
                    confirmClickCommand = viewModel.submitCommand;
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelMSelectedTwo = viewModel.showNewPassword;
                }
                // Registering null when there is no view model drops any earlier watch at slot 0.
                updateRegistration(0, viewModelMSelectedTwo);

                if (viewModelMSelectedTwo != null) {
                    selectedTwo = viewModelMSelectedTwo.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (selectedTwo) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // 144: visible password, 129: hidden password
                pswTwoInputType = selectedTwo ? 144 : 129;

                // read viewModel.m.selected.two ? @drawable/ic_eye_close : @drawable/ic_eye_open
                Context context = ivEyeTwo.getContext();
                // The eye-close icon shows while the password is visible and the eye-open icon
                // while it is hidden.
                eyeTwoDrawable = selectedTwo ? ContextDrawableUtils.getDrawable(context, R.drawable.ic_eye_close) : ContextDrawableUtils.getDrawable(context, R.drawable.ic_eye_open);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelMSelectedOne = viewModel.showConfirmPassword;
                }
                updateRegistration(1, viewModelMSelectedOne);

                if (viewModelMSelectedOne != null) {
                    selectedOne = viewModelMSelectedOne.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (selectedOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // Same visible and hidden values as for the new-password field, here chosen by
                // showConfirmPassword.
                pswOneInputType = selectedOne ? 144 : 129;

                // read viewModel.m.selected.one ? @drawable/ic_eye_close : @drawable/ic_eye_open
                Context context = ivEyeOne.getContext();
                eyeOneDrawable = selectedOne ? ContextDrawableUtils.getDrawable(context, R.drawable.ic_eye_close) : ContextDrawableUtils.getDrawable(context, R.drawable.ic_eye_open);
            }
        }
        // Text listeners and click commands are reattached only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.addTextChangedListener(this.confirmPswEdit, pswOneChangedCommand);
            ViewAdapter.addTextChangedListener(this.newPswEdit, pswTwoChangedCommand);
            ClickBindings.onClickCommand(this.ivEyeOne, eyeOneClickCommand, false);
            ClickBindings.onClickCommand(this.ivEyeTwo, eyeTwoClickCommand, false);
            ClickBindings.onClickCommand(this.tvHint, confirmClickCommand, false);
        }
        // For example, showConfirmPassword.set(true) marks only 0x2: this block sets
        // confirmPswEdit to 144 and ivEyeOne to ic_eye_close, while 0xd and 0xc are zero, so the
        // new-password views and the listeners stay untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.confirmPswEdit.setInputType(pswOneInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.ivEyeOne, eyeOneDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 3

            if (getBuildSdkInt() >= 3) {
                this.newPswEdit.setInputType(pswTwoInputType);
            }
            ImageViewBindingAdapter.setImageDrawable(this.ivEyeTwo, eyeTwoDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, telling the caller nothing was
        // bound.
        if (BR.viewModel == variableId) {
            setViewModel((SetNewPswViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SetNewPswViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls in all three masks, so a new view model rereads the commands and both
            // visibility flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is the new-password flag and 1 is
        // the confirm flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMSelectedTwo((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelMSelectedOne((ObservableBoolean) object, fieldId);
        }
        return false;
    }

}
