/*
 * A text view that sets its id to R.id.tvRate after construction, replacing any id given in XML so
 * lookups by that id always find it.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;

public final class EcoAppRatingView extends AppCompatTextView {
    public EcoAppRatingView(Context context) {
        this(context, null);
    }

    public EcoAppRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setId(R.id.tvRate);
    }
}
