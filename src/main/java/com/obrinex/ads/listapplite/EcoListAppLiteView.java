/*
 * A ConstraintLayout that, once inflated, adds a horizontal RecyclerView filling it and an info
 * view pinned to its top-left corner, then forces its own height to a fixed value. Its header
 * height and list padding come from styled attributes read in the constructor. Clicking the info
 * view is handled by ItemClickListener. An info dialog, built through a lazy holder, can be shown
 * or given a callback.
 */
package com.obrinex.ads.listapplite;

import android.view.ViewGroup;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DialogInfoAds;
import unnamed.DialogInfoAdsFactory;
import unnamed.DisplayUtils;
import infoads.InfoAdsCallback;
import unnamed.ItemClickListener;
import unnamed.LazyHolder;
import unnamed.ListAppAd;
import unnamed.ResourceReference;
import unnamed.ThemeAttrs;

public final class EcoListAppLiteView extends ConstraintLayout {

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView rvApp = new RecyclerView(this.getContext());
        ConstraintLayout.LayoutParams rvParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rvApp.setLayoutParams(rvParams);
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvApp.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvApp.setLayoutManager(layoutManager);
        rvApp.setId(com.obrinex.compress.video.reduce.size.R.id.rvApp);
        // Horizontal padding with clipToPadding set to false lets items scroll into the padded
        // area instead of being cut off at its edge.
        rvApp.setPadding((int)this.listPadding, 0, (int)this.listPadding, 0);
        rvApp.setClipToPadding(false);
        this.addView(rvApp);
        // Inflated with attachToRoot false so the view can be given the ConstraintLayout params
        // set below before it is added.
        View infoView = LayoutInflater.from(this.getContext()).inflate(com.obrinex.compress.video.reduce.size.R.layout.layout_list_app_lite, this, false);
        ConstraintLayout.LayoutParams infoParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0 is ConstraintLayout's PARENT_ID, so the view is anchored to the parent's left and top.
        // Because it is added after the list, it draws above it.
        infoParams.leftToLeft = 0;
        infoParams.topToTop = 0;
        infoView.setLayoutParams(infoParams);
        this.addView(infoView);
        infoView.setOnClickListener(new ItemClickListener(this, 3));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1073741824 is MeasureSpec.EXACTLY, so the height the parent offers is ignored. The float
        // is truncated: a headerHeight of 150.7px with a dpToPx result of 60 gives 150 + 60 =
        // 210px.
        int height = (int)this.headerHeight;
        Context context = this.getContext();
        // Fixed height: header height plus 30dp
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(30.0F, context) + height, 1073741824));
    }

    public final void setListAppLiteAd(ListAppAd listAppAd) {
        throw null;
    }

    public final void setInfoAdsCallback(InfoAdsCallback infoAdsCallback) {
        // This goes through the lazy holder, so setting a callback can be what first builds the
        // dialog.
        this.getDialogInfoAds().infoAdsCallback = infoAdsCallback;
    }

    /**
     * A static entry point that takes the view, so a listener can show the dialog without holding
     * a method of its own.
     */
    public static final void showDialogInfoAds(EcoListAppLiteView view) {
        view.getDialogInfoAds().show();
    }

    private final DialogInfoAds getDialogInfoAds() {
        return (DialogInfoAds)this.dialogInfoAdsProvider.getValue();
    }

    public EcoListAppLiteView(Context context) {
        this(context, null);
    }

    public EcoListAppLiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dialogInfoAdsProvider = new LazyHolder(new DialogInfoAdsFactory(context, 2));
        // Index 0 is the header height, 1 a resource id and 2 the list padding. Missing attributes
        // give 0, which yields a view 30dp tall with no list padding.
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);
        int resourceId = array.getResourceId(1, 0);
        this.headerHeight = array.getDimension(0, 0.0F);
        this.listPadding = array.getDimension(2, 0.0F);
        if (resourceId > 0) {
            new ResourceReference(resourceId);
        }

        // A TypedArray must be recycled once its values have been read.
        array.recycle();
    }

    public final LazyHolder dialogInfoAdsProvider;
    /**
     * Fixed at construction and read in onMeasure and onFinishInflate.
     */
    public final float headerHeight;
    public final float listPadding;

}
