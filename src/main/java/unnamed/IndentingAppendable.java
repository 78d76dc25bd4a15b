/*
 * Writes through to a delegate and puts two spaces before the text whenever the previous write
 * ended a line. atLineStart starts true, so the first write is indented too.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // Only the start of each call is checked: appending "a\nb" at a line start writes "
        // a\nb", leaving b unindented. An empty range still writes the indent and clears the flag.
        this.atLineStart = i2 > i && charSequence.charAt(i2 - 1) == '\n';
        this.delegate.append(charSequence, i, i2);
        return this;
    }
}
