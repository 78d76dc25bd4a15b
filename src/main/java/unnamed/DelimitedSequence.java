/*
 * Pairs text with a SplitMatcher; each iterator() call builds a new DelimitedIterator over this
 * sequence, so every walk starts from a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

public final class DelimitedSequence implements ItemSequence {
    public final CharSequence text;
    public final SplitMatcher splitter;

    public DelimitedSequence(CharSequence charSequence, SplitMatcher splitter) {
        this.text = charSequence;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
