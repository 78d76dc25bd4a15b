package unnamed;

/**
 * The last listener of an in-app review flow (kind 16). Play does not say whether a review was
 * left, and the screen already marked the prompt as done, so there is nothing more to do.
 */
public final class ReviewFlowListener implements Listener {
    public final int kind;

    public ReviewFlowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTaskComplete(WebViewEvent task) {
    }
}
