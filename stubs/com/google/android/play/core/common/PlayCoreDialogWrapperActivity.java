package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for Play Core's dialog wrapper activity (Play Core is not to be had here), which shows
 * the in-app review dialog. There is no Play Store to show it: the flow completes with no UI, the
 * result receiver hearing the "done" code (1) at once, and the activity finishes.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(1, new Bundle());
        }
        finish();
    }
}
