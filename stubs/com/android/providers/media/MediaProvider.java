package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for Android's media provider (authority "media"), which the host here does not have.
 * It indexes the real files under its folders (the folder it is given, then the device's external
 * storage, where the app writes its results) into the tables video, images and audio of an
 * in-memory database, and answers queries on content://media/external/{video,images,audio}/media
 * with the caller's columns, selection and order. Each query first indexes the files that appeared
 * since the last one and drops the rows of files that are gone, as the media scanner would. Length,
 * width and height are read from each file with Debian's {@code ffprobe}. Registered by the tests
 * and the program launcher (TestMedia.register in src/test: Robolectric's ContentProviderController
 * ... create("media")).
 */
public class MediaProvider extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, "
            + "_display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, "
            + "date_modified INTEGER, duration INTEGER, width INTEGER, height INTEGER, orientation INTEGER, "
            + "bucket_id INTEGER, bucket_display_name TEXT, is_ringtone INTEGER, is_notification INTEGER, "
            + "is_alarm INTEGER, is_music INTEGER";
    private static final String[] TABLES = {"video", "images", "audio"};
    private static final String[][] EXTENSIONS = {
            {"mp4", "mkv", "mov", "3gp", "webm", "avi", "m4v"},
            {"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic"},
            {"mp3", "m4a", "aac", "wav", "ogg", "flac"}};
    private static final String[] DIRECTORIES = {
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MUSIC};

    private final List<File> folders = new ArrayList<>();
    private SQLiteDatabase database;

    /** Indexes the given folder (none when null) and the external storage. */
    public MediaProvider(File folder) {
        if (folder != null) {
            folders.add(folder);
        }
    }

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            database.execSQL("CREATE TABLE " + table + " (" + COLUMNS + ")");
        }
        return true;
    }

    /** The table of a URI such as content://media/external/video/media[/ID], or -1. */
    private static int tableOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3 || !segments.get(2).equals("media")) {
            return -1;
        }
        for (int i = 0; i < TABLES.length; i++) {
            if (TABLES[i].equals(segments.get(1))) {
                return i;
            }
        }
        return -1;
    }

    private static String whereOf(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 4) {
            return selection;
        }
        String id = "_id = " + ContentUris.parseId(uri);
        return selection == null ? id : id + " AND (" + selection + ")";
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int table = tableOf(uri);
        if (table < 0) {
            return null;
        }
        scan();
        return database.query(TABLES[table], projection, whereOf(uri, selection), selectionArgs, null, null,
                sortOrder);
    }

    /** Indexes new files under the folders and drops the rows whose file is gone. */
    private void scan() {
        List<File> roots = new ArrayList<>(folders);
        roots.add(Environment.getExternalStorageDirectory());
        for (int table = 0; table < TABLES.length; table++) {
            try (Cursor cursor = database.query(TABLES[table], new String[]{"_id", "_data"}, null, null, null,
                    null, null)) {
                while (cursor.moveToNext()) {
                    if (!new File(cursor.getString(1)).exists()) {
                        database.delete(TABLES[table], "_id = ?", new String[]{cursor.getString(0)});
                    }
                }
            }
        }
        for (File root : roots) {
            scan(root);
        }
    }

    private void scan(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                scan(child);
            }
            return;
        }
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (int table = 0; table < TABLES.length; table++) {
            for (String known : EXTENSIONS[table]) {
                if (known.equals(extension) && file.isFile()) {
                    index(table, file, extension);
                    return;
                }
            }
        }
    }

    private void index(int table, File file, String extension) {
        String path = file.getAbsolutePath();
        try (Cursor cursor = database.query(TABLES[table], new String[]{"_id"}, "_data = ?",
                new String[]{path}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return;
            }
        }
        Map<String, String> probe = probe(path);
        int video = stream(probe, "video");
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", file.getName());
        values.put("title", file.getName().substring(0, file.getName().length() - extension.length() - 1));
        values.put("mime_type", (table == 0 ? "video/" : table == 1 ? "image/" : "audio/") + extension);
        values.put("_size", file.length());
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        if (table != 1) {
            values.put("duration", Math.round(number(probe, "format.duration") * 1000));
        }
        values.put("width", (long) number(probe, "streams.stream." + video + ".width"));
        values.put("height", (long) number(probe, "streams.stream." + video + ".height"));
        values.put("orientation", 0);
        File parent = file.getParentFile();
        values.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", parent.getName());
        database.insert(TABLES[table], null, values);
    }

    /**
     * The file's facts as ffprobe reports them, flat: "format.duration" (seconds), "format.bit_rate",
     * "streams.stream.N.codec_type" / codec_name / width / height / avg_frame_rate /
     * side_data_list.side_data.0.rotation; empty for a file ffprobe can't read.
     */
    public static Map<String, String> probe(String path) {
        Map<String, String> result = new HashMap<>();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "format=duration,bit_rate:stream=codec_type,codec_name,width,height,avg_frame_rate,sample_rate,"
                            + "channels:stream_side_data=rotation", "-of", "flat", path).start();
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        result.put(line.substring(0, eq), line.substring(eq + 1).replace("\"", ""));
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            // No ffprobe: nothing is known of the file.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The index of the first stream of the type ("video", "audio") in a probe, or -1. */
    public static int stream(Map<String, String> probe, String type) {
        for (int i = 0; probe.containsKey("streams.stream." + i + ".codec_type"); i++) {
            if (type.equals(probe.get("streams.stream." + i + ".codec_type"))) {
                return i;
            }
        }
        return -1;
    }

    /** A number of a probe ("N/A" and missing entries give 0). */
    public static double number(Map<String, String> probe, String key) {
        try {
            return Double.parseDouble(probe.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Adds a row; one without a _data path gets a new file in the storage folder of its kind
     * (Movies, Pictures or Music), which the caller then writes through openOutputStream.
     */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        int table = tableOf(uri);
        if (table < 0) {
            return null;
        }
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_data")) {
            String name = row.getAsString("_display_name");
            if (name == null) {
                String title = row.getAsString("title");
                String mime = row.getAsString("mime_type");
                name = (title == null ? String.valueOf(System.currentTimeMillis()) : title) + "."
                        + (mime == null ? EXTENSIONS[table][0] : mime.substring(mime.indexOf('/') + 1));
            }
            File folder = Environment.getExternalStoragePublicDirectory(DIRECTORIES[table]);
            folder.mkdirs();
            File file = new File(folder, name);
            try {
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", name);
        }
        long id = database.insertWithOnConflict(TABLES[table], null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int table = tableOf(uri);
        return table < 0 ? 0 : database.update(TABLES[table], values, whereOf(uri, selection), selectionArgs);
    }

    /** Drops the rows and deletes their files, as the media provider does. */
    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int table = tableOf(uri);
        if (table < 0) {
            return 0;
        }
        try (Cursor cursor = database.query(TABLES[table], new String[]{"_data"}, whereOf(uri, selection),
                selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return database.delete(TABLES[table], whereOf(uri, selection), selectionArgs);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int table = tableOf(uri);
        if (table >= 0) {
            try (Cursor cursor = database.query(TABLES[table], new String[]{"_data"}, whereOf(uri, null), null,
                    null, null, null)) {
                if (cursor.moveToFirst()) {
                    return ParcelFileDescriptor.open(new File(cursor.getString(0)),
                            ParcelFileDescriptor.parseMode(mode));
                }
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        int table = tableOf(uri);
        if (table < 0 || uri.getPathSegments().size() < 4) {
            return table < 0 ? null : "vnd.android.cursor.dir/" + TABLES[table];
        }
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
