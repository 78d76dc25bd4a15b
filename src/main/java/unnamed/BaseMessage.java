package unnamed;

/** A message written as a group field. */
public interface BaseMessage {
}
