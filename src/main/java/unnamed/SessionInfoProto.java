/*
 * A protobuf-lite style message with name, label, start time, description and duration fields.
 * Each static setter writes one field and sets its presence bit in bitField0. dynamicMethod
 * answers the runtime's requests by id: an initialization byte, message info, a new instance, a
 * builder, the default instance, or a lazily created shared parser. The static block creates the
 * single default instance and registers it under this class.
 */
package unnamed;

public final class SessionInfoProto extends ProtoMessage2 {
   private static final SessionInfoProto DEFAULT_INSTANCE;
   private int bitField0;
   private String name = "";
   private String label = "";
   private long duration;
   private String description = "";
   private long startTime;
   private static volatile Parser parser;


   public static void setDuration(SessionInfoProto message, long value) {
      // Presence bits are 1 for name, 2 for label, 4 for startTime, 8 for description and 16 for
      // duration.
      message.bitField0 |= 16;
      message.duration = value;
   }

   public static SessionInfoBuilder newBuilder() {
      return (SessionInfoBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void clearName(SessionInfoProto message) {
      message.bitField0 |= 1;
      message.name = "";
   }

   public static void setLabel(SessionInfoProto message, String value) {
      // Calling getClass on value throws NullPointerException for null before either field is
      // touched.
      value.getClass();
      message.bitField0 |= 2;
      message.label = value;
   }

   public static void setDescription(SessionInfoProto message, String value) {
      value.getClass();
      message.bitField0 |= 8;
      message.description = value;
   }

   public static void setStartTime(SessionInfoProto message, long value) {
      message.bitField0 |= 4;
      message.startTime = value;
   }

   @Override
   public final Object dynamicMethod(int methodId, ProtoMessage2 other) {
      switch (HashUtils.toMethod(methodId)) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new SessionInfoProto();
         case 4:
            return new SessionInfoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile field, so that one SdkInitializer is created
            // and then shared by all later calls.
            Parser result = parser;
            if(result == null) {
               synchronized(SessionInfoProto.class) {
                  result = parser;
                  if(result == null) {
                     result = new SdkInitializer();
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Throwing null raises a NullPointerException for any method id not handled above.
            throw null;
      }
   }

   static {
      SessionInfoProto defaultInstance = new SessionInfoProto();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(SessionInfoProto.class, defaultInstance);
   }
}
