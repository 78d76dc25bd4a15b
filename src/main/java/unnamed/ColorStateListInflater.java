/*
 * Builds a ColorStateList from a selector XML resource. inflate moves the parser to the first
 * start tag and hands off to inflateSelector. inflateSelector walks each direct item child and
 * resolves its color. The color may follow a referenced color resource, take an alpha multiplier,
 * or be re-targeted to a requested L* lightness. Each item's remaining attributes become positive
 * or negative state IDs, and the results are packed into parallel color and state-set arrays. A
 * per-thread TypedValue is reused when checking referenced resources, and an item that points at
 * another color XML recurses through inflate.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.obrinex.compress.video.reduce.size.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Per-thread scratch TypedValue, created lazily on first use and then reused, so inflations
     * running on different threads never share one instance.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList inflate(Resources res, XmlResourceParser x, Resources.Theme theme) throws IOException, XmlPullParserException {
        AttributeSet set = Xml.asAttributeSet(x);
        // Empty-bodied loop that consumes events until START_TAG (2) or END_DOCUMENT (1); a
        // document with no element stops at 1 and reaches the exception.
        int type;
        while ((type = x.next()) != 2 && type != 1) ;
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return inflateSelector(res, x, set, theme);
        }
    }

    /**
     * Expects the parser to sit on a start tag named selector, otherwise throws with the parser's
     * position. Items are kept in document order, so the earlier item wins when ColorStateList
     * matches a state.
     */
    public static ColorStateList inflateSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String tag = parser.getName();
        if (!tag.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tag);
        } else {
            // Only start tags at exactly this depth (direct children of the selector) are read as
            // items. An END_TAG shallower than this is the selector's own end and stops the loop.
            int innerDepth = parser.getDepth() + 1;
            // Both arrays start with 20 slots and grow together below when full.
            int[][] stateSets = new int[20][];
            int[] colors = new int[stateSets.length];

            int listSize;
            int type;
            // Runs until END_DOCUMENT, or earlier through the break at the selector's end tag.
            for (listSize = 0; (type = parser.next()) != 1; ) {
                int depth = parser.getDepth();
                if (depth < innerDepth && type == 3) {
                    break;
                }

                if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    // Attributes are read by index into this styleable: 0 as the color, 1 then 3
                    // as the alpha multiplier, and 2 or 4 as the L* target.
                    int[] stateSet = Styleables.colorStateListItem;

                    TypedArray a;
                    // Without a theme, plain resource attributes are read, so theme attribute
                    // references in the item are not resolved.
                    if (theme == null) {
                        a = r.obtainAttributes(attrs, stateSet);
                    } else {
                        a = theme.obtainStyledAttributes(attrs, stateSet, 0, 0);
                    }

                    // A result of -1 means the color attribute is not a resource reference, such
                    // as a literal color, so the else branch reads it directly.
                    int baseColor = a.getResourceId(0, -1);
                    int color;
                    if (baseColor != -1) {
                        ThreadLocal cache = typedValueCache;
                        TypedValue value = (TypedValue) cache.get();
                        if (value == null) {
                            value = new TypedValue();
                            cache.set(value);
                        }

                        // Resolves the reference, following chains because resolveRefs is true, to
                        // learn what kind of value it finally points at.
                        r.getValue(baseColor, value, true);
                        // A type in 28..31 is read straight from the attribute as a color. Any
                        // other type is loaded as a nested color state list XML and its default
                        // color is used; a failure there falls back to the direct read.
                        if (value.type >= 28 && value.type <= 31) {
                            color = a.getColor(0, -65281);
                        } else {
                            try {
                                color = inflate(r, r.getXml(baseColor), theme).getDefaultColor();
                            } catch (Exception e) {
                                color = a.getColor(0, -65281);
                            }
                        }
                    } else {
                        color = a.getColor(0, -65281);
                    }

                    // The multiplier defaults to 1, meaning no change; index 1 takes precedence
                    // over index 3.
                    float alphaMod = 1.0F;
                    if (a.hasValue(1)) {
                        alphaMod = a.getFloat(1, 1.0F);
                    } else if (a.hasValue(3)) {
                        alphaMod = a.getFloat(3, 1.0F);
                    }

                    float lStarValue;
                    // Index 2 is consulted only on API 31 and above and only when set; otherwise
                    // index 4 is read. The -1 default lies outside 0..100, which disables the L*
                    // step.
                    if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                        lStarValue = a.getFloat(2, -1.0F);
                    } else {
                        lStarValue = a.getFloat(4, -1.0F);
                    }

                    // Recycled before the state loop, which only needs the raw AttributeSet.
                    a.recycle();
                    int numAttributes = attrs.getAttributeCount();
                    int[] stateSpec = new int[numAttributes];
                    // baseColor is reused from here on as the count of state IDs written into
                    // stateSpec.
                    baseColor = 0;

                    // Every attribute except the two excluded IDs, alpha and lStar becomes a
                    // state: its resource ID when the value is true, its negation when false. For
                    // example state_pressed="false" stores the negative ID, so the item matches
                    // only when the view is not pressed.
                    for (int i = 0; i < numAttributes; ++i) {
                        int attrResId = attrs.getAttributeNameResource(i);
                        if (attrResId != 16843173 && attrResId != 16843551 && attrResId != R.attr.alpha && attrResId != R.attr.lStar) {
                            boolean hasState = attrs.getAttributeBooleanValue(i, false);
                            stateSpec[baseColor++] = hasState ? attrResId : -attrResId;
                        }
                    }

                    // Shrinks the array to the written count, dropping the slots left unused by
                    // skipped attributes.
                    stateSpec = StateSet.trimStateSet(stateSpec, baseColor);
                    boolean useLStar = lStarValue >= 0.0F && lStarValue <= 100.0F;
                    // The color is recomputed only when alpha or L* actually changes something.
                    if (alphaMod != 1.0F || useLStar) {
                        // Rounds to nearest: alpha 255 with a multiplier of 0.5 gives (int)(127.5
                        // + 0.5) = 128.
                        int alpha = (int) ((float) Color.alpha(color) * alphaMod + 0.5F);

                        // Keeps the result in 0..255 for multipliers below 0 or above 1.
                        alpha = ViewFinder.clamp(alpha, 0, 255);
                        if (useLStar) {
                            // The source color's hue and chroma are the target; only lightness is
                            // searched for.
                            Cam16Color cam = Cam16Color.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;

                            float high;
                            float low;
                            float value;

                            // Near-neutral colors (chroma below 1) and targets that round to 0 or
                            // 100 skip the search and use ColorMath.colorFromLStar directly.
                            if (!(chroma < 1.0) && !(Math.round(lStarValue) <= 0.0) && !(Math.round(lStarValue) >= 100.0)) {
                                float hue1;
                                if (hue < 0.0F) {
                                    hue1 = 0.0F;
                                } else {
                                    hue1 = Math.min(360.0F, hue);
                                }

                                // Halve the chroma range until a color with the requested L* is found at this hue
                                Cam16Color answer = null;
                                float minChroma = 0.0F;
                                high = chroma;
                                // The first pass tries the full source chroma and stops at once if
                                // it finds a match.
                                boolean firstPass = true;

                                // The outer loop bisects chroma between minChroma and chroma until
                                // the gap is under 0.4, and high is the chroma tried in each pass.
                                while (Math.abs(minChroma - chroma) >= 0.4F) {
                                    // low holds the L* error of the accepted candidate in this
                                    // pass, and 1000 means none has been accepted yet.
                                    low = 1000.0F;
                                    Cam16Color bestColor = null;
                                    float lowL = 0.0F;
                                    float highL = 100.0F;
                                    float bestDist = 1000.0F;

                                    // The inner loop bisects the J input over 0..100 until the gap
                                    // is 0.01, steering by the L* measured from the resulting sRGB
                                    // color.
                                    while (Math.abs(lowL - highL) > 0.01F) {
                                        value = (highL - lowL) / 2.0F + lowL;
                                        int searchColor = Cam16Color.fromJch(value, high, hue1).toColor(ColorViewingConditions.DEFAULT);

                                        float linearR = ColorMath.linearized(Color.red(searchColor));
                                        float linearG = ColorMath.linearized(Color.green(searchColor));
                                        float linearB = ColorMath.linearized(Color.blue(searchColor));

                                        // Weights the linearized channels with one matrix row to
                                        // get luminance on a 0..100 scale, then normalises it to
                                        // 0..1.
                                        float[] m = ColorMath.SRGB_TO_XYZ[1];
                                        float xx = linearR * m[0] + linearG * m[1] + linearB * m[2];
                                        xx /= 100.0F;

                                        float searchL;
                                        // CIE L* from luminance, linear below 0.008856 and
                                        // cube-root above. For example Y = 0.18 gives 116 × 0.5646
                                        // − 16 ≈ 49.5.
                                        if (xx <= 0.008856452F) {
                                            searchL = xx * 903.2963F;
                                        } else {
                                            searchL = 116.0F * (float) Math.cbrt(xx) - 16.0F;
                                        }

                                        float deltaLStar = Math.abs(lStarValue - searchL);
                                        // A candidate within 0.2 L* is re-expressed at the
                                        // requested hue. It is accepted when 1.41 × distance^0.63
                                        // in J*a*b* is at most 1, and any accepted candidate
                                        // overwrites the previous one.
                                        if (deltaLStar < 0.2F) {
                                            Cam16Color searchCam = Cam16Color.fromColor(searchColor);
                                            Cam16Color searchCamAdjusted = Cam16Color.fromJch(searchCam.lightness, searchCam.chroma, hue1);
                                            float dMJ = searchCam.jStar - searchCamAdjusted.jStar;
                                            float dAM = searchCam.aStar - searchCamAdjusted.aStar;
                                            float dBM = searchCam.bStar - searchCamAdjusted.bStar;
                                            float distance = (float) (Math.pow(Math.sqrt((double) (dMJ * dMJ + dAM * dAM + dBM * dBM)), 0.63) * 1.41);
                                            if (distance <= 1.0F) {
                                                bestDist = distance;
                                                low = deltaLStar;
                                                bestColor = searchCam;
                                            }
                                        }

                                        // An exact match on both L* error and distance ends the
                                        // inner search early.
                                        if (low == 0.0F && bestDist == 0.0F) {
                                            break;
                                        }

                                        // A measured L* below the target means the J guess was too
                                        // dark, so the lower bound moves up.
                                        if (searchL < lStarValue) {
                                            lowL = value;
                                        } else {
                                            highL = value;
                                        }
                                    }

                                    if (firstPass) {
                                        if (bestColor != null) {
                                            answer = bestColor;
                                            break;
                                        }

                                        // After a failed first pass, the search continues at the
                                        // midpoint between minChroma and the full chroma.
                                        high = (chroma - minChroma) / 2.0F + minChroma;
                                        firstPass = false;
                                    } else {
                                        // No match lowers the upper bound to the tried chroma,
                                        // while a match records it and raises the lower bound.
                                        // This converges on the highest chroma that still reaches
                                        // the target, e.g. 40 → 20 → 30 when 20 matches.
                                        if (bestColor == null) {
                                            chroma = high;
                                        } else {
                                            answer = bestColor;
                                            minChroma = high;
                                        }
                                        high = (chroma - minChroma) / 2.0F + minChroma;
                                    }
                                }

                                // If no pass accepted a candidate, the ColorMath fallback for the
                                // target L* is used.
                                if (answer == null) {
                                    color = ColorMath.colorFromLStar(lStarValue);
                                } else {
                                    color = answer.toColor(ColorViewingConditions.DEFAULT);
                                }
                            } else {
                                color = ColorMath.colorFromLStar(lStarValue);
                            }
                        }
                        // Keeps the RGB of the possibly adjusted color and replaces its alpha with
                        // the computed one.
                        color = color & 16777215 | alpha << 24;
                    }

                    // When full, the array grows to twice listSize, so 20 slots become 40.
                    if (listSize + 1 > colors.length) {
                        int[] newColors = new int[listSize <= 4 ? 8 : listSize * 2];
                        System.arraycopy(colors, 0, newColors, 0, listSize);
                        colors = newColors;
                    }
                    colors[listSize] = color;
                    if (listSize + 1 > stateSets.length) {
                        int[][] newStateSets = new int[listSize <= 4 ? 8 : listSize * 2][];
                        System.arraycopy(stateSets, 0, newStateSets, 0, listSize);
                        stateSets = newStateSets;
                    }
                    stateSets[listSize] = stateSpec;
                    listSize++;
                }
            }

            // Copies of exactly listSize entries; a selector with no items yields a list with no
            // state sets.
            int[] finalColors = new int[listSize];
            int[][] finalStateSets = new int[listSize][];
            System.arraycopy(colors, 0, finalColors, 0, listSize);
            System.arraycopy(stateSets, 0, finalStateSets, 0, listSize);
            return new ColorStateList(finalStateSets, finalColors);
        }
    }
}
