package me.goldze.mvvmhabit.base;

/**
 * ItemViewModel under the short name some item view models extend.
 */
public class g<VM> extends ItemViewModel<VM> {
    public g(VM viewModel) {
        super(viewModel);
    }
}
