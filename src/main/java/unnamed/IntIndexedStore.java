package unnamed;

/**
 * Exposes only getters, all addressed by int position.
 */
public interface IntIndexedStore {
    int getSpanAt(int position);

    StoreEntry getRoot();

    int getRunLength(int position);

    Cursor2 getLayout();

    int getCount();

    int getCapacity();

    StoreEntry getEntryAt(int position);
}
