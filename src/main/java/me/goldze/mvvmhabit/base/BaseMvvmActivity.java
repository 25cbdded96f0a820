/*
 * Builds each screen in a fixed order in onCreate: parameters, content view (optionally under a
 * toolbar), status bar, view model, binding, lifecycle and UI event wiring, then the subclass
 * hooks. The view model is made by reflection from the subclass's second type argument and follows
 * the activity's lifecycle through ViewModelLifecycle. Its UIChangeLiveData events drive the
 * loading dialog and finish(). onDestroy undoes the bus registration and the binding.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.widget.LoadingDialog;
import me.goldze.mvvmhabit.widget.toolbar.CommonToolbar;

/**
 * Base of the screens: inflates onBindLayout() through data binding, under a CommonToolbar unless
 * enableToolbar() says no, binds the view model (the second type argument) to the variable
 * initVariableId(), then runs initParam, initView, initData and initViewObservable.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected V mBinding;
    protected VM mViewModel;
    protected CommonToolbar mToolbar;
    protected ImmersionBar mImmersionBar;
    /**
     * Created on the first showLoadingDialog and reused for every later show.
     */
    private LoadingDialog loadingDialog;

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

    protected boolean isEnableFullScreen() {
        return false;
    }

    public int getStatusBarColor() {
        return R.color.white;
    }

    public boolean fitsSystemWindows() {
        return !isEnableFullScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the content view exists, so it can read the intent and set state
        // that onBindLayout and enableToolbar then read.
        initParam();
        initContentView();
        initImmersionBar();
        // Index 1 selects VM, the second type argument; createViewModel explains how it is found.
        mViewModel = createViewModel(this, getClass(), 1);
        mViewModel.injectLifecycleProvider(this);
        // The id is used as given, with no 0 check like the one in BaseDialogFragment.
        mBinding.setVariable(initVariableId(), mViewModel);
        mBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(new ViewModelLifecycle(mViewModel));
        // Observers are registered before initView and initData, so show, dismiss and finish
        // events raised there reach the activity.
        registerUIChangeObservers();
        initView();
        initData();
        initViewObservable();
        // This comes last, so subclasses are fully set up before the bus registration; onDestroy
        // calls removeRxBus.
        mViewModel.registerRxBus();
    }

    private void initContentView() {
        if (enableToolbar()) {
            // A vertical LinearLayout puts the toolbar, at the fixed toolbar height, above the
            // layout, which gets height 0 and weight 1 to fill the rest.
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            mToolbar = new CommonToolbar(this);
            mToolbar.setDarkTheme();
            root.addView(mToolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.baseui_toolbar_height)));
            // Inflated against root for its layout params but not attached; the addView below
            // attaches it with the weighted params.
            mBinding = DataBindingUtil.inflate(getLayoutInflater(), onBindLayout(), root, false);
            root.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            mBinding = DataBindingUtil.setContentView(this, onBindLayout());
        }
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // In full screen the status bar is transparent and, through fitsSystemWindows(), content
        // is not inset, so it draws under the bar; otherwise the bar takes getStatusBarColor()
        // with dark icons.
        if (isEnableFullScreen()) {
            mImmersionBar.transparentStatusBar();
        } else {
            mImmersionBar.statusBarColor(getStatusBarColor()).statusBarDarkFont(true);
        }
        mImmersionBar.fitsSystemWindows(fitsSystemWindows()).init();
    }

    private void registerUIChangeObservers() {
        mViewModel.getUC().getShowDialogEvent().observe(this, v -> showLoadingDialog());
        mViewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissLoadingDialog());
        mViewModel.getUC().getFinishEvent().observe(this, v -> finish());
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // isAdded stops a second show while one is already up. showNow commits at once and would
        // throw after state is saved, so the show is skipped then.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isStateSaved()) {
            loadingDialog.showNow(getSupportFragmentManager(), "loading");
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Dismissal can come after onSaveInstanceState, so it allows state loss instead of
            // throwing.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.removeRxBus();
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Makes the view model named by the owner class's type argument at typeIndex, or a plain
     * BaseViewModel when the class gives none.
     */
    @SuppressWarnings("unchecked")
    static <T extends BaseViewModel> T createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> ownerClass, int typeIndex) {
        // Walks from the concrete class up through its superclasses and takes the first generic
        // superclass whose argument at typeIndex is a BaseViewModel subtype. For LoginActivity
        // extends BaseMvvmActivity<LoginBinding, LoginViewModel>, index 1 gives LoginViewModel. A
        // parameterized argument such as PageViewModel<Item> is reduced to PageViewModel. With no
        // match, BaseViewModel itself is used.
        Class<?> modelClass = BaseViewModel.class;
        for (Class<?> c = ownerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (args.length > typeIndex) {
                    Type arg = args[typeIndex];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        modelClass = (Class<?>) arg;
                        break;
                    }
                }
            }
        }
        // ViewModelProvider keeps the instance in the owner's store, so the same model comes back
        // for that owner, for example after a configuration change.
        return (T) new ViewModelProvider(owner).get((Class<BaseViewModel>) modelClass);
    }

    /**
     * Hands the owner's lifecycle events on to the view model's hooks.
     */
    static final class ViewModelLifecycle implements LifecycleEventObserver {
        private final BaseViewModel<?> viewModel;

        ViewModelLifecycle(BaseViewModel<?> viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Each event calls the hook of the same name; any other event is ignored.
            switch (event) {
                case ON_CREATE:
                    viewModel.onCreate();
                    break;
                case ON_START:
                    viewModel.onStart();
                    break;
                case ON_RESUME:
                    viewModel.onResume();
                    break;
                case ON_PAUSE:
                    viewModel.onPause();
                    break;
                case ON_STOP:
                    viewModel.onStop();
                    break;
                case ON_DESTROY:
                    viewModel.onDestroy();
                    break;
                default:
                    break;
            }
        }
    }
}
