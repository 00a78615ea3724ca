/*
 * Drives the payment-password screens as user 1 and checks the password stored in the server's
 * wallet row. For fingerprint paying it also checks the local PasswordDbDao store. A password is
 * entered twice into the six-digit field, and a mismatch starts the entry over. Changing the
 * password needs the SMS code, read back from the server's sms table. The fingerprint test fakes a
 * sensor with one enrolled fingerprint through Robolectric's shadow.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.MyWalletActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.PasswordManageActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.SettingPasswordActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.WalletSettingActivity;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.wallet.viewModel.WalletSettingViewModel;
import com.google.gson.Gson;
import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.PasswordDbDao;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Router;
import backend.Users;

/**
 * The payment password: set it, change it after an SMS code, and pay by fingerprint instead.
 */
public class PaymentPasswordTest extends WalletTestCase {

    @Test
    public void settingThePasswordTakesItTwice() {
        loginAs("13800000001");
        Activity settings = openWalletSettings();
        // the row shows "未设置" from the start: wait for the server's answer
        waitFor(() -> new ViewModelProvider((ComponentActivity) settings).get(WalletSettingViewModel.class)
                .getSetPasswordData().getValue() != null);
        assertTrue(texts(settings).contains("未设置"));
        tap(settings, "支付密码");
        Activity setting = next();
        assertTrue(setting instanceof SettingPasswordActivity);
        // One type call fills all six digits, and the title then changes to ask for the repeat.
        type(setting, "135790");
        assertEquals("请再次输入支付密码", text(setting.findViewById(R.id.ll_password), R.id.tv_title));
        type(setting, "135790");
        // A matching second entry saves the password and closes the screen.
        waitFor(setting::isFinishing);
        assertEquals("设置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", wallet().get("pay_password"));
    }

    @Test
    public void aSecondEntryThatDiffersStartsOver() {
        loginAs("13800000001");
        Activity setting = start(SettingPasswordActivity.class);
        type(setting, "135790");
        type(setting, "135791");
        // A different second entry shows the mismatch message, resets the title to the first
        // prompt and leaves the screen open with nothing saved.
        assertTrue(texts(setting).contains("两次输入的密码不一致"));
        assertEquals("请设置6位支付密码", text(setting.findViewById(R.id.ll_password), R.id.tv_title));
        assertFalse(setting.isFinishing());
        assertNull(wallet().get("pay_password"));
    }

    @Test
    public void changingThePasswordAfterTheSmsCode() {
        Map<String, Object> user = loginAs("13800000001");
        // the login screen keeps the user
        SPUtil.setUser(new Gson().fromJson(Router.GSON.toJson(Users.full(server.store, user)), UserData.DataBean.class));
        wallet().put("pay_password", "135790");
        Activity settings = openWalletSettings();
        waitFor(() -> texts(settings).contains("已设置"));
        tap(settings, "支付密码");
        Activity manage = next();
        assertTrue(manage instanceof PasswordManageActivity);
        tap(manage, "修改支付密码");
        Activity change = next();
        // The phone number shows only its first three and last four digits.
        assertTrue(texts(change).contains("验证码将发送至 138****0001"));
        tap(change, "发送验证码");
        // The countdown text shows that the code was sent and stored in the sms table.
        waitFor(() -> texts(change).contains("60秒后重新获取"));
        // The real code is read from the server for this user. A code sure to differ is typed
        // first: 4321 if the real code is 1234, otherwise 1234.
        String code = (String) server.store.table("sms").first(s -> user.get("username").equals(s.get("username"))).get("code");
        ((EditText) change.findViewById(R.id.et_code)).setText(code.equals("1234") ? "4321" : "1234");
        tap(change, "下一步");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.et_code)).setText(code);
        tap(change, "下一步");
        waitFor(() -> change.findViewById(R.id.ll_password).getVisibility() == View.VISIBLE);
        // After the right code, the same screen shows the password field with a title asking for
        // the new password.
        assertEquals("请设置新的6位支付密码", text(change.findViewById(R.id.ll_password), R.id.tv_title));
        type(change, "246800");
        type(change, "246800");
        waitFor(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246800", wallet().get("pay_password"));
    }

    @Test
    public void fingerprintPayingIsTurnedOnAndOffWithThePassword() {
        loginAs("13800000001");
        wallet().put("pay_password", "135790");
        FingerprintManager fingerprints = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        // The sensor is faked as present with one enrolled fingerprint.
        sensor.setDefaultFingerprints(1);
        Activity manage = start(PasswordManageActivity.class);
        CompoundButton onOff = manage.findViewById(R.id.switch_biology_password);
        assertFalse(onOff.isChecked());
        tap(manage, "指纹支付");
        type(manage, "111111");
        // A wrong password leaves the switch off.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(onOff.isChecked());
        type(manage, "135790");
        waitFor(onOff::isChecked);
        // The password is kept locally under the key "1".
        assertEquals("135790", new PasswordDbDao(app).queryData("1"));
        // turning it off asks first
        tap(manage, "指纹支付");
        // Turning fingerprint paying off needs this confirmation and then the password, after
        // which the local entry is removed.
        tap(manage, "确认关闭");
        type(manage, "135790");
        waitFor(() -> !onOff.isChecked());
        assertFalse(new PasswordDbDao(app).hasData("1"));
    }

    private Activity openWalletSettings() {
        Activity wallet = start(MyWalletActivity.class);
        wallet.findViewById(R.id.img_right).performClick();
        // idle lets the click start the settings screen before next is read.
        idle();
        Activity settings = next();
        assertTrue(settings instanceof WalletSettingActivity);
        return settings;
    }
}
