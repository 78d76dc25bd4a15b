package unnamed;

/** Renamed media3 MediaPeriodId: a period's uid, and its ad group when it plays an ad. */
public class PeriodKey {
    public Object uid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
