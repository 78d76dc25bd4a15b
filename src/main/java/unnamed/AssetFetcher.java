/*
 * Loads a named asset from an AssetManager either as an AssetFileDescriptor or as an InputStream,
 * chosen by the kind given at construction. The constructor forwards a fixed 0, the path and the
 * manager to AssetLoaderBase. getDataClass, openData and closeData all switch on the same kind, so
 * the object openData returns is of the type getDataClass reports, and closeData casts it back to
 * that type before closing it.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher extends AssetLoaderBase {
    // 0 opens a file descriptor, any other value an input stream.
    public final int kind;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(0, assetPath, assetManager);
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void closeData(Object data) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) data).close();
                return;
            default:
                ((InputStream) data).close();
                return;
        }
    }

    @Override
    public final Object openData(AssetManager assetManager, String path) throws IOException {
        switch (this.kind) {
            case 0:
                return assetManager.openFd(path);
            default:
                return assetManager.open(path);
        }
    }
}
