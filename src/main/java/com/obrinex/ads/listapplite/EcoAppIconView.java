/*
 * An image view that sets its id to R.id.ivIcon after construction, replacing any id given in XML
 * so lookups by that id always find it.
 */
package com.obrinex.ads.listapplite;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.compress.video.reduce.size.R;

public final class EcoAppIconView extends AppCompatImageView {
    public EcoAppIconView(Context context) {
        this(context, null);
    }

    public EcoAppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setId(R.id.ivIcon);
    }
}
