/*
 * Concrete binding for the cash order fragment. Its LinearLayout root holds a count label, a time
 * picker row, a time label, a refresh layout and a recycler view, all found by id. The constructor
 * maps six slots, hands the five children to the parent binding and calls invalidateAll.
 * setViewModel stores the model without marking anything dirty, and executeBindings only clears
 * the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.OrderCashViewModel;
import com.alnoren.government.merchant.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderCashBinding extends FragmentCashBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 1 to 5 follow this table; slot 0 is the root, which gives the six slots passed to
		// mapBindings.
		sViewsWithIds.put(R.id.tv_count, 1);
		sViewsWithIds.put(R.id.timePick, 2);
		sViewsWithIds.put(R.id.tv_time, 3);
		sViewsWithIds.put(R.id.smartRefresh, 4);
		sViewsWithIds.put(R.id.recyclerView, 5);
	}
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll sets it to
	 * 2.
	 */
	private long mDirtyFlags = -1L;

	public OrderCashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
		// Only BR.viewModel is accepted; other ids return false.
		if (BR.viewModel == variableId) {
			setViewModel((OrderCashViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable OrderCashViewModel ViewModel) {
		this.viewModel = ViewModel;
	}


	private OrderCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order matches the parent constructor, not the slot numbers: slot 5 (the
		// RecyclerView) comes first, then slots 4, 2, 1 and 3.
		super(bindingComponent, root, 0
				, (RecyclerView) bindings[5]
				, (SmartRefreshLayout) bindings[4]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[1]
				, (TextView) bindings[3]
		);
		// The root is slot 0; its tag is cleared, and setRootTag then tags the root view with this
		// binding instance.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
