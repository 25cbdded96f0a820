/*
 * Non-cancelable dialog that shows a token award parsed from a JSON string: its image, name,
 * address, phone, price, intro and a QR code. setContent must be called before the view is
 * created, because onCreateView parses the content at once. Confirm switches from the first panel
 * to the second. Close returns from the second panel, or dismisses the dialog from the first. The
 * checkbox toggles a flag that rebuilds the QR code with the matching taxBill value.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.TokenBean;

import java.util.HashMap;
import java.util.Map;

public class TokenDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The view references below are found in initUiDialog and stay null until onCreateView runs.
     */
    private View rootView;
    private TextView titleText;
    private TextView titleText2;
    private String content;
    private TextView amountText;
    private TextView amountText2;
    private TextView addressText;
    private TextView telText;
    private Button confirmButton;
    private ImageView closeImage;
    private ImageView coverImage;
    private ImageView selectImage;
    private ImageView qrCodeImage;
    private TextView contentText;
    private LinearLayout firstPanel;
    private LinearLayout secondPanel;
    private boolean checkboxSelected = false;   //复选框是否勾选
    private boolean confirmed = false;    //是否已点击确定按钮
    private TokenBean token;


    //初始化UI
    private void initUiDialog() {
        coverImage = (ImageView) rootView.findViewById(R.id.iv_cover);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleText2 = (TextView) rootView.findViewById(R.id.tv_title2);
        addressText = (TextView) rootView.findViewById(R.id.tv_address);
        telText = (TextView) rootView.findViewById(R.id.tv_tel);
        amountText = (TextView) rootView.findViewById(R.id.tv_amount);
        amountText2 = (TextView) rootView.findViewById(R.id.tv_amount2);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
        closeImage = (ImageView) rootView.findViewById(R.id.iv_close);
        firstPanel = (LinearLayout) rootView.findViewById(R.id.ll_first);
        secondPanel = (LinearLayout) rootView.findViewById(R.id.ll_second);
        selectImage = (ImageView) rootView.findViewById(R.id.iv_select);
        qrCodeImage = (ImageView) rootView.findViewById(R.id.iv_qr_code);
        // The JSON comes from setContent and is parsed with the app's shared Gson. Gson returns
        // null for null input, so the getters below depend on content having been set.
        token = me.goldze.mvvmhabit.MvvmHabit.gson().fromJson(content, TokenBean.class);

        titleText.setText(token.getName());
        titleText2.setText(token.getName());
        addressText.setText(token.getAddress());
        telText.setText(token.getTel());
        // Appending an empty string turns the price into plain text for setText. The second amount
        // view shows the same value with a currency sign in front.
        amountText.setText(token.getAwardPrice() + "");
        amountText2.setText("¥" + token.getAwardPrice());
        contentText.setText(token.getIntroContent());
        Glide.with(getActivity()).load(token.getImg()).into(coverImage);
        // The first QR code encodes taxBill as false, which matches the checkbox starting
        // unticked.
        showQrCode(false);
        confirmButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        selectImage.setOnClickListener(this);
    }

    private void showQrCode(boolean isTaxBill) {
        // The payload is a JSON object with the award id under userAwardId and the checkbox state
        // under taxBill. HashMap does not fix key order, so the order of keys in the JSON may
        // vary.
        Map param = new HashMap();
        param.put("userAwardId", token.getId());
        param.put("taxBill", isTaxBill);
        // The QR bitmap is sized at 150 dp converted to pixels and loaded into qrCodeImage through
        // Glide. Each call replaces the previous code.
        Glide.with(getActivity()).load(QRCodeUtils.createQRCode(me.goldze.mvvmhabit.MvvmHabit.gson().toJson(param), DensityUtils.dp2px(150.0F))).into(qrCodeImage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将自定义布局文件设置给dialog
        rootView = inflater.inflate(R.layout.mine_dialog_token, null);
        //点击空白处不可取消
        setCancelable(false);
        // Views and data are set up before the view is returned, so content must already hold the
        // token JSON.
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window settings go in onStart, after the dialog has been created, and override the
        // default dialog size.
        Window window = getDialog().getWindow();
        // 设置背景
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置对话框宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // The window fills the width and wraps its height, centered on screen.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            firstPanel.setVisibility(View.GONE);
            secondPanel.setVisibility(View.VISIBLE);
            // confirmed records that the second panel is showing, so the close button knows to
            // step back instead of dismissing.
            confirmed = true;
        } else if (id == R.id.iv_close) {
            // Close acts as a back step while the second panel is shown and only dismisses the
            // dialog from the first panel.
            if (confirmed) {
                firstPanel.setVisibility(View.VISIBLE);
                secondPanel.setVisibility(View.GONE);
                confirmed = false;
            } else {
                dismiss();
            }
        } else if (id == R.id.iv_select) {
            if (checkboxSelected) {
                selectImage.setImageResource(R.mipmap.ic_checkbox_unselect);
                checkboxSelected = false;
            } else {
                selectImage.setImageResource(R.mipmap.ic_checkbox_selected);
                checkboxSelected = true;
            }
            // The QR code is rebuilt with the new checkbox state, so its taxBill value stays in
            // step with the box.
            showQrCode(checkboxSelected);
        }
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(TokenDialogListener listener) {
    }

    public interface TokenDialogListener {
        void onConfirm();
    }
}
