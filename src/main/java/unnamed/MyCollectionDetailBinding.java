/*
 * Binds the collection detail screen to a MyCollectionDetailViewModel. The constructor maps eleven
 * views, clears their binding tags and invalidates everything. setViewModel marks bit 0x2, and a
 * change to the model's assetShard ObservableField comes in through onFieldChange as bit 0x1.
 * executeBindings reads the shard, writes its name, id, owner nickname and transaction id into
 * four text views, and attaches five click commands only when a model is present and it or
 * everything changed. The asset ImageView is exposed but gets no binding here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.AssetShardBean;
import com.alnoren.government.mine.ui.viewmodel.MyCollectionDetailViewModel;

/**
 * Binding of mine_activity_my_collection_detail: the shard's name, id, owner and chain record
 * follow viewModel.assetShard, and the buttons run the view model's commands. The screen and the
 * module mapper both name this one class.
 */
public class MyCollectionDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The asset image has no binding expression, so it is found by id and placed in slot 10.
        sViewsWithIds.put(R.id.iv_asset, 10);
    }

    @NonNull
    public final ImageView ivAsset;
    @NonNull
    public final TextView transferButton;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mAssetName;
    @NonNull
    private final TextView mAssetId;
    @NonNull
    private final TextView mCopyButton;
    @NonNull
    private final TextView mOwnerName;
    @NonNull
    private final TextView mTxId;
    @NonNull
    private final TextView mAvatarButton;
    @NonNull
    private final TextView mMergeButton;
    @NonNull
    private final TextView mCertificateButton;
    @Nullable
    protected MyCollectionDetailViewModel viewModel;
    // dirty flags: 0x1 assetShard, 0x2 viewModel, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public MyCollectionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the bound views at 1 to 9, and the image at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MyCollectionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the assetShard observable registered in executeBindings.
        super(bindingComponent, root, 1);
        // Found by id, so there is no binding tag to clear.
        this.ivAsset = (ImageView) bindings[10];
        this.transferButton = (TextView) bindings[9];
        this.transferButton.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mAssetName = (TextView) bindings[1];
        this.mAssetName.setTag(null);
        this.mAssetId = (TextView) bindings[2];
        this.mAssetId.setTag(null);
        this.mCopyButton = (TextView) bindings[3];
        this.mCopyButton.setTag(null);
        this.mOwnerName = (TextView) bindings[4];
        this.mOwnerName.setTag(null);
        this.mTxId = (TextView) bindings[5];
        this.mTxId.setTag(null);
        this.mAvatarButton = (TextView) bindings[6];
        this.mAvatarButton.setTag(null);
        this.mMergeButton = (TextView) bindings[7];
        this.mMergeButton.setTag(null);
        this.mCertificateButton = (TextView) bindings[8];
        this.mCertificateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public MyCollectionDetailViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable MyCollectionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; the 0x7 and 0x6 masks both include it.
            mDirtyFlags = 0x4L;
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
            setViewModel((MyCollectionDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is assetShard; a whole-field change (BR._all, which ObservableField.set reports)
        // sets 0x1, and returning true requests a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCollectionDetailViewModel viewModel = this.viewModel;
        ObservableField<AssetShardBean> viewModelAssetShard = null;
        AssetShardBean assetShard = null;
        String assetName = null;
        String assetId = null;
        String ownerName = null;
        String txId = null;
        if (viewModel != null) {
            // read viewModel.assetShard
            viewModelAssetShard = viewModel.assetShard;
        }
        // Registered on every pass whatever the flags are, so the observer follows the current
        // model's field; a null field unregisters slot 0.
        updateRegistration(0, viewModelAssetShard);
        if (viewModelAssetShard != null) {
            assetShard = viewModelAssetShard.get();
        }
        // With no shard, all four strings stay null and are passed to the views as null.
        if (assetShard != null) {
            assetName = assetShard.getAssetName();
            assetId = assetShard.getAssetId();
            ownerName = assetShard.getNickname();
            txId = assetShard.getTxId();
        }
        // 0x7 covers every bit, so any change rewrites the four texts; a shard update alone gives
        // 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.mAssetName, assetName);
            TextBindingAdapter.setText(this.mAssetId, assetId);
            TextBindingAdapter.setText(this.mOwnerName, ownerName);
            TextBindingAdapter.setText(this.mTxId, txId);
        }
        // 0x6 = viewModel | full rebind, so a shard change alone does not re-attach the listeners;
        // with a null model this block is skipped and the buttons keep the listeners they already
        // had.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            ClickBindings.onClickCommand(this.mCopyButton, viewModel.copyAssetIdCommand, false);
            ClickBindings.onClickCommand(this.mAvatarButton, viewModel.setAvatarCommand, true);
            ClickBindings.onClickCommand(this.transferButton, viewModel.transferCommand, true);
            ClickBindings.onClickCommand(this.mMergeButton, viewModel.mergeCommand, true);
            ClickBindings.onClickCommand(this.mCertificateButton, viewModel.certificateCommand, true);
        }
    }
}
