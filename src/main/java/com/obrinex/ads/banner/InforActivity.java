package com.obrinex.ads.banner;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.compress.video.reduce.size.R;

/**
 * The in-house ads' info screen, opened by an ad page's "about ads" call (EcoBannerAdView's page
 * bridge): says what the ads are. Back closes it.
 */
public final class InforActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                getResources().getDisplayMetrics());
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.ads_info);
        setContentView(text);
    }
}
