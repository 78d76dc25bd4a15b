/*
 * Native ad view built on BaseNativeView with a generated layout binding. During setup it passes
 * the logo, title, call-to-action, body and icon views from the binding to ViewUtils.prepare, in
 * that order.
 */
package com.obrinex.compressvideo.ads.nativeads;

import common.BaseNativeView;

import binding.NativeAdLayoutBinding;

import viewutils.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class NativeAdView extends BaseNativeView<NativeAdLayoutBinding> {
    public NativeAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void setupViews() {
        applyVisibility();
    }

    public final void applyVisibility() {
        ViewUtils.prepare(getBinding().nativeAdAdLogo);
        ViewUtils.prepare(getBinding().nativeAdTitle);
        ViewUtils.prepare(getBinding().nativeCta);
        ViewUtils.prepare(getBinding().nativeAdBody);
        ViewUtils.prepare(getBinding().ivIcon);
    }

    @Override
    public int getLayoutId() {
        // Fixed layout resource id given to the base class; it has to stay in step with the layout
        // behind NativeAdLayoutBinding.
        return 2131558594;
    }
}
