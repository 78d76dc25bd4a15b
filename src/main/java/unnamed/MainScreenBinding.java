/*
 * Data-binding class for the home screen layout. A static table gives each view id a slot number,
 * mapBindings fills a 31-slot array with the views found under the root, and the private
 * constructor casts each slot to its widget type and keeps the feature tiles, settings and pro
 * icons and ad containers as fields. The included load-ads layout gets its own binding when
 * present. No variables are bound, so executeBindings only clears the dirty flags that the
 * constructor sets, and hasPendingBindings reports them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.compress.video.reduce.size.R;

public final class MainScreenBinding extends BaseDataBinding {
  /**
   * Slot 0 is kept for the root view, so the table uses 1 to 30 and the array passed to
   * mapBindings has 31 entries; changing a slot number here means changing the matching index and
   * cast in the constructor.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public final AppCompatImageView imgPro;

  public final AppCompatImageView imgSetting;

  public final LinearLayoutCompat layoutAds;

  public final LinearLayoutCompat layoutAdsCross;

  public final FrameLayout layoutContainAllAds;

  public final LayoutLoadAdsBinding layoutLoadAds;

  public final ConstraintLayout llCompress;

  public final ConstraintLayout llCompressImage;

  public final ConstraintLayout llConvertAudio;

  public final ConstraintLayout llFastVideo;

  public final ConstraintLayout llMergeVideo;

  public final ConstraintLayout llMyVideo;

  public final ConstraintLayout llTrimVideo;

  public long dirtyFlags;

  static {
    // Slot 1 is an included layout; the constructor wraps it in its own binding instead of casting
    // it to a widget class.
    VIEW_ID_MAP.put(R.id.layoutLoadAds, 1);
    VIEW_ID_MAP.put(R.id.llTop, 2);
    VIEW_ID_MAP.put(R.id.toolBar, 3);
    VIEW_ID_MAP.put(R.id.imgSetting, 4);
    VIEW_ID_MAP.put(R.id.imgPro, 5);
    VIEW_ID_MAP.put(R.id.llCompress, 6);
    VIEW_ID_MAP.put(R.id.imgMain, 7);
    VIEW_ID_MAP.put(R.id.tvTitleMain, 8);
    VIEW_ID_MAP.put(R.id.llMyVideo, 9);
    VIEW_ID_MAP.put(R.id.imgCollect, 10);
    VIEW_ID_MAP.put(R.id.tvCollect, 11);
    VIEW_ID_MAP.put(R.id.llCompressImage, 12);
    VIEW_ID_MAP.put(R.id.imgCompressImage, 13);
    VIEW_ID_MAP.put(R.id.tvCompressImage, 14);
    VIEW_ID_MAP.put(R.id.llTrimVideo, 15);
    VIEW_ID_MAP.put(R.id.imgMain2, 16);
    VIEW_ID_MAP.put(R.id.tvTitleMain2, 17);
    VIEW_ID_MAP.put(R.id.llFastVideo, 18);
    VIEW_ID_MAP.put(R.id.imgCompress, 19);
    VIEW_ID_MAP.put(R.id.tvSpeed, 20);
    VIEW_ID_MAP.put(R.id.llConvertAudio, 21);
    VIEW_ID_MAP.put(R.id.imgMp3, 22);
    VIEW_ID_MAP.put(R.id.tvMp3, 23);
    VIEW_ID_MAP.put(R.id.llMergeVideo, 24);
    VIEW_ID_MAP.put(R.id.imgMerge, 25);
    VIEW_ID_MAP.put(R.id.tvMerge, 26);
    VIEW_ID_MAP.put(R.id.layoutAdsCross, 27);
    VIEW_ID_MAP.put(R.id.layoutContainAllAds, 28);
    VIEW_ID_MAP.put(R.id.layoutAds, 29);
    VIEW_ID_MAP.put(R.id.layoutAdsCrossTop, 30);
  }

  public MainScreenBinding(View bindings) {
    // the views are mapped before the base class is constructed
    this(bindings, mapBindings(null, bindings, 31, null, VIEW_ID_MAP));
  }

  private MainScreenBinding(View bindings, Object[] includes) {
    super(null, bindings, (int) 0);
    // Each index must match the slot given to that id in VIEW_ID_MAP, or the cast picks up the
    // wrong view or throws ClassCastException.
    ConstraintLayout root = (ConstraintLayout) includes[0];
    AppCompatImageView imgCollect = (AppCompatImageView) includes[10];
    AppCompatImageView imgCompress = (AppCompatImageView) includes[19];
    AppCompatImageView imgCompressImage = (AppCompatImageView) includes[13];
    AppCompatImageView imgMain = (AppCompatImageView) includes[7];
    AppCompatImageView imgMain2 = (AppCompatImageView) includes[16];
    AppCompatImageView imgMerge = (AppCompatImageView) includes[25];
    AppCompatImageView imgMp3 = (AppCompatImageView) includes[22];
    AppCompatImageView imgPro = (AppCompatImageView) includes[5];
    this.imgPro = imgPro;
    AppCompatImageView imgSetting = (AppCompatImageView) includes[4];
    this.imgSetting = imgSetting;
    LinearLayoutCompat layoutAds = (LinearLayoutCompat) includes[29];
    this.layoutAds = layoutAds;
    LinearLayoutCompat layoutAdsCross = (LinearLayoutCompat) includes[27];
    this.layoutAdsCross = layoutAdsCross;
    LinearLayoutCompat layoutAdsCrossTop = (LinearLayoutCompat) includes[30];
    FrameLayout layoutContainAllAds = (FrameLayout) includes[28];
    this.layoutContainAllAds = layoutContainAllAds;
    Object _layoutLoadAds = includes[1];
    // The include slot holds a plain View; it is wrapped only if found, otherwise the field stays
    // null and callers must check it before use.
    LayoutLoadAdsBinding layoutLoadAds = (_layoutLoadAds != null) ? LayoutLoadAdsBinding.bind((View) _layoutLoadAds) : null;
    this.layoutLoadAds = layoutLoadAds;
    ConstraintLayout llCompress = (ConstraintLayout) includes[6];
    this.llCompress = llCompress;
    ConstraintLayout llCompressImage = (ConstraintLayout) includes[12];
    this.llCompressImage = llCompressImage;
    ConstraintLayout llConvertAudio = (ConstraintLayout) includes[21];
    this.llConvertAudio = llConvertAudio;
    ConstraintLayout llFastVideo = (ConstraintLayout) includes[18];
    this.llFastVideo = llFastVideo;
    ConstraintLayout llMergeVideo = (ConstraintLayout) includes[24];
    this.llMergeVideo = llMergeVideo;
    ConstraintLayout llMyVideo = (ConstraintLayout) includes[9];
    this.llMyVideo = llMyVideo;
    CardView llTop = (CardView) includes[2];
    ConstraintLayout llTrimVideo = (ConstraintLayout) includes[15];
    this.llTrimVideo = llTrimVideo;
    ConstraintLayout toolBar = (ConstraintLayout) includes[3];
    AppCompatTextView tvCollect = (AppCompatTextView) includes[11];
    AppCompatTextView tvCompressImage = (AppCompatTextView) includes[14];
    AppCompatTextView tvMerge = (AppCompatTextView) includes[26];
    AppCompatTextView tvMp3 = (AppCompatTextView) includes[23];
    AppCompatTextView tvSpeed = (AppCompatTextView) includes[20];
    AppCompatTextView tvTitleMain = (AppCompatTextView) includes[8];
    AppCompatTextView tvTitleMain2 = (AppCompatTextView) includes[17];
    dirtyFlags = -1L;
    root.setTag(null);
    // Tags the view with this binding under R.id.dataBinding so the binding can be found again
    // from the view.
    bindings.setTag(R.id.dataBinding, this);
    // Setting bit 1 and then requesting a rebind schedules one executeBindings pass, which clears
    // the flag again.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // With no variables to apply, the pass only resets the flags, under the same lock
    // hasPendingBindings uses.
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a rebind is pending; the read locks on this to match the writes in
      // the constructor and executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
