/*
 * Predicate that decides whether a given view matches a condition.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {
    boolean test(View view);
}
