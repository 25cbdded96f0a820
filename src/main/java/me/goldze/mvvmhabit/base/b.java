package me.goldze.mvvmhabit.base;

import androidx.databinding.ViewDataBinding;

/**
 * BaseDialogFragment under the short name some dialogs extend.
 */
public abstract class b<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseDialogFragment<VM, V> {
}
