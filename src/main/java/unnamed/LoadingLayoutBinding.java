/*
 * Data binding for a loading screen layout that has no bound variables. A static table maps view
 * ids to slots 1 to 11, and mapBindings fills an array in which slot 0 is the root. The
 * constructor casts each slot to its view type and keeps the views it exposes, then sets the dirty
 * flag and calls requestRebind. executeBindings only clears that flag, and hasPendingBindings
 * reports whether it is still set. Every access to the flag holds the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compress.video.reduce.size.R;

public final class LoadingLayoutBinding extends BaseDataBinding {

  /**
   * The numbers stored here are the indices read from the bindings array in the constructor; each
   * id needs a slot of its own.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottieView, 1);
    sViewsWithIds.put(R.id.txtLoading, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.txtFrom, 4);
    sViewsWithIds.put(R.id.imgEco, 5);
    sViewsWithIds.put(R.id.groupLoading, 6);
    sViewsWithIds.put(R.id.pbLoading, 7);
    sViewsWithIds.put(R.id.tvAppName, 8);
    sViewsWithIds.put(R.id.tvPercentLoadAds, 9);
    sViewsWithIds.put(R.id.pbLoadAds, 10);
    sViewsWithIds.put(R.id.lottieAnimation, 11);
  }

  public final Group groupLoading;

  public final LottieAnimationView lottieView;

  public final ConstraintLayout root;

  public final AppCompatTextView txtLoading;

  /** The splash timer's views (StartTimerCoroutine): the root as a MotionLayout, the progress and ad-wait views. */
  public final MotionLayout clMain;

  public final ProgressBar pbLoading;

  public final AppCompatTextView tvAppName;

  public final AppCompatTextView tvPercentLoadAds;

  public final ProgressBar pbLoadAds;

  public final LottieAnimationView lottieAnimation;

  public long mDirtyFlags;

  public LoadingLayoutBinding(View view) {
    super(null, view, 0);
    // The slots cover the root plus the ids above. The count must grow whenever a new id is added
    // to sViewsWithIds.
    Object[] bindings = mapBindings(null, view, 12, null, sViewsWithIds);

    // Each cast must match the view type declared in the layout, or construction fails with
    // ClassCastException.
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    Group group = (Group) bindings[6];
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[5];
    LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[1];
    ProgressBar progressBar = (ProgressBar) bindings[3];
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[4];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];

    root = constraintLayout;
    groupLoading = group;
    lottieView = lottieAnimationView;
    txtLoading = appCompatTextView2;
    // Slot 0 is also cast to MotionLayout, so the layout's root must be a MotionLayout for both
    // casts to succeed.
    clMain = (MotionLayout) bindings[0];
    pbLoading = (ProgressBar) bindings[7];
    tvAppName = (AppCompatTextView) bindings[8];
    tvPercentLoadAds = (AppCompatTextView) bindings[9];
    pbLoadAds = (ProgressBar) bindings[10];
    lottieAnimation = (LottieAnimationView) bindings[11];
    mDirtyFlags = (long) -1;

    // Clears the root's tag, then stores this binding on view under R.id.dataBinding so it can be
    // looked up from the view.
    root.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Marks work as pending; the requestRebind call below leads to an executeBindings pass,
      // which clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {

    synchronized (this) {
      // No variables or expressions are bound, so a pass only resets the flag to zero.
      mDirtyFlags = (long) 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the 1 set in the constructor, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
