package unnamed;

import java.lang.reflect.Constructor;

/**
 * media3's extension loader role of MultiPurposeHelper: the constructor of an optional extension
 * extractor (the FLAC one), or null when the extension is not available.
 */
public interface ExtensionConstructorSupplier {
    Constructor<?> getConstructor() throws Exception;
}
