/*
 * Builds android.graphics.Typeface objects from three kinds of font source: resource entries of a
 * family, font files opened through a ContentResolver, and a single font resource. The two
 * multi-font paths turn each source into a Font and gather the loaded fonts into one FontFamily.
 * They then ask findBestFont which face is closest to the requested style bits, and build a
 * CustomFallbackBuilder typeface with that face's style. A source that fails with IOException is
 * skipped, while any other Exception, or no font loading at all, makes the method return null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class CustomFontTypefaceFactory extends TypefaceCreator {
    /**
     * Bit 1 of i asks for weight 700 and bit 2 for italic, otherwise 400 and upright. The loop
     * scores every font with styleDistance and keeps the lowest, and strict less-than keeps the
     * earliest font on a tie. Example: i = 3 wants 700 italic; a 400 italic face scores 3 and a
     * 700 upright face scores 2, so the upright bold face wins.
     */
    public static Font findBestFont(FontFamily family, int i) {
        FontStyle desired = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(desired, bestFont.getStyle());
        for (int i2 = 1; i2 < family.getSize(); i2++) {
            Font candidate = family.getFont(i2);
            int score = styleDistance(desired, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    // Weight difference in steps of 100, plus 2 when the slant differs.
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Integer division truncates, so a weight gap of 150 scores 1 and a gap of 50 scores 0. A
        // slant mismatch costs as much as a weight gap of 200.
        return ((fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100));
    }

    /**
     * The family builder is created from the first entry that loads, and later entries are added
     * to it, so entries that throw IOException are dropped one at a time. If none loads, builder
     * stays null and null is returned. context is not read.
     */
    @Override
    public final Typeface createFromFamilyEntry(Context context, FontFamilyEntry familyEntry, Resources resources, int i) {
        Typeface typeface = null;
        try {
            FontFileEntry[] fileEntries = familyEntry.entries;
            int length = fileEntries.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontFileEntry fileEntry = fileEntries[index];
                try {
                    // Weight, slant, collection index and variation settings are taken from the
                    // entry and passed to the builder rather than read from the font file.
                    Font font = new Font.Builder(resources, fileEntry.resourceId).setWeight(fileEntry.weight).setSlant(fileEntry.italic ? 1 : 0).setTtcIndex(fileEntry.ttcIndex).setFontVariationSettings(fileEntry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder != null) {
                FontFamily fontFamily = builder.build();
                // findBestFont reads getFont(0) and so needs a non-empty family, which holds here
                // because the builder always starts from one font.
                typeface = new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findBestFont(fontFamily, i).getStyle()).build();
            }
        } catch (Exception ignored) {
        }
        return typeface;
    }

    /**
     * Works like createFromFamilyEntry but reads each font from a file descriptor. Results whose
     * descriptor cannot be opened, comes back null or fails with IOException are skipped; if none
     * loads, null is returned.
     */
    @Override
    public final Typeface createFromFontInfos(Context context, FontQueryResult[] fontResults, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fontResults.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontQueryResult fontResult = fontResults[index];
                try {
                    // Opened read-only and closed as soon as the Font has been built.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontResult.uri, "r", null);
                    if (openFileDescriptor != null) {
                        try {
                            Font font = new Font.Builder(openFileDescriptor).setWeight(fontResult.weight).setSlant(fontResult.italic ? 1 : 0).setTtcIndex(fontResult.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable e) {
                            // On a failure while building, the descriptor is closed and the
                            // failure rethrown, with any close failure attached as suppressed. An
                            // IOException then skips just this result, but a runtime exception
                            // reaches the outer catch and discards every font gathered so far.
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                            throw e;
                        }
                        openFileDescriptor.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder != null) {
                FontFamily fontFamily = builder.build();
                return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(findBestFont(fontFamily, i).getStyle()).build();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Loads only resource i into a one-font family and uses that font's own style; str and context
     * are not read, and any exception yields null.
     */
    @Override
    public final Typeface createFromFontResource(Context context, Resources resources, int i, String str) {
        try {
            Font font = new Font.Builder(resources, i).build();
            FontFamily fontFamily = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(fontFamily).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }
}
