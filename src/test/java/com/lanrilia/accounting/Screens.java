package com.lanrilia.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.accounting.ui.main.activity.MainActivity;
import com.lanrilia.accounting.utils.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests and the launcher share: starting screens as the app does, waiting for the
 * backend's answers, and reading what a screen shows.
 */
public final class Screens {

    /** Where the backend replacement serves its files. */
    public static final String HOST = "http://127.0.0.1:8765/files/";

    private Screens() {
    }

    /** Lets the main looper's clock run until the condition holds; false after ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper for about half a second, long enough for a request to be answered. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity by a plain intent naming it. */
    public static <T extends Activity> T open(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts MainActivity with the privacy agreement already stored. */
    public static MainActivity main() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(context, "frist_enter_main_private_agree", true);
        return open(MainActivity.class);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    /** Clicks the view and runs what the click posted on the main looper. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the intent the screen started, or null. */
    public static Intent opened(Activity screen, View view) {
        click(view);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Clicks and waits until the screen finishes or shows a toast; returns the toast or null. */
    public static String clickAndWait(Activity a, int id) {
        return clickAndWait(a, a.findViewById(id));
    }

    public static String clickAndWait(Activity a, View view) {
        ShadowToast.reset();
        click(view);
        waitFor(() -> a.isFinishing() || ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types the text into the text view with the given id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The item view of the list's row at position, once the list shows that many rows. */
    public static View row(RecyclerView rv, int position) {
        assertTrue(waitFor(() -> rv.getChildCount() > position));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment the activity added under the tag, or null. */
    public static Fragment fragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the text view with the given id. */
    public static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the expected texts (as text() reads them) and asserts it does. */
    public static void shows(View view, String expected) {
        waitFor(() -> text(view).equals(expected));
        assertEquals(expected, text(view));
    }

    /** The texts of the visible text views under root, one a line, in layout order. */
    public static String text(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
