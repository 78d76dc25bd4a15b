package unnamed;

/**
 * The onboarding screens' continue button: the layout's click goes to onNextClick, which moves to
 * the next page or, on the last one, leaves the onboarding.
 */
public interface OnboardClickListener {
    void onNextClick();
}
