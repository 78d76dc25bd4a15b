/*
 * Measures, writes and validates UTF-8 without building intermediate byte arrays. utf8Length
 * counts the encoded bytes of a string, encodeUtf8 writes them into a caller's buffer and returns
 * the end offset, and isWellFormed scans a byte range, using incompleteTail to judge a truncated
 * final sequence. Each method first skips a leading ASCII run before switching to its general
 * per-character path. An unpaired surrogate raises InvalidSurrogateException in both string
 * methods.
 */
package unnamed;

/** Computes, writes and checks UTF-8 encodings of strings and byte ranges. */
public abstract class Utf8 {
    public static final CodecProcessor POOL;

    static {
        if (MemoryAccess.available) {
            boolean unused = MemoryAccess.supportsArrays;
        }
        POOL = new CodecProcessor(9);
    }

    /**
     * Starts from one byte per UTF-16 char and adds extras: one for chars 0x80 to 0x7FF, and two
     * for chars from 0x800 up, including each half of a valid surrogate pair, so a pair totals
     * four. For example, "aé€" counts 3 + 1 + 2 = 6.
     */
    public static int utf8Length(String string) {
        int utf16Length = string.length();
        int index;
        // Skip the leading ASCII run, which maps one to one.
        for (index = 0; index < utf16Length && string.charAt(index) < '\u0080'; index++) {
        }
        int pos = index;
        int total = utf16Length;
        while (true) {
            if (pos >= utf16Length) {
                break;
            }
            char c = string.charAt(pos);
            if (c < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c exceeds 127, which adds the second byte
                // without a branch.
                total += (127 - c) >>> 31;
                pos++;
            } else {
                int remainingLength = string.length();
                int extra = 0;
                while (pos < remainingLength) {
                    char next = string.charAt(pos);
                    if (next < '\u0800') {
                        extra += (127 - next) >>> 31;
                        pos++;
                    } else {
                        extra += 2;
                        if ('\ud800' <= next && next <= '\udfff') {
                            // A surrogate counts only when it starts a valid pair, whose low half
                            // is then skipped; a lone or reversed half throws.
                            if (Character.codePointAt(string, pos) >= 65536) {
                                pos++;
                            } else {
                                throw new InvalidSurrogateException(pos, remainingLength);
                            }
                        }
                        pos++;
                    }
                }
                total += extra;
            }
        }
        // A total below the char count can only come from int overflow; the failure message
        // restores the true count as total plus 2^32.
        if (total >= utf16Length) {
            return total;
        }
        // The count wrapped around past Integer.MAX_VALUE.
        Logger.fail(Log2.concat(4294967296L + ((long) total), "UTF-8 length does not fit in int: "));
        return 0;
    }

    /**
     * Writes the string starting at offset and returns the index just past the last byte written;
     * length bounds the usable space. For example, "é" at offset 0 writes 0xC3 0xA9 and returns 2.
     */
    public static int encodeUtf8(String string, byte[] bytes, int offset, int length) {
        Object processor = POOL;
        processor.getClass();
        int utf16Length = string.length();
        int limit = length + offset;
        int index = 0;
        // Copies the leading ASCII run byte for byte; if the whole string is ASCII and fits, the
        // result is offset plus its length.
        while (true) {
            if (index >= utf16Length) {
                break;
            }
            int pos = index + offset;
            if (pos >= limit) {
                break;
            }
            char c = string.charAt(index);
            if (c >= '\u0080') {
                break;
            }
            bytes[pos] = (byte) c;
            index++;
        }
        if (index == utf16Length) {
            return offset + utf16Length;
        }
        int out = offset + index;
        while (index < utf16Length) {
            char current = string.charAt(index);
            if (current < '\u0080' && out < limit) {
                bytes[out] = (byte) current;
                out++;
            } else if (current < '\u0800' && out <= limit - 2) {
                int second = out + 1;
                // Casting to byte keeps the low 8 bits, so 960 supplies the 110 lead prefix, and
                // '?' (63) masks six payload bits under a 10 continuation prefix.
                bytes[out] = (byte) ((current >>> 6) | 960);
                out += 2;
                bytes[second] = (byte) ((current & '?') | 128);
            } else if ((current < '\ud800' || '\udfff' < current) && out <= limit - 3) {
                int second = out + 1;
                // Likewise, 480 supplies the 1110 prefix of a three-byte lead.
                bytes[out] = (byte) ((current >>> 12) | 480);
                int third = out + 2;
                bytes[second] = (byte) (((current >>> 6) & 63) | 128);
                out += 3;
                bytes[third] = (byte) ((current & '?') | 128);
            } else if (out <= limit - 4) {
                // Four-byte form: needs a valid surrogate pair.
                int lowIndex = index + 1;
                // On success both halves are consumed; otherwise InvalidSurrogateException is
                // raised.
                if (lowIndex != string.length()) {
                    char low = string.charAt(lowIndex);
                    if (Character.isSurrogatePair(current, low)) {
                        int codePoint = Character.toCodePoint(current, low);
                        int second = out + 1;
                        bytes[out] = (byte) ((codePoint >>> 18) | 240);
                        int third = out + 2;
                        bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int fourth = out + 3;
                        bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out += 4;
                        bytes[fourth] = (byte) ((codePoint & 63) | 128);
                        index = lowIndex + 1;
                        continue;
                    }
                    index = lowIndex;
                }
                throw new InvalidSurrogateException(index - 1, utf16Length);
            } else {
                // When space runs out, a lone surrogate is still reported as such ahead of the
                // out-of-bounds error.
                if ('\ud800' <= current && current <= '\udfff') {
                    int lowIndex = index + 1;
                    if (lowIndex == string.length() || !Character.isSurrogatePair(current, string.charAt(lowIndex))) {
                        throw new InvalidSurrogateException(index, utf16Length);
                    }
                }
                Errors.outOfBounds(current, out);
                return 0;
            }
            index++;
        }
        return out;
    }

    /**
     * Judges the zero to two bytes left after the lead at index - 1. It returns -1 if the lead is
     * above 0xF4 or a following byte is not a continuation byte; otherwise it returns a nonzero
     * value packing the bytes, which isWellFormed treats as not well formed.
     */
    public static int incompleteTail(byte[] bytes, int index, int limit) {
        byte lead = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            if (lead > -12) {
                return -1;
            }
            return lead;
        } else if (remaining == 1) {
            byte second = bytes[index];
            if (lead > -12 || second > -65) {
                return -1;
            }
            return (second << 8) ^ lead;
        } else if (remaining == 2) {
            byte second = bytes[index];
            byte third = bytes[index + 1];
            if (lead > -12 || second > -65 || third > -65) {
                return -1;
            }
            return (third << 16) ^ ((second << 8) ^ lead);
        } else {
            // Callers pass only zero, one or two remaining bytes.
            throw new AssertionError();
        }
    }

    /**
     * Returns true only if every sequence in [index, limit) is complete and valid; a truncated
     * final sequence counts as invalid.
     */
    public static boolean isWellFormed(byte[] bytes, int index, int limit) {
        POOL.getClass();
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        // Zero while the input is well formed so far.
        int state = 0;
        if (index < limit) {
            while (true) {
                if (index >= limit) {
                    break;
                }
                int next = index + 1;
                byte lead = bytes[index];
                if (lead >= 0) {
                    index = next;
                } else if (lead < -32) {
                    if (next >= limit) {
                        state = lead;
                        break;
                    } else if (lead >= -62) {
                        index += 2;
                        if (bytes[next] > -65) {
                            state = -1;
                            break;
                        }
                    } else {
                        state = -1;
                        break;
                    }
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        state = incompleteTail(bytes, next, limit);
                        break;
                    }
                    int third = index + 2;
                    byte second = bytes[next];
                    // Continuation bytes must be -65 (0xBF) or lower. Lead 0xE0 needs a second
                    // byte of at least 0xA0 to exclude overlong forms, and lead 0xED needs one
                    // below 0xA0 to exclude surrogates.
                    if (second > -65 || ((lead == -32 && second < -96) || (lead == -19 && second >= -96))) {
                        state = -1;
                        break;
                    }
                    index += 3;
                    if (bytes[third] > -65) {
                        state = -1;
                        break;
                    }
                } else if (next >= limit - 2) {
                    state = incompleteTail(bytes, next, limit);
                    break;
                } else {
                    int third = index + 2;
                    byte second = bytes[next];
                    // The combined shift passes only when the code point's plane is 1 through 16,
                    // rejecting overlong four-byte forms and values beyond U+10FFFF.
                    if (second > -65 || (((second + 112) + (lead << 28)) >> 30) != 0) {
                        state = -1;
                        break;
                    }
                    int fourth = index + 3;
                    if (bytes[third] > -65) {
                        state = -1;
                        break;
                    }
                    index += 4;
                    if (bytes[fourth] > -65) {
                        state = -1;
                        break;
                    }
                }
            }
        }
        if (state == 0) {
            return true;
        }
        return false;
    }
}
