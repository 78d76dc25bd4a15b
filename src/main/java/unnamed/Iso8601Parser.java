/*
 * Reads the first line of a media3 response as a timestamp: the regex splits the zone from the
 * rest, SimpleDateFormat reads the rest as UTC, and a numeric offset is then subtracted so the
 * result is UTC milliseconds.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an ISO 8601 UTC time (date, time, then Z or a +hh:mm / -hh:mm offset) from the first line
 * of a response, in milliseconds since the epoch.
 */
public final class Iso8601Parser implements ParsingLoadable.Parser<Long> {
    /**
     * Group 1 lazily takes everything before the zone; group 2 is Z or a sign, which may be the
     * Unicode minus, then hours, with minutes optional and the colon optional.
     */
    private static final Pattern TIMESTAMP_WITH_TIMEZONE_PATTERN =
            Pattern.compile("(.+?)(Z|((\\+|-|−)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        try {
            Matcher matcher = TIMESTAMP_WITH_TIMEZONE_PATTERN.matcher(firstLine);
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Couldn't parse timestamp: " + firstLine, null);
            }
            String timestampWithoutTimezone = matcher.group(1);
            // Parsing stops after seconds, so trailing text such as fractional seconds in group 1
            // is ignored rather than rejected.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long timestampMs = format.parse(timestampWithoutTimezone).getTime();
            String timezone = matcher.group(2);
            if (!"Z".equals(timezone)) {
                // Only '+' counts as positive; '-' and the Unicode minus both give -1.
                long sign = "+".equals(matcher.group(4)) ? 1 : -1;
                long hours = Long.parseLong(matcher.group(5));
                String minutesString = matcher.group(7);
                long minutes = minutesString == null || minutesString.isEmpty() ? 0 : Long.parseLong(minutesString);
                // For +05:30 this is 1 * ((5*60 + 30) * 60 * 1000) = 19,800,000 ms; subtracting it
                // turns the local time into UTC.
                long timestampOffsetMs = sign * (((hours * 60) + minutes) * 60 * 1000);
                timestampMs -= timestampOffsetMs;
            }
            return Long.valueOf(timestampMs);
        } catch (ParseException e) {
            // A date part SimpleDateFormat cannot read is rethrown as a ParserException with the
            // cause attached.
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}
