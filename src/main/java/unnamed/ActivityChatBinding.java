/*
 * Abstract binding base for the chat screen. It stores the toolbar, content frame, message list,
 * input bar and attachment panel with its album and camera buttons, plus the bindable chat view
 * model. Static inflate and bind go through ViewDataBinding with the default component and return
 * the generated subclass, which implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.ui.viewmodel.ChatViewModel;

import me.goldze.mvvmhabit.widget.toolbar.CommonToolbar;

/**
 * Binding for chat_activity_chat. The fields hold the views that have ids; the generated subclass
 * binds the attachment panel's buttons to the view model's commands.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final LinearLayout llBottomOther;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * The subclass passes views out of its mapped array in this parameter order, which differs from
   * the slot order, so the two must change together.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, MessageInput input, LinearLayout llBottomOther,
      MessagesList messagesList, CommonToolbar toolbar, TextView tvAlbum, TextView tvCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.input = input;
    this.llBottomOther = llBottomOther;
    this.messagesList = messagesList;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; no overload here takes one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_activity_chat, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Casts the result to this type; the view must come from chat_activity_chat.
    return (ActivityChatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.chat_activity_chat);
  }
}
