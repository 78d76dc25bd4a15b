/*
 * Static About screen built on BaseActivity's setup hooks. getLayoutId prepares a transparent
 * status bar and supplies the layout. onSetupData pushes the header below the status bar, and
 * onSetupExtras attaches the back-button click listener.
 */
package com.obrinex.compressvideo.screen.about_us;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AboutUsBinding;
import unnamed.BaseActivity;
import unnamed.ItemClickListener;

/**
 * Màn hình "Về chúng tôi".
 * Kế thừa {@link BaseActivity} và sử dụng ViewBinding {@link AboutUsBinding}.
 */

public final class AboutUsActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId() {
        setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_about_us;
    }

    @Override
    public final void onSetupView() {
    }

    @Override
    public final void onSetupData() {
        applyTransparentStatusBar(this, true);
        // The header gets a top margin equal to the status bar height, so with a transparent bar
        // it does not sit under the system icons.
        marginTopViewHeightStatusBar(((AboutUsBinding) getBinding()).layoutHeader);
    }

    @Override
    public final void onSetupListeners() {
    }

    @Override
    public final void onSetupObservers() {
    }

    @Override
    public final void onSetupExtras() {
        ((AboutUsBinding) getBinding()).btnBack.setOnClickListener(new ItemClickListener(this, 0));
    }

    public AboutUsActivity() {
    }
}
