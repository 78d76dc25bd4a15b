/*
 * A key built from up to three classes and compared by value, so a class triple can be looked up
 * in hash-based collections. The first two classes must be non-null for equals and hashCode,
 * because both call methods on them directly. The third class may be null; it is then compared
 * through ObjectChecks.areEqual and hashed as 0.
 */
package unnamed;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    public MultiClassKey(Class firstClass2, Class secondClass2, Class thirdClass2) {
        this.firstClass = firstClass2;
        this.secondClass = secondClass2;
        this.thirdClass = thirdClass2;
    }

    /**
     * Leaves all fields null; the first two must be set before equals or hashCode is used.
     */
    public MultiClassKey() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) obj;
        if (!this.firstClass.equals(multiClassKey.firstClass)) {
            return false;
        }
        if (!this.secondClass.equals(multiClassKey.secondClass)) {
            return false;
        }
        return ObjectChecks.areEqual(this.thirdClass, multiClassKey.thirdClass);
    }

    @Override
    public int hashCode() {
        // Hash is 31*(31*h1+h2)+h3. For example, hashes 1 and 2 with a null third give (31+2)*31+0
        // = 1023.
        int hashCode = ((this.firstClass.hashCode() * 31) + this.secondClass.hashCode()) * 31;
        Class cls = this.thirdClass;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        // toString leaves out the third class.
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }
}
