package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obrinex.compressvideo.screen.render.RenderActivity;

/**
 * The render screen's connection to RenderService (kind 0, the only one the app builds): once
 * bound, the screen and the service hold each other, so the service can report progress and the
 * outcome to the screen and the screen can stop the service.
 */
public final class RenderServiceConnection implements ServiceConnection {
    public final RenderActivity activity;
    public final int kind;

    public RenderServiceConnection(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        RenderActivity activity = this.activity;
        activity.renderService = ((RenderBinder) binder).service;
        activity.renderService.activity = activity;
        activity.isServiceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Called only when the service's process is gone; the screen no longer has a service.
        this.activity.renderService = null;
        this.activity.isServiceBound = false;
    }
}
