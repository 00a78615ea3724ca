package com.ralvarel.schoolfun.schoolfuncustomer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.ralvarel.schoolfun.schoolfuncustomer.data.UserData;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RetrofitManager;
import com.ralvarel.schoolfun.schoolfuncustomer.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Router;
import backend.Server;
import backend.Users;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric against a fresh server replacement (stubs/server) for each test,
 * on the phone the start command draws: a view that its window cuts off cannot be tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTestCase {
    protected Server server;
    protected CustomerApp app;

    @Before
    public void startServer() throws Exception {
        app = (CustomerApp) RuntimeEnvironment.getApplication();
        // the server listens where the app's settings point
        server = Server.start(Uri.parse(app.getString(R.string.server_url)).getPort(),
                Uri.parse(app.getString(R.string.websocket_url)).getPort());
        // the IM service stand-in lives as long as the test JVM: each test starts it empty
        com.tencent.imsdk.v2.LocalMessageHub.get().reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in the seeded user with this phone number, as the login screen would leave it. */
    protected Map<String, Object> loginAs(String phone) {
        Map<String, Object> user = server.store.table("users").first(u -> phone.equals(u.get("username")));
        String token = server.store.login(backend.Store.id(user));
        SPUtil.putToken(token);
        SPUtil.putID(String.valueOf(user.get("id")));
        SPUtil.setUser(Router.GSON.fromJson(Router.GSON.toJson(Users.full(server.store, user)), UserData.DataBean.class));
        return user;
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app, activity));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity the app started last, brought up, or null when none was started. */
    protected Activity next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (network answers arrive there) until the condition holds, or fails after 10 s. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every call the app has made to the server is answered and delivered. */
    protected void waitForAnswers() {
        waitFor(() -> callsInFlight() == 0);
        idle();
    }

    /** Calls the app has made to the server that are not answered yet. */
    protected int callsInFlight() {
        Retrofit retrofit = ReflectionHelpers.getField(RetrofitManager.getInstance(), "retrofit");
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run by ms, running what falls due on the main looper. */
    protected void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Every shown text under the view, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Taps the view as a finger would, once drawn: it must be shown and lie inside its window. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not inside the window: " + view, view.isShown() && view.getGlobalVisibleRect(new Rect()));
        view.performClick();
    }

    /** Scrolls what holds the view until it shows, as a user's swipe over the screen would. */
    protected static void scrollTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly this, or null. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The Alipay app is on the phone (the Alipay SDK's stand-in answers for it: never paid). */
    protected void installAlipay() {
        Intent alipay = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(alipay, info);
    }
}
