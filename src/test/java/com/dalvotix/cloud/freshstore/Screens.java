/*
 * Drives the app's screens under Robolectric the way a device and a user would. launch builds and
 * sets up an activity after making Retrofit pick its Android platform, and next polls the
 * application's started intents and launches the one the app asked for. login chains these with
 * the gesture-lock dialog. idle, layout, findText, clickText and tap advance the looper, lay the
 * window out at 720x1280, find shown text and send touch events through the window. The timing
 * helpers bound their loops by wall-clock time, so background threads get real time to answer
 * while the main looper's clock is pushed forward.
 */
package com.dalvotix.cloud.freshstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Runs the app's screens under Robolectric as Android would: starts an activity, lets the main
 * looper and the background work run, starts the activity that the app asks for next, and writes
 * a PNG of each screen under target/screens.
 */
public final class Screens {

    /**
     * Counts the shots taken so far; shot numbers its files from it.
     */
    private static int shots;

    private Screens() {
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // Called on every launch, but once Retrofit's platform is picked, later calls change
        // nothing.
        answerOnTheMainThread();
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the screen is shown when it returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Retrofit hands its answers to the main thread only on a VM that calls itself Dalvik; on the JVM
     * it would call the app back on OkHttp's threads, which Android never does. Retrofit picks its
     * platform once, at its first use, so that use happens here under Android's name.
     */
    private static void answerOnTheMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // The builder is dropped; only its effect of fixing the platform while the VM name
            // reads Dalvik is wanted.
            new retrofit2.Retrofit.Builder();
        } finally {
            // The real name is put back at once, so other code that reads it sees the JVM again.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Waits (in app time and real time) for the app to start another activity, and starts it. */
    public static Activity next(Activity from, long maxMillis) throws Exception {
        // maxMillis bounds real time. Each pass also moves the main looper's clock by 100 ms, so
        // timers and posted work the app queued come due.
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each start is handled once.
            // An intent without a component (an implicit one, such as a share) is dropped, and the
            // wait goes on.
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls =
                        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // The new activity is launched with the app's own intent, so its extras reach it;
                // null is returned after the wait when nothing was started.
                return launch(cls, intent);
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Logs in on the login screen as a user does: types the name and password, taps the button,
     * declines the offer of a gesture lock, and starts the screen that the app opens next.
     * Typing takes a user more than half a second, and the app ignores a tap within 500 ms of the
     * last one (AppUtil.isFastClick, kept across tests), so that much real time passes before the tap.
     */
    public static Activity login(String username, String password) throws Exception {
        Activity login = launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        ((EditText) login.findViewById(R.id.username_et)).setText(username);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        idle(600);
        login.findViewById(R.id.loginBtView).performClick();
        // Up to 20 s of real time are allowed for the login answer and any dialogs in between.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            // Each round waits 200 ms for a new screen before looking for a dialog.
            Activity next = next(login, 200);
            if (next != null) {
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog with ok_btn is the gesture-lock offer. Its cancel button is tapped when
            // shown, else ok, so a one-button dialog is closed too and the login goes on.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ok_btn) != null) {
                View cancel = dialog.findViewById(R.id.cancle_btn);
                (cancel.getVisibility() == View.VISIBLE ? cancel : dialog.findViewById(R.id.ok_btn)).performClick();
            }
        }
        // Null means no screen was started within 20 s.
        return null;
    }

    /** Writes what the screen shows to target/screens/NN-name.png. */
    public static File shot(Activity activity, String name) throws IOException {
        // Runs pending main-looper work first, so the picture shows the latest state.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // A window never laid out has zero size, so it is measured and laid out at 720x1280 to
        // have something to draw.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d pads the counter, so the third shot named "home" is written as 03-home.png; a
        // number above 99 gets three digits.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lets the main looper and the background work run for the given app time. */
    public static void idle(long millis) throws InterruptedException {
        // The bound is real time. Each pass moves the looper's clock 50 ms and sleeps 10 ms, so
        // app time usually runs ahead of real time, and background threads get the real time they
        // need to deliver answers.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The shown view whose text is the given text, under root, or null. */
    public static View findText(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so a match inside a gone layer does
        // not count. The ancestors of root are not checked, so root itself is taken as shown.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence, spans included, and only a
        // whole-text match counts, not part of it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The walk is depth first in child order, and the first match found is returned.
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with the given text as a finger does (see {@link #tap}). */
    public static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // A window with zero width has made no list rows yet, so layout makes them before the
        // search.
        if (root.getWidth() == 0) {
            layout(activity);
        }
        java.util.List<View> found = new java.util.ArrayList<>();
        findTexts(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\" on " + activity);
        }
        // where the word shows twice (a title and a button), a user taps the one that does something
        View view = found.get(0);
        // The first match that is clickable itself or has a clickable ancestor wins; tap then
        // sends the touch to its centre.
        for (View each : found) {
            for (View up = each; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.isClickable()) {
                    tap(each);
                    return;
                }
            }
        }
        // When no match has anything clickable up its parents, the first one is tapped anyway, and
        // the touch goes to whatever lies there.
        tap(view);
    }

    /**
     * The same walk as findText, but it keeps every match, in tree order.
     */
    private static void findTexts(View root, String text, java.util.List<View> found) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                findTexts(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }

    /**
     * Taps a view as a finger does: draws the window once, brings the view into reach as a user
     * scrolls, then touches the window at its centre, so the tap reaches whatever view lies there (nothing, if the view takes no room).
     */
    public static void tap(View view) {
        // Runs pending work so the view tree is current before it is measured.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        // Lays the window out at 720x1280 only when a layout is pending, so a window already sized
        // keeps its size.
        if (root.isLayoutRequested()) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        // a phone draws a frame before a finger lands: pager and tab scroll animations end
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        // With immediate set to true the parents scroll at once rather than with an animation, so
        // the view's location read below is already final.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates: a 50x40 view at (100, 200)
        // is touched at (125, 220).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down at the same spot, a short press rather than a long
        // one.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatched through the root, so hit testing and touch interception decide which view
        // handles it, as on a device.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the click handlers and whatever they post.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // base/stubs part

    /** Lays the screen out at 720x1280 (as a phone shows it), so lists make the rows they show. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // Runs what the layout posted, such as list adapters filling rows.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
