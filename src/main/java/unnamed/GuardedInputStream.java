/*
 * Wraps a descriptor's input stream with a one-byte pushback buffer, and on close releases the
 * lock held by its owner before closing the underlying stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class GuardedInputStream extends PushbackInputStream {
    public final LocationSource owner;

    public GuardedInputStream(LocationSource owner, ParcelFileDescriptor.AutoCloseInputStream delegate) {
        super(delegate, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        LockHolder.release((LockHolder) owner.holder);
        super.close();
    }
}
