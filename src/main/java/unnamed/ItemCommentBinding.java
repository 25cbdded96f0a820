/*
 * Concrete binding for a comment list item: a LinearLayout root and eight child views found by id.
 * They are the avatar, name, expandable text, time, reply, child list and the two child
 * expand/stow labels. The constructor maps nine slots, hands the children to the parent binding
 * and calls invalidateAll. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flag and onFieldChange never asks for a rebind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;

public class ItemCommentBinding extends MineItemCommentsBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// These numbers index the bindings array; slot 0 is the root, which gives the nine slots
		// passed to mapBindings.
		sViewsWithIds.put(R.id.iv_logo, 1);
		sViewsWithIds.put(R.id.tv_name, 2);
		sViewsWithIds.put(R.id.tv_expand, 3);
		sViewsWithIds.put(R.id.tv_time, 4);
		sViewsWithIds.put(R.id.tv_reply, 5);
		sViewsWithIds.put(R.id.rc_child, 6);
		sViewsWithIds.put(R.id.tv_child_expand, 7);
		sViewsWithIds.put(R.id.tv_child_stow, 8);
	}
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1 so a binding pass is pending until executeBindings first runs; invalidateAll
	 * sets it back to 1.
	 */
	private long mDirtyFlags = -1L;

	public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 1;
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
		// Reports success for any id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}


	private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the parent constructor's parameter order, not slot order: slot 6
		// (the RecyclerView) comes second and slot 3 (the ExpandableTextView) comes fifth.
		super(bindingComponent, root, 0
				, (ShapeableImageView) bindings[1]
				, (RecyclerView) bindings[6]
				, (TextView) bindings[7]
				, (TextView) bindings[8]
				, (ExpandableTextView) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				, (TextView) bindings[4]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
