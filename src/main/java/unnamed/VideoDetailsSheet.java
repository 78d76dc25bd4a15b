/*
 * Builds and shows a bottom sheet describing one video given as a file path or a content URI. show
 * derives the display name, then builds one text block through appendLine: folder, picture size,
 * length, and for plain files the file size, the size it was compressed from (via compressedFrom)
 * and a date. The date comes from the metadata and falls back to the file's modification time. If
 * the metadata can't be read, the sheet still shows whatever file facts exist. The text sits under
 * a bold title in a padded vertical layout, and VideoDismissListener is attached before the sheet
 * is shown.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity$showDetailsBottomSheet$mapCompressSize$1;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The video viewer's details sheet (ViewVideoActivity's showDetailsBottomSheet): the video's name,
 * folder, picture size, length, file size, date and, for a result of this app, the size it was
 * compressed from (PREF_JSON_MAP_SIZE_COMPRESS, in KB under the output's path). Closing it is
 * logged by VideoDismissListener.
 */
public final class VideoDetailsSheet {
    private VideoDetailsSheet() {
    }

    public static void show(ViewVideoActivity activity, String path) {
        // Nothing is shown for a null path or when activity.isActive() is false.
        if (path == null || !activity.isActive()) {
            return;
        }
        boolean isContent = path.startsWith("content:");
        File file = new File(path);
        // For a content URI the name is the URI's last path segment; String.valueOf turns a
        // missing segment into the text "null" instead of failing.
        String name = isContent ? String.valueOf(Uri.parse(path).getLastPathSegment()) : file.getName();
        // Locked results are stored with a leading dot, which is not part of their name.
        if (name.startsWith(".")) {
            name = name.substring(1);
        }
        StringBuilder text = new StringBuilder();
        // Only plain files get a folder line; content URIs have no parent directory here.
        if (!isContent && file.getParent() != null) {
            text.append(file.getParent());
        }
        // Stays null unless the metadata yields a date; for files the modification time can fill
        // it later.
        Date date = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isContent) {
                retriever.setDataSource(activity, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (width != null && height != null) {
                // A rotated video is described as it is seen: width 1920, height 1080 and rotation
                // "90" give "1080 × 1920".
                boolean rotated = "90".equals(rotation) || "270".equals(rotation);
                appendLine(text, rotated ? height + " × " + width : width + " × " + height);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                // The duration is in milliseconds and is cut to whole seconds, e.g. "125400" gives
                // 125. A non-numeric value throws NumberFormatException, which the catch below
                // swallows, so the date is then not read either.
                appendLine(text, TimeFormatUtil.formatSeconds(Long.parseLong(duration) / 1000L));
            }
            date = ViewVideoActivity.parseDate(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE));
        } catch (RuntimeException e) {
            // Not a readable video: only the file facts are shown.
        } finally {
            try {
                // Release runs in finally so the retriever is freed on failure too; a failing
                // release is ignored so the sheet still appears.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (!isContent && file.exists()) {
            appendLine(text, Formatter.formatShortFileSize(activity, file.length()));
            Integer originalKb = compressedFrom(activity, path);
            // A missing or zero record adds no line. KB is widened with 1024L so large sizes can't
            // overflow an int, e.g. 2048 KB gives 2097152 bytes, shown as "original → current".
            if (originalKb != null && originalKb > 0) {
                appendLine(text, Formatter.formatShortFileSize(activity, originalKb * 1024L) + " → "
                        + Formatter.formatShortFileSize(activity, file.length()));
            }
            // A metadata date takes precedence; the file time is only a fallback.
            if (date == null) {
                date = new Date(file.lastModified());
            }
        }
        if (date != null) {
            appendLine(text, DateFormat.getDateTimeInstance().format(date));
        }

        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        // 24 dp converted to pixels for the sheet's padding; the details text gets half of it
        // above.
        int padding = AppHelper.dpToPx(24, activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(name);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        content.addView(title);
        TextView details = new TextView(activity);
        details.setText(text);
        details.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        details.setLineSpacing(AppHelper.dpToPx(6, activity), 1f);
        details.setPadding(0, padding / 2, 0, 0);
        content.addView(details);
        sheet.setContentView(content);
        sheet.setOnDismissListener(new VideoDismissListener(activity));
        sheet.show();
    }

    /** The size in KB a result was compressed from, or null when the app has none recorded. */
    private static Integer compressedFrom(ViewVideoActivity activity, String path) {
        // An empty default means no map was ever stored, so there is nothing to look up.
        String json = AppHelper.getStringPref(activity, "PREF_JSON_MAP_SIZE_COMPRESS", "");
        if (json.isEmpty()) {
            return null;
        }
        try {
            // The stored JSON maps output paths to sizes in KB; the anonymous class's getType
            // supplies the generic map type Gson needs.
            Map<String, Integer> sizes = new Gson().fromJson(json,
                    new ViewVideoActivity$showDetailsBottomSheet$mapCompressSize$1().getType());
            return sizes != null ? sizes.get(path) : null;
        } catch (RuntimeException e) {
            // Malformed JSON makes Gson throw a RuntimeException, which is treated like no record.
            return null;
        }
    }

    private static void appendLine(StringBuilder text, String line) {
        // A newline goes only between lines, so the text never starts with a blank line.
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(line);
    }
}
