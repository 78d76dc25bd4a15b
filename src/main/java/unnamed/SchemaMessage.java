package unnamed;

/** A protocol buffer message as seen by its schema. */
public interface SchemaMessage {
}
