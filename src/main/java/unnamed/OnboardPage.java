package unnamed;

/** One page of the onboarding screens that draw their pages themselves: title, picture and button text. */
public final class OnboardPage {
    public final int titleRes;
    public final int imageRes;
    public final int buttonRes;

    public OnboardPage(int titleRes, int imageRes, int buttonRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.buttonRes = buttonRes;
    }
}
