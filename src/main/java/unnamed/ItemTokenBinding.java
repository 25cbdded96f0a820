/*
 * Binds a token list item: the item view model's click command goes onto the root layout, and an
 * observable token bean supplies the image URL and the name text. setItemViewModel, changes in the
 * registered tokenInfo field (through onFieldChange) and invalidateAll each set their own dirty
 * bit. executeBindings reads and clears those bits under the lock, then refreshes only the parts
 * that depend on them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.mine.ui.viewmodel.TokenItemViewModel;
import com.alnoren.government.mine.BR;

public class ItemTokenBinding extends MineItemTokenBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no view is looked up by id; all three slots (root, image, name) are bound views
	 * whose tags are cleared in the constructor.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ShapeableImageView imageView;
	@NonNull
	private final TextView nameView;
	// dirty flags: 0x1 itemViewModel.tokenInfo, 0x2 itemViewModel, 0x4 invalidateAll
	private long mDirtyFlags = -1L;

	public ItemTokenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and clearing the flags under the lock means a change that arrives during this
		// pass schedules a new pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String tokenInfoImgBindingAdapterString = null;
		java.lang.String tokenInfoNameString = null;
		TokenItemViewModel itemViewModel = this.itemViewModel;
		BindingCommand shareOnClick = null;
		androidx.databinding.ObservableField<com.alnoren.government.mine.bean.TokenBean> tokenInfo = null;
		com.alnoren.government.mine.bean.TokenBean tokenInfoGet = null;

		// Mask 7 matches any of the three bits. Example: only tokenInfo changed (0x1), so 1 & 7 is
		// nonzero but 1 & 6 is zero; the image and name refresh and the click binding is left
		// alone.
		if ((dirtyFlags & 7) != 0) {
			if ((dirtyFlags & 6) != 0) {
				if (itemViewModel != null) {
					// read itemViewModel.shareCommand
					shareOnClick = itemViewModel.shareCommand;
				}
			}
			// tokenInfo is re-read on any dirty bit, because it must be re-registered and re-read
			// whenever the view model or its content changes.
			if (itemViewModel != null) {
				// read itemViewModel.tokenInfo
				tokenInfo = itemViewModel.tokenInfo;
			}
			// Registers the listener for local field 0, or drops it when tokenInfo is null; this
			// is how later tokenInfo changes reach onFieldChange.
			updateRegistration(0, tokenInfo);

			if (tokenInfo != null) {
				// read itemViewModel.tokenInfo.get()
				tokenInfoGet = tokenInfo.get();
			}


			// A null view model, field or bean leaves both strings null, and they are still passed
			// to the adapters below.
			if (tokenInfoGet != null) {
				// read itemViewModel.tokenInfo.get().name
				tokenInfoNameString = tokenInfoGet.getName();
				// read itemViewModel.tokenInfo.get().img
				tokenInfoImgBindingAdapterString = tokenInfoGet.getImg();
			}
		}
		// Mask 6 means a new view model or invalidateAll; only then is the click command rebound,
		// possibly to null.
		if ((dirtyFlags & 6) != 0) {
			CommandBindingAdapter.onClickCommand(this.rootLayout, shareOnClick, false);
		}
		if ((dirtyFlags & 7) != 0) {
			ImageBindingAdapter.setImageUri(this.imageView, tokenInfoImgBindingAdapterString, 0, 0, null);
			TextBindingAdapter.setText(this.nameView, tokenInfoNameString);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the tokenInfo registration made in executeBindings.
				return onChangeItemViewModelMData((androidx.databinding.ObservableField<com.alnoren.government.mine.bean.TokenBean>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemViewModelMData(androidx.databinding.ObservableField<com.alnoren.government.mine.bean.TokenBean> itemViewModelMData, int fieldId) {
		// Only BR._all marks tokenInfo dirty; returning true asks for a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.itemViewModel == variableId) {
			setItemViewModel((TokenItemViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItemViewModel(@Nullable TokenItemViewModel ItemViewModel) {
		this.itemViewModel = ItemViewModel;
		synchronized(this) {
			// Bit 0x2 falls under both masks, so the next pass refreshes the click command as well
			// as the image and the name.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.itemViewModel);
		super.requestRebind();
	}

	private ItemTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One local field: the single tokenInfo registration slot.
		super(bindingComponent, root, 1
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ShapeableImageView) bindings[1];
		this.imageView.setTag(null);
		this.nameView = (TextView) bindings[2];
		this.nameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}


}
