/*
 * Shows CommonDialog pop-ups without a caller-supplied context. Each method creates a fresh
 * CommonDialog and sets its content, title, button labels, listeners and flags from its
 * parameters. It then shows the dialog on the support fragment manager of AppManager's current
 * activity and returns it. The tip variants call hideBtn(1) and the showCommonDialog variants do
 * not; the latter instead choose title visibility from whether the title is empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galvirio.nft.common.dialog.CommonDialog;

import me.goldze.mvvmhabit.base.AppManager;

public class DialogUtils {

    public static CommonDialog showTipDialog(CharSequence msg) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setContent(msg);
        // The current activity must be a FragmentActivity, otherwise this cast throws
        // ClassCastException; every method in the class shares this step.
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showTipDialogNoTitle(CharSequence msg) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        // Unlike showTipDialog(CharSequence), the title area is hidden as well.
        builder.setHiddenTitle(true);
        builder.setContent(msg);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showTitleTipDialog(String title, CharSequence msg, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setTitle(title);
        // The confirm label is hardcoded here rather than taken from a parameter.
        builder.setConfirmStr("确定");
        builder.setContent(msg);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    /**
     * Differs from the single-argument showTipDialog only by attaching a confirm listener.
     */
    public static CommonDialog showTipDialog(CharSequence msg, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setContent(msg);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showUnCancelTipDialog(CharSequence msg, View.OnClickListener listener) {
        // Delegates with a null confirm label, leaving how a null label is shown up to
        // CommonDialog.setConfirmStr.
        return showUnCancelTipDialog(msg, null, listener);
    }

    public static CommonDialog showUnCancelTipDialog(CharSequence msg, String confirmStr, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setContent(msg);
        // Besides the custom label, setDialogCancelable(false) is what separates this from the
        // other tip dialogs.
        builder.setDialogCancelable(false);
        builder.setConfirmStr(confirmStr);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }


    /**
     * The confirm label comes first here; passing the message first would show it as the button
     * text instead.
     */
    public static CommonDialog showTipDialog(String confirmStr, CharSequence msg, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setConfirmStr(confirmStr);
        builder.setContent(msg);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    /**
     * No listener is set, so the confirm button keeps whatever default behavior CommonDialog gives
     * it.
     */
    public static CommonDialog showTitleTipDialog(String title, String confirmStr, CharSequence msg) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setTitle(title);
        builder.setConfirmStr(confirmStr);
        builder.setContent(msg);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showTitleTipDialog(String title, CharSequence msg, View.OnClickListener listener,boolean autoTextSize ,int maxLines) {
        CommonDialog builder = new CommonDialog();
        builder.hideBtn(1);
        builder.setTitle(title);
        builder.setConfirmStr("确定");
        builder.setContent(msg);
        // autoTextSize and maxLines are forwarded unchanged, and CommonDialog decides how the
        // content text is fitted.
        builder.setAutoTextSize(autoTextSize);
        builder.setMaxLines(maxLines);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showCommonDialog(String title, CharSequence msg, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        // TextUtils.isEmpty is true for both null and "", so either one hides the title instead of
        // setting an empty one.
        if (TextUtils.isEmpty(title)) {
            builder.setHiddenTitle(true);
        } else {
            builder.setTitle(title);
        }
        builder.setContent(msg);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    public static CommonDialog showCommonDialog(String title, String confirmStr, CharSequence msg, View.OnClickListener listener) {
        CommonDialog builder = new CommonDialog();
        if (TextUtils.isEmpty(title)) {
            builder.setHiddenTitle(true);
        } else {
            builder.setTitle(title);
        }
        builder.setConfirmStr(confirmStr);
        builder.setContent(msg);
        builder.setConfirmBtnListener(listener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }

    /**
     * The right-hand listener goes to the confirm button and the left-hand one to the cancel
     * button, each with its own label.
     */
    public static CommonDialog showCommonDialog(String title, CharSequence msg, String confirmStr, View.OnClickListener onRightClickListener, String cancelStr, View.OnClickListener onLeftClickListener) {
        CommonDialog builder = new CommonDialog();
        if (TextUtils.isEmpty(title)) {
            builder.setHiddenTitle(true);
        } else {
            builder.setTitle(title);
        }
        builder.setConfirmStr(confirmStr);
        builder.setContent(msg);
        builder.setConfirmBtnListener(onRightClickListener);
        builder.setCancelStr(cancelStr);
        builder.setCancelBtnListener(onLeftClickListener);
        builder.show(((FragmentActivity) AppManager.getAppManager().currentActivity()).getSupportFragmentManager());
        return builder;
    }
}
