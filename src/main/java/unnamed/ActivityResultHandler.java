package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The app's activity-result callbacks: androidx's ActivityResultCallback taking the result as
 * Object (a ResultData for the app's contracts).
 */
public interface ActivityResultHandler extends ActivityResultCallback<Object> {
}
