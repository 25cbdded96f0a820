/*
 * Concrete binding for the time picker dialog: a LinearLayout root with cancel and confirm labels
 * and a TimePickerView, found by id. The constructor maps four slots, hands the picker and labels
 * to the parent binding and calls invalidateAll. setVariable routes BR.viewModel to setViewModel,
 * which only stores the model. executeBindings just clears the dirty flag, because it pushes no
 * value to any view.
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

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.widget.pickerview.TimePickerView;
import com.galvirio.nft.common.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TimePickerDialogBinding extends DialogTimePickerBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 1 to 3; slot 0 is the root, hence four slots for mapBindings.
		sViewsWithIds.put(R.id.tv_cancel, 1);
		sViewsWithIds.put(R.id.tv_confirm, 2);
		sViewsWithIds.put(R.id.time, 3);
	}
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * -1 keeps a pass pending until executeBindings first runs; invalidateAll sets it to 2.
	 */
	private long mDirtyFlags = -1L;

	public TimePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
		// Any other id returns false and leaves the model unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((BaseViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable BaseViewModel ViewModel) {
		this.viewModel = ViewModel;
	}

	private TimePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The picker (slot 3) goes first to match the parent constructor, then the cancel label
		// and the confirm label.
		super(bindingComponent, root, 0
				, (TimePickerView) bindings[3]
				, (TextView) bindings[1]
				, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


}
