/*
 * Checks a RecyclerView child's layout params and reports an illegal-state error unless both width
 * and height are match_parent (-1).
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class PageSizeChecker implements ViewAttachListener {
    @Override
    public final void onAttached(View view) {
    }

    @Override
    public final void onDetached(View view) {
        // The cast assumes RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams.width != -1 || layoutParams.height != -1) {
            CoroutineErrors.illegalState("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
