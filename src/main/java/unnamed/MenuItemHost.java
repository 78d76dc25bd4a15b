/*
 * Lets an object expose and replace the MenuItemEntry it is bound to.
 */
package unnamed;

public interface MenuItemHost {

  MenuItemEntry getItemData();

  void setItemData(MenuItemEntry itemData);
}
