package unnamed;

import android.content.Context;
import android.view.View;
import com.obrinex.compress.video.reduce.size.R;
import java.time.Period;
import java.util.Calendar;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers of the bindings and paywall texts: Kotlin's equality and lateinit checks, a visibility
 * adapter, and the billing period and trial-end date as shown next to a price.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A product type against a type name, e.g. ("sub", "sub"). */
    public static boolean isSameType(String type, String expected) {
        return Objects.equals(type, expected);
    }

    public static boolean textEquals(CharSequence text, String expected) {
        return Objects.equals(text, expected);
    }

    /** Fails like reading an unset Kotlin lateinit property of that name. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Shows the view, or removes it from the layout (View.GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * An ISO-8601 billing period as shown after a price: "P1M" gives "month", "P3M" "3 months",
     * "P1Y" "year", "P1W" "week". An empty or unreadable period gives "".
     */
    public static String formatPeriod(Context context, String billingPeriod) {
        Period period;
        try {
            period = Period.parse(billingPeriod);
        } catch (RuntimeException e) {
            return "";
        }
        if (period.getYears() > 0) {
            return quantity(context, R.plurals.period_years, period.getYears());
        }
        if (period.getMonths() > 0) {
            return quantity(context, R.plurals.period_months, period.getMonths());
        }
        int days = period.getDays();
        if (days > 0 && days % 7 == 0) {
            return quantity(context, R.plurals.period_weeks, days / 7);
        }
        return days > 0 ? quantity(context, R.plurals.period_days, days) : "";
    }

    /** The date a free trial of that many days ends, from today, in the device's medium format. */
    public static String formatPrice(Context context, int trialDays) {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, trialDays);
        return android.text.format.DateFormat.getMediumDateFormat(context).format(end.getTime());
    }

    private static String quantity(Context context, int id, int count) {
        return context.getResources().getQuantityString(id, count, count);
    }

    /**
     * How much the offer saves against the full price, in whole percent: offer 4990000 and full
     * 9990000 micros give 50. 0 when an amount is unknown or the offer is not cheaper.
     */
    public static int discountPercent(Context context, PriceInfo priceInfo) {
        Long offer = priceInfo.offerAmount;
        Long full = priceInfo.fullAmount;
        if (offer == null || full == null || offer.longValue() >= full.longValue()) {
            return 0;
        }
        return Math.round((1f - ((float) offer.longValue()) / ((float) full.longValue())) * 100f);
    }
}
