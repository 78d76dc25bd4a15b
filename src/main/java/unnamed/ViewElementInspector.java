/*
 * A contract for deriving activity, screen, view id and view path strings from Android contexts
 * and views. It also takes in bound views, scroll changes, touch events and stack traces to
 * filter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface ViewElementInspector {
    void bindView(View view);
    void filterStackTrace(StackTraceElement[] stackTraceElements);
    String getActivityName(Context context);
    String getElementPath(Context context, View rootView, Activity activity);
    String getScreenName(Context context);
    String getViewId(Context context, String tag, View view);
    String getViewPath(Context context, String tag, View view, Activity activity);
    void onScrollChanged(int x, int y, int z);
    void onTouchEvent(MotionEvent motionEvent);
}
