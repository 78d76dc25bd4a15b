package unnamed;

import android.content.Intent;

/** A fragment receiving the result of an activity it started. */
public interface AdView {
    void onResult(int requestCode, int resultCode, Intent data);
}
