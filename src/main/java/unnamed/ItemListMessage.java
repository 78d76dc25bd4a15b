/*
 * Protobuf-style message that holds a repeated list of ItemMessage values. dynamicMethod answers
 * runtime requests by index: an initialization flag, raw schema info, a new instance, a builder,
 * the shared default instance, or a parser created on first use. Any other index throws. addItem
 * appends to the list, first swapping an immutable list for a mutable copy.
 */
package unnamed;

public final class ItemListMessage extends ProtoMessage2 {
  private static volatile MessageParser PARSER;
  private static final ItemListMessage DEFAULT_INSTANCE;
  static {
    ItemListMessage itemListMessage = new ItemListMessage();
    DEFAULT_INSTANCE = itemListMessage;
    ProtoMessage2.registerDefault(ItemListMessage.class, itemListMessage);
  }
  private ProtoList items = ProtoArrayList.EMPTY;

  @Override
  public final Object dynamicMethod(int method, ProtoMessage2 arg1) {
    int i = HashUtils.methodIndex(method);
    if (i == 0) {
      return (byte) 1;
    }
    if (i == 2) {
      Object[] objects = {"", ItemMessage.class};
      return new RawInfo(DEFAULT_INSTANCE, "", objects);
    }
    if (i == 3) {
      return new ItemListMessage();
    }
    if (i == 4) {
      return new ItemListBuilder(DEFAULT_INSTANCE);
    }
    if (i == 5) {
      return DEFAULT_INSTANCE;
    }
    if (i != 6) {
      // throw null raises a NullPointerException for any unsupported index.
      throw null;
    }
    MessageParser temp = PARSER;
    // Double-checked locking. The volatile PARSER is read again under the class lock so that only
    // one parser is created.
    if (temp == null) {
      synchronized (ItemListMessage.class) {
        temp = PARSER;
        if (temp == null) {
          temp = new SdkInitializer();
          PARSER = temp;
        }
      }
    }
    return temp;
  }
  public static ItemListBuilder newBuilder() {
    return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
  }

    public static void addItem(ItemListMessage self, ItemMessage value) {

        {
            ProtoList tmp = self.items;
            // grow into a mutable copy before adding
            if (!((BaseProtoList) tmp).mutable) {
                int size = tmp.size();
                // The new capacity is double the current size. For example, 3 items get capacity
                // 6, and an empty list gets capacity 0 before the add.
                tmp = tmp.copyWithCapacity(size + size);
                self.items = tmp;
            }
            tmp.add(value);
        }
    }

}
