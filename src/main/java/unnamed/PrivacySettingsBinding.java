/*
 * Binds the privacy settings screen: two row layouts get click commands from the view model, while
 * the two switches and two labels go to the parent binding. setViewModel sets bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and, if
 * either bit was set, reads both commands and attaches them to their rows. With no view model,
 * both rows get null commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.PrivacySettingsViewModel;
import com.alnoren.government.account.BR;

public class PrivacySettingsBinding extends ActivityPrivacySettingsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// These ids fill slots 3 to 6; slots 1 and 2 are the two bound row layouts and slot 0 is
		// the root, seven slots in all.
		sViewsWithIds.put(R.id.tv_1, 3);
		sViewsWithIds.put(R.id.st_personal_show, 4);
		sViewsWithIds.put(R.id.tv_2, 5);
		sViewsWithIds.put(R.id.st_asset_show, 6);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final LinearLayout personalLayout;
	@NonNull
	private final LinearLayout assetLayout;
	// dirty flags
	private long mDirtyFlags = -1L;

	public PrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// The flags start at -1, so this is true until the first pass, even before a model is
			// set.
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
		long dirtyFlags = 0;
		synchronized(this) {
			// Copied and cleared under the lock, so a setViewModel that arrives mid-pass triggers
			// another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		PrivacySettingsViewModel viewModel = this.viewModel;
		BindingCommand userAgreementCommand = null;
		BindingCommand privacyPolicyCommand = null;
		// Mask 3 matches bit 0x1 (model set) or 0x2 (invalidateAll); either one re-reads both
		// commands.
		if ((dirtyFlags & 3) != 0) {
			if (viewModel != null) {
				userAgreementCommand = viewModel.userAgreementCommand;
				privacyPolicyCommand = viewModel.privacyPolicyCommand;
			}
		}
		if ((dirtyFlags & 3) != 0) {
			// The personal row gets the user agreement command and the asset row gets the privacy
			// policy command.
			CommandBindingAdapter.onClickCommand(this.personalLayout, userAgreementCommand, false);
			CommandBindingAdapter.onClickCommand(this.assetLayout, privacyPolicyCommand, false);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only BR.viewModel is accepted. Any other id returns false and leaves the
		// model unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((PrivacySettingsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PrivacySettingsViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Marks the model dirty so executeBindings reattaches both click commands.
			mDirtyFlags |= 0x1L;
		}
		// Tells observers of this binding that its viewModel property changed, before the rebind
		// is scheduled.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent constructor takes the switches first (slot 6, then slot 4), then the labels
		// (slot 3, then slot 5).
		super(bindingComponent, root, 0
				, (Switch) bindings[6]
				, (Switch) bindings[4]
				, (TextView) bindings[3]
				, (TextView) bindings[5]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.personalLayout = (LinearLayout) bindings[1];
		this.personalLayout.setTag(null);
		this.assetLayout = (LinearLayout) bindings[2];
		this.assetLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
