package unnamed;

import listener.AdListener;

/**
 * The settings screen's loader of the in-house "list app lite" ad (the row of app icons): the asset
 * and rating fields it asks the ad server for (comma-separated), the ad id of the slot, whether a
 * load may still start, and the listener told of the outcome. {@link LoadListAppBlock} loads it.
 */
public final class ListAppLiteLoader {
    public String assetFields;
    public String ratingFields;
    public boolean loadAllowed;
    public String adId;
    public AdListener listener;
}
