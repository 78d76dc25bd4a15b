/*
 * Runs media export work as an Android Service. onStartCommand reads an edit type and its intent
 * extras into fields, posts a low-importance foreground progress notification, then starts the
 * matching pipeline: per-item video processing, an FFmpeg trim, a list merge, a speed change,
 * audio extraction to MP3, or image resizing. The work runs as coroutine jobs on a background
 * dispatcher kept in renderJob; every launch except processVideo cancels the previous job first.
 * Item lists are walked by currentIndex, which moves to the next item when one fails. Results go
 * through checkOutput, notifySuccess or the notify*Failed methods, which log analytics, send
 * STATE_SUCCESS or STATE_FAILED to an attached RenderActivity and stop the service.
 */
package com.obrinex.compressvideo.service;

import kotlin.collections.MapsKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import java.io.File;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import np.NPFog;

import unnamed.AnalyticsHolder;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.CallbackAdapter;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import unnamed.ConfigInitializer;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherHolder;
import unnamed.ExportBlock;
import unnamed.ForegroundHelper;
import unnamed.ImageItem;
import unnamed.WorkScheduler;
import unnamed.ImageLoader;
import unnamed.IntHolder;
import unnamed.LazyHolder;
import unnamed.LifecycleScopes;
import unnamed.LogCallbackAdapter;
import unnamed.Logger;
import unnamed.MainDispatcherHolder;
import unnamed.MediaFileHelper;
import unnamed.NotificationBuilder;
import unnamed.RenderBinder;
import unnamed.RenderConfig;
import unnamed.RenderTaskBlock;
import unnamed.ResizeBlock;
import unnamed.ServiceInitializer;
import unnamed.MultiTaskHandler;
import unnamed.ObjectUtils;
import unnamed.SpeedChangeBlock;
import unnamed.StringUtils;
import unnamed.SuspendBlock;
import unnamed.TextConcat;
import unnamed.TrimParams;
import unnamed.TypedWrapper;
import unnamed.VideoItem;

public final class RenderService extends Service {
    public static final int DEFAULT_MODE = 0;
    public static final int ZERO = 0;
    public RenderActivity activity;
    /**
     * Indexes videoList for edit type 1 or imageList for edit type 7; it starts at the intent's
     * compress position and only increases, when an item fails and another remains.
     */
    public int currentIndex;
    public ArrayList videoList;
    public ArrayList imageList;

    /**
     * The extreme compress settings for the current item; cleared when an item fails.
     */
    public boolean isCustomMode;
    public boolean hardwareEncode;
    public boolean softwareOnly;

    /**
     * Source path for the single-file edit types 2, 4 and 6; it stays null when the intent has no
     * path extra.
     */
    public String videoPath;
    public int videoWidth;
    public int videoHeight;
    /**
     * Held as an int in milliseconds, while trimStartTime is a long; durationMs is their
     * difference.
     */
    public int trimEndTime;
    public long trimStartTime;
    public long durationMs;
    public float fastType;
    /**
     * Bits per second: the trim command divides it by 1000 and appends "k". Edit type 2 overwrites
     * it from the intent with a default of 0, and 0 is then replaced by width*height*0.05.
     */
    public float bitrate = 100000.0f; // Default 100k
    /**
     * Becomes the FFmpeg -r option only when above 0; edit type 2 overwrites it from the intent
     * with a default of 0, which drops the option.
     */
    public float framerate = 3.0f;
    /**
     * The one background job of the current pipeline; onDestroy and stopRendering cancel it.
     */
    public Job renderJob;
    public final ArrayList pendingItems = new ArrayList<>();
    public final LazyHolder renderConfig$delegate = new LazyHolder(new ConfigInitializer(this, 29));
    public final LazyHolder mediaHelper$delegate = new LazyHolder(new ServiceInitializer(this, 0));
    /**
     * The four bitrate holders are computed on their first getValue call and are read only by
     * getTargetBitrate.
     */
    public final LazyHolder fhdBitrate$delegate = new LazyHolder(new ServiceInitializer(this, 1));
    public final LazyHolder hdBitrate$delegate = new LazyHolder(new ServiceInitializer(this, 2));
    public final LazyHolder sdBitrate$delegate = new LazyHolder(new ServiceInitializer(this, 3));
    public final LazyHolder lowBitrate$delegate = new LazyHolder(new ServiceInitializer(this, 4));
    public final LazyHolder mediumQualityReduction$delegate = new LazyHolder(new ServiceInitializer(this, 5));
    public final LazyHolder lowQualityReduction$delegate = new LazyHolder(new ServiceInitializer(this, 6));

    /**
     * Selects both the extras read and the pipeline started in onStartCommand, and the failure
     * reporter in handleFailure; 0 means no intent was given.
     */
    public int editType;

    public RenderService() {
        this.videoList = new ArrayList<>();
        this.imageList = new ArrayList<>();
    }

    /**
     * Stops from outside the service. It cancels the coroutine job, then every FFmpegKit session,
     * then removes the notification before the service stops.
     */
    public static void stopRendering(RenderService service) {
        Log.d("RenderLog", "stopRendering: " + false);
        Job job = service.renderJob;
        if (job != null) {
            job.cancel(null);
        }
        FFmpegKit.cancel();
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }

    /**
     * Posts the finished-state notification under id 1001, the id passed to startForeground below
     * Android Q, so on those versions it takes the place of the progress notification. It is no
     * longer ongoing and is cancelled automatically when tapped, which opens the app's launch
     * activity.
     */
    public final void showNotification(String contentText, boolean isSuccess) {
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationBuilder builder = new NotificationBuilder(this, "VideoRenderChannel");
        builder.title = NotificationBuilder.limitCharSequenceLength(getString(isSuccess ? NPFog.d(2103055640) : com.obrinex.compress.video.reduce.size.R.string.render_failed));
        builder.text = NotificationBuilder.limitCharSequenceLength(contentText);
        builder.notification.icon = com.obrinex.compress.video.reduce.size.R.drawable.ic_compress_notify;
        builder.color = Color.parseColor("#2880F7");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
        builder.contentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.progressMax = 0;
        builder.progress = 0;
        builder.indeterminate = false;
        notificationManager.notify(1001, builder.build());
    }

    // Picks the target bitrate from the shorter side of the frame.
    public final float getTargetBitrate(double width, double height) {
        LazyHolder low = this.lowBitrate$delegate;
        LazyHolder sd = this.sdBitrate$delegate;
        LazyHolder hd = this.hdBitrate$delegate;
        LazyHolder fhd = this.fhdBitrate$delegate;
        if (width < height) {
            // Thresholds are inclusive: a 720x1280 portrait frame has width 720, below 1080 but at
            // least 720, so it gets the HD tier.
            if (width >= 1080.0) {
                return ((Number) fhd.getValue()).floatValue();
            }
            if (width >= 720.0) {
                return ((Number) hd.getValue()).floatValue();
            }
            if (width >= 480.0) {
                return ((Number) sd.getValue()).floatValue();
            }
            return ((Number) low.getValue()).floatValue();
        }
        // Landscape and square frames test the height: 1920x1080 gets the FHD tier and 640x360
        // falls through to the lowest tier.
        if (height >= 1080.0) {
            return ((Number) fhd.getValue()).floatValue();
        }
        if (height >= 720.0) {
            return ((Number) hd.getValue()).floatValue();
        }
        if (height >= 480.0) {
            return ((Number) sd.getValue()).floatValue();
        }
        return ((Number) low.getValue()).floatValue();
    }

    public final MediaFileHelper getMediaHelper() {
        return (MediaFileHelper) this.mediaHelper$delegate.getValue();
    }

    public final Object getMediumQualityReduction() {
        return this.mediumQualityReduction$delegate.getValue();
    }

    public final Object getLowQualityReduction() {
        return this.lowQualityReduction$delegate.getValue();
    }

    /**
     * Treats a file over 1024 bytes as a valid output. Such a file is added to the media index
     * unless it is a locked video, its path is given to the activity, and success is reported;
     * anything smaller is deleted. The flag chooses the trim failure (true) or the MP3 failure
     * (false) path for the error.
     */
    public final void checkOutput(final String str, final boolean z) {
        final File file = new File(str);
        if (file.exists() && file.length() > 1024L) {
            if (!AppHelper.isLockedVideo(this, str)) {
                getMediaHelper().scanMediaFile(str);
            }
            RenderActivity activity = this.activity;
            if (activity != null) {
                activity.lastRenderedPath = str;
            }
            notifySuccess(str);
            return;
        }
        try {
            getMediaHelper().getClass();
            MediaFileHelper.deleteFile(str);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // File.length gives 0 for a missing file, so an output that was never written reports
        // "too_small_0", and a 512-byte one reports "too_small_512".
        if (z) {
            notifyTrimFailed("too_small_" + file.length());
        } else {
            notifyMp3Failed("too_small_" + file.length());
        }
    }

    /**
     * Starts the command asynchronously, so results arrive through the handler objects, not here.
     * Only an exception thrown by the call itself is handled here: it is recorded, shown as a
     * failure notification with "Exception" when it has no message, and the service stops.
     */
    public final void executeFFmpeg(String str, final String str2) {
        Log.d("RenderLog", "runFFmpegCmd: cmd = ".concat(str));
        try {
            FFmpegKit.executeAsync(str, new MultiTaskHandler(this, 20, str2), new LogCallbackAdapter(20),
                    new CallbackAdapter(this, 4));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            String message = e.getMessage();
            if (message == null) {
                message = "Exception";
            }
            showNotification(message, false);
            stopSelf();
        }
    }

    /**
     * Records one size under a key in a JSON map kept in preferences. An empty stored string gives
     * an empty map. The copy into a LinkedHashMap makes the map writable and keeps key order, and
     * put replaces an earlier size stored under the same key.
     */
    public final void saveCompressSize(int size, String key) {
        String json = AppHelper.getPref(this, "PREF_JSON_MAP_SIZE_COMPRESS", "");
        Gson gson = new Gson();
        Map savedMap;
        if (json.length() == 0) {
            savedMap = MapsKt.emptyMap();
        } else {
            Object parsed = gson.fromJson(json, new RenderService$saveCompressSize$map$1().getType());
            savedMap = (Map) parsed;
        }
        Map map = new LinkedHashMap<>(savedMap);
        map.put(key, size);
        String updated = gson.toJson(map);
        AppHelper.putPref(this, "PREF_JSON_MAP_SIZE_COMPRESS", updated);
    }

    /**
     * Types 1, 2, 3, 4, 6 and 7 each have a reporter; any other value, including 0 from a null
     * intent, reports nothing.
     */
    public final void handleFailure(String errorMessage) {
        switch (this.editType) {
            case 1:
                notifyVideoFailed(errorMessage);
                break;
            case 2:
                notifyTrimFailed(errorMessage);
                break;
            case 3:
                notifyMergeFailed(errorMessage);
                break;
            case 4:
                notifyFastFailed(errorMessage);
                break;
            case 6:
                notifyMp3Failed(errorMessage);
                break;
            case 7:
                notifyImageFailed(errorMessage);
                break;
        }
    }

    public final void notifyFastFailed(String er) {
        // The analytics detail is "width_height_error", for example "1280_720_timeout".
        Bundle bundle = ObjectUtils.bundleOf("VideoInfo", this.videoWidth + "_" + this.videoHeight + "_" + er);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // When analytics was never set up, the method stops here: throwUninitialized is called,
        // and if it returns, throw null raises a NullPointerException.
        if (analytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("Fast_Video_Export_Failed", bundle);
        Log.d("RenderLog", "onVideoFastFailed: er = ".concat(er));
        if (this.activity != null) {
            this.activity.onStateRender("STATE_FAILED");
        }
        FFmpegKit.cancel();
        // DETACH leaves the current notification shown after the service leaves the foreground,
        // and FFmpegKit.cancel first ends every running session.
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        stopSelf();
    }

    public final void notifyImageFailed(String er) {
        Object item = this.imageList.get(this.currentIndex);

        ImageItem imageItem = (ImageItem) item;
        Bundle bundle = ObjectUtils.bundleOf("VideoInfo", imageItem.width + "_" + imageItem.height + "_" + er);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        if (analytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("Compress_Image_Export_Failed", bundle);
        // With three images, a failure at index 1 moves on to index 2, and a failure at index 2
        // ends the whole run as failed.
        if (this.currentIndex < this.imageList.size() - 1) {
            this.currentIndex++;
            processImage();
        } else {
            if (this.activity != null) {
                this.activity.onStateRender("STATE_FAILED");
            }
            FFmpegKit.cancel();
            stopForeground(Service.STOP_FOREGROUND_DETACH);
            stopSelf();
        }
    }

    public final void notifyMergeFailed(String er) {
        StringBuilder builder = new StringBuilder();
        // The detail joins width_height_start_end_ for every list item, then the error, so one
        // failed merge of two clips gives a single string that describes both.
        for (VideoItem next : (ArrayList<VideoItem>) this.videoList) {
            builder.append(next.width + "_" + next.height + "_" + next.startTime + "_" + next.endTime + "_");
        }
        Bundle bundle = ObjectUtils.bundleOf("VideoInfo", builder.append(er).toString());
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        if (analytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("Merge_Export_Failed", bundle);
        if (this.activity != null) {
            this.activity.onStateRender("STATE_FAILED");
        }
        FFmpegKit.cancel();
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        stopSelf();
    }

    public final void notifyMp3Failed(String er) {
        // The sizes are widened to double, so StringBuilder writes them as "1280.0_720.0_" before
        // the error.
        double width = this.videoWidth;
        double height = this.videoHeight;
        Bundle bundle = ObjectUtils.bundleOf("VideoInfo",
                TextConcat.appendAndBuild(new StringBuilder().append(width).append("_").append(height), "_", er));
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        if (analytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("Convert_mp3_Export_Failed", bundle);
        if (this.activity != null) {
            this.activity.onStateRender("STATE_FAILED");
        }
        FFmpegKit.cancel();
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        stopSelf();
    }

    public final void notifySuccess(String outputPath) {
        String path = Environment.getExternalStorageDirectory().getPath();
        // When the output lies under the external storage root, only the part after the root is
        // shown; a file at root + "/Movies/a.mp4" reads "/Movies/a.mp4".
        String substitute = getString(com.obrinex.compress.video.reduce.size.R.string.video_saved_at_s, StringUtils.startsWith(outputPath, path, false) ? StringUtils.removePrefix(outputPath, path) : outputPath);
        showNotification(substitute, true);
        // The success notification was posted before this, so detaching keeps it visible. The
        // activity gets STATE_SUCCESS only after stopSelf has been requested.
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        stopSelf();
        Log.d("RenderLog", "notifySuccess: ");
        if (this.activity != null) {
            this.activity.onStateRender("STATE_SUCCESS");
        }
    }

    public final void notifyTrimFailed(String er) {
        double width = this.videoWidth;
        double height = this.videoHeight;
        Bundle bundle = ObjectUtils.bundleOf("VideoInfo",
                TextConcat.appendAndBuild(new StringBuilder().append(width).append("_").append(height), "_", er));
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        if (analytics == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("Trim_Export_Failed", bundle);
        if (this.activity != null) {
            this.activity.onStateRender("STATE_FAILED");
        }
        FFmpegKit.cancel();
        stopForeground(Service.STOP_FOREGROUND_DETACH);
        stopSelf();
    }

    public final void notifyVideoFailed(String er) {
        // Clears the per-item mode flag so the next item starts without it.
        this.isCustomMode = false;
        // A failure while hardware encoding is on saves PREF_IS_SUPPORT_HARDWARE as false, so
        // later runs read hardware support as off.
        if (this.hardwareEncode) {
            AppHelper.putPref(this, "PREF_IS_SUPPORT_HARDWARE", Boolean.FALSE);
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                ImageLoader.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent("Render_Hardware_Encode_Failed", bundle);
        }
        Object item = this.videoList.get(this.currentIndex);

        VideoItem videoItem = (VideoItem) item;
        Bundle bundle2 = ObjectUtils.bundleOf("VideoInfo", videoItem.width + "_" + videoItem.height + "_" + videoItem.startTime + "_" + videoItem.endTime + "_" + er);
        FirebaseAnalytics analytics2 = AnalyticsHolder.firebaseAnalytics;
        if (analytics2 == null) {
            ImageLoader.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        analytics2.logEvent("Compress_Export_Failed", bundle2);
        // A list of N items stops with STATE_FAILED only when the failing item is the last one, at
        // index N-1; any earlier failure goes on to processVideo for the next item.
        if (this.currentIndex < this.videoList.size() - 1) {
            this.currentIndex++;
            processVideo();
        } else {
            if (this.activity != null) {
                this.activity.onStateRender("STATE_FAILED");
            }
            FFmpegKit.cancel();
            stopForeground(Service.STOP_FOREGROUND_DETACH);
            stopSelf();
        }
    }

    /**
     * Resizes the current image. When an activity is attached, it first tells the activity the new
     * position and path on the main dispatcher. It then derives an even target size from rotation
     * and quality and starts ResizeBlock in place of any earlier job.
     */
    public final void processImage() {
        Object item = this.imageList.get(this.currentIndex);

        ImageItem imageItem = (ImageItem) item;
        String path = imageItem.path;
        RenderActivity activity = this.activity;
        if (activity != null) {
            int position = activity.currentPosition = this.currentIndex;
            LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.of(activity);
            CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.main, new SuspendBlock(activity, path, position, null), 2);
        }
        float f = imageItem.rotation;
        double d = imageItem.width;
        double d2 = imageItem.height;
        // A quarter-turn swaps the stored width and height, so a 4000x3000 image stored with
        // rotation 90 is sized as 3000x4000.
        if (f == 90.0f || f == 270.0f) {
            double swap = d2;
            d2 = d;
            d = swap;
        }
        IntHolder targetWidth = new IntHolder();
        targetWidth.value = (int) d;
        IntHolder targetHeight = new IntHolder();
        int height = (int) d2;
        targetHeight.value = height;
        int i = imageItem.quality;
        int i2 = 1280;
        // Quality 1 allows a long side of 2560, quality 2 allows 1920, and any other value allows
        // 1280.
        if (i != 1) {
            if (i == 2) {
                i2 = 1920;
            }
        } else {
            i2 = 2560;
        }
        // Level passed to ResizeBlock: 88 for quality 1, 72 for quality 2, 55 otherwise.
        int i3 = 55;
        if (i == 1) {
            i3 = 88;
        } else if (i == 2) {
            i3 = 72;
        }
        // Only the long side is compared to the cap. At quality 2, 3000x4000 becomes 1440x1920
        // (3000/4000*1920). Within the cap, both sides shrink to 96%, so 1000x800 at the default
        // quality becomes 960x768.
        if (targetWidth.value < height) {
            if (height > i2) {
                targetHeight.value = i2;
                targetWidth.value = (int) (d / d2 * i2);
            } else {
                targetWidth.value = (int) (d * 960.0d / 1000.0d);
                targetHeight.value = (int) (d2 * 960.0d / 1000.0d);
            }
        } else if (targetWidth.value > i2) {
            targetWidth.value = i2;
            targetHeight.value = (int) (d2 / d * i2);
        } else {
            targetWidth.value = (int) (d * 960.0d / 1000.0d);
            targetHeight.value = (int) (d2 * 960.0d / 1000.0d);
        }
        // Dimensions must be even for the encoder.
        int i5 = targetHeight.value;
        // Odd values are rounded up by one, so 961 becomes 962; a side can therefore end one pixel
        // above the cap.
        if (i5 % 2 == 1) {
            targetHeight.value = i5 + 1;
        }
        int i6 = targetWidth.value;
        if (i6 % 2 == 1) {
            targetWidth.value = i6 + 1;
        }
        Job job = this.renderJob;
        if (job != null) {
            job.cancel(null);
        }
        this.renderJob = CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.backgroundDispatcher), null,
                new ResizeBlock(this, path, targetWidth, targetHeight, i3, null), 3);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A new binder per bind, holding this service, lets a bound client reach the service's
        // fields and methods.
        return new RenderBinder(this);
    }

    @Override
    public final void onDestroy() {
        Log.d("RenderLog", "onDestroy: service");
        Job job = this.renderJob;
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int attempt = 0;
        // A null intent gives edit type 0, which matches no case in either switch, so only the
        // notification setup runs.
        this.editType = intent != null ? intent.getIntExtra("EXTRA_VALUE_EDIT", 1) : 0;
        int intExtra = intent != null ? intent.getIntExtra("EXTRA_CURRENT_COMPRESS_POSITION", 0) : 0;
        Logger.logValue("onStartCommand: current = ", intExtra, "RenderLog");
        this.currentIndex = intExtra;
        switch (this.editType) {
            case 1:
                ArrayList parcelableArrayListExtra = null;
                // A missing list extra becomes an empty list, so the field is never null; edit
                // types 3 and 7 do the same.
                if (intent == null || (parcelableArrayListExtra = intent.getParcelableArrayListExtra("VIDEO_LIST_SELECTED")) == null) {
                    parcelableArrayListExtra = new ArrayList();
                }
                this.videoList = parcelableArrayListExtra;
                break;
            case 2:
                this.videoPath = intent != null ? intent.getStringExtra("EXTRA_VIDEO_PATH") : null;
                this.videoWidth = intent != null ? intent.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                this.videoHeight = intent != null ? intent.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                this.trimStartTime = intent != null ? intent.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L) : 0L;
                this.trimEndTime = intent != null ? intent.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0) : 0;
                this.bitrate = intent != null ? intent.getFloatExtra("EXTRA_VIDEO_TRIM_BITRATE", 0.0f) : 0.0f;
                this.framerate = intent != null ? intent.getFloatExtra("EXTRA_VIDEO_TRIM_FRAMERATE", 0.0f) : 0.0f;
                break;
            case 3:
                ArrayList parcelableArrayListExtra2 = null;
                if (intent == null || (parcelableArrayListExtra2 = intent.getParcelableArrayListExtra("VIDEO_LIST_SELECTED")) == null) {
                    parcelableArrayListExtra2 = new ArrayList();
                }
                this.videoList = parcelableArrayListExtra2;
                break;
            case 4:
                this.fastType = intent != null ? intent.getFloatExtra("EXTRA_VIDEO_FAST_TYPE", 0.0f) : 0.0f;
                this.videoPath = intent != null ? intent.getStringExtra("EXTRA_VIDEO_PATH") : null;
                this.videoWidth = intent != null ? intent.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                this.videoHeight = intent != null ? intent.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                // Edit type 4 reads the duration extra as an int and widens it into the long
                // field.
                this.videoHeight = intent != null ? intent.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                this.durationMs = intent != null ? intent.getIntExtra("EXTRA_VIDEO_DURATION", 0) : 0;
                break;
            case 6:
                this.videoPath = intent != null ? intent.getStringExtra("EXTRA_VIDEO_PATH") : null;
                this.videoWidth = intent != null ? intent.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                this.videoHeight = intent != null ? intent.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                this.trimStartTime = intent != null ? intent.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L) : 0L;
                this.trimEndTime = intent != null ? intent.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0) : 0;
                break;
            case 7:
                ArrayList parcelableArrayListExtra3 = null;
                if (intent == null || (parcelableArrayListExtra3 = intent.getParcelableArrayListExtra("IMAGE_LIST_SELECTED")) == null) {
                    parcelableArrayListExtra3 = new ArrayList();
                }
                this.imageList = parcelableArrayListExtra3;
                break;
        }
        // The catch does not return: after reporting "init_service_failed" through handleFailure,
        // the second switch still starts the pipeline.
        try {
            Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
            systemService.getClass();
            // Low importance, so progress updates arrive without sound.
            ((NotificationManager) systemService).createNotificationChannel(new NotificationChannel("VideoRenderChannel", "Video Rendering", NotificationManager.IMPORTANCE_LOW));
            NotificationBuilder builder = new NotificationBuilder(this, "VideoRenderChannel");
            builder.title = NotificationBuilder.limitCharSequenceLength(getString(NPFog.d(2103055687)));
            builder.text = NotificationBuilder.limitCharSequenceLength("0%");
            builder.notification.icon = com.obrinex.compress.video.reduce.size.R.drawable.ic_compress_notify;
            builder.color = Color.parseColor("#2880F7");
            // Ongoing and alert-once, with an indeterminate bar, so progress updates change the
            // notification without sounding again.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            builder.progressMax = 100;
            builder.progress = 0;
            builder.indeterminate = true;
            Notification build = builder.build();
            // From Android Q, ForegroundHelper posts the notification; before that the service
            // posts it directly under id 1001.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundHelper.startForeground(this, build);
            } else {
                startForeground(1001, build);
            }
        } catch (Throwable th) {
            handleFailure("init_service_failed");
            Log.d("RenderLog", "startForegroundServiceWithNotification: er = " + th.getMessage());
            FirebaseCrashlytics.getInstance().recordException(th);
        }
        switch (this.editType) {
            case 1:
                processVideo();
                break;
            case 2: {
                // The output is saved as locked only when the auto-save lock preference is on and
                // no purchase is recorded.
                boolean lockSave = AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                        && !AppHelper.getPrefs(this).getBoolean("PREFS_PURCHASED", false);
                TypedWrapper typedWrapper = new TypedWrapper(19);
                String str = this.videoPath;
                TrimParams params = (TrimParams) typedWrapper.value;
                params.inputPath = str;
                params.startMs = (int) this.trimStartTime;
                params.startTime = TrimParams.formatTime(params.startMs);
                params.endMs = this.trimEndTime;
                params.endTime = TrimParams.formatTime(params.endMs);
                params.isLocked = lockSave;
                params.context = this;
                // Returns the same parameters with an output path; the trim command writes to that
                // path.
                TrimParams trimParams = typedWrapper.createOutputFile();
                this.durationMs = this.trimEndTime - this.trimStartTime;
                // A 1280x720 source with no bitrate extra gets 1280*720*0.05 = 46080, written to
                // the command as "-b:v 46.08k".
                if (this.bitrate == 0.0f) {
                    this.bitrate = this.videoWidth * this.videoHeight * 0.05f;
                }
                RenderConfig renderConfig = (RenderConfig) this.renderConfig$delegate.getValue();
                int width = this.videoWidth;
                int height = this.videoHeight;
                renderConfig.getClass();
                String command;
                // Stream copy for these frame sizes, otherwise re-encode with the requested bitrate.
                if ((width >= 1080 && height >= 1920 || width > height) && (height >= 1080 && width >= 1920 || width < height)) {
                    command = TextConcat.appendAndBuild(new StringBuilder("-i \"").append(trimParams.inputPath).append("\" -ss ")
                            .append(trimParams.startTime).append(" -to ").append(trimParams.endTime)
                            .append(" -c:v copy -c:a copy \""), trimParams.outputPath, "\"");
                } else {
                    float targetBitrate = this.bitrate;
                    float targetFramerate = this.framerate;
                    String rateOption = " -r " + targetFramerate;
                    String frameRateArg = !(targetFramerate <= 0.0f) ? rateOption : "";
                    // In the re-encode command, -ss comes before -i and the length is given by -t
                    // in seconds; a trim from 5000 to 15000 ms gives "-t 10.0".
                    command = TextConcat.appendAndBuild(new StringBuilder("-ss ").append(trimParams.startTime).append(" -y -i \"")
                            .append(trimParams.inputPath).append("\" -t ").append((trimParams.endMs - trimParams.startMs) / 1000.0).append(" -crf 23")
                            .append(frameRateArg).append(" -c:v libx264 -b:v ").append(targetBitrate / 1000.0f)
                            .append("k -c:a aac -max_muxing_queue_size 99999 \""), trimParams.outputPath, "\"");
                }
                launchCommand(trimParams, command);
                break;
            }
            case 3: {
                // Any leftover temporary file and any file already at the new output path are
                // deleted before the merge job starts, so that job begins without older files in
                // place.
                final File file = new File(getFilesDir() + "/info_temp.mp4");
                if (file.exists()) {
                    file.delete();
                }
                boolean lockSave = AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                        && !AppHelper.getPrefs(this).getBoolean("PREFS_PURCHASED", false);
                final String path3 = getMediaHelper().createOutputPath(lockSave);

                final File file2 = new File(path3);
                if (file2.exists()) {
                    file2.delete();
                }
                Job job = this.renderJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.renderJob = CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.backgroundDispatcher), null,
                        new RenderTaskBlock(this, path3, null, 4), 3);
                break;
            }
            case 4: {
                String str2 = this.videoPath;
                boolean isMp3;
                if (str2 != null) {
                    // The source extension chooses between an MP3 output in the public music
                    // folder and a video output path from the media helper.
                    isMp3 = StringUtils.endsWith(str2, ".mp3", false);
                } else {
                    isMp3 = false;
                }
                String path;
                if (isMp3) {
                    Context context = getMediaHelper().context;
                    String musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC) + "/"
                            + context.getResources().getString(NPFog.d(2103056134)) + "/"
                            + context.getResources().getString(NPFog.d(2103055871));
                    File file3 = new File(musicDir);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    StringBuilder sb2 = new StringBuilder(musicDir).append("/");
                    String fileName;
                    // Bump the time stamp until the file name is free.
                    do {
                        // Each try reads the clock again and adds the try count to the numeric
                        // HHmmss value: at 09:05:07 the first name uses 90507 (the leading zero is
                        // lost), the next one 90508.
                        SimpleDateFormat format = new SimpleDateFormat("HHmmss", Locale.getDefault());
                        Date date = new Date(System.currentTimeMillis());
                        String stamp;
                        try {
                            stamp = "" + (Integer.parseInt(format.format(date)) + attempt);
                        } catch (Exception e) {
                            // When the stamp doesn't parse as a number, the try count is appended
                            // as text.
                            stamp = format.format(date) + attempt;
                        }
                        fileName = TextConcat.join("V9Compress_", stamp, ".mp3");
                        attempt++;
                    } while (new File(musicDir, fileName).exists());
                    path = sb2.append(fileName).toString();
                } else {
                    boolean lockSave = AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false)
                            && !AppHelper.getPrefs(this).getBoolean("PREFS_PURCHASED", false);
                    path = getMediaHelper().createOutputPath(lockSave);
                }
                final File file5 = new File(path);
                // An existing file at the output path is deleted before SpeedChangeBlock starts,
                // so the job begins without it.
                if (file5.exists()) {
                    file5.delete();
                }
                Job job = this.renderJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.renderJob = CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.backgroundDispatcher), null,
                        new SpeedChangeBlock(this, isMp3, path, null), 3);
                break;
            }
            case 6: {
                TypedWrapper typedWrapper2 = new TypedWrapper(19);
                String str = this.videoPath;
                TrimParams params2 = (TrimParams) typedWrapper2.value;
                params2.inputPath = str;
                params2.startMs = (int) this.trimStartTime;
                params2.startTime = TrimParams.formatTime(params2.startMs);
                params2.endMs = this.trimEndTime;
                params2.endTime = TrimParams.formatTime(params2.endMs);
                params2.context = this;
                // The time range comes from the same extras as a trim, but the command drops the
                // video stream (-vn) and encodes the audio at 320k with libmp3lame.
                params2.enabled = Boolean.TRUE;
                TrimParams outputParams = typedWrapper2.createOutputFile();
                this.durationMs = this.trimEndTime - this.trimStartTime;
                if (this.bitrate == 0.0f) {
                    this.bitrate = this.videoWidth * this.videoHeight * 0.05f;
                }
                StringBuilder cmd = new StringBuilder();
                cmd.append("-i \"");
                cmd.append(outputParams.inputPath);
                cmd.append("\" -ss ");
                cmd.append(outputParams.startTime);
                cmd.append(" -to ");
                cmd.append(outputParams.endTime);
                cmd.append(" -acodec libmp3lame -vn -b:a 320k \"");
                cmd.append(outputParams.outputPath);
                cmd.append("\"");
                launchCommand(outputParams, cmd.toString());
                break;
            }
            case 7:
                processImage();
                break;
        }
        // After killing the service, the system won't restart it with a null intent.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        WorkScheduler.getInstance(this).cancelUniqueWork("render_remind_work");
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.getClass();
        ((NotificationManager) systemService).cancel(2);
    }

    /**
     * Starts the video item at currentIndex. The temporary info file is deleted first, and the
     * attached activity, if any, gets the position and path on the main dispatcher. Unlike the
     * other launchers, this one assigns renderJob without cancelling the job stored there before.
     */
    public final void processVideo() {
        File file = new File(getFilesDir() + "/info_temp.mp4");
        if (file.exists()) {
            file.delete();
        }
        String path = ((VideoItem) this.videoList.get(this.currentIndex)).path;
        RenderActivity activity = this.activity;
        if (activity != null) {
            int position = activity.currentPosition = this.currentIndex;
            LifecycleCoroutineScopeImpl lifecycleScope = LifecycleScopes.of(activity);
            CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
            CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.main, new SuspendBlock(activity, path, position, null), 2);
        }
        this.renderJob = CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.backgroundDispatcher), null,
                new SuspendBlock(this, path, null, 18), 3);
    }

    /**
     * Swaps in an ExportBlock job that runs the prepared FFmpeg command for the given parameters
     * on the background dispatcher. The trim and MP3 paths both use it.
     */
    public final void launchCommand(TrimParams outputParams, String cmd) {
        Job job = this.renderJob;
        if (job != null) {
            job.cancel(null);
        }
        this.renderJob = CoroutineLauncher.launch(AppUtils.wrapWithDefaults(DispatcherHolder.backgroundDispatcher), null,
                new ExportBlock(outputParams, this, cmd, null, 3), 3);
    }

}
