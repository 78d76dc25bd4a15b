package com.obrinex.compressvideo.screen.trans_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * Target of the push message notification: an invisible screen that opens the app through its
 * start screen and closes.
 */
public final class LocalDirectionalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, StartActivity.class));
        finish();
    }
}
