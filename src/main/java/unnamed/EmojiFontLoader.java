package unnamed;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Renamed emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader: fetches the emoji font
 * and hands the metadata it builds to the callback, under its lock.
 */
public abstract class EmojiFontLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    public Context context;

    public abstract FontsContractCompat.FontInfo fetchFont();

    public abstract void cleanUp();
}
