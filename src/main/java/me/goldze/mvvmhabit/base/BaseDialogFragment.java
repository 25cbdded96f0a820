/*
 * Builds a dialog fragment whose content is a data-bound layout. onCreateView inflates the layout,
 * onViewCreated gets the view model from this fragment's store and binds it, and onStart shapes
 * the window once the dialog exists.
 */
package me.goldze.mvvmhabit.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the data-bound dialogs: inflates getLayoutId(), binds the view model (the first type
 * argument) to initVariableId() when that id is not 0, then runs initView. isInBottom() docks the
 * dialog to the bottom at full width; isTransparent() clears the window background.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends DialogFragment implements View.OnClickListener {
    protected V mDataBinding;
    protected VM mViewModel;

    public abstract int getLayoutId();

    public abstract int initVariableId();

    public void initView() {
    }

    public boolean isInBottom() {
        return false;
    }

    public boolean isTransparent() {
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Shows the dialog tagged with its class name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // container only supplies the layout params.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Index 0 because the view model is the first type argument here; the fragment is the
        // store owner, so the model lives as long as the fragment.
        mViewModel = BaseMvvmActivity.createViewModel(this, getClass(), 0);
        mViewModel.injectLifecycleProvider(this);
        // 0 means the layout has no variable for the view model, so binding is skipped while the
        // model is still created.
        if (initVariableId() != 0) {
            mDataBinding.setVariable(initVariableId(), mViewModel);
        }
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then there is no
        // window to style.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (isTransparent()) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (isInBottom()) {
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.CENTER;
        }
        // Height always wraps the content; width is forced to full screen only in the bottom case
        // and otherwise keeps the window's own width.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
