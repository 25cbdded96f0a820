// Stand-in for the chatkit library's message widgets, which are not served here.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.R;

/**
 * The input bar: an attachment button, the text field and a send button. The send button is
 * enabled only while the text is not blank; a submitted text is cleared when the listener accepts
 * it. Typing starts with the first change and stops 1.5 s after the last one.
 */
public class MessageInput extends LinearLayout {

    /**
     * Fixed at 1.5 s in this stub, while chatkit's MessageInput reads this delay from its
     * delayTypingStatus attribute.
     */
    private static final long TYPING_STOP_DELAY = 1500;

    private final EditText messageInput;
    private final TextView messageSendButton;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;

    private final Runnable typingStopped = new Runnable() {
        @Override
        public void run() {
            typing = false;
            if (typingListener != null) {
                typingListener.onStopTyping();
            }
        }
    };

    public MessageInput(Context context) {
        this(context, null);
    }

    /**
     * Here the attributes reach only LinearLayout, so MessageInput attributes set in XML have no
     * effect. Chatkit's MessageInput parses its own attributes from them, such as
     * showAttachmentButton, inputHint and inputTextColor.
     */
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        TextView attachmentButton = button(R.id.attachmentButton, "+");
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
        addView(attachmentButton, new LayoutParams(dp(40), dp(40)));

        messageInput = new EditText(context);
        messageInput.setId(R.id.messageInput);
        messageInput.setHint("请输入消息");
        messageInput.setMaxLines(4);
        LayoutParams inputParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        inputParams.setMargins(padding, 0, padding, 0);
        addView(messageInput, inputParams);

        messageSendButton = button(R.id.messageSendButton, "发送");
        messageSendButton.setEnabled(false);
        messageSendButton.setOnClickListener(v -> submit());
        addView(messageSendButton, new LayoutParams(dp(56), dp(40)));

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                messageSendButton.setEnabled(s.toString().trim().length() > 0);
                if (s.length() > 0) {
                    if (!typing) {
                        typing = true;
                        if (typingListener != null) {
                            typingListener.onStartTyping();
                        }
                    }
                    removeCallbacks(typingStopped);
                    postDelayed(typingStopped, TYPING_STOP_DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submit() {
        CharSequence input = messageInput.getText();
        if (input.toString().trim().length() == 0) {
            return;
        }
        if (inputListener != null && inputListener.onSubmit(input)) {
            messageInput.setText("");
        }
    }

    private TextView button(int id, String text) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setBackgroundResource(R.drawable.chat_button_bg);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public EditText getInputEditText() {
        return messageInput;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public interface InputListener {
        /** The typed text; returning true clears the field. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }
}
