/*
 * Declares an IInterface contract whose methods mirror an activity's lifecycle events, permission
 * and activity results, saved state and new intents, plus a fragment callback setter and a
 * back-press query.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface IActivityCallback extends IInterface {
    void onStart();

    void onCreate(Bundle bundle);

    void onResume();

    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    void onPause();

    void onStop();

    void setFragmentCallback(ObjectWrapper2 callback);

    boolean isBackPressHandled();

    void onRestart();

    void onDestroy();

    void onActivityResult(int i, int i2, Intent intent);

    void onPostResume();

    void onUserLeaveHint();

    void onSaveInstanceState(Bundle outState);

    void onNewIntent();
}
