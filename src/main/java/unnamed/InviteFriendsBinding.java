/*
 * Registers the view model's three ObservableField<String> values, the asset title, the invite
 * count and the purchase count, as local fields 0 to 2. onFieldChange turns a change in field n
 * into the dirty bit 1 << n. executeBindings re-reads the view model's fields and registers them
 * again on every pass, whatever the bits, but only rewrites a text view when its field's bit, the
 * view model bit or the invalidate-all bit is set. The share button is rebound only when the view
 * model changes or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.InviteFriendsViewModel;

/**
 * Generated form of mine_activity_invite_friends's binding: the collection title and the two
 * counts follow the view model's fields, and the share button runs viewModel.shareCommand.
 */
public class InviteFriendsBinding extends ActivityInviteFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expression, so it takes slot 5 and is passed to the
        // base class.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mAssetTitle;
    @NonNull
    private final TextView mInviteContact;
    @NonNull
    private final TextView mPurchaseContact;
    @NonNull
    private final TextView mShareButton;
    // dirty flags: 0x1 assetTitle, 0x2 inviteContact, 0x4 purchaseContact, 0x8 viewModel,
    // 0x10 invalidateAll
    private long mDirtyFlags = -1L;

    public InviteFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, the four bound views and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each observable string.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mAssetTitle = (TextView) bindings[1];
        this.mAssetTitle.setTag(null);
        this.mInviteContact = (TextView) bindings[2];
        this.mInviteContact.setTag(null);
        this.mPurchaseContact = (TextView) bindings[3];
        this.mPurchaseContact.setTag(null);
        this.mShareButton = (TextView) bindings[4];
        this.mShareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask below (0x19, 0x1a, 0x1c, 0x18), so one pass rewrites
            // all three texts and rebinds the button.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InviteFriendsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InviteFriendsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field counts, as long as the change is a whole-value change (BR._all).
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Field 0 gives 0x1, field 1 gives 0x2 and field 2 gives 0x4. For example, a change to
            // purchaseContact gives 0x4: 0x4 & 0x1c is non-zero, but 0x4 & 0x19 and 0x4 & 0x1a are
            // 0, so only the purchase text is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelAssetTitle = null;
        ObservableField<String> viewModelInviteContact = null;
        ObservableField<String> viewModelPurchaseContact = null;
        BindingCommand viewModelShareCommand = null;
        // The fields are read on every pass, not only when the view model bit is set, so the
        // registrations below always follow the current view model.
        if (viewModel != null) {
            viewModelAssetTitle = viewModel.assetTitle;
            viewModelInviteContact = viewModel.inviteContact;
            viewModelPurchaseContact = viewModel.purchaseContact;
            viewModelShareCommand = viewModel.shareCommand;
        }
        // With a null view model these register null, which drops the listeners on the previous
        // view model's fields.
        updateRegistration(0, viewModelAssetTitle);
        updateRegistration(1, viewModelInviteContact);
        updateRegistration(2, viewModelPurchaseContact);
        if ((dirtyFlags & 0x19L) != 0) {
            // A null field or a null value sets null text.
            TextBindingAdapter.setText(this.mAssetTitle, viewModelAssetTitle != null ? viewModelAssetTitle.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.mInviteContact, viewModelInviteContact != null ? viewModelInviteContact.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.mPurchaseContact, viewModelPurchaseContact != null ? viewModelPurchaseContact.get() : null);
        }
        // 0x18 is the view model or invalidate-all; changes to the three strings never rebind the
        // click command.
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindings.onClickCommand(this.mShareButton, viewModelShareCommand, true);
        }
    }
}
