package unnamed;

public interface MenuItemHost {

  MenuItemData getItemData();

  void setItemData(MenuItemData itemData);
}
