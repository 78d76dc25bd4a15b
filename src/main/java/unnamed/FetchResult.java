package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

/** A Lottie load result ({@link LottieResult}): the composition, or the exception it failed with. */
public final class FetchResult {
    public final LottieComposition value;
    public final Throwable exception;

    public FetchResult(LottieResult<LottieComposition> result) {
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
