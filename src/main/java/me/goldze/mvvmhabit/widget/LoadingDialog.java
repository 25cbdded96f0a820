/*
 * Declares a loading dialog that supplies R.layout.dialog_loading to the base dialog fragment with
 * a plain BaseViewModel; its view setup and click handler are empty, so the layout alone makes up
 * its content.
 */
package me.goldze.mvvmhabit.widget;

import android.view.View;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.BaseDialogFragment;

import unnamed.DialogLoadingBinding;

public class LoadingDialog extends BaseDialogFragment<BaseViewModel,DialogLoadingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isInBottom() {
        return false;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

}
