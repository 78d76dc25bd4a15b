/*
 * Picks, by the variant number given at construction, how this LoaderWorker builds its platform
 * GetTopicsRequest and converts the GetTopicsResponse. Variants 0, 1, 2 and 4 build the request
 * through TopicsRequestConverter. Only 0 and 2 convert the response through
 * TopicsResponseConverter, and any variant a method doesn't list falls back to the inherited
 * LoaderWorker behaviour.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

public final class TopicsCallAdapter extends LoaderWorker {
    public final int variant;

    public TopicsCallAdapter(TopicsManager manager, int variant) {
        super(manager);
        this.variant = variant;
    }

    @Override
    public GetTopicsRequest createRequest(TopicsRequestParams input) {
        switch (this.variant) {
            default:
                return super.createRequest(input);
            case 0:
                return TopicsRequestConverter.toPlatformRequest(input);
            case 1:
                return TopicsRequestConverter.toPlatformRequest(input);
            case 2:
                return TopicsRequestConverter.toPlatformRequest(input);
            case 4:
                return TopicsRequestConverter.toPlatformRequest(input);
        }
    }

    @Override
    public TopicsResult convertResponse(GetTopicsResponse response) {
        // Variants 1 and 4 take this inherited path even though they build the request themselves.
        switch (this.variant) {
            default:
                return super.convertResponse(response);
            case 0:
                return TopicsResponseConverter.toTopicsResult(response);
            case 2:
                return TopicsResponseConverter.toTopicsResult(response);
        }
    }
}
