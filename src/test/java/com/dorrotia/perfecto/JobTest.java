package com.dorrotia.perfecto;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorrotia.perfecto.app.PerfectoApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh backend stand-in on 127.0.0.1:8765 for each test, a signed-in
 * user written the way LoginActivity writes it, and a wait that runs the main looper until the
 * server's reply has been handled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** Seed users: 1 director (type 2) > 2 manager (3) > 3 team lead (4) > 4 and 5 employees (5). */
    protected BackendServer server;
    private HttpServer statusServer;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8765);
    }

    @After
    public void stopServer() {
        server.stop();
        if (statusServer != null) statusServer.stop(0);
    }

    /** Stops the stand-in and answers every request on its port with this HTTP status, no body. */
    protected void answerWithStatus(int status) throws IOException {
        server.stop();
        statusServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        statusServer.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        statusServer.start();
    }

    /** Writes the profile as LoginActivity does after a successful login. */
    protected void signIn(String userId, String name, String type) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("loggedIn", true).putString("user_id", userId).putString("user_name", name)
                .putString("user_type", type).putString("com_id", "1").putString("department_name", "Sales")
                .putString("designation_name", "Employee").putString("department", "[]").commit();
        PerfectoApp.updateUser();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (replies arrive on background threads). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("timed out");
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All texts shown under a view, depth first. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the dialog shown last. */
    protected static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The rows a list has laid out. */
    protected static List<View> rowViews(ViewGroup list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Taps the positive button of the dialog shown last. */
    protected static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Types the first letters of a name and taps that suggestion. */
    protected void pick(AutoCompleteTextView field, String name) {
        field.setText(name.substring(0, 2));
        waitFor(() -> field.getAdapter().getCount() == 1 && name.equals(field.getAdapter().getItem(0)));
        field.showDropDown();
        ListPopupWindow popup = ReflectionHelpers.getField(field, "mPopup");
        waitFor(() -> popup.getListView().getChildCount() == 1);
        popup.performItemClick(0);
    }

    /** Posts a form to a server route as the app does (to set up data); returns the reply. */
    protected static String post(String route, String... form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/api/" + route).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(reply, reply.contains("\"msg\":\"success\""));
            return reply;
        }
    }
}
