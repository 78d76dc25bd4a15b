package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

/**
 * A {@link ReplacementSpan} that draws a single glyph provided by a rasterizer.
 */
public final class GlyphSpan extends ReplacementSpan {

  public final GlyphRasterizer rasterizer;
  public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

  public short spanWidth = -1; //cached span width in px
  public float scale = 1f;
  public TextPaint paint; // cached paint object

  public GlyphSpan(GlyphRasterizer rasterizer) {
    super();
    NullChecks.checkNotNull(rasterizer, "rasterizer cannot be null");
    this.rasterizer = rasterizer;
  }

  /**
   * Return the size of the replacement glyph, scaled so that its height matches the row height
   * of the given {@link Paint}.
   */
  @Override
  public int getSize(
          final Paint paint, final CharSequence text, final int start, final int end,
          final Paint.FontMetricsInt fm) {
    paint.getFontMetricsInt(fontMetrics);
    // get row height
    final float rowHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1f;
    // metadata field 14 holds the glyph height; if it is 0, the result is Infinity
    GlyphMetadata metadata = rasterizer.getMetadata();
    int heightOffset = metadata.fieldOffset(14);
    scale = rowHeight / (heightOffset != 0
            ? ((ByteBuffer) metadata.buffer).getShort(heightOffset + metadata.position)
            : (short) 0);

    GlyphMetadata heightMetadata = rasterizer.getMetadata();
    int repeatedHeightOffset = heightMetadata.fieldOffset(14);
    if (repeatedHeightOffset != 0) {
      ((ByteBuffer) heightMetadata.buffer).getShort(repeatedHeightOffset + heightMetadata.position);
    }

    // metadata field 12 holds the glyph width
    GlyphMetadata widthMetadata = rasterizer.getMetadata();
    int widthOffset = widthMetadata.fieldOffset(12);
    spanWidth = (short) (int) ((widthOffset != 0
            ? ((ByteBuffer) widthMetadata.buffer).getShort(widthOffset + widthMetadata.position)
            : (short) 0) * scale);

    if (fm != null) {
      fm.ascent = fontMetrics.ascent;
      fm.descent = fontMetrics.descent;
      fm.top = fontMetrics.top;
      fm.bottom = fontMetrics.bottom;
    }

    return spanWidth;
  }

  /**
   * Draws the glyph, filling the span background first when the paint has a background color.
   */
  @Override
  public void draw(final Canvas canvas, final CharSequence text, final int start, final int end,
                   final float x, final int top, final int y, final int bottom, final Paint paint) {
    TextPaint workPaint = null;

    if (text instanceof Spanned) {
      final Spanned spanned = (Spanned) text;
      final CharacterStyle[] characterStyles =
              spanned.getSpans(start, end, CharacterStyle.class);

      // if there are none or the one there is is the GlyphSpan, just use the characteristics
      // of the incoming Paint
      // Note: if the incoming Paint is not TextPaint (which seems strange)
      // drop the background color
      if (characterStyles.length == 0
              || (characterStyles.length == 1 && characterStyles[0] == this)) {
        if (paint instanceof TextPaint) {
          workPaint = (TextPaint) paint;
        }
      } else {
        // if there are character styles, get a copy of a TextPaint object we can reuse
        workPaint = getCachedTextPaint();

        // update the workPaint copy with the incoming characteristics
        workPaint.set(paint);

        // now update with the attached character styles
        int i = 0;
        while (i < characterStyles.length) {
          characterStyles[i].updateDrawState(workPaint);
          ++i;
        }
      }
    } else {
      if (paint instanceof TextPaint) {
        workPaint = (TextPaint) paint;
      }
    }

    // if there is a bgcolor, fill the span background
    if (workPaint != null && workPaint.bgColor != 0) {
      // get the rectangle of the span
      final float right = x + spanWidth;

      final int color = workPaint.getColor();
      final Paint.Style style = workPaint.getStyle();

      workPaint.setColor(workPaint.bgColor);
      workPaint.setStyle(Paint.Style.FILL);

      canvas.drawRect(x, top, right, bottom, workPaint);

      workPaint.setStyle(style);
      workPaint.setColor(color);
    }

    EmojiRegistry.get().getClass();

    // now draw the glyph with the rasterizer's typeface, then restore the paint's typeface
    final Paint drawPaint = workPaint != null ? workPaint : paint;
    GlyphRepository repository = rasterizer.repository;
    Typeface glyphTypeface = (Typeface) repository.typeface;
    Typeface previousTypeface = drawPaint.getTypeface();
    drawPaint.setTypeface(glyphTypeface);
    canvas.drawText((char[]) repository.glyphChars, rasterizer.index * 2, 2, x, y, drawPaint);
    drawPaint.setTypeface(previousTypeface);
  }

  private TextPaint getCachedTextPaint() {
    if (paint == null) {
      paint = new TextPaint();
    }
    return paint;
  }

}
