/*
 * Collects a cue's parsed settings in public fields and copies them into the media3 Cue.Builder
 * held by a SubtitleCueBuilder or an AdsCueBuilder, through the one shared fill step. Fields that
 * were never set keep their marker values. Fill replaces those with defaults derived from
 * textAlignment, then clips the size so the cue stays inside the frame.
 */
package unnamed;

import android.text.Layout;

import androidx.media3.common.text.Cue;

/**
 * One WebVTT cue's text and settings before it is built: line (a fraction or a line number),
 * position, size, alignment and vertical writing, with WebVTT's defaults.
 */
public final class WebvttCueInfoBuilder {
    public CharSequence text;
    /**
     * -3.4028235E38f (negative Float.MAX_VALUE) and Integer.MIN_VALUE mark a field as unset, and
     * fill compares against exactly these values.
     */
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int textAlignment = 2;
    public int verticalType = Integer.MIN_VALUE;

    public SubtitleCueBuilder buildCue() {
        SubtitleCueBuilder builder = new SubtitleCueBuilder();
        fill(builder);
        return builder;
    }

    public AdsCueBuilder buildAdsCue() {
        AdsCueBuilder builder = new AdsCueBuilder();
        fill(builder);
        return builder;
    }

    private void fill(SubtitleCueBuilder target) {
        Cue.Builder builder = target.builder;
        builder.setTextAlignment(layoutAlignment());
        if (this.line != -3.4028235E38f) {
            builder.setLine(this.line, this.lineType);
        }
        // With no line anchor the cue is anchored at its start, as WebVTT says.
        builder.setLineAnchor(this.lineAnchor != Integer.MIN_VALUE ? this.lineAnchor : 0);
        // With no position, left or start alignment puts the cue at 0.0, right or end puts it at
        // 1.0, and anything else puts it at 0.5. The anchor below follows the same split: 0, 2 and
        // otherwise 1.
        float cuePosition = this.position != -3.4028235E38f ? this.position
                : this.textAlignment == 4 || this.textAlignment == 1 ? 0.0f
                : this.textAlignment == 5 || this.textAlignment == 3 ? 1.0f : 0.5f;
        builder.setPosition(cuePosition);
        int anchor = this.positionAnchor != Integer.MIN_VALUE ? this.positionAnchor
                : this.textAlignment == 4 || this.textAlignment == 1 ? 0
                : this.textAlignment == 5 || this.textAlignment == 3 ? 2 : 1;
        builder.setPositionAnchor(anchor);
        // The size may not run past the frame edge from the anchor. For example, position 0.3
        // anchored in the middle allows 2 × 0.3 = 0.6, so a size of 1.0 becomes 0.6; anchored at
        // the start, the same position would allow 0.7.
        float maxSize = anchor == 0 ? 1.0f - cuePosition : anchor == 2 ? cuePosition : 2.0f * Math.min(cuePosition, 1.0f - cuePosition);
        builder.setSize(Math.min(this.size, maxSize));
        builder.setVerticalType(this.verticalType);
        target.text = this.text;
    }

    private Layout.Alignment layoutAlignment() {
        switch (this.textAlignment) {
            case 1:
            case 4:
                return Layout.Alignment.ALIGN_NORMAL;
            case 3:
            case 5:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }
}
