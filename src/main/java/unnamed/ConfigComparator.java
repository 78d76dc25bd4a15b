package unnamed;

import com.obrinex.compressvideo.remote_config.IapConfig;

import java.util.Comparator;

/**
 * Orders product configs so that weekly products (a product ID containing "week") come after the
 * others; the sort is stable, so configs of the same group keep their order. kind tells which
 * ordering of the merged comparators this is.
 */
public final class ConfigComparator implements Comparator {
    public final int kind;

    public ConfigComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Boolean.compare(isWeekly((IapConfig) first), isWeekly((IapConfig) second));
    }

    private static boolean isWeekly(IapConfig config) {
        String productId = config.getProductID();
        return productId != null && productId.contains("week");
    }
}
