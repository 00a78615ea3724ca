package com.ralvarel.schoolfun.schoolfuncustomer.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvarel.schoolfun.schoolfuncustomer.AppTestCase;
import com.ralvarel.schoolfun.schoolfuncustomer.widget.PasswordKeyboardView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.WalletRoutes;

/** What the wallet's tests share: taps, the password keyboard, WeChat's answers. */
public abstract class WalletTestCase extends AppTestCase {

    /** The user's wallet record on the server (payment password, withdrawal accounts). */
    protected Map<String, Object> wallet() {
        return WalletRoutes.wallet(server.store, 1);
    }

    /** Taps the shown text where it reacts: the text itself or the row that holds it. */
    protected void tap(Activity activity, String text) {
        View view = withText(activity, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
        idle();
    }

    /** Taps the digits on the password keyboard shown last (the screen's or a popup's). */
    protected void type(Activity activity, String digits) {
        List<PasswordKeyboardView> keyboards = find(activity.getWindow().getDecorView(), PasswordKeyboardView.class);
        View keyboard = keyboards.get(keyboards.size() - 1);
        for (char c : digits.toCharArray()) {
            withText(keyboard, String.valueOf(c)).performClick();
        }
        idle();
    }

    /** The WeChat app answers through WeChat's SDK channel, which starts the app's entry activity. */
    protected Activity weChatReplies(String entry, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry;
        args.bundle = extras;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        MMessageActV2.send(app, args);
        Activity activity = next();
        idle();
        return activity;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The shown views of the type under root, in order. */
    protected static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
