/*
 * Value holding three strings: equals compares all three parts with Util.areEqual, and hashCode
 * combines them with a multiplier of 31, so equal triples hash alike.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class StringTriple {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;

    public StringTriple(String str, String str2, String str3) {
        this.firstPart = str;
        this.secondPart = str2;
        this.thirdPart = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && StringTriple.class == obj.getClass()) {
                StringTriple stringTriple = (StringTriple) obj;
                // Equal only to the exact same class, with all three parts matching under
                // Util.areEqual.
                if (Util.areEqual(this.firstPart, stringTriple.firstPart) && Util.areEqual(this.secondPart, stringTriple.secondPart) && Util.areEqual(this.thirdPart, stringTriple.thirdPart)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // firstPart is dereferenced without a null check, so it has to be non-null here; a null
        // secondPart or thirdPart counts as 0.
        int hashCode = this.firstPart.hashCode() * 31;
        String str = this.secondPart;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.thirdPart;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
