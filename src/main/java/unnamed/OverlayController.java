package unnamed;

/** The in-house SDK's web overlay: shows an error in the overlay. */
public interface OverlayController {
    void showError(String message);
}
