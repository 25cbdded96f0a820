/*
 * Chat screen behind the route "/Chat/chat". It shows a message list, sends text and picture
 * messages, and swaps a bottom panel in for the soft keyboard. initView injects the routed userId
 * and userName, builds the image loader and adapter, and wires up the input listeners. initData
 * then loads the history into the adapter. A sent message is posted through ChatRepository, and
 * its bubble is added only when the response arrives. Switching between panel and keyboard changes
 * the window's soft-input mode, and setAnimaUpdateListener animates the panel's height.
 */
package com.stfalcon.chatkit.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.data.MessagesFixtures;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.ui.viewmodel.ChatViewModel;
import com.stfalcon.chatkit.BR;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.ActivityChatBinding;
import unnamed.Comment;
import unnamed.ImageLoader;
import unnamed.Message;
import unnamed.MessageBean;
import unnamed.RouterManager;
import unnamed.SpUtils;
import unnamed.User;

@Route(path = "/Chat/chat")
public class ChatActivity extends BaseMvvmActivity<ActivityChatBinding, ChatViewModel>
        implements MessageInput.InputListener, MessageInput.AttachmentsListener, MessageInput.TypingListener,
        MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {

    private static final int TOTAL_MESSAGES_COUNT = 100;
    /**
     * Read once, when the activity is constructed, and used as the avatar on every message the
     * local user sends.
     */
    private String avatar = SpUtils.getInstance().getString("avatar");
    /**
     * Filled from the "userId" intent extra by the generated injector; the value 0 makes initData
     * load the custom history instead of a conversation.
     */
    @Autowired(name = "userId")
    long mUserId;
    @Autowired(name = "userName")
    String mUserName;

    /**
     * Passed to the adapter as the local sender id; every message this class builds for the
     * current user uses the same id, "0".
     */
    protected final String senderId;
    protected ImageLoader imageLoader;
    protected MessagesListAdapter<Message> messagesAdapter;

    private Date lastLoadedDate;

    private MessagesList messagesList;
    private int selectionCount;
    /**
     * The input bar's y position, captured after the first layout; IsImmActive compares the
     * current y against it.
     */
    private float mInitialInputY;

    /**
     * A fixed pixel height, not one measured from the keyboard; it becomes the panel height
     * through llBottomOtherHeight.
     */
    private int mKeyboardHeight = 835;

    /**
     * Target height for the panel animations: showPanel grows from 0 to this value, and hidePanel
     * shrinks from it to 0.
     */
    private int llBottomOtherHeight = mKeyboardHeight;


    public ChatActivity(){
        super();
        senderId = "0";
    }

    /**
     * Back first closes a visible panel with a 300 ms animation; only when the panel is not
     * visible does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.llBottomOther.getVisibility() == View.VISIBLE) {
            hidePanel(true, 300);
        } else {
            super.onBackPressed();
        }
    }

    protected void showInput() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.input.getInputEditText(), InputMethodManager.SHOW_FORCED);
    }

    /**
     * Uses the input field's window token, so it closes the keyboard opened for that field.
     */
    protected void hideInput() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.input.getInputEditText().getWindowToken(), 0);
    }

    /**
     * Closes whichever of keyboard and panel is showing. It is called on touches to the content
     * area and on taps on message views.
     */
    public void hidePanelOrInput() {
        Log.e("macro", "isShowingInput==" + IsImmActive());
        if (IsImmActive()) {
            hideInput();

        }
        if (mBinding.llBottomOther.getVisibility() == View.VISIBLE) {
            hidePanel(true, 300);
        }
    }

    // The input bar has moved away from its initial position while the panel is hidden,
    // so the soft keyboard is showing.
    private boolean IsImmActive() {
        // Until the post in initView has run, mInitialInputY is 0, so any nonzero y reads as the
        // keyboard showing. While the panel is visible, the result is always false.
        float y = mBinding.input.getY();
        boolean flag = !(y == mInitialInputY || mBinding.llBottomOther.getVisibility() == View.VISIBLE);

        return flag;
    }

    /**
     * Switches the window back to ADJUST_RESIZE first, so a keyboard opened afterwards resizes the
     * layout. The animated path shrinks the height to 0 and sets GONE only when the animation
     * ends. The plain path only sets GONE and leaves the height as it was.
     */
    private void hidePanel(boolean animated, long duration) {
        updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (animated) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(llBottomOtherHeight, 0);
            setAnimaUpdateListener(valueAnimator, mBinding.llBottomOther);
            valueAnimator.setDuration(duration);
            valueAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mBinding.llBottomOther.setVisibility(View.GONE);
                        }
                    });
            valueAnimator.start();
        } else {
            if (mBinding.llBottomOther.getVisibility() == View.VISIBLE) {
                mBinding.llBottomOther.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must run after imageLoader and messagesList are set, because the adapter is built with the
     * loader and attached to the list. This activity receives the adapter's selection and
     * load-more callbacks.
     */
    private void initAdapter() {
        messagesAdapter = new MessagesListAdapter<>(senderId, imageLoader);

        messagesAdapter.enableSelectionMode(this);
        messagesAdapter.setLoadMoreListener(this);
        messagesList.setAdapter(messagesAdapter);
    }

    /**
     * Produces "name: text (date)", using "[attachment]" in place of a null text, such as an image
     * message's, and the default locale for the date pattern.
     */
    private MessagesListAdapter.Formatter<Message> getMessageStringFormatter() {
        return new MessagesListAdapter.Formatter<Message>() {
            @Override
            public String format(Message message) {
                String createdAt = new SimpleDateFormat("MMM d, EEE 'at' h:mm a", Locale.getDefault())
                        .format(message.getCreatedAt());
                String text = message.getText();
                return String.format(Locale.getDefault(), "%s: %s (%s)",
                        message.getUser().getName(),
                        text == null ? "[attachment]" : text,
                        createdAt);
            }
        };
    }

    /**
     * Sets ADJUST_NOTHING first, so the window does not resize when the keyboard goes away under
     * the panel. The animated path makes the panel visible at the start and grows it from 0. The
     * plain path sets the full height before making it visible.
     */
    private void showPanel(boolean animated, long duration) {
        updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (animated) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, llBottomOtherHeight);
            setAnimaUpdateListener(valueAnimator, mBinding.llBottomOther);
            valueAnimator.setDuration(duration);
            valueAnimator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mBinding.llBottomOther.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }
                    });
            valueAnimator.start();
        } else {
            ViewGroup.LayoutParams layoutParams = mBinding.llBottomOther.getLayoutParams();
            layoutParams.height = llBottomOtherHeight;
            mBinding.llBottomOther.setLayoutParams(layoutParams);
            mBinding.llBottomOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for a finishing activity, and writes the window attributes only when the
     * requested mode differs from the current one.
     */
    public static void updateSoftInputMethod(Activity mActivity, int intputAdjust) {
        if (mActivity.isFinishing()) {
            return;
        }

        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        if (params.softInputMode != intputAdjust) {
            params.softInputMode = intputAdjust;
            mActivity.getWindow().setAttributes(params);
        }
    }

    /**
     * With the keyboard up, the panel appears at full height without animation and the keyboard is
     * hidden, so the panel fills the space the keyboard leaves. Otherwise the panel slides in over
     * 300 ms. While the panel is visible, IsImmActive is false and the panel is not GONE, so
     * pressing again does nothing.
     */
    @Override
    public void onAddAttachments() {
        boolean isShowingInput = IsImmActive();
        if (isShowingInput) {
            if (mBinding.llBottomOther.getVisibility() == View.GONE) {
                showPanel(false, 0);
            }
            hideInput();
        } else {

            if (mBinding.llBottomOther.getVisibility() == View.GONE) {
                showPanel(true, 300);
            }
        }
    }

    @Override
    public void onSelectionChanged(int count) {
        this.selectionCount = count;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
    }

    /**
     * After one second on the Handler's looper, appends a batch of sample messages and remembers
     * the date of the last one. The next call then starts further back: the first batch counts
     * from now, because lastLoadedDate starts out null.
     */
    protected void loadMessages() {
        (new Handler())
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<Message> messages =
                                        MessagesFixtures.getMessages(lastLoadedDate);
                                lastLoadedDate = messages.get(messages.size() - 1).getCreatedAt();
                                messagesAdapter.addToEnd(messages, false);
                            }
                        },
                        1000);
    }

    @Override
    public void onStartTyping() {
        Log.v("Typing listener", "正在打字");
    }

    @Override
    public void onStopTyping() {
        Log.v("Typing listener", "停止打字");
    }

    /**
     * Posts the text as type 0 to mUserId and returns true at once. The bubble, carrying the local
     * avatar and the current time, is added at the top only when the response observer fires.
     */
    @Override
    public boolean onSubmit(final CharSequence input) {
        com.stfalcon.chatkit.ChatRepository.getInstance()
                .postChatAdd(input.toString(), mUserId, 0)
                .observe(this, new ResponseObserver<Object>() {
                    @Override
                    public void onChanged(Object userBean) {

                        User user = new User("0", null, avatar, true);
                        Message message = new Message(null, user, input.toString(), new Date());
                        messagesAdapter.addToStart(message, true);
                    }
                });

        return true;
    }

    @Override
    public int onBindLayout() {
        return R.layout.chat_activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean fitsSystemWindows() {
        return false;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * A userId of 0 loads the view model's custom data, and any other id loads the conversation.
     * Both paths turn each record into a Message without an id: type 0 sets the text, and any
     * other type uses the content as an image URL. A null or empty result adds nothing.
     */
    @Override
    public void initData() {
        super.initData();
        if (mUserId == 0) {
            mViewModel.loadCustomData(new ResponseObserver<List<MessageBean>>() {
                @Override
                public void onChanged(List<MessageBean> messageBeans) {
                    if (messageBeans != null && messageBeans.size() > 0) {
                        ArrayList<Message> messages = new ArrayList<>();
                        for (MessageBean messageBean : messageBeans) {
                            // msgType 1 maps to the local user "0"; every other type maps to the
                            // other side, "1".
                            User user = new User(1 == messageBean.getMsgType() ?"0" : "1" , null, messageBean.getAvater(), true);
                            Message message = new Message(null, user, null, messageBean.getAddTime());
                            if(messageBean.getType() == 0){
                                message.setText(messageBean.getContent());
                            }else{
                                message.setImage(new Message.ImageInfo(messageBean.getContent()));
                            }

                            messages.add(message);
                        }
                        messagesAdapter.addToEnd(messages, true);
                    }
                }
            });
        }else {
            mViewModel.loadData(new ResponseObserver<List<Comment>>() {
                @Override
                public void onChanged(List<Comment> comments) {
                    if (comments != null && comments.size() > 0) {
                        ArrayList<Message> messages = new ArrayList<>();
                        for (Comment comment : comments) {
                            // Records positioned "right" belong to the local user; all others
                            // belong to the other side.
                            User user = new User(TextUtils.equals("right", comment.getPosition())?"0" : "1" , null, comment.getAvater(), true);
                            Message message = new Message(null, user, null, comment.getAddTime());
                            if(comment.getType() == 0){
                                message.setText(comment.getContent());
                            }else{
                                message.setImage(new Message.ImageInfo(comment.getContent()));
                            }

                            messages.add(message);
                        }
                        messagesAdapter.addToEnd(messages, true);
                    }
                }
            });
        }
    }

    /**
     * Injection must run first, because it fills mUserId and mUserName from the intent before the
     * lines below read them.
     */
    @Override
    public void initView() {
        RouterManager.getInstance().inject(this);
        mViewModel.h = mUserId;

        // Posted so that the y position is read after the first layout pass instead of before it.
        mBinding.input.post(new Runnable() {
            @Override
            public void run() {
                mInitialInputY = mBinding.input.getY();
            }
        });
        mBinding.toolbar.setBackgroundColor(getResources().getColor(me.goldze.mvvmhabit.R.color.transparent));
        mBinding.toolbar.setTitle(mUserName);

        // The panel starts hidden, so the first attachment press goes through showPanel.
        mBinding.llBottomOther.setVisibility(View.GONE);
        imageLoader =
                new ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView, String url, int placeholderRes, Object payload) {
                        Picasso.get().load(url).placeholder(placeholderRes).into(imageView);
                    }
                };
        messagesList = (MessagesList) findViewById(R.id.messagesList);

        initAdapter();

        MessageInput input = (MessageInput) findViewById(R.id.input);
        input.setInputListener(this);
        input.setTypingListener(this);
        input.setAttachmentsListener(this);

        // Tapping the field while the panel is up hides the panel 300 ms later, without animation,
        // through mHideEmotionPanelTask.
        mBinding.input.getInputEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.llBottomOther.getVisibility() == View.VISIBLE) {

                    mBinding.llBottomOther.postDelayed(mHideEmotionPanelTask, 300);
                }
            }
        });

        // Gaining focus triggers the same delayed hide, because the field can gain focus without a
        // click.
        mBinding.input.getInputEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {

                    if (mBinding.llBottomOther.getVisibility() == View.VISIBLE) {

                        mBinding.llBottomOther.postDelayed(mHideEmotionPanelTask, 300);
                    }
                }
            }
        });

        // Acts only on ACTION_DOWN, and only when the focused view has a window token. Returning
        // false lets the touch go on to the child views, so scrolling still works.
        mBinding.contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        //隐藏输入法和表情
                        hidePanelOrInput();
                    }
                }
                return false;
            }
        });

        // Tapping a message also closes the keyboard and the panel.
        messagesAdapter.setOnMessageViewClickListener(new MessagesListAdapter.OnMessageViewClickListener<Message>() {
            @Override
            public void onMessageViewClick(View view, Message message) {
                hidePanelOrInput();
            }

        });
    }


    /**
     * Shared by the click and focus listeners. It hides the panel without animation and switches
     * back to ADJUST_RESIZE, leaving the panel's height unchanged.
     */
    private Runnable mHideEmotionPanelTask =
            new Runnable() {
                @Override
                public void run() {
                    hidePanel(false, 0);
                }
            };

    /**
     * For each non-null ImageInfo delivered here, posts its URL as type 1 to mUserId. Once the
     * reply arrives, an image message from the local user, using the same ImageInfo, is added at
     * the top.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.i.observe(this, new Observer<Message.ImageInfo>() {
            @Override
            public void onChanged(Message.ImageInfo imageInfo) {
                if (imageInfo != null) {
                    com.stfalcon.chatkit.ChatRepository.getInstance()
                            .postChatAdd(imageInfo.getUrl(), mUserId, 1)
                            .observe(ChatActivity.this, new ResponseObserver<Object>() {
                                @Override
                                public void onChanged(Object userBean) {

                                    User user = new User("0", null, avatar, true);
                                    Message message = new Message(null, user, null, new Date());
                                    message.setImage(imageInfo);
                                    messagesAdapter.addToStart(message, true);
                                }
                            });
                }
            }
        });
    }

    /**
     * Sets the view's layout height from the animator's current value on every frame. The int cast
     * requires an animator built with ofInt, as showPanel and hidePanel build theirs.
     */
    public void setAnimaUpdateListener(ValueAnimator valueAnimator, final View view) {
        valueAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = value;
                        view.setLayoutParams(layoutParams);
                    }
                });
    }
}
