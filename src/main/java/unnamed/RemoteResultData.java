package unnamed;

/** The result a RemoteResultCallback receives over its binder. */
public interface RemoteResultData {
}
