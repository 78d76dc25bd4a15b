package unnamed;

/** Accessibility actions of a pager; viewPager is the pager they move. */
public final class PageAccessibilityHelper {
    public final Object viewPager;

    public PageAccessibilityHelper(Object viewPager) {
        this.viewPager = viewPager;
    }
}
