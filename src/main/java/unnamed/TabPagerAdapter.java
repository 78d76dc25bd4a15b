/*
 * Serves ViewPager2 a fixed array of fragments given at construction; the page count is the
 * array's length.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** My Videos' pager adapter: its three tab fragments, in order. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] pages;

    public TabPagerAdapter(FragmentActivity activity, Fragment... pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for that position, which must be below pages.length.
        return pages[position];
    }
}
