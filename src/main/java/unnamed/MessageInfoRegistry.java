package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds and caches one schema object per message class. messageInfoFor returns a cached entry
 * when one exists. Otherwise it checks the class's type and asks the provider held by lazyFactory
 * for the class's descriptor. It then picks a construction path from two flag bits and from
 * whether the class extends MessageBase. Results are stored with putIfAbsent, so threads racing on
 * the same class all get the first stored instance.
 */
public final class MessageInfoRegistry {
    public static final MessageInfoRegistry INSTANCE = new MessageInfoRegistry();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap();
    public final ProviderHolder lazyFactory = new ProviderHolder(1);

    public final xd2 messageInfoFor(Class cls) {
        xd2 schema;
        // A null class fails here, reported with "messageType" as the argument name.
        Checks.requireNonNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        xd2 cached = (xd2) concurrentHashMap.get(cls);
        if (cached != null) {
            return cached;
        }
        Class generatedClass = SchemaFactories.generatedClass;
        // A class outside MessageBase is rejected only when SchemaFactories.generatedClass is set
        // and the class is not its subtype. Rejection logs an error and returns null without
        // caching anything.
        if (!MessageBase.class.isAssignableFrom(cls)) {
            Class generatedType = SchemaFactories.generatedClass;
            if (generatedType != null && !generatedType.isAssignableFrom(cls)) {
                Logger.error("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        f52 schemaFor = ((SchemaProvider) this.lazyFactory.provider).schemaFor(cls);
        // Bit 2 of the flags chooses a RuntimeSchema built from the raw descriptor. Otherwise bit
        // 1 decides whether an extension schema is passed to MessageSchemas.create. For example,
        // flags 3 takes this branch, while flags 1 on a non-MessageBase class reaches the lite
        // call with liteExtensions.
        if ((schemaFor.flags & 2) == 2) {
            if (MessageBase.class.isAssignableFrom(cls)) {
                InfoFactory infoFactory = SchemaFactories.fullMessageFactory;
                rm0 extensionSchema = sm0.fullExtensions;
                RawInfo rawInfo = schemaFor.descriptor;
                schema = new RuntimeSchema(infoFactory, extensionSchema, rawInfo);
            } else {
                InfoFactory infoFactory = SchemaFactories.liteMessageFactory;
                rm0 extensionSchema = sm0.liteExtensions;
                // When sm0.liteExtensions is null, both lite paths that need it report a failure
                // and return null. Nothing is cached, so a later call tries again.
                if (extensionSchema != null) {
                    RawInfo rawInfo = schemaFor.descriptor;
                    schema = new RuntimeSchema(infoFactory, extensionSchema, rawInfo);
                } else {
                    ReportErrors.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            }
        } else if (MessageBase.class.isAssignableFrom(cls)) {
            if ((schemaFor.flags & 1) == 1) {
                schema = MessageSchemas.create(schemaFor, FieldReaders.fullReader, MapReaders.fullMapReader, SchemaFactories.fullMessageFactory, sm0.fullExtensions, ExtraFields.fullExtras);
            } else {
                schema = MessageSchemas.create(schemaFor, FieldReaders.fullReader, MapReaders.fullMapReader, SchemaFactories.fullMessageFactory, null, ExtraFields.fullExtras);
            }
        } else if ((schemaFor.flags & 1) == 1) {
            FieldReader fieldReader = FieldReaders.liteReader;
            MapReader mapReader = MapReaders.liteMapReader;
            InfoFactory infoFactory = SchemaFactories.liteMessageFactory;
            rm0 extensionSchema = sm0.liteExtensions;
            if (extensionSchema != null) {
                schema = MessageSchemas.create(schemaFor, fieldReader, mapReader, infoFactory, extensionSchema, ExtraFields.liteExtras);
            } else {
                ReportErrors.fail("Protobuf runtime is not correctly loaded.");
                return null;
            }
        } else {
            schema = MessageSchemas.create(schemaFor, FieldReaders.liteReader, MapReaders.liteMapReader, SchemaFactories.liteFactory, null, ExtraFields.liteExtras);
        }
        // A non-null result means another thread stored a schema first; that one is returned and
        // the one just built is dropped.
        xd2 existing = (xd2) concurrentHashMap.putIfAbsent(cls, schema);
        if (existing != null) {
            return existing;
        }
        return schema;
    }
}
