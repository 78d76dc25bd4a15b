/*
 * Data binding for the unlock dialog layout. It binds nothing beyond a pending-rebind flag, which
 * it guards with a lock on itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compress.video.reduce.size.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UnlockDialogBinding extends BaseUnlockDialogBinding {
    /**
     * Maps seven of the layout's view IDs to indices 1 through 7, filled once when the class
     * loads.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Nonzero means bindings are pending. It is read and written only while holding this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.layoutContent, 1);
        viewIdIndices.put(R.id.imgBg, 2);
        viewIdIndices.put(R.id.imgClose, 3);
        viewIdIndices.put(R.id.tvTitle, 4);
        viewIdIndices.put(R.id.tvDesc, 5);
        viewIdIndices.put(R.id.btnUnlockNow, 6);
        viewIdIndices.put(R.id.btnLater, 7);
    }

    public UnlockDialogBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, AppCompatTextView appCompatTextView, FrameLayout frameLayout2, RoundedImageView roundedImageView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, frameLayout, appCompatTextView, frameLayout2, roundedImageView, appCompatImageView, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing bindings does nothing except clear the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and requests a rebind only after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
