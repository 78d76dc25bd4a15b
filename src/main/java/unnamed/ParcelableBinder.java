package unnamed;

/** The value a ResultListener2 binder callback (and the ad listeners) receive. */
public interface ParcelableBinder {
}
