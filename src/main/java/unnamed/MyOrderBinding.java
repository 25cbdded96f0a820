/*
 * Concrete binding for the order screen: a LinearLayout root holding a tab layout and a view pager
 * found by id. The constructor maps three slots, hands the tab layout and pager to the parent
 * binding and calls invalidateAll. setViewModel only stores the model, and executeBindings just
 * clears the dirty flag, since no view value depends on the model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyOrderViewModel;

public class MyOrderBinding extends MineActivityMyOrderBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The tab layout is slot 1 and the pager slot 2; slot 0 is the root.
		sViewsWithIds.put(R.id.tab_layout, 1);
		sViewsWithIds.put(R.id.viewPager, 2);
	}
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1 so a pass is pending until executeBindings runs; invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1L;

	public MyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Accepts the model only for BR.viewModel; other ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((MyOrderViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable MyOrderViewModel ViewModel) {
		// No dirty bit or rebind follows, so setting a model refreshes no view.
		this.viewModel = ViewModel;
	}


	private MyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields: this binding registers no observable listeners, which matches an
		// onFieldChange that always returns false.
		super(bindingComponent, root, 0
				, (LsstTabLayout) bindings[1]
				, (ViewPager) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
