package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The paged onboarding's adapter: one page per fragment in fragments, which the activity fills. */
public final class OnboardPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    public OnboardPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
