/*
 * Iterates first and then second as one sequence, and kind picks the behavior: 0 wraps each
 * element in a Token, and any other value passes elements through unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final int kind;
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(Iterator first, Iterator second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Both kinds consult second only once first is exhausted, so first's elements come
                // out ahead.
                return this.first.hasNext() ? true : this.second.hasNext();
            default:
                return this.first.hasNext() || this.second.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                Iterator it = this.first;
                Token token;
                if (it.hasNext()) {
                    // Kind 0 expects first to yield Integers and second Strings, and each becomes
                    // a Token of its string form, so 7 becomes a Token of "7".
                    token = new Token(((Integer) it.next()).toString());
                } else if (this.second.hasNext()) {
                    token = new Token((String) this.second.next());
                } else {
                    // Reached when both are exhausted. Null is returned only if
                    // throwNoSuchElement returns.
                    Errors.throwNoSuchElement();
                    token = null;
                }
                return token;
            default:
                return this.first.hasNext() ? this.first.next() : this.second.next();
        }
    }
}
