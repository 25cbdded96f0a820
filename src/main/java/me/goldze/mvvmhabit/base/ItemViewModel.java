package me.goldze.mvvmhabit.base;

/**
 * View model of one list item; it keeps the screen's view model.
 */
public class ItemViewModel<VM> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
