package unnamed;

/** What MultiPurposeHelper's kind-5 constructor is built from (a library role the first commit does not show). */
public interface HelperSource {
}
