package com.obrinex.compressvideo.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a laid-out window as a user would: the controls and texts on show, their size and place,
 * whether a touch at a control's middle reaches it; touches a control the way a finger does.
 */
public final class ScreenCheck {
    private ScreenCheck() {
    }

    /** Faults of the shown controls and texts under root: 0 px, off the window, or covered at their middle. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root.getRootView(), root, faults, System.getProperty("walk.dump") != null);
        return faults;
    }

    private static void collect(View window, View view, List<String> faults, boolean print) {
        if (!view.isShown()) return;
        Rect place = place(view);
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean control = view.isClickable() && view.getId() != View.NO_ID;
        if (print) {
            System.out.println("  " + name(view) + " " + place.toShortString() + (view.isClickable() ? " clickable" : "")
                    + (text ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        if (text || control) {
            Rect shown = new Rect(0, 0, window.getWidth(), window.getHeight());
            if (place.isEmpty()) faults.add(name(view) + " is 0 px " + place.toShortString());
            else if (!shown.contains(place) && !scrolls(view)) faults.add(name(view) + " is off the screen " + place.toShortString());
            else if (control && !reaches(window, view, place.centerX(), place.centerY())) {
                faults.add(name(view) + " is covered at " + place.centerX() + "," + place.centerY());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(window, group.getChildAt(i), faults, print);
        }
    }

    /** Whether an ancestor of the view can scroll it into sight (a list, a scroll view, a pager). */
    private static boolean scrolls(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View v = (View) p;
            if (v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1)
                    || v.canScrollHorizontally(-1)) return true;
        }
        return false;
    }

    /** The view's rectangle in its window. */
    public static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether the topmost shown clickable view under the point is the view or inside it. */
    private static boolean reaches(View window, View view, int x, int y) {
        View hit = hit(window, x, y);
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) return true;
        }
        return hit == null || isAncestor(hit, view);
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static View hit(View view, int x, int y) {
        if (!view.isShown() || !place(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + idName(view);
        return view.getClass().getSimpleName() + id;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }

    /** Touches the middle of the view with a finger (down, then up) through its window, then runs the main looper. */
    public static void tap(View view) {
        Rect place = place(view);
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.centerX(), place.centerY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, place.centerX(), place.centerY(), 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a PNG of the window to DIR/name.png when -Dwalk.dump=DIR is set (faults() then prints its views). */
    public static void picture(View view, String name) throws Exception {
        String dir = System.getProperty("walk.dump");
        if (dir == null) return;
        View root = view.getRootView();
        System.out.println("Screen " + name + " " + root.getWidth() + "x" + root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File(dir).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
