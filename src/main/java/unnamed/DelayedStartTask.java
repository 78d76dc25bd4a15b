package unnamed;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * The splash screen's consent-route retry: ConsentRouteAction posts it 200 ms later while the
 * app-open ad is still loading with the app in the background; it runs the route again with the
 * application, 200 ms further on (the route gives up waiting after 4 s).
 */
public final class DelayedStartTask implements Runnable {
    public final StartActivity activity;
    public final long startTime;

    public DelayedStartTask(StartActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        Assertions2.runOnActivity(activity, new ConsentRouteAction(activity, startTime + 200L));
    }
}
