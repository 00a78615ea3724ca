/*
 * Bottom popup that collects a six-digit payment password from its own number keyboard. When it is
 * built with an amount, it also shows that amount after a service charge. onCreate binds the
 * views, computes and fills the amount row, then wires the keyboard to the code view. Keyboard
 * taps edit the code view's text, and once six characters are present the entered string goes to
 * OnPasswordPopListener.checkPassword. The close button tells the listener to clear and then
 * dismisses the popup.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvarel.schoolfun.base.BaseBottomPopup;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.base.utils.StringUtil;
import com.tuo.customview.VerificationCodeView;

import java.math.BigDecimal;

public class PasswordPop extends BaseBottomPopup {

    private LinearLayout llMoney;
    private ImageView ivClose;
    private TextView tvMoney;
    private TextView tvServiceCharge;
    private VerificationCodeView verificationCodeView;
    private PasswordKeyboardView passwordKeyboardView;

    /**
     * Amount as text. When null or empty the amount row is hidden; otherwise it must parse as a
     * double, or initView throws NumberFormatException.
     */
    private String money;

    private OnPasswordPopListener onPasswordPopListener;

    private Context context;

    public PasswordPop(Context context) {
        super(context);
        this.context = context;
    }

    public PasswordPop(Context context, String money) {
        super(context);
        this.money = money;
    }

    public void setOnPasswordPopListener(OnPasswordPopListener onPasswordPopListener) {
        this.onPasswordPopListener = onPasswordPopListener;
    }

    /**
     * Empties the code boxes so the user can retype without reopening the popup;
     * verificationCodeView is null until onCreate has bound it.
     */
    public void clearPassword(){
        verificationCodeView.clearInputContent();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_password_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Making the edit text non-focusable keeps input on passwordKeyboardView's callbacks
        // instead of direct typing into the field.
        verificationCodeView.getEditText().setFocusable(false);
        verificationCodeView.getEditText().requestFocus();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        llMoney = findViewById(R.id.ll_money);
        tvMoney = findViewById(R.id.tv_money);
        tvServiceCharge = findViewById(R.id.tv_service_charge);
        verificationCodeView = findViewById(R.id.verification_code_view);
        passwordKeyboardView = findViewById(R.id.keyboard_view);

        if (StringUtil.isNoEmpty(money)) {
            // The charge is 0.6% rounded up to cents and the shown amount is the rest rounded
            // down; for "10.05", 10.05 × 0.006 = 0.0603 rounds up to 0.07, and 10.05 − 0.07 =
            // 9.98.
            BigDecimal serviceCharge = BigDecimal.valueOf(Double.parseDouble(money)).multiply(new BigDecimal("0.006"))
                    .setScale(2, BigDecimal.ROUND_UP);
            BigDecimal actual = BigDecimal.valueOf(Double.parseDouble(money)).subtract(serviceCharge)
                    .setScale(2, BigDecimal.ROUND_DOWN);

            llMoney.setVisibility(View.VISIBLE);
            tvMoney.setText(String.format("%s", actual));
            tvServiceCharge.setText(String.format("¥%s", serviceCharge));
        } else {
            llMoney.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        passwordKeyboardView.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // The key's text is written straight into the edit text that backs the code boxes.
                verificationCodeView.getEditText().setText(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                // Rebuilds the code minus its last character by clearing and rewriting the
                // shortened text; with nothing entered the delete key does nothing.
                if (verificationCodeView.getInputContent().length() > 0) {
                    String password = verificationCodeView.getInputContent().substring(0, verificationCodeView.getInputContent().length() - 1);
                    verificationCodeView.clearInputContent();
                    verificationCodeView.getEditText().setText(password);
                }
            }
        });

        verificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full six-character entry reaches the listener, so a partial code never
                // triggers a check.
                if (verificationCodeView.getInputContent().length() == 6) {
                    if (onPasswordPopListener != null) {
                        onPasswordPopListener.checkPassword(verificationCodeView.getInputContent());
                    }
                }
            }

            @Override
            public void deleteContent() {
                
            }
        });

        // The listener is told to clear before the popup starts dismissing.
        ivClose.setOnClickListener(v -> {
            if (onPasswordPopListener != null) {
                onPasswordPopListener.clearPassword();
            }
            smartDismiss();
        });
    }

    public interface OnPasswordPopListener {
        void checkPassword(String password);

        void clearPassword();
    }
}
