/*
 * Click listener that calls handleClick on its ClickHandler with the fixed index given at
 * construction, whichever View was clicked.
 */
package unnamed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ClickHandler target;
    public final int index;

    public IndexedClickListener(ClickHandler target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.target.handleClick(this.index);
    }
}
