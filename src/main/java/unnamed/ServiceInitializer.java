package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import kotlin.jvm.functions.Function0;

/**
 * RenderService's lazy values, one kind per field: 0 its MediaFileHelper; 1 to 4 the bitrate
 * bases (bits per second) for a shorter side of 1080, 720, 480 and below, as the remote config
 * stores them (PREF_BITRATE_BASE_*); 5 and 6 the percent cuts of the balanced and strong
 * qualities (PREF_REDUCE_PERCENT_BALANCE / _STRONG).
 */
public final class ServiceInitializer implements Function0<Object> {
    public final RenderService service;
    public final int kind;

    public ServiceInitializer(RenderService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The defaults hold until the remote config has stored its own values. The percent
        // defaults give the same factors (0.95, 0.9) the encoder settings fall back to.
        switch (kind) {
            case 0:
                return new MediaFileHelper(service);
            case 1:
                return AppHelper.getPrefs(service).getFloat("PREF_BITRATE_BASE_1080", 5000000f);
            case 2:
                return AppHelper.getPrefs(service).getFloat("PREF_BITRATE_BASE_720", 2500000f);
            case 3:
                return AppHelper.getPrefs(service).getFloat("PREF_BITRATE_BASE_480", 1000000f);
            case 4:
                return AppHelper.getPrefs(service).getFloat("PREF_BITRATE_BASE_360", 500000f);
            case 5:
                return AppHelper.getPrefs(service).getLong("PREF_REDUCE_PERCENT_BALANCE", 5L);
            default:
                return AppHelper.getPrefs(service).getLong("PREF_REDUCE_PERCENT_STRONG", 10L);
        }
    }
}
