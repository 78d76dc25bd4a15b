/*
 * Returns one of five values derived from an AdFormatConfig, chosen by the type index fixed at
 * construction: a RewardType mapped from the format string, the lowercased format after
 * AnalyticsHolder validates it, a one-element set holding that lowercased format, the config's
 * value string, or its extra. Each get call computes its result again; cases 0 to 2 cast format to
 * a String.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;

public final class AdFormatSupplier implements Provider {

    public final int type;
    public final AdFormatConfig config;

    public AdFormatSupplier(AdFormatConfig param, int type1) {
        this.type = type1;
        this.config = param;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // The string switch matches case-sensitively, so "banner" falls through to the
                // unspecified value, and a null format throws NullPointerException.
                switch (((String) config.format)) {
                    case "NATIVE":
                        return RewardType.AD_LOADER;
                    case "INTERSTITIAL":
                        return RewardType.INTERSTITIAL;
                    case "REWARDED":
                        return RewardType.REWARD_BASED_VIDEO_AD;
                    case "BANNER":
                        return RewardType.BANNER;
                    default:
                        break;
                }
                return RewardType.AD_INITIATER_UNSPECIFIED;
            case 1:
                // Locale.ROOT makes the lowercasing independent of the device locale, so
                // "INTERSTITIAL" always becomes "interstitial".
                String lowerCase = ((String) this.config.format).toLowerCase(Locale.ROOT);
                AnalyticsHolder.validate(lowerCase);
                return lowerCase;
            case 2:
                HashSet hashSet = new HashSet();
                hashSet.add(
                        ((String) this.config.format).toLowerCase(Locale.ROOT)
                );
                return hashSet;
            case 3:
                return (String) this.config.value;
            // Any type other than 0 to 3 ends up here.
            default:
                return (AdExtra) this.config.extra;
        }
    }
}
