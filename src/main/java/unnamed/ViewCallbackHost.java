package unnamed;

/** Told whether the purchase check found an active purchase. */
public interface ViewCallbackHost {
    void onPurchaseChecked(boolean purchased);
}
