/*
 * Wraps one category entry of the home response as a list row; HomeViewModel.loadData creates one
 * per entry, and tapping it routes to the book list with mode 2 and the entry's name and id.
 */
package com.alnoren.government.home.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.alnoren.government.home.bean.HomeBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;

public class CategoryItemViewModel extends ItemViewModel<HomeViewModel> {

    /**
     * 每个主题的实体类
     */
    public ObservableField<HomeBean.CateListEntity> cateEntity = new ObservableField<>(new HomeBean.CateListEntity());

    public CategoryItemViewModel(HomeViewModel viewModel, HomeBean.CateListEntity entity) {
        super(viewModel);
        // Replaces the placeholder entity created by the field initialiser.
        cateEntity.set(entity);
    }

    /**
     * 主题点击事件
     */
    public BindingCommand cateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeMyBook(2, cateEntity.get().getName(), cateEntity.get().getId());
        }
    });
}
