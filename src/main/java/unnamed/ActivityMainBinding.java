/*
 * Abstract data binding for the activity_main layout that holds the page navigation view and a
 * view model slot. Its static bind and inflate helpers hand the work to ViewDataBinding with that
 * layout id and cast the result to this type. The overloads without a component fill in
 * DataBindingUtil's default component. getViewModel only returns the protected field, and
 * setViewModel is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding  {

	@NonNull
	public final PageNavigationView pageNavigationView;
	/**
	 * Null until something assigns it; getViewModel returns it as is.
	 */
	protected BaseViewModel viewModel;

	protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
			, FrameLayout flContent
			, PageNavigationView pageNavigationView
	) {
		// _localFieldCount tells the base class how many observable fields this binding can
		// register listeners for.
		super(_bindingComponent, _root, _localFieldCount);
		this.pageNavigationView = pageNavigationView;
	}

	public abstract void setViewModel(@Nullable BaseViewModel viewModel);
	public @Nullable BaseViewModel getViewModel() { return viewModel; }

	public static ActivityMainBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityMainBinding bind(@NonNull View root, @Nullable Object _bindingComponent) {
		return (ActivityMainBinding) ViewDataBinding.bind(_bindingComponent, root, com.alnoren.government.main.R.layout.activity_main);
	}
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
		// Inflates with no parent and without attaching, so the caller adds the returned root view
		// itself.
		return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
				com.alnoren.government.main.R.layout.activity_main, null, false,
				_bindingComponent);
	}
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
		return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
				com.alnoren.government.main.R.layout.activity_main, root, attachToRoot,
				_bindingComponent);
	}

}
