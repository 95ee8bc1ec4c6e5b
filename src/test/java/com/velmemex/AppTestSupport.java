package com.velmemex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.utils.RetrofitClient;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.Messenger;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * What the app's tests share: the stand-in server (one per test JVM, back to its seed data before each test), and
 * waiting for the app's network answers on the main looper.
 */
public abstract class AppTestSupport {
    protected static StubServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = StubServer.start(0, Paths.get("stubs/server/data"));
            System.setProperty(RetrofitClient.API_URL_PROPERTY, server.baseUrl());
        }
        server.reset();
        forgetEarlierScreens();
    }

    /**
     * The screens of earlier tests are never destroyed, so what they listen to on the bus (MVVMHabit's Messenger)
     * stays registered; forget it, as their destruction would, and what the JVM kept of the earlier Application.
     */
    private static void forgetEarlierScreens() {
        try {
            java.lang.reflect.Field receivers = Messenger.class.getDeclaredField("receivers");
            receivers.setAccessible(true);
            ((java.util.List<?>) receivers.get(Messenger.getDefault())).clear();
            // The view-model factory keeps the first test's Application; a new process would make it anew.
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class
                    .getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            // The network watcher listens through the first test's Application; a new process would give it its own.
            java.lang.reflect.Field network = NetworkManager.class.getDeclaredField("application");
            network.setAccessible(true);
            network.set(NetworkManager.getInstance(), null);
            // ButterKnife takes no tap until its re-enabling, posted on the main looper, has run; a new process
            // starts with taps on, whatever the earlier test left unrun.
            java.lang.reflect.Field taps = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            taps.setAccessible(true);
            taps.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes the screens the test left open (finished, then destroyed), so that their late network answers and
     * their bus registrations don't reach the next test.
     */
    @After
    @SuppressWarnings("unchecked")
    public void closeOpenScreens() throws ReflectiveOperationException {
        java.lang.reflect.Field stack = AppManager.class.getDeclaredField("activities");
        stack.setAccessible(true);
        java.util.List<Activity> open = new java.util.ArrayList<>((java.util.List<Activity>) stack.get(AppManager.getAppManager()));
        java.util.Collections.reverse(open);
        for (Activity activity : open) {
            activity.finish();
            try {
                ActivityController.of(activity).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen still starting or already stopped: finishing it is enough
            }
        }
        // Late answers land while this test's app is up (the next test's start would run them before its app exists).
        letAnswersLand();
    }

    /**
     * Answers still on their way reach the main looper from other threads: lets them land, until 100 ms pass without
     * any.
     */
    protected static void letAnswersLand() {
        for (int quiet = 0, turns = 0; quiet < 5 && turns < 100; turns++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            } catch (RuntimeException | InterruptedException lateAnswerToAClosedScreen) {
                // what a closed screen does with it is no longer this test's
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idleForMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity the app started last, from an activity or from the application context; null if none. */
    public static Intent nextStartedIntent(Activity from) {
        Intent intent = from == null ? null : shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and starts it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedIntent(from)) != null);
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** Types the text into the activity's field, as a user would. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Logs user A in through the login screen and returns the main screen it opens. */
    protected static <T extends Activity> T logIn(Class<T> mainActivity, String phone, String password, int phoneId,
                                                  int passwordId, int buttonId, Class<? extends Activity> loginActivity) {
        Activity login = Robolectric.buildActivity(loginActivity).setup().get();
        type(login, phoneId, phone);
        type(login, passwordId, password);
        login.findViewById(buttonId).performClick();
        return follow(login, mainActivity);
    }

    /** Taps the (clickable) view showing the text, as a user taps it. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + texts(root));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, joined by newlines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** A text the layout gave no room is not on screen either: so goes a button's word when the button is hidden. */
    private static boolean isLaidOutWithNoRoom(View view) {
        return view instanceof TextView && view.isLaidOut() && !view.isLayoutRequested()
                && (view.getWidth() == 0 || view.getHeight() == 0);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || isLaidOutWithNoRoom(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
