/*
 * Item view model for one theme entry in a collection detail list; tapping it routes to that
 * theme's collection detail by id.
 */
package com.alnoren.government.mine.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alnoren.government.mine.bean.DetailThemeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class ThemeDetailItemViewModel extends ItemViewModel<CollectionDetailViewModel> {

    /**
     * Starts with an empty bean, which the constructor replaces.
     */
    public ObservableField<DetailThemeBean> themeDetail = new ObservableField<>(new DetailThemeBean());



    public ThemeDetailItemViewModel(@NonNull CollectionDetailViewModel viewModel, DetailThemeBean detailThemeBean) {
        super(viewModel);
        themeDetail.set(detailThemeBean);

    }

    /**
     * Reads the bean at tap time, so it follows any later set on themeDetail.
     */
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeCollectionDetail(themeDetail.get().getId());
        }
    });
}
