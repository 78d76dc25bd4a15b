package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

/**
 * Data binding of layout_choose_quality_compress, the image compress-level chooser included twice
 * by the image compress screen: three option rows (1 high, 2 normal, 3 smallest), the check icon
 * of the chosen one and the lock icon shown while the high option is premium-only. A tap on a row
 * makes its number the chosen level.
 */
public final class CompressQualityLayoutBinding extends BaseDataBinding implements ClickHandler {
    /** Slot of each bound view with an id; the rows and checks are tagged binding_1 to binding_6. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** The chosen level, or null before one is set (the screen then uses 2). */
    public Integer level;
    public Activity activity;
    public final View blockOne;
    public final View blockTwo;
    public final View blockThree;
    public final AppCompatImageView checkOne;
    public final AppCompatImageView checkTwo;
    public final AppCompatImageView checkThree;
    public final AppCompatImageView lockIcon;
    public long dirtyFlags;
    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;

    static {
        sViewsWithIds.put(R.id.lockIcon, 7);
    }

    public CompressQualityLayoutBinding(View[] roots) {
        super(null, roots[0], 0);
        Object[] bindings = new Object[8];
        for (View root : roots) {
            mapBindingsInto(root, bindings, null, sViewsWithIds, true);
        }
        this.blockOne = (View) bindings[1];
        this.checkOne = (AppCompatImageView) bindings[2];
        this.blockTwo = (View) bindings[3];
        this.checkTwo = (AppCompatImageView) bindings[4];
        this.blockThree = (View) bindings[5];
        this.checkThree = (AppCompatImageView) bindings[6];
        this.lockIcon = (AppCompatImageView) bindings[7];
        for (int slot = 0; slot < 7; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        this.clickListenerOne = view -> handleClick(1);
        this.clickListenerTwo = view -> handleClick(2);
        this.clickListenerThree = view -> handleClick(3);
        invalidateAll();
    }

    /**
     * The row number is the level. While the lock icon shows, the high level (1) is premium-only:
     * its row opens the paywall instead. With one image on the compress screen the level becomes
     * that image's quality at once (with several, the sheet's Done button sets it).
     */
    @Override
    public final void handleClick(int id) {
        CompressImageActivity screen = this.activity instanceof CompressImageActivity ? (CompressImageActivity) this.activity : null;
        if (id == 1 && screen != null && this.lockIcon.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(screen, PaywallActivity.class);
            intent.putExtra("EXTRA_IAP_SCREEN", "Compress_image");
            intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_LOCK_QUALITY_COMPRESS");
            screen.renderLauncher.launch(intent);
            return;
        }
        setOption(id);
        if (screen != null && screen.selectedImages.size() == 1) {
            ((ImageItem) screen.selectedImages.get(0)).quality = id;
        }
    }

    /** Makes level the chosen one (null clears the choice) and redraws the check icons. */
    public final void setOption(Integer level) {
        this.level = level;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 is a full invalidation: the row listeners are attached then.
        if ((flags & 4L) != 0L) {
            this.blockOne.setOnClickListener(this.clickListenerOne);
            this.blockTwo.setOnClickListener(this.clickListenerTwo);
            this.blockThree.setOnClickListener(this.clickListenerThree);
        }
        if ((flags & 6L) != 0L) {
            int chosen = this.level == null ? 0 : this.level;
            this.checkOne.setVisibility(chosen == 1 ? View.VISIBLE : View.GONE);
            this.checkTwo.setVisibility(chosen == 2 ? View.VISIBLE : View.GONE);
            this.checkThree.setVisibility(chosen == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
