/*
 * Single-method contract that returns items for a selection or throws LoadException.
 */
package unnamed;

import java.util.List;

public interface ItemLoader {
    ItemLoaderHelper ITEM_LOADER_HELPER = new ItemLoaderHelper(22);

    List loadItems(String selection, boolean isForceLoad, boolean isSyncOnly) throws LoadException;
}
