/*
 * A message with one string field, name_, whose presence is tracked by bit 1 of bitField0_. A
 * static initializer builds the default instance and registers it with LiteMessage, and newBuilder
 * and dispatchMethod build on that instance. dispatchMethod maps each request through
 * MethodOrdinals.indexOf and returns, by ordinal, the byte 1, schema info, a new instance, a
 * builder, the default instance or the shared parser.
 */
package unnamed;

public final class NamedMessage extends LiteMessage {
   private static final NamedMessage DEFAULT_INSTANCE;
   /**
    * volatile makes the parser stored under the lock visible to threads that read it without
    * locking.
    */
   private static volatile MessageParser PARSER;
   private int bitField0_;
   private String name_ = "";

   static {
      NamedMessage namedMessage = new NamedMessage();
      DEFAULT_INSTANCE = namedMessage;
      LiteMessage.registerDefault(NamedMessage.class, namedMessage);
   }

   public static void setName(NamedMessage instance, String value) {
      // Sets the presence bit before storing the value, so the field counts as set whatever value
      // is given.
      instance.bitField0_ |= 1;
      instance.name_ = value;
   }

   public static NamedMessageBuilder newBuilder() {
      return (NamedMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dispatchMethod(int methodToInvoke, LiteMessage arg) {
      int ordinal = MethodOrdinals.indexOf(methodToInvoke);
      if (ordinal != 0) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal != 6) {
                        // Ordinal 1 and any ordinal not listed end here with a thrown exception.
                        throw null;
                     } else {
                        // Lazily creates the shared parser with double-checked locking.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                           synchronized (NamedMessage.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new SdkInitializer();
                                 PARSER = parser;
                              }
                           }
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new NamedMessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new NamedMessage();
            }
         } else {
            Object[] objects = new Object[]{"", ""};
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
