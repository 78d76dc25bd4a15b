package unnamed;

/** A library role of MultiPurposeHelper whose members the first commit does not show. */
public interface HelperRole {
}
