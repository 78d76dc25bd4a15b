package unnamed;

import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Renamed Lottie LottieTask, whose own fields are private: its result once there is one, and the
 * listeners for success and failure.
 */
public class LottieTask {
    public volatile LottieResult result;
    public final Set successListeners = new LinkedHashSet();
    public final Set failureListeners = new LinkedHashSet();
}
