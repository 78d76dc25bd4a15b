/*
 * parseSettings walks a cue's setting string with a name:value pattern and writes each recognised
 * setting into a WebvttCueInfoBuilder, which later turns them into a cue. parseText turns the cue
 * body into styled text through Android's Html parser. The private helpers convert percentages,
 * anchor words and alignment words into the numeric codes the builder expects. A malformed value
 * skips only its own setting.
 */
package unnamed;

import android.text.Html;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * media3's WebVTT cue parser as the MP4 WebVTT parsers use it: a cue's settings ("line:",
 * "position:", "size:", "align:", "vertical:") and its text, whose b/i/u tags become styles and
 * whose entities are decoded.
 */
public class WebvttCueParser {
    /** A cue's timing line, as media3 matches it. */
    public static final Pattern cuePattern = androidx.media3.extractor.text.webvtt.WebvttCueParser.CUE_HEADER_PATTERN;
    /**
     * The name is taken lazily up to the first colon and the value runs to the next whitespace, so
     * "line:10%,end" gives the name "line" and the value "10%,end".
     */
    private static final Pattern SETTING = Pattern.compile("(\\S+?):(\\S+)");

    public static void parseSettings(String settings, WebvttCueInfoBuilder builder) {
        Matcher matcher = SETTING.matcher(settings);
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                if ("line".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        // The suffix after the comma sets the anchor first, so if the number then
                        // fails to parse, that anchor stays set.
                        builder.lineAnchor = anchor(value.substring(comma + 1), "start", "center", "end");
                        value = value.substring(0, comma);
                    }
                    if (value.endsWith("%")) {
                        builder.line = percent(value);
                        builder.lineType = 0;
                    } else {
                        // Without a percent sign the value must be a whole line number, such as
                        // "-1"; "2.5" throws and the setting is skipped.
                        builder.line = Integer.parseInt(value);
                        builder.lineType = 1;
                    }
                } else if ("align".equals(name)) {
                    builder.textAlignment = alignment(value);
                } else if ("position".equals(name)) {
                    int comma = value.indexOf(',');
                    if (comma != -1) {
                        builder.positionAnchor = anchor(value.substring(comma + 1), "line-left", "center", "line-right");
                        value = value.substring(0, comma);
                    }
                    builder.position = percent(value);
                } else if ("size".equals(name)) {
                    builder.size = percent(value);
                } else if ("vertical".equals(name)) {
                    builder.verticalType = "rl".equals(value) ? 1 : "lr".equals(value) ? 2 : Integer.MIN_VALUE;
                }
            } catch (NumberFormatException e) {
                // Unknown setting names are ignored silently. Only a bad number is logged, and
                // matching goes on with the next setting.
                DebugLog.warn("Skipping bad cue setting: " + matcher.group());
            }
        }
    }

    /** The cue's text: b/i/u tags styled, other tags dropped, entities decoded, line breaks kept. */
    public static CharSequence parseText(String id, String markup, List styles) {
        // HTML treats newlines as spaces, so each one becomes <br> to keep the cue's line breaks.
        return Html.fromHtml(markup.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
    }

    private static float percent(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        // For example, "50%" gives 0.5.
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0f;
    }

    private static int anchor(String value, String start, String middle, String end) {
        return value.equals(start) ? 0 : value.equals(middle) ? 1 : value.equals(end) ? 2 : Integer.MIN_VALUE;
    }

    private static int alignment(String value) {
        switch (value) {
            case "start":
                return 1;
            case "center":
            case "middle":
                return 2;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                return 2;
        }
    }
}
