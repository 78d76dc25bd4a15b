package unnamed;

/** The Play install referrer client: whether it is connected, and the referrer details. */
public interface ReferrerClient {
    boolean isReady();

    Details getDetails();

    /** The install referrer details: a bundle holding "install_referrer". */
    final class Details {
        public final Object bundle;

        public Details(Object bundle) {
            this.bundle = bundle;
        }
    }
}
