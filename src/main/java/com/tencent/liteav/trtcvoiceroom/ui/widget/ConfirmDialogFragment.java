/*
 * Shows a centered confirmation dialog with a message, a user name, an avatar and up to two
 * buttons that report clicks back to the caller. The setters only store values in fields, and
 * onCreateDialog reads them while the dialog is built, so they must be called before the fragment
 * is shown for their values to appear. A button whose listener is null is hidden. The buttons
 * never dismiss the dialog themselves, so closing it is left to the listeners or to cancelling.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.utils.GlideUtil;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public class ConfirmDialogFragment extends DialogFragment {
    private String                 mMessageText;
    private String                 mUserName;
    private String                 mAvatar;
    private PositiveClickListener  mPositiveClickListener;
    private NegativeClickListener  mNegativeClickListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.NoTitleDialog);
        dialog.setContentView(R.layout.trtcvoiceroom_dialog_confirm);
        // onStart later calls setCancelable(true) on the fragment, so by the time the dialog is
        // visible the back key can cancel it after all.
        dialog.setCancelable(false);
        initTextMessage(dialog);
        initButtonPositive(dialog);
        initButtonNegative(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        setCancelable(true);
        if (window != null) {
            // Passing a dialog style as the window animation resource lets that style's animation
            // entries drive the enter and exit transitions.
            window.setWindowAnimations(R.style.NoTitleDialog);
            // A transparent window background lets the layout draw its own shape without a default
            // dialog frame behind it.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparency)));
            // Dims the activity behind the dialog to half brightness.
            window.setDimAmount(0.5f);
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = Gravity.CENTER;
                    // Full-width, centered placement. The layout's own margins decide how close
                    // the dialog comes to the screen edges.
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attributes);
                }
            }
        }
    }

    private void initTextMessage(Dialog dialog) {
        TextView tvText = dialog.findViewById(R.id.tv_message);
        TextView tvUser = dialog.findViewById(R.id.tv_user_name);
        CircleImageView ivAvatar = dialog.findViewById(R.id.iv_avatar);

        tvText.setText(mMessageText);
        tvUser.setText(mUserName);
        // Goes through the String overload of GlideUtil, so a failed avatar load shows the default
        // head drawable.
        GlideUtil.load(dialog.getContext(), mAvatar,ivAvatar);
    }

    private void initButtonPositive(Dialog dialog) {
        Button buttonPositive = dialog.findViewById(R.id.btn_positive);

        // With no listener set, the button is removed from the layout instead of being left
        // visible with no action.
        if (mPositiveClickListener == null) {
            buttonPositive.setVisibility(View.GONE);
            return;
        }
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPositiveClickListener.onClick();
            }
        });
    }

    private void initButtonNegative(Dialog dialog) {
        Button buttonNegative = dialog.findViewById(R.id.btn_negative);

        if (mNegativeClickListener == null) {
            buttonNegative.setVisibility(View.GONE);
            return;
        }
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNegativeClickListener.onClick();
            }
        });
    }

    public void setMessage(String message) {
        mMessageText = message;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public void setAvatar(String avatar){
        mAvatar = avatar;
    }

    public void setPositiveClickListener(PositiveClickListener listener) {
        mPositiveClickListener = listener;
    }

    public void setNegativeClickListener(NegativeClickListener listener) {
        mNegativeClickListener = listener;
    }

    /**
     * Both callbacks take no arguments, so a listener that needs to close the dialog must keep its
     * own reference to the fragment.
     */
    public interface NegativeClickListener {
        void onClick();
    }

    public interface PositiveClickListener {
        void onClick();
    }
}
