/*
 * Captures the device's current UTC offset in minutes and a lowercase language-country tag when
 * load runs. Both are exposed through getters that call checkInitialized first.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleOffsetInfo extends InitializableComponent {
    public long offsetMinutes;
    public String localeTag;

    public LocaleOffsetInfo(ComponentHost host) {
        super(host, 0);
    }

    @Override
    public final boolean load() {
        Calendar calendar = Calendar.getInstance();
        // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds, and their sum over
        // 60000 gives minutes, e.g. 3,600,000 + 3,600,000 → 120.
        int offset = calendar.get(15);
        int dst = calendar.get(16);
        this.offsetMinutes = (long) (offset + dst) / 60000L;
        Locale locale = Locale.getDefault();
        this.localeTag = StringHelper.concat(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }

    public final long getOffsetMinutes() {
        this.checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }
}
