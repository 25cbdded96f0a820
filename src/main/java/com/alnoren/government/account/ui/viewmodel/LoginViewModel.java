/*
 * Drives the login screens: bindings copy the phone, code and password into fields, and the three
 * login commands (SMS code, password, fingerprint) pass through the same gates. Each checks its
 * inputs, requires agreement on the host activity, then fetches a tip and sends the login request
 * only when that tip's dialog is confirmed. Code and password logins save the token, nickname and
 * user id, then checkUser picks the role and records login_type, which fingerprint login later
 * requires. setAgreement must run before sendCodeCommand, because it builds both the agreement
 * text and the slider puzzle whose result token feeds the SMS request and its countdown.
 */
package com.alnoren.government.account.ui.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.dialog.ToastDialog;
import com.alnoren.fingerprint.FPerException;
import com.alnoren.fingerprint.IdentificationInfo;
import com.alnoren.fingerprint.RxFingerPrinter;
import com.alnoren.government.account.AccountApi;
import com.alnoren.government.account.R;
import com.alnoren.government.account.bean.LoginBean;
import com.alnoren.government.account.bean.LoginTipBean;
import com.alnoren.government.account.ui.activity.LoginCodeActivity;
import com.alnoren.government.account.ui.activity.LoginPswActivity;
import com.alnoren.verification.BlockPuzzleDialog;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.BooleanLiveData;
import unnamed.ProtocolDialog;
import unnamed.ResourceUtils;
import unnamed.RoleSelectDialog;
import unnamed.SpUtils;
import unnamed.TipDialogFragment;
import unnamed.ToastUtils2;
import unnamed.UserInfoHolder;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class LoginViewModel extends BaseViewModel<AccountApi> {

    /**
     * Current input values, written by the change commands below and cleared by clearPhoneCommand;
     * each command reads them at the moment it runs.
     */
    public String phone;
    public String captcha;
    public String password;
    /**
     * Result string from the slider puzzle, stored in its callback just before startTime sends it
     * with the SMS request; null until the puzzle has been solved once.
     */
    private String verifyToken;
    /**
     * Built once by setAgreement; agreed is flipped only by tapping the leading text span of this
     * line.
     */
    public ObservableField<SpannableString> agreementText = new ObservableField<>();
    public ObservableField<Boolean> agreed = new ObservableField<>(false);
    /**
     * Mirror of phone for the layout, so clearPhoneCommand can blank the visible field as well as
     * the stored value.
     */
    public ObservableField<String> phoneDisplay = new ObservableField<>();

    /**
     * Button label during the resend wait, e.g. "已发送(59)"; posted with postValue, while
     * captchaState.enabled is set with setValue.
     */
    public MutableLiveData<String> countdownText = new MutableLiveData<>();
    /**
     * Holds the timer started most recently by startTime; each successful code request assigns a
     * new one.
     */
    private CountDownTimer countDownTimer;

    public CaptchaState captchaState = new CaptchaState();

    /**
     * 模式，0:跳转密码登录，1:跳转重置密码
     */
    public int mode;

    /**
     * Created in setAgreement with the current activity and shown by sendCodeCommand, so it is
     * null until setAgreement has run.
     */
    private BlockPuzzleDialog puzzleDialog;

    public LoginViewModel(Application application) {
        super(application, AccountApi.getInstance());
    }

    public BindingCommand goMainCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Routes with the same argument 1 that checkUser uses for the ordinary user role.
            AppRouter.routeMain(1);
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked here, not the number's format; the SMS request itself is
            // sent later, from the puzzle's result callback.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("手机号不能为空");
                return;
            }
            //验证码的布局
            puzzleDialog.show();

        }
    });

    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String password) {
            LoginViewModel.this.password = password;
        }
    });

    public BindingCommand<String> captchaChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String captcha) {
            LoginViewModel.this.captcha = captcha;
        }
    });

    public BindingCommand<String> phoneChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String phone) {
            // Both copies are updated together so the displayed text and the value sent to the
            // server stay the same.
            phoneDisplay.set(phone);
            LoginViewModel.this.phone = phone;
        }
    });

    public BindingCommand codeLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(captcha)) {
                ToastUtils2.showShort("验证码不能为空");
                return;
            }
            // The agreement gate applies only when the host is LoginCodeActivity; confirming the
            // dialog marks the activity as agreed but does not resume login, so the user taps
            // login again.
            if (getActivity() != null && getActivity() instanceof LoginCodeActivity) {
                if (getActivity() != null && !((LoginCodeActivity) getActivity()).isAgreement()) {

                    ProtocolDialog protocolDialog = new ProtocolDialog();
                    protocolDialog.setListener(new ProtocolDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ((LoginCodeActivity) getActivity()).setAgreement();
                        }
                    });
                    protocolDialog.show(getActivity().getSupportFragmentManager(), "");
                    return;
                }
            }
            // Login is two requests deep: the tip is fetched and shown first, and postLogin is
            // sent only from that dialog's confirm callback.
            model.postLoginTip().observe(getLifecycleProvider(), new ResponseObserver<LoginTipBean>() {
                @Override
                public void onChanged(LoginTipBean tip) {
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setTitle(tip.getTitle());
                    tipDialogFragment.setContent(tip.getPureText());
                    tipDialogFragment.setListener(new TipDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            model.postLogin(captcha, null, phone).observe(getLifecycleProvider(), new ResponseObserver<LoginBean>() {
                                @Override
                                public void onChanged(LoginBean login) {
                                    // A null result stores nothing and leaves the user on this
                                    // screen; checkUser runs only after the token, nickname and
                                    // user id are saved.
                                    if (login != null) {
                                        SpUtils.getInstance().put("accessToken", login.token);
                                        SpUtils.getInstance().put("nickname", login.nickname);
                                        SpUtils.getInstance().put("userId", String.valueOf(login.userId));
                                        UserInfoHolder.setLoginUsername(phone);

                                        checkUser();

                                    }
                                }
                            });
                        }
                    });
                    tipDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            });

        }
    });

    public BindingCommand pswLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(phone)) {
                ToastUtils2.showShort("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils2.showShort("登录密码不能为空");
                return;
            }
            // Same flow as codeLoginCommand, except the gate checks LoginPswActivity and the
            // request is postPswLogin with password and phone.
            if (getActivity() != null && getActivity() instanceof LoginPswActivity) {
                if (getActivity() != null && !((LoginPswActivity) getActivity()).isAgreement()) {
                    ProtocolDialog protocolDialog = new ProtocolDialog();
                    protocolDialog.setListener(new ProtocolDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ((LoginPswActivity) getActivity()).setAgreement();
                        }
                    });
                    protocolDialog.show(getActivity().getSupportFragmentManager(), "");
                    return;
                }
            }
            model.postLoginTip().observe(getLifecycleProvider(), new ResponseObserver<LoginTipBean>() {
                @Override
                public void onChanged(LoginTipBean tip) {
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setTitle(tip.getTitle());
                    tipDialogFragment.setContent(tip.getPureText());
                    tipDialogFragment.setListener(new TipDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            model.postPswLogin(password, phone).observe(getLifecycleProvider(), new ResponseObserver<LoginBean>() {
                                @Override
                                public void onChanged(LoginBean login) {
                                    if (login != null) {
                                        SpUtils.getInstance().put("accessToken", login.token);
                                        SpUtils.getInstance().put("nickname", login.nickname);
                                        SpUtils.getInstance().put("userId", String.valueOf(login.userId));
                                        UserInfoHolder.setLoginUsername(phone);

                                        checkUser();

                                    }
                                }
                            });
                        }
                    });
                    tipDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            });

        }
    });


    /**
     * Final step of code and password login: asks the server whether this account may choose a
     * role and records login_type (1 user, 2 merchant) before routing, the value
     * fingerLoginCommand checks later.
     */
    private void checkUser() {
        // 判断商家还是用户
        model.checkUser().observe(getLifecycleProvider(), new ResponseObserver<Boolean>() {
            @Override
            public void onChanged(Boolean isChoose) {
                // isChoose 判断是否显示选择按钮，true显示选择切换，false跳转普通用户
                if (isChoose) {

                    // Routing waits for the user's choice, and login_type is saved only in the
                    // branch the user picks.
                    RoleSelectDialog roleDialog = new RoleSelectDialog();
                    // 设置相应的监听器
                    roleDialog.setListener(new RoleSelectDialog.RoleListener() {
                        @Override
                        public void onMerchantClick() {
                            SpUtils.getInstance().put("login_type", 2);
                            AppRouter.routeMerchantMain();
                        }

                        @Override
                        public void onUserClick() {
                            SpUtils.getInstance().put("login_type", 1);
                            AppRouter.routeMain(1);
                        }
                    });
                    roleDialog.show(getActivity().getSupportFragmentManager(), "");
                } else {
                    SpUtils.getInstance().put("login_type", 1);
                    AppRouter.routeMain(1);
                }
            }
        });
    }

    /**
     * Both are rebuilt by initFingerPrinter each time the fingerprint tip dialog is confirmed;
     * they are null before the first confirmation.
     */
    private RxFingerPrinter fingerPrinter;
    private io.reactivex.observers.DisposableObserver<IdentificationInfo> fingerObserver;

    /**
     * Shows the touch prompt, then creates a fresh printer for the current activity and an
     * observer that turns a successful read into a login request.
     */
    private void initFingerPrinter() {
        ToastUtils2.showShort("请触摸指纹传感器");
        fingerPrinter = new RxFingerPrinter(getActivity());
        fingerPrinter.setLogging(false);//控制台输出日志.
        fingerObserver = new io.reactivex.observers.DisposableObserver<IdentificationInfo>() {
            @Override
            protected void onStart() {

            }

            @Override
            public void onComplete() {

            }

            // Left empty, so an error on the fingerprint stream ends the attempt without any
            // message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(IdentificationInfo identificationInfo) {
                // A match logs in through postLoginByFinger, which takes no arguments; it saves
                // only the token and nickname, sets login_type to 1 and goes straight to the user
                // home without checkUser.
                if (identificationInfo.isSuccessful()) {
                    model.postLoginByFinger().observe(getLifecycleProvider(), new ResponseObserver<LoginBean>() {
                        @Override
                        public void onChanged(LoginBean login) {
                            if (login != null) {
                                Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                                SpUtils.getInstance().put("accessToken", login.token);
                                SpUtils.getInstance().put("nickname", login.nickname);
                                SpUtils.getInstance().put("login_type", 1);
                                AppRouter.routeMain(1);
                            }
                        }
                    });
                } else {
                    // A failed read shows the library's display message only when an exception is
                    // attached.
                    FPerException exception = identificationInfo.getException();
                    if (exception != null) {
                        Toast.makeText(getActivity(), exception.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
    }

    public BindingCommand fingerLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // 未通过其他方式登录过时，不能使用指纹登录
            int loginType = SpUtils.getInstance().getInt("login_type");
            // login_type is written only after a code or password login (1 or 2), so a value below
            // 1 means neither has happened yet, and a dialog explains how to enable fingerprint
            // login.
            if (loginType < 1) {
                ToastDialog toastDialog = new ToastDialog();
                toastDialog.setContent("请您先通过其他方式登录后，再到系统设置页面开启指纹登录。");
                toastDialog.show(getActivity().getSupportFragmentManager(), "");
                return;
            }

            // Agreement is checked against whichever of the two login activities hosts this view
            // model; any other host skips the gate.
            if (getActivity() != null) {
                if (getActivity() instanceof LoginCodeActivity && getActivity() != null && !((LoginCodeActivity) getActivity()).isAgreement()) {
                    ProtocolDialog protocolDialog = new ProtocolDialog();
                    protocolDialog.setListener(new ProtocolDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ((LoginCodeActivity) getActivity()).setAgreement();
                        }
                    });
                    protocolDialog.show(getActivity().getSupportFragmentManager(), "");
                    return;
                }

                if (getActivity() instanceof LoginPswActivity && getActivity() != null && !((LoginPswActivity) getActivity()).isAgreement()) {
                    ProtocolDialog protocolDialog = new ProtocolDialog();
                    protocolDialog.setListener(new ProtocolDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ((LoginPswActivity) getActivity()).setAgreement();
                        }
                    });
                    protocolDialog.show(getActivity().getSupportFragmentManager(), "");
                    return;
                }
            }
            model.postLoginTip().observe(getLifecycleProvider(), new ResponseObserver<LoginTipBean>() {
                @Override
                public void onChanged(LoginTipBean tip) {
                    TipDialogFragment tipDialogFragment = new TipDialogFragment();
                    tipDialogFragment.setTitle(tip.getTitle());
                    tipDialogFragment.setContent(tip.getPureText());
                    tipDialogFragment.setListener(new TipDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Order matters: initFingerPrinter creates both fingerPrinter and
                            // fingerObserver, which begin() and subscribe need.
                            initFingerPrinter();
                            fingerPrinter.begin().subscribe(fingerObserver);
                        }
                    });
                    tipDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                }
            });


        }
    });

    public BindingCommand pswOrResetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Two separate ifs, so any mode other than 0 or 1 does nothing.
            if (mode == 0) {
                AppRouter.routePswLogin();
            }
            if (mode == 1) {
                AppRouter.routeResetPsw();
            }
        }
    });


    /**
     * Sends the SMS request with scene "register" and the puzzle token; the countdown starts only
     * from the response callback.
     */
    private void startTime() {
        model.postCaptcha(phone, "register", verifyToken).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
            @Override
            public void onChanged(Object s) {
                // 60000 ms total with 1000 ms ticks, and integer division gives whole seconds,
                // e.g. 59400 ms left shows 已发送(59); sending is disabled on every tick and
                // re-enabled in onFinish.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onFinish() {
                        captchaState.enabled.setValue(true);
                        countdownText.postValue("重新获取");
                        cancel();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        captchaState.enabled.setValue(false);
                        countdownText.postValue("已发送(" + (millisUntilFinished / 1000) + ")");
                    }
                }.start();
            }
        });
    }


    /**
     * Accepts 8 to 16 characters drawn from letters, digits, \W and underscore, and each lookahead
     * rejects a string made only of one or two of the four classes, so three classes are needed.
     * For example, "abcd1234" fails (only lowercase and digits) and "Abcd1234" passes.
     */
    public static boolean validatePassword(String input) {
        String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";
        boolean matches = Pattern.matches(regex, input);
        if (matches) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Inner holder for the send button state: enabled is false during each countdown tick and true
     * once the countdown finishes.
     */
    public class CaptchaState {
        //发送状态
        public BooleanLiveData<Boolean> enabled = new BooleanLiveData<>();
    }

    public BindingCommand clearPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both copies are blanked together, so sendCodeCommand and the login commands then
            // report an empty phone.
            phoneDisplay.set("");
            phone = "";
        }
    });

    /**
     * Needs an available activity, since the highlight color lookup and the puzzle dialog both use
     * getActivity().
     */
    public void setAgreement() {
        String template = ResourceUtils.getString(R.string.login_protocol_tip);// 获取 string.xml 中的文本
        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私协议》";
        String formattedText = String.format(template, userAgreement, privacyPolicy);

        SpannableString spannableString = new SpannableString(formattedText);

        // Spans come from indexOf on the formatted text, so each title must appear in it; e.g.
        // with 7 leading characters, 《用户协议》 (6 chars) covers 7 to 13.
        int userAgreementStartIndex = formattedText.indexOf(userAgreement);
        int userAgreementEndIndex = userAgreementStartIndex + userAgreement.length();

        int privacyPolicyStartIndex = formattedText.indexOf(privacyPolicy);
        int privacyPolicyEndIndex = privacyPolicyStartIndex + privacyPolicy.length();


        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 处理点击用户协议的事件
                AppRouter.routeAgreement("user");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFD6A1"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(userAgreementClickableSpan, userAgreementStartIndex, userAgreementEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 处理点击隐私协议的事件
                AppRouter.routeAgreement("ys");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFD6A1"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacyPolicyClickableSpan, privacyPolicyStartIndex, privacyPolicyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The text before the user agreement title acts as the checkbox label: tapping it flips
        // agreed, which relies on that title coming first in the template.
        ClickableSpan custom = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                agreed.set(!agreed.get());
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(ContextCompat.getColor(getActivity(), R.color.transparent)); // 设置透明的高亮颜色
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#D7D7D7"));
                ds.clearShadowLayer();
            }
        };
        // Covers index 0 up to the start of the user agreement title, so the two title spans keep
        // their own click targets.
        spannableString.setSpan(custom, 0, userAgreementStartIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        agreementText.set(spannableString);

        // The puzzle's result callback stores the returned string as verifyToken and then calls
        // startTime, so the SMS request always follows a solved puzzle.
        puzzleDialog = new BlockPuzzleDialog(getActivity());
        //设置验证码回调
        puzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onResultsClick(String originalData) {
                verifyToken = originalData;
                startTime();
            }
        });

    }
}
