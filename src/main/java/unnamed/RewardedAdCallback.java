package unnamed;

import android.content.Context;

/** Callback of a rewarded in-house ad: where to show its messages and the listener to tell. */
public class RewardedAdCallback {
    public Context context;
    public LoginHandler listener;
}
