/*
 * Mirrors BaseMvvmActivity for fragments, but ties the view model's hooks, the binding and the
 * dialog observers to the view's lifecycle, so they are set up in onViewCreated and torn down in
 * onDestroyView. The host activity shows the loading dialog. initData runs right after the view is
 * built or, with enableLazyData(), on the first onResume.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.widget.toolbar.CommonToolbar;

/**
 * Fragment twin of BaseMvvmActivity (a CommonToolbar over the layout unless enableToolbar() says
 * no). With enableLazyData(), initData waits until the fragment is first resumed.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V mBinding;
    protected VM mViewModel;
    protected CommonToolbar mToolbar;
    /** Subscriptions that live as long as the view; cleared in onDestroyView. */
    protected final CompositeDisposable mViewDisposables = new CompositeDisposable();
    /**
     * Set once initData has run. It is never reset, so with lazy loading initData runs only once
     * per fragment instance, even if its view is rebuilt.
     */
    private boolean dataLoaded;

    public abstract int onBindLayout();

    public abstract int initVariableId();

    public void initView() {
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public boolean enableToolbar() {
        return true;
    }

    public boolean enableLazyData() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs in onCreate, once per fragment instance, before any view exists.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        // Without a toolbar, the binding's root is the fragment's view.
        if (!enableToolbar()) {
            return mBinding.getRoot();
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new CommonToolbar(getContext());
        mToolbar.setDarkTheme();
        // The back button is hidden, unlike on the activity's toolbar.
        mToolbar.setBackVisibility(View.GONE);
        root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.baseui_toolbar_height)));
        root.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment, not its view, owns the view model, so the model survives a view rebuild,
        // while the hooks and observers below are set up again for each view.
        mViewModel = BaseMvvmActivity.createViewModel(this, getClass(), 1);
        mViewModel.injectLifecycleProvider(this);
        mBinding.setVariable(initVariableId(), mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // This uses the view's lifecycle, so the model's onDestroy comes with onDestroyView.
        getViewLifecycleOwner().getLifecycle().addObserver(new BaseMvvmActivity.ViewModelLifecycle(mViewModel));
        // Only a BaseMvvmActivity host can show the dialog; under any other activity these events
        // are ignored.
        mViewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() instanceof BaseMvvmActivity) {
                ((BaseMvvmActivity<?, ?>) getActivity()).showLoadingDialog();
            }
        });
        mViewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() instanceof BaseMvvmActivity) {
                ((BaseMvvmActivity<?, ?>) getActivity()).dismissLoadingDialog();
            }
        });
        initView();
        // Without lazy loading, initData runs here each time the view is created.
        if (!enableLazyData()) {
            dataLoaded = true;
            initData();
        }
        initViewObservable();
        mViewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume of a lazy fragment loads the data.
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the container usable for the next view.
        mViewDisposables.clear();
        if (mViewModel != null) {
            mViewModel.removeRxBus();
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
