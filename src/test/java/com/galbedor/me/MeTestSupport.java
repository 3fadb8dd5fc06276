/*
 * A shared Robolectric base for the test classes. Before each test it resets static state that
 * would otherwise outlive a single test and starts the backend on the port of ApiClient's base
 * URL, and after each test it stops the server. Helpers sign in the way the app does, pump the
 * main looper until a condition holds, click past the app's double-click guard, pick list options
 * in dialogs and read private fields by reflection. Almost every helper ends by idling the main
 * looper, so callers see the effects of posted work without idling it themselves.
 */
package com.galbedor.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevo.uicore.LoginApi;
import com.galbedor.base.http.ApiClient;
import com.galbedor.base.http.BaseObserver;
import com.galbedor.base.http.responseBean.RESTOnErrorRB;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.login.http.responseBean.LoginRB;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in, signs in as the app does and drives the me screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class MeTestSupport {

    /**
     * Sent as the password for every login, whatever the username.
     */
    protected static final String PASSWORD = "PASSWORD_PLACEHOLDER";

    @Before
    public void startServer() throws Exception {
        // each test has its own data dir, while FileProvider keeps the roots of the first it saw
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // ARouter starts once per JVM and would keep starting screens from the first test's app
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Pointing the router's static context at this test's application makes the screens it
        // starts register with the current test's shadow application.
        context.set(null, RuntimeEnvironment.getApplication());
        // The port is taken from the base URL the app's client already uses, so requests reach
        // this server without changing the client.
        BackendServer.start(URI.create(ApiClient.getBaseUrl()).getPort());
    }

    @After
    public void stopServer() {
        // Stopping after every test frees the port for the next test's start.
        BackendServer.stop();
    }

    /** Logs in through the server and stores the session as LoginByPswViewModel does. */
    protected void login(String username) {
        // A one-element array lets the anonymous observer hand back its result. The lines below
        // read rb[0] as soon as subscribe returns, so the answer must already be delivered by
        // then; a failed login leaves it null.
        LoginRB[] rb = new LoginRB[1];
        LoginApi.getInstance().login(username, PASSWORD, "password", "").subscribe(new BaseObserver<LoginRB>() {
            @Override
            protected void onSuccess(LoginRB data, String... msg) {
                rb[0] = data;
            }

            @Override
            protected void onFailure(RESTOnErrorRB err, String msg, int code) {
            }
        });
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.updateUserName(rb[0].getUserName());
        prefs.updateUserId(rb[0].getUserId());
        prefs.updateRealName(rb[0].getRealName());
        prefs.updatePhone(rb[0].getMobile());
        prefs.updateUserTenantId(rb[0].getDefaultTenantId());
        // Role levels 1 and 2 count as manager; any other level stores false, and the homepage
        // then hides the manager row.
        prefs.updateManagerState(rb[0].getUserRoleLevel() == 1 || rb[0].getUserRoleLevel() == 2);
        // The token is stored with a bearer prefix, the form an Authorization header value takes.
        prefs.updateToken("bearer " + rb[0].getToken());
    }

    /** Runs the main looper until the condition holds (server answers arrive on io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds in all. Each round idles the looper so posted callbacks run, then sleeps 20
        // ms so io threads can deliver; an answer arriving after 150 ms is seen in about the
        // eighth round.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop, so a condition that turns true right at the
        // deadline still passes, and a false one fails with the message timed out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void waitForToast(String text) {
        // Only the latest toast's text counts; an earlier toast with the same text that has since
        // been replaced does not match.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume, and the idle after it runs
        // the work posted during those steps before the caller reads fields.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Clicks a view after the app's double-click guard has passed. */
    protected static void click(View view) {
        try {
            // 600 ms is longer than the guard's interval, so the click is never dropped as a
            // double click.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the dialog shown last. */
    protected static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    /**
     * A depth-first, pre-order search: the view itself is tested before its children, the first
     * match in child order wins, and null comes back when nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an option of the list picker shown last (bottom sheet or filter picker). */
    protected static void pick(int index) {
        // The latest dialog must be the picker and must be showing; a dismissed dialog does not
        // count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = (RecyclerView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // A RecyclerView creates no row views until it has been measured and laid out, so it gets
        // a 1080 by 1920 size first; index then counts the rows laid out, starting at the top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Clicks the first view in the row that has a click listener, which may be the row itself
        // or a view inside it.
        click(find(list.getChildAt(index), View::hasOnClickListeners));
    }

    /** A field of the screen (binding, viewModel), read as the screen's own code reads it. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object target, String name) {
        // Walks from the runtime class up through its superclasses, so fields declared in a base
        // screen class are found; the first class declaring the name wins, and running out of
        // classes fails the test.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // The cast is unchecked, so a wrong T shows up as a ClassCastException at the
                // caller's assignment.
                return (T) f.get(target);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
