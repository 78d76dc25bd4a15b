package unnamed;

/** The binder interface an AbstractBaseTask stub serves. */
public interface BaseTaskInterface {
}
