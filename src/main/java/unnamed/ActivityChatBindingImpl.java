/*
 * Data binding implementation for the chat layout. The constructor maps eight slots, passes the
 * seven views that have ids to the base, and keeps the root. Only the view model is bound:
 * setViewModel marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under lock, then attaches the album and camera commands to their buttons, or null ones when
 * there is no model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.BR;
import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.ui.viewmodel.ChatViewModel;

/**
 * Dirty bits: 0x1 viewModel, 0x2 full rebind. The album and camera buttons run the view model's
 * commands.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the
        // ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.messagesList, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.ll_bottom_other, 5);
        sViewsWithIds.put(R.id.tv_album, 6);
        sViewsWithIds.put(R.id.tv_camera, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in the model is watched for changes; only a new
        // model triggers rebinding.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.stfalcon.chatkit.messages.MessageInput) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.stfalcon.chatkit.messages.MessagesList) bindings[3]
            , (me.goldze.mvvmhabit.widget.toolbar.CommonToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets any pending bits to the full-rebind bit 0x2, which the 0x3 mask in
                // executeBindings covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatViewModel viewModel = mViewModel;
        BindingCommand viewModelAlbumCommand = null;
        BindingCommand viewModelCameraCommand = null;

        // Reads both commands once per pass when the model changed or a full rebind is pending;
        // flags 0x1 and 0x2 both pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.albumCommand
                    viewModelAlbumCommand = viewModel.albumCommand;
                    // read viewModel.cameraCommand
                    viewModelCameraCommand = viewModel.cameraCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.tvAlbum, viewModelAlbumCommand, false);
            // Both buttons are rebound in the same pass, so a null model passes null to both.
            ViewAdapter.onClickCommand(this.tvCamera, viewModelCameraCommand, false);
        }
    }
}
