/*
 * Wraps one collection item for a list row: the parent list view model goes to ItemViewModel, and
 * the given bean is stored in an observable field for binding.
 */
package com.alnoren.government.collections.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alnoren.government.collections.bean.CollectionsListBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class CollectionsListItemViewModel extends ItemViewModel<CollectionsListViewModel> {
    /**
     * Starts non-null, then the constructor replaces it with the given bean, which may itself be
     * null.
     */
    public ObservableField<CollectionsListBean> bean = new ObservableField<>(new CollectionsListBean());

    public CollectionsListItemViewModel(@NonNull CollectionsListViewModel viewModel, CollectionsListBean bean) {
        super(viewModel);
        // A command with an empty action is created but never kept
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
        this.bean.set(bean);
    }
}
