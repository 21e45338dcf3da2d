package com.bradarel.xzq_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradarel.xzq_android.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helper: one backend stand-in per JVM, clicks that idle the main looper, waits for HTTP callbacks. */
public final class AppTestSupport {

    private static StandInServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in once and points the app at it (MyApplication reads xzq.server). */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("xzq.server", server.url());
        }
        return server;
    }

    static {
        server();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks once the view's window is laid out: a view not yet attached would hold ButterKnife's
     * "enable clicks again" runnable back until it is, and swallow the next bound click.
     */
    public static void click(View view) {
        for (int frame = 0; frame < 10 && !view.isAttachedToWindow(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        view.performClick();
        idle();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        idle();
    }

    /** Idles the main looper until the condition holds (HTTP replies arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until no request of the app is under way and every reply has been handled. */
    public static void waitForNetwork() {
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        idle();
    }

    /** Waits until the progress dialog of the last request is closed, i.e. its reply has arrived. */
    public static void waitForReply() {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** The activity the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers a user through the stand-in's own endpoints, as the app's registration does. */
    public static void registerUser(String phone, String password, String utype) {
        post("xzqapi/index/getVcode", "utype", utype, "phone", phone);
        post("xzqapi/user/register", "utype", utype, "phone", phone, "vcode", server().code(phone), "pass", password);
    }

    /**
     * Registers (when new) and logs in through the stand-in, leaving the app in the state its own login leaves:
     * MyApplication.sInfoBean and isCicada set. Use a different phone per user type.
     */
    public static com.bradarel.xzq_android.home.bean.LoginInfoBean login(String phone, String password, boolean cicada) {
        String utype = cicada ? "1" : "2";
        registerUser(phone, password, utype);
        com.bradarel.xzq_android.home.bean.LoginInfoBean info = com.alibaba.fastjson.JSON.parseObject(
                post("xzqapi/user/login", "utype", utype, "login_name", phone, "login_pass", password),
                com.bradarel.xzq_android.home.bean.LoginInfoBean.class);
        com.bradarel.xzq_android.base.MyApplication.isCicada = cicada;
        com.bradarel.xzq_android.base.MyApplication.sInfoBean = info;
        return info;
    }

    /** Calls a stand-in endpoint directly (e.g. to make data another user would have made); returns the reply. */
    public static String post(String path, String... params) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(
                new Request.Builder().url(server().url() + "/" + path).post(body.build()).build()).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The row view at a position, after laying the list out tall enough to hold it. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static int count(android.support.v7.widget.RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The message of the app's dialog that is showing, or "". */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.dia_tv_msg);
        return msg == null ? "" : msg.getText().toString();
    }

    /** Presses 确定 on the picker dialog that is showing. */
    public static void confirmPicker() {
        click(findButton(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private static View findButton(View view, String label) {
        if (view instanceof android.widget.Button && label.equals(((android.widget.Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
