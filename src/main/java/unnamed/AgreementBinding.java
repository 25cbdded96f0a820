/*
 * Concrete binding for the agreement screen, whose root is a NestedScrollView and whose one mapped
 * child is the tv_text view. The constructor maps both views, hands tv_text to the parent binding,
 * tags the root and calls invalidateAll. executeBindings then only clears the dirty flags, since
 * it pushes no values to any view. setVariable routes BR.viewModel to setViewModel, which stores
 * the model without marking anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.AgreementViewModel;
import com.alnoren.government.mine.BR;

public class AgreementBinding extends MineActivityAgreementBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Puts tv_text in slot 1 of the bindings array; slot 0 is the root, which is why
		// mapBindings is asked for 2 slots.
		sViewsWithIds.put(R.id.tv_text, 1);
	}
	// views
	@NonNull
	private final NestedScrollView rootView;
	/**
	 * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
		// The model is accepted only under BR.viewModel.
		if (BR.viewModel == variableId) {
			setViewModel((AgreementViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AgreementViewModel ViewModel) {
		// Only stores the model; with no dirty bit and no rebind request, this call refreshes no
		// view.
		this.viewModel = ViewModel;
	}


	private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[1]
		);
		this.rootView = (NestedScrollView) bindings[0];
		this.rootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
