/*
 * probe reduces a content URI to ffprobe's flattened key map, with keys such as
 * "streams.stream.0.width". The two shadows turn that map into what Robolectric answers for a data
 * source: Retriever registers metadata strings, and Extractor registers one MediaFormat track per
 * video or audio stream. Both register before calling the superclass's setDataSource, and their
 * resetters clear the shadow state between tests.
 */
package com.obrinex.compressvideo.host;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's side of Android's media framework for files given by path or by content URI (the
 * app's FileProvider, the media provider): on a device MediaMetadataRetriever and MediaExtractor
 * read the file; Robolectric's shadows answer only what a test registered, so these read the real
 * file with ffprobe (MediaProvider.probe) first. A content URI's file is read through the content
 * resolver, as Android does.
 */
public final class MediaFileShadows {
    private MediaFileShadows() {
    }

    /** ffprobe's facts of the file a content URI opens (copied aside: ffprobe seeks in it); empty when it opens none. */
    static Map<String, String> probe(Context context, Uri uri) {
        // Only content URIs are opened here; any other scheme, such as file, gets an empty map and
        // so no registered facts.
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return Map.of();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("content", ".media");
            try {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return MediaProvider.probe(copy.getPath());
            } finally {
                // The copy is removed in finally, also when ffprobe throws.
                copy.delete();
            }
        } catch (IOException | RuntimeException e) {
            // A failure to open, copy or probe becomes an empty map rather than failing
            // setDataSource.
            return Map.of();
        }
    }

    /** MediaMetadataRetriever: length, bit rate, size, rotation and which tracks the file has. */
    @Implements(MediaMetadataRetriever.class)
    public static class Retriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            describe(DataSource.toDataSource(path), MediaProvider.probe(path));
            // Registering first means the facts are there when the app queries the retriever after
            // this call.
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            describe(DataSource.toDataSource(context, uri), probe(context, uri));
            super.setDataSource(context, uri);
        }

        private static void describe(DataSource source, Map<String, String> probe) {
            // An empty probe registers nothing for this source.
            if (!probe.isEmpty()) {
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                        String.valueOf(Math.round(MediaProvider.number(probe, "format.duration") * 1000)));
                addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, probe.get("format.bit_rate"));
                // Only a non-negative index counts as a stream of that kind.
                int video = MediaProvider.stream(probe, "video");
                if (video >= 0) {
                    String stream = "streams.stream." + video + ".";
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe.get(stream + "width"));
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe.get(stream + "height"));
                    // ffprobe's display rotation is counter-clockwise, Android's clockwise.
                    int rotation = (int) MediaProvider.number(probe, stream + "side_data_list.side_data.0.rotation");
                    // For example, ffprobe's -90 gives (360 + 90) % 360 = 90, its 90 gives 270,
                    // and 0 stays 0.
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                            String.valueOf((360 - rotation) % 360));
                }
                if (MediaProvider.stream(probe, "audio") >= 0) {
                    addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
                }
            }
        }

        @Resetter
        public static void reset() {
            ShadowMediaMetadataRetriever.reset();
        }
    }

    /** MediaExtractor: the file's video and audio tracks with their formats. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        /**
         * Holds the sources whose tracks were already added, so opening the same file or URI again
         * does not register its tracks a second time.
         */
        private static final Set<DataSource> PROBED = new HashSet<>();

        @Implementation
        @Override
        protected void setDataSource(String path) {
            DataSource source = DataSource.toDataSource(path);
            if (PROBED.add(source)) {
                addTracks(source, MediaProvider.probe(path));
            }
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            DataSource source = DataSource.toDataSource(context, uri, headers);
            if (PROBED.add(source)) {
                addTracks(source, probe(context, uri));
            }
            super.setDataSource(context, uri, headers);
        }

        private static void addTracks(DataSource source, Map<String, String> probe) {
            // Converts seconds to microseconds, so 2.5 s gives 2500000. Every track of the file
            // gets this file-wide duration.
            long durationUs = Math.round(MediaProvider.number(probe, "format.duration") * 1_000_000);
            // Streams are read in index order until the first missing codec_type, so their
            // numbering must run from 0 without gaps.
            for (int i = 0; probe.containsKey("streams.stream." + i + ".codec_type"); i++) {
                String stream = "streams.stream." + i + ".";
                String codec = probe.get(stream + "codec_name");
                MediaFormat format;
                if ("video".equals(probe.get(stream + "codec_type"))) {
                    // h264 maps to "video/avc"; other codecs are named as video/ plus ffprobe's
                    // codec name, such as "video/hevc".
                    format = MediaFormat.createVideoFormat("h264".equals(codec) ? "video/avc" : "video/" + codec,
                            (int) MediaProvider.number(probe, stream + "width"),
                            (int) MediaProvider.number(probe, stream + "height"));
                    // ffprobe writes the rate as a fraction, so "30000/1001" gives about 29.97. A
                    // zero denominator, as in "0/0", sets no rate, and a missing entry defaults to
                    // 0/1, which sets a rate of 0.
                    String[] rate = probe.getOrDefault(stream + "avg_frame_rate", "0/1").split("/");
                    if (rate.length == 2 && !rate[1].equals("0")) {
                        format.setFloat(MediaFormat.KEY_FRAME_RATE,
                                Float.parseFloat(rate[0]) / Float.parseFloat(rate[1]));
                    }
                } else if ("audio".equals(probe.get(stream + "codec_type"))) {
                    // aac maps to "audio/mp4a-latm", with the sample rate and channel count taken
                    // from the stream.
                    format = MediaFormat.createAudioFormat("aac".equals(codec) ? "audio/mp4a-latm" : "audio/" + codec,
                            (int) MediaProvider.number(probe, stream + "sample_rate"),
                            (int) MediaProvider.number(probe, stream + "channels"));
                } else {
                    // Other stream kinds, such as subtitles, get no track, but the loop goes on to
                    // the next index.
                    continue;
                }
                format.setLong(MediaFormat.KEY_DURATION, durationUs);
                addTrack(source, format, new byte[0]);
            }
        }

        @Resetter
        public static void reset() {
            // Clearing PROBED is needed because the superclass reset drops the registered tracks;
            // without it, the next test would skip adding them again.
            PROBED.clear();
            ShadowMediaExtractor.reset();
        }
    }
}
