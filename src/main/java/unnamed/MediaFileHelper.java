/*
 * Groups the file work around compressed media. It asks the media scanner to index a path, reads a
 * video's duration and whether it has audio, builds unused output paths under the public DCIM
 * folder, deletes files, measures free external storage and formats sizes. Only the context field
 * is shared, and the static helpers need no instance. Failures in scanning and in the duration and
 * audio lookups are swallowed and become a no-op, -1 or false.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.FileProvider;

import com.obrinex.compress.video.reduce.size.R;

import java.io.File;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import np.NPFog;

public final class MediaFileHelper {
    public final Context context;

    public MediaFileHelper(Context context) {
        this.context = context;
    }

    // Scans the path only when it contains at least one non-whitespace character.
    public final void scanMediaFile(String str) {
        boolean notEmpty = str != null && !str.isEmpty();
        if (notEmpty) {
            int length = str.length();
            // Steps by code point, so a surrogate pair is tested as one character. The first
            // non-whitespace character triggers the scan and ends the loop.
            for (int i = 0; i < length; i += Character.charCount(str.codePointAt(i))) {
                if (!Character.isWhitespace(str.codePointAt(i))) {
                    try {
                        MediaScannerConnection.scanFile(
                                context,
                                new String[]{str},
                                null,
                                new MediaScanListener());
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
            }
        }
    }

    // Reads the duration from the metadata, falling back to MediaPlayer; -1 when unknown.
    public final long getVideoDuration(String str) {
        Context context = this.context;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // The file is opened through a FileProvider content Uri. getUriForFile throws for a
            // path outside the provider's roots, which sends control to the MediaPlayer fallback.
            mediaMetadataRetriever.setDataSource(context, FileProvider.getUriForFile(context, "com.obrinex.compress.video.reduce.size.provider", new File(str)));
            // The duration comes back as text in milliseconds. A null or non-numeric value makes
            // parseLong throw, which also leads to the fallback.
            long parseLong = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            mediaMetadataRetriever.release();
            return parseLong;
        } catch (Exception unused) {
            try {
                File file = new File(str);
                if (file.exists()) {
                    // The fallback builds the authority from the package name plus .provider. When
                    // MediaPlayer.create returns null, it retries with the raw path parsed as a
                    // Uri.
                    MediaPlayer create = MediaPlayer.create(context, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file));
                    if (create == null) {
                        create = MediaPlayer.create(context, Uri.parse(str));
                    }
                    if (create != null) {
                        int duration = create.getDuration();
                        create.release();
                        // getDuration reports -1 when the length is unavailable, and that case
                        // ends in the -1 result below.
                        if (duration != -1) {
                            return duration;
                        }
                    }
                }
            } catch (Exception unused2) {
            }
            return -1L;
        }
    }

    // Builds a not yet existing output path under DCIM; a leading dot hides the file.
    public final String createOutputPath(boolean usePrefix) {
        String str;
        // The folder is DCIM followed by two nested names read from app resources, and it is
        // created if missing.
        String string = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + context.getResources().getString(NPFog.d(2103056134)) + "/" + context.getResources().getString(NPFog.d(2103055871));
        File file = new File(string);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Holds the folder plus the optional dot. The chosen file name is appended only after the
        // loop finds a free one.
        StringBuilder p = HashUtils.builderOf(string, "/", usePrefix ? "." : "");
        int i = 0;
        do {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmmss", Locale.getDefault());
            Date date = new Date(System.currentTimeMillis());
            try {
                // The name is the current HHmmss time read as an integer plus the attempt counter.
                // At 09:05:07 the first try is 90507, then 90508 and so on until no such file
                // exists. The int parse drops the leading zero.
                str = "" + (Integer.parseInt(simpleDateFormat.format(date)) + i);
            } catch (Exception unused) {
                // If parsing fails, the counter is appended as text to the formatted time instead.
                str = simpleDateFormat.format(date) + i;
            }
            str = HashUtils.concat("V9Compress_", str, ".mp4");
            i++;
        } while (new File(string, (usePrefix ? "." : "") + str).exists());
        return p.append(str).toString();
    }

    // A not yet existing .webp path in DCIM/<app>/V9CompressImage, the folder My Videos lists.
    public final String createImageOutputPath() {
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                + context.getResources().getString(R.string.app_name_create) + "/V9CompressImage";
        // mkdirs only returns false when the folder already exists, so calling it every time is
        // harmless.
        new File(folder).mkdirs();
        SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.getDefault());
        String name;
        int i = 0;
        do {
            // Uses the same time-plus-counter scheme as createOutputPath. Here a parse failure is
            // not caught and propagates to the caller.
            name = "V9Compress_" + (Integer.parseInt(format.format(new Date(System.currentTimeMillis()))) + i) + ".webp";
            i++;
        } while (new File(folder, name).exists());
        return folder + "/" + name;
    }

    /**
     * A missing file is left alone, and the result of delete is ignored.
     */
    public static void deleteFile(String str) {
        File file = new File(str);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns free space on the primary external storage in MB, or 0 when that storage isn't
     * mounted.
     */
    public static float getExternalFreeSpaceMb() {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return 0.0f;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalStorageDirectory.getPath());
        // The block size and count are multiplied as longs before the float division. For example,
        // 4096-byte blocks times 256000 free blocks is 1048576000 bytes, which gives 1000 MB.
        return ((statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()) / 1024.0f) / 1024.0f;
    }

    /**
     * Gives the same measure in KB, but an unmounted state yields -1 rather than 0, so it can be
     * told apart from a full disk.
     */
    public static float getExternalFreeSpaceKb() {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return -1.0f;
        }
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalStorageDirectory.getPath());
        return (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()) / 1024.0f;
    }

    // Whether the file has a sound track (metadata key 16, METADATA_KEY_HAS_AUDIO): a video
    // without one can't be converted to MP3.
    public static boolean hasAudio(String str) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Opens a plain file path, unlike getVideoDuration, which goes through a content Uri.
            mediaMetadataRetriever.setDataSource(str);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            boolean z = extractMetadata != null && extractMetadata.equals("yes");
            mediaMetadataRetriever.release();
            return z;
        } catch (Exception unused) {
            try {
                mediaMetadataRetriever.release();
                return false;
            } catch (Exception unused2) {
                return false;
            }
        }
    }

    // A size in KB as text with its unit: under 1000 in KB, then MB and GB with up to two decimals
    // (1536 gives "1.54 MB").
    public static String formatCount(int i) {
        if (i < 1000) {
            return i + " KB";
        }
        // #.## rounds and drops trailing zeros, so 1000 gives "1 MB" and 999999 gives "1000 MB".
        if (i < 1000000) {
            return Log2.concat(new DecimalFormat("#.##").format(i / 1000.0f), " MB");
        }
        return Log2.concat(new DecimalFormat("#.##").format(i / 1000000.0f), " GB");
    }

    /**
     * Produces exactly the same text as formatCount for every input.
     */
    public static String formatCountDup(int i) {
        if (i < 1000) {
            return i + " KB";
        }
        if (i < 1000000) {
            return Log2.concat(new DecimalFormat("#.##").format(i / 1000.0f), " MB");
        }
        return Log2.concat(new DecimalFormat("#.##").format(i / 1000000.0f), " GB");
    }
}
