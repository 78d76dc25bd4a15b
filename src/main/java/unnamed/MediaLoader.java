/*
 * A coroutine body that fills one of the activity's tab lists from MediaStore, with kind choosing
 * the source. Kind 0 queries audio under a folder inside the public Music directory and appends to
 * secondTabItems. Any other kind queries images under the V9CompressImage folder in DCIM and
 * appends to thirdTabItems. Rows are grouped by the formatted modification date: a header item
 * with kind -3000 is added once per date, and each entry is inserted after the last item sharing
 * its date. invoke creates a fresh instance and runs invokeSuspend directly, so the loading
 * happens in that call.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ListIterator;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import np.NPFog;

public final class MediaLoader extends SuspendLambda2 implements SuspendBlockFunction {
    /**
     * 0 loads audio, and any other value loads images. create passes it on to each new instance.
     */
    public final int kind;

    public final MyVideosActivity activity;

    /**
     * Formats each file's modification time into the date key. Two rows belong to the same group
     * only when these strings are equal.
     */
    public final SimpleDateFormat dateFormat;

    public MediaLoader(MyVideosActivity myVideosActivity, SimpleDateFormat simpleDateFormat, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.activity = myVideosActivity;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // Any non-zero kind is rebuilt as 1. This makes no difference because invokeSuspend treats
        // every non-zero kind the same.
        switch (this.kind) {
            case 0:
                return new MediaLoader(this.activity, this.dateFormat, continuation2, 0);
            default:
                return new MediaLoader(this.activity, this.dateFormat, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((MediaLoader) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((MediaLoader) create((Continuation2) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        DateFormat format = this.dateFormat;
        MyVideosActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                // The activity's list is appended to in place and never cleared here. Headers
                // already in it are found and reused, not added again.
                ArrayList audioItems = activity.secondTabItems;
                String[] projection = {"_display_name", "_data", "duration", "_size", "date_added", "_id"};
                // With LIKE, the trailing % matches any path that starts with the folder,
                // including files in deeper subfolders.
                String[] selectionArgs = {(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                        + "/" + activity.getResources().getString(R.string.app_name_create) + "/"
                        + activity.getResources().getString(NPFog.d(2103055871))).concat("/%")};
                // Newest rows come first. If the resolver returns null, nothing is added and only
                // the completion log is written.
                Cursor cursor = activity.getContentResolver()
                        .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", selectionArgs,
                                "date_modified DESC");
                if (cursor != null) {
                    String lastDate = "";
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            String durationText = cursor.getString(cursor.getColumnIndexOrThrow(projection[2]));
                            long duration;
                            // A non-null duration must parse as a long, or NumberFormatException
                            // ends the loop through the catch below. A null duration is measured
                            // through the view model instead, and any result at or below -1
                            // becomes -1.
                            if (durationText != null) {
                                duration = Long.parseLong(durationText);
                            } else {
                                duration = activity.getPrimaryViewModel().getVideoDuration(path);
                                if (duration <= -1L) {
                                    duration = -1L;
                                }
                            }
                            // Rows with a duration of -1 are skipped. So are rows whose file is
                            // missing or shorter than 1024 bytes.
                            if (duration == -1L) {
                                continue;
                            }
                            File file = new File(path);
                            if (!file.exists() || file.length() < 1024L) {
                                continue;
                            }
                            String date = format.format(new Date(file.lastModified()));
                            // A header is considered only when the date changes from the previous
                            // accepted row. The scan that follows stops a second header for a date
                            // that is already listed, even when rows of that date are not next to
                            // each other.
                            if (!ObjectChecks.areEqual(date, lastDate)) {
                                // A kind (id) of -3000 marks a date header entry.
                                MediaItem header = new MediaItem();
                                header.kind = -3000L;
                                header.dateKey = date;
                                header.modifiedMillis = file.lastModified();
                                boolean headerExists = false;
                                for (MediaItem existing : (ArrayList<MediaItem>) audioItems) {
                                    if (existing.kind == -3000L && ObjectChecks.areEqual(existing.dateKey, date)) {
                                        headerExists = true;
                                        break;
                                    }
                                }
                                if (!headerExists) {
                                    audioItems.add(header);
                                }
                                lastDate = date;
                            }
                            MediaItem entry = new MediaItem();
                            // The MediaStore _id is kept in kind and appended to the audio content
                            // URI to build the entry's uri.
                            entry.kind = cursor.getLong(cursor.getColumnIndexOrThrow(projection[5]));
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            if (name == null) {
                                name = "";
                            }
                            entry.name = name;
                            entry.path = path;
                            entry.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, entry.kind);
                            entry.duration = duration;
                            // Whole KiB, truncated: a file of 1,536,000 bytes is stored as 1500.
                            entry.size = (int) (file.length() / 1024L);
                            entry.dateKey = date;
                            entry.modifiedMillis = file.lastModified();
                            // Insert after the last entry of the same date.
                            ListIterator iterator = audioItems.listIterator(audioItems.size());
                            int index = -1;
                            while (iterator.hasPrevious()) {
                                if (ObjectChecks.areEqual(((MediaItem) iterator.previous()).dateKey, date)) {
                                    index = iterator.nextIndex();
                                    break;
                                }
                            }
                            // For example, with [header a, e1, header b] and date a, the index is
                            // 1 and the entry goes in at 2, before header b. When the match is the
                            // last element, the entry is appended.
                            if (index >= audioItems.size() - 1) {
                                audioItems.add(entry);
                            } else {
                                audioItems.add(index + 1, entry);
                            }
                            Log.d("devtag", "loadingItemVideo: add audio");
                        }
                    } catch (Throwable e) {
                        // On any failure the cursor and the exception are passed to closeFinally
                        // and the exception is rethrown. Normal completion closes the cursor
                        // below.
                        AnalyticsHolder.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
                Log.d("devtag", "loadingItemVideo: done audio");
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                ArrayList imageItems = activity.thirdTabItems;
                // This projection has no duration column. Image rows are filtered only on whether
                // the file exists, not on its size.
                String[] projection = {"_display_name", "_data", "_size", "date_added", "_id"};
                String[] selectionArgs = {(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                        + activity.getResources().getString(R.string.app_name_create) + "/V9CompressImage")
                        .concat("/%")};
                Cursor cursor = activity.getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data LIKE ?", selectionArgs,
                                "date_modified DESC");
                if (cursor != null) {
                    String lastDate = "";
                    try {
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                            File file = new File(path);
                            if (!file.exists()) {
                                continue;
                            }
                            String date = format.format(new Date(file.lastModified()));
                            if (!ObjectChecks.areEqual(date, lastDate)) {
                                // A kind (id) of -3000 marks a date header entry.
                                MediaItem header = new MediaItem();
                                header.kind = -3000L;
                                header.dateKey = date;
                                header.modifiedMillis = file.lastModified();
                                boolean headerExists = false;
                                for (MediaItem existing : (ArrayList<MediaItem>) imageItems) {
                                    if (existing.kind == -3000L && ObjectChecks.areEqual(existing.dateKey, date)) {
                                        headerExists = true;
                                        break;
                                    }
                                }
                                if (!headerExists) {
                                    imageItems.add(header);
                                }
                                lastDate = date;
                            }
                            Map imageStates = activity.sizeMap;
                            Integer stored;
                            // The size the image was compressed from is looked up by file path. A
                            // missing map, a missing key or a null value all give 0.
                            if (imageStates != null && imageStates.containsKey(path)) {
                                stored = (Integer) activity.sizeMap.get(path);
                            } else {
                                stored = 0;
                            }
                            // A key present with a null value also gives 0.
                            int state = stored != null ? stored.intValue() : 0;
                            MediaItem entry = new MediaItem();
                            entry.kind = cursor.getLong(cursor.getColumnIndexOrThrow(projection[4]));
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                            if (name == null) {
                                name = "";
                            }
                            entry.name = name;
                            entry.path = path;
                            entry.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.kind);
                            entry.size = (int) (file.length() / 1024L);
                            entry.dateKey = date;
                            entry.modifiedMillis = file.lastModified();
                            // Holds the looked-up size, or 0 when it is unknown.
                            entry.originalSize = state;
                            // Insert after the last entry of the same date.
                            ListIterator iterator = imageItems.listIterator(imageItems.size());
                            int index = -1;
                            while (iterator.hasPrevious()) {
                                if (ObjectChecks.areEqual(((MediaItem) iterator.previous()).dateKey, date)) {
                                    index = iterator.nextIndex();
                                    break;
                                }
                            }
                            // The same insertion rule as the audio list: the entry goes after the
                            // last item with the same date.
                            if (index >= imageItems.size() - 1) {
                                imageItems.add(entry);
                            } else {
                                imageItems.add(index + 1, entry);
                            }
                        }
                    } catch (Throwable e) {
                        AnalyticsHolder.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                }
                Log.d("devtag", "loadingItemVideo: done image");
                return unit;
            }
        }
    }
}
