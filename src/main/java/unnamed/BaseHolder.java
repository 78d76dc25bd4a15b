package unnamed;

/** The state of a data store's data (androidx DataStore's State): empty, failed, or a value. */
public abstract class BaseHolder {
}
