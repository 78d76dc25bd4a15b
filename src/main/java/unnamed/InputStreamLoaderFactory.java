/*
 * Converts an InputStream into a RewindableData by wrapping it in an AudioListener that shares the
 * pool given at construction; getTargetClass reports InputStream as the accepted input type.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements ValueConverter {
    public final BufferPool bitmapPool;

    public InputStreamLoaderFactory(BufferPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Class getTargetClass() {
        return InputStream.class;
    }

    @Override
    public final RewindableData convert(Object o) {
        InputStream inputStream = (InputStream) o;
        return new AudioListener(inputStream, this.bitmapPool);
    }
}
