/*
 * Extensions on RenderActivity that build and run each export job through FFmpegKit, then route
 * the result. The compress and trim builders turn the current item's size, rotation, quality and
 * bitrate into output settings or an FFmpeg command. They cancel any earlier renderJob and hand
 * the work to runFFmpegCommand or CompressVideoRunner on the IO dispatcher. onRenderFinished
 * records render time and saved space, then opens PreviewActivity2 or shows the success view; the
 * report*ExportFailure functions log an analytics event and either move to the next batch item or
 * end the render. All of them share the activity's currentIndex, editType, isPaused and
 * openResultDirectly state; while paused, outcomes go to pendingResult instead of the UI.
 */
package com.obrinex.compressvideo.screen.render

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.antonkarpenko.ffmpegkit.FFmpegKit
import com.bumptech.glide.Glide
import com.obrinex.compressvideo.CompressVideoApplication
import com.obrinex.compressvideo.R
import com.obrinex.compressvideo.screen.preview.PreviewActivity2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import helper.SavedSizeStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsHolder
import unnamed.BaseActivity
import trim.TrimRequest
import utils.SharedPrefUtils
import utils.gone
import utils.visible
import java.io.File

/**
 * Extension functions for RenderActivity, organized by feature.
 *
 * Edit types: 1 compress, 2 trim, 3 merge, 4 fast, 6 convert mp3, 7 compress image.
 */

// =========================================================================================
// 1. ANALYTICS & REPORTING
// =========================================================================================

fun RenderActivity.reportCompressExportFailure(program: String) {
    // Clears the extreme flag so that the next batch item, restarted below through
    // startingCompressVideo, is sized by the normal quality branch rather than the extreme one.
    isExtremeCompress = false
    val pr = videoList[currentIndex]
    // The payload joins the failing item's width, height, size and duration with underscores and
    // ends with the failure label, so a 1920x1080 item gives a string starting 1920_1080_ and
    // ending with program.
    val detail = "${pr.width}_${pr.height}_${pr.fileSize}_${pr.duration}_$program"
    val bundle = Bundle().apply { putString("VideoInfo", detail) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Compress_Export_Failed", bundle)

    // While the screen is visible, a failure only skips the item: the batch moves on and
    // compression restarts. Only a failure on the last item ends the render with the failure view
    // and cancels FFmpeg sessions. While paused, the failure is recorded in pendingResult instead.
    if (!isPaused) {
        if (currentIndex < videoList.size - 1) {
            // currentIndex is shared with showProgress and the compress builders, so it must be
            // advanced before startingCompressVideo reads videoList[currentIndex].
            currentIndex++
            runOnUiThread { startingCompressVideo() }
        } else {
            // Posted with runOnUiThread so the view work runs on the main thread, whichever thread
            // reports the failure.
            runOnUiThread { finishRender() }
            FFmpegKit.cancel()
        }
    } else {
        pendingResult.onFailed()
    }
}

/**
 * Same skip-or-finish flow as the video variant, but over imageList, and it calls
 * startingCompressImage and finishRender directly on the calling thread rather than through
 * runOnUiThread.
 */
fun RenderActivity.reportImageExportFailure(program: String) {
    val img = imageList[currentIndex]
    val detail = "${img.width}_${img.height}_$program"
    val bundle = Bundle().apply { putString("VideoInfo", detail) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Compress_Image_Export_Failed", bundle)

    if (!isPaused) {
        if (currentIndex < imageList.size - 1) {
            currentIndex++
            startingCompressImage()
        } else {
            finishRender()
            FFmpegKit.cancel()
        }
    } else {
        pendingResult.onFailed()
    }
}

/**
 * Trim, merge, mp3 and fast exports produce one output, so any failure while visible ends the
 * render at once instead of moving to another item.
 */
fun RenderActivity.reportTrimExportFailure(program: String) {
    // Dimensions are formatted as doubles, so a 1280x720 source is logged as 1280.0_720.0_
    // followed by the label.
    val detail = "${videoWidth.toDouble()}_${videoHeight.toDouble()}_$program"
    val bundle = Bundle().apply { putString("VideoInfo", detail) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Trim_Export_Failed", bundle)
    if (!isPaused) {
        finishRender()
        FFmpegKit.cancel()
    } else {
        pendingResult.onFailed()
    }
}

fun RenderActivity.reportMergeExportFailure(program: String) {
    // Merge covers every input, so the payload chains width_height_size_duration_ for each video
    // in list order and ends with the label.
    val detail = StringBuilder()
    videoList.forEach { p ->
        detail.append("${p.width}_${p.height}_${p.fileSize}_${p.duration}_")
    }
    detail.append(program)
    val bundle = Bundle().apply { putString("VideoInfo", detail.toString()) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Merge_Export_Failed", bundle)
    if (!isPaused) {
        finishRender()
        FFmpegKit.cancel()
    } else {
        pendingResult.onFailed()
    }
}

/**
 * Reached from onVideoTrimSuccess when isTrim is false and the re-encoded output is still too
 * small.
 */
fun RenderActivity.reportMp3ExportFailure(program: String) {
    val detail = "${videoWidth.toDouble()}_${videoHeight.toDouble()}_$program"
    val bundle = Bundle().apply { putString("VideoInfo", detail) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Convert_mp3_Export_Failed", bundle)
    if (!isPaused) {
        finishRender()
        FFmpegKit.cancel()
    } else {
        pendingResult.onFailed()
    }
}

fun RenderActivity.reportFastExportFailure(program: String) {
    val detail = "${videoWidth}}_${videoHeight}_$program"
    val bundle = Bundle().apply { putString("VideoInfo", detail) }
    AnalyticsHolder.firebaseAnalytics.logEvent("Fast_Video_Export_Failed", bundle)
    if (!isPaused) {
        finishRender()
        FFmpegKit.cancel()
    } else {
        pendingResult.onFailed()
    }
}

// =========================================================================================
// 2. AD MANAGEMENT
// =========================================================================================

fun RenderActivity.loadBannerAd() {
    // Users who removed ads get no banner at all; the container is left as it was.
    if (isAdsRemoved()) return

    // The container starts hidden; showBannerAd, posted to the container's message queue, decides
    // later what to show.
    binding.layoutContainAllAds.gone()
    if (!isBannerHidden()) {
        // canShowBanner is true only while bannerAd has not loaded yet.
        canShowBanner = !bannerAd.isLoaded()
        binding.layoutContainAllAds.post { showBannerAd() }
    } else {
        binding.layoutContainAllAds.gone()
    }
}

fun RenderActivity.setupAdUnit() {
    // Interstitials are prepared only for users without the PREFS_PURCHASED flag, and only when
    // shouldLoadInterstitial is set.
    if (!SharedPrefUtils.getBoolean(this, "PREFS_PURCHASED")) {
        if (shouldLoadInterstitial) {
            // Each edit type selects its own ad unit and adId. Types 2 and 6 share adId 208, and 1
            // and 7 share 209. An editType outside these six keeps whatever unit was set before.
            when (editType) {
                1 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000001"
                    interstitialAd.adId = "209"
                }

                2 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000002"
                    interstitialAd.adId = "208"
                }

                3 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000003"
                    interstitialAd.adId = "211"
                }

                4 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000004"
                    interstitialAd.adId = "212"
                }

                6 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000005"
                    interstitialAd.adId = "208"
                }

                7 -> {
                    interstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000006"
                    interstitialAd.adId = "209"
                }
            }
            // A load starts only when none is running, nothing is loaded and the ad is not on
            // screen, so repeated calls do not stack requests.
            if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                if (!interstitialAd.isShowing(application as CompressVideoApplication)) {
                    interstitialAd.load(this)
                }
            }
        }
    }
}

// =========================================================================================
// 3. HELPER FUNCTIONS
// =========================================================================================

fun RenderActivity.openPreview(isInBackground: Boolean) {
    // Shows the loading overlay while the next screen is prepared. The success counter in prefs
    // goes up once per call, so calling openPreview twice counts two renders.
    binding.llLoading.visible()
    SharedPrefUtils.putInt(this, "PREFS_RENDER_SUCCESS_COUNT", SharedPrefUtils.getInt(this, "PREFS_RENDER_SUCCESS_COUNT", 0) + 1)

    val intent = Intent(this, PreviewActivity2::class.java).apply {
        putExtra("EXTRA_VALUE_EDIT", editType)
        putExtra("EXTRA_FROM_SCREEN", getIntent()?.getStringExtra("EXTRA_FROM_SCREEN"))
        // Slide ads on the preview are allowed only when the render did not finish in the
        // background.
        putExtra("EXTRA_CAN_SHOW_SLIDE_ADS", !isInBackground)
    }

    // Each edit type fills its own extras. Merge and single-image results start PreviewActivity2
    // and finish inside their branch, while the other branches fall through to the shared start at
    // the end.
    when (editType) {
        2, 6, 4 -> {
            // Trim, mp3 and fast results are single files at outputPath, and the duration is read
            // back from the written file rather than the source.
            val duration = videoHelper.getDuration(outputPath!!).toInt()
            Log.d("RenderExt", "openPreview: duration = $duration")
            fileHelper.scanFile(outputPath)
            intent.putExtra("EXTRA_VIDEO_OUTPUT", outputPath)
            intent.putExtra("EXTRA_VIDEO_DURATION", duration)
            intent.putExtra("EXTRA_VIDEO_WIDTH", videoWidth)
            intent.putExtra("EXTRA_VIDEO_HEIGHT", videoHeight)
        }

        3 -> {
            // In batch mode the merged file is not handed to the media scanner here.
            if (!isBatchMode()) {
                fileHelper.scanFile(outputPath)
            }
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", false)
            intent.putExtra("EXTRA_VIDEO_OUTPUT", outputPath)
            startActivity(intent)
            finish()
            return
        }

        7 -> {
            intent.putExtra("EXTRA_IS_IMAGE_COMPRESS", true)
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", true)

            // A single image gets a before/after size comparison; several images send only the
            // list of output paths.
            if (imageList.size == 1) {
                val dName = outputPaths.firstOrNull()
                val i = imageList[0]
                intent.putExtra("EXTRA_VIDEO_OUTPUT", dName)
                // Sizes are whole kilobytes. A 2,500,000-byte original gives 2441 and a
                // 600,000-byte result gives 585, so the size extras are added; when the output is
                // not smaller, the comparison is left out.
                val originSize = File(i.path ?: "").length() / 1024
                val newSize = File(dName ?: "").length() / 1024
                if (originSize > newSize) {
                    val originSizeText = fileHelper.formatSize(originSize.toInt())
                    val reduceSizeText = fileHelper.formatSize(newSize.toInt())
                    intent.putExtra("EXTRA_SIZE_ORIGIN", originSizeText)
                    intent.putExtra("EXTRA_SIZE_REDUCE", reduceSizeText)
                    intent.putExtra("EXTRA_SHOW_SIZE", true)
                }

                intent.putExtra("EXTRA_VIDEO_WIDTH", i.width)
                intent.putExtra("EXTRA_VIDEO_HEIGHT", i.height)

                startActivity(intent)
                finish()
                return
            } else {
                intent.putStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED", outputPaths)
            }
        }

        1 -> {
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", true)
            // The single-video branch matches the image one. It scans the file and adds dimensions
            // only outside batch mode, always passes the source duration, and then continues to
            // the shared startActivity below.
            if (videoList.size == 1) {
                val dName = outputPaths.firstOrNull()
                val pr = videoList[0]
                intent.putExtra("EXTRA_VIDEO_OUTPUT", dName)
                val originSize = File(pr.path ?: "").length() / 1024
                val newSize = File(dName ?: "").length() / 1024
                if (originSize > newSize) {
                    val originSizeText = fileHelper.formatSize(originSize.toInt())
                    val reduceSizeText = fileHelper.formatSize(newSize.toInt())
                    intent.putExtra("EXTRA_SIZE_ORIGIN", originSizeText)
                    intent.putExtra("EXTRA_SIZE_REDUCE", reduceSizeText)
                    intent.putExtra("EXTRA_SHOW_SIZE", true)
                }
                if (!isBatchMode()) {
                    fileHelper.scanFile(dName)
                    intent.putExtra("EXTRA_VIDEO_WIDTH", pr.width)
                    intent.putExtra("EXTRA_VIDEO_HEIGHT", pr.height)
                }
                intent.putExtra("EXTRA_VIDEO_DURATION", pr.duration.toInt())
            } else {
                intent.putStringArrayListExtra("VIDEO_LIST_PATH_COMPRESSED", outputPaths)
            }
        }

        else -> {
            // Any other edit type is treated as one output at outputPath with no size comparison.
            fileHelper.scanFile(outputPath)
            intent.putExtra("EXTRA_IS_FROM_COMPRESS", false)
            intent.putExtra("EXTRA_VIDEO_OUTPUT", outputPath)
        }
    }

    startActivity(intent)
    finish()
}

fun RenderActivity.finishRender() {
    // When the result is meant to open directly, a failure just closes the screen and clears the
    // flag. Otherwise the failure view is shown, which also logs Export_Failed_Show.
    if (openResultDirectly) {
        openResultDirectly = false
        finish()
    } else {
        showDialogView(failedBinding.root)
    }
}

fun RenderActivity.runFFmpegCommand(cmd: String, outputPath: String) {
    Log.d("RenderExt", "runFFmpegCmd: cmd = $cmd")

    try {
        // Runs asynchronously. FFmpegKit passes the finished session to onFFmpegComplete together
        // with outputPath, drops log lines, and sends each statistics update to
        // onFFmpegStatistics.
        FFmpegKit.executeAsync(
            cmd,
            { session -> onFFmpegComplete(session, outputPath) },
            { },
            { statistics -> onFFmpegStatistics(statistics) }
        )
    } catch (e: Exception) {
        // An exception while starting the session is only recorded in Crashlytics; no failure
        // report is made, so no completion callback follows for that command.
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

fun RenderActivity.saveCompressedSize(outputPath: String, compressedSize: Int) {
    // Keeps one preference string holding a JSON map from output path to compressed size, with an
    // empty string meaning nothing stored yet.
    val prefs = SharedPrefUtils.getString(this, "PREF_JSON_MAP_SIZE_COMPRESS", "")
    val gson = Gson()
    val rawMap: Map<String, Int> = if (prefs.isEmpty()) {
        emptyMap()
    } else {
        // The TypeToken lets Gson keep the generic Map<String, Int> type when reading the stored
        // object.
        gson.fromJson<Map<String, Int>>(prefs, object : TypeToken<Map<String, Int>>() {}.type)!!
    }
    val map = rawMap.toMutableMap()
    // Writing an existing path replaces its size rather than adding a second entry, so
    // {"a.mp4":300} plus a.mp4=250 becomes {"a.mp4":250}.
    map[outputPath] = compressedSize
    val jsonString = gson.toJson(map)!!
    SharedPrefUtils.putString(this, "PREF_JSON_MAP_SIZE_COMPRESS", jsonString)
}

// =========================================================================================
// 4. NAVIGATION & PREVIEW
// =========================================================================================

fun RenderActivity.showDialogView(view: View) {
    // Only the failure view logs Export_Failed_Show, labelled by editType; an edit type outside
    // the six listed logs nothing.
    if (view == failedBinding.root) {
        when (editType) {
            2 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "trim") })
            1 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "compress") })
            3 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "merge") })
            4 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "fast") })
            6 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "convertmp3") })
            7 -> AnalyticsHolder.firebaseAnalytics.logEvent("Export_Failed_Show", Bundle().apply { putString("app_feature", "compress_image") })
        }
    }

    // Replace the dialog content only when a different view is shown
    val currentView = runCatching { binding.containerDialog[0] }.getOrNull()
    // Views are compared by tag, so a view with the same tag as the one shown leaves the container
    // unchanged, while an empty container always receives the new view.
    if (currentView == null || currentView.tag != view.tag) {
        binding.containerDialog.removeAllViews()
        binding.containerDialog.addView(view)
    }
}

fun RenderActivity.onRenderFinished() {
    // Cancels any FFmpeg sessions still running before results are processed.
    FFmpegKit.cancel()
    // outputPaths holds the per-item outputs for videos as well as images, despite the local name.
    val imagePaths = outputPaths

    when (editType) {
        3 -> BaseActivity.logRenderTime(renderStartTime, "merge_render_time")
        1 -> {
            BaseActivity.logRenderTime(renderStartTime, "compress_render_time")
            // Saved space is added to running totals: each video adds its original size minus its
            // output size in KB. An output that is missing, null or beyond the path list counts as
            // zero, so the whole original is added. For example, 10,240 KB compressed to 4,096 KB
            // adds 6,144 KB.
            if (editType == 1 && imagePaths.isNotEmpty()) {
                var index = 0
                videoList.forEach { p ->
                    val originSizeInKB = File(p.path).length() / 1024
                    val compressedSize = if (index < imagePaths.size && imagePaths[index] != null && File(imagePaths[index]).exists()) {
                        File(imagePaths[index]).length() / 1024
                    } else 0L
                    index++
                    val stats = SavedSizeStats.load(this)
                    val savedVideoKb = stats.videoKb + (originSizeInKB - compressedSize)
                    val savedImageKb = stats.imageKb
                    runCatching {
                        val editor = SharedPrefUtils.getPrefs(this).edit()
                        editor.putLong("KEY_TOTAL_SAVED_SIZE_KB_VIDEO", savedVideoKb)
                        editor.putLong("KEY_TOTAL_SAVED_SIZE_KB_IMAGE", savedImageKb)
                        editor.apply()
                    }
                }
            }
        }

        6 -> BaseActivity.logRenderTime(renderStartTime, "convert_mp3_render_time")
        4 -> BaseActivity.logRenderTime(renderStartTime, "fast_render_time")
        7 -> {
            BaseActivity.logRenderTime(renderStartTime, "compress_image_render_time")
            // Same accumulation as for videos, but the difference goes into the image total and
            // the video total is written back unchanged.
            if (editType == 7 && imagePaths.isNotEmpty()) {
                var index = 0
                imageList.forEach { i ->
                    val originSizeInKB = File(i.path).length() / 1024
                    val compressedSize = if (index < imagePaths.size && imagePaths[index] != null && File(imagePaths[index]).exists()) {
                        File(imagePaths[index]).length() / 1024
                    } else 0L
                    index++
                    val stats = SavedSizeStats.load(this)
                    val savedImageKb = stats.imageKb + (originSizeInKB - compressedSize)
                    val savedVideoKb = stats.videoKb
                    runCatching {
                        val editor = SharedPrefUtils.getPrefs(this).edit()
                        editor.putLong("KEY_TOTAL_SAVED_SIZE_KB_VIDEO", savedVideoKb)
                        editor.putLong("KEY_TOTAL_SAVED_SIZE_KB_IMAGE", savedImageKb)
                        editor.apply()
                    }
                }
            }
        }

        2 -> BaseActivity.logRenderTime(renderStartTime, "trim_rend  er_time")
    }

    // Outside batch mode, only the first output path is passed to the media scanner.
    if (!isBatchMode()) {
        val firstOutput = imagePaths.firstOrNull()
        fileHelper.scanFile(firstOutput)
    }

    // The flag is cleared so that opening the preview directly applies to this one result;
    // otherwise the success view is shown.
    if (openResultDirectly) {
        openResultDirectly = false
        openPreview(false)
    } else {
        showDialogView(successBinding.root)
    }
}

// =========================================================================================
// 5. EXPORT COMMANDS
// =========================================================================================

fun RenderActivity.startingCompressImage() {
    // An empty image list closes the screen with an error toast instead of indexing into it.
    if (imageList.isEmpty()) {
        showToast(getString(R.string.err_select_file))
        finish()
        return
    }

    val data = imageList[currentIndex]
    val inputPath = data.path
    Glide.with(this).load(inputPath).into(binding.ivThumbnail)

    var scaleW = data.width.toDouble()
    var scaleH = data.height.toDouble()
    // For images rotated by 90 or 270 degrees, width and height are swapped so the limits apply to
    // the displayed orientation.
    if (data.rotation == 90f || data.rotation == 270f) {
        val temp = scaleW; scaleW = scaleH; scaleH = temp
    }

    var outW = scaleW.toInt()
    var outH = scaleH.toInt()

    // Quality 1 allows a long side of 2560 px at WebP quality 88, quality 2 allows 1920 at 72, and
    // any other value allows 1280 at 55.
    val maxLimit = when (data.quality) {
        1 -> 2560
        2 -> 1920
        else -> 1280
    }
    val quality = when (data.quality) {
        1 -> 88
        2 -> 72
        else -> 55
    }

    // Portrait images are capped on height and the rest on width, keeping the aspect ratio; an
    // image already within the cap is scaled to 96%. At quality 2, 4000x3000 becomes 1920x1440,
    // while 1000x800 becomes 960x768.
    if (outW < outH) {
        if (outH > maxLimit) {
            outH = maxLimit
            outW = (scaleW / scaleH * maxLimit).toInt()
        } else {
            outW = (scaleW * 960 / 1000).toInt()
            outH = (scaleH * 960 / 1000).toInt()
        }
    } else if (outW > maxLimit) {
        outW = maxLimit
        outH = (scaleH / scaleW * maxLimit).toInt()
    } else {
        outW = (scaleW * 960 / 1000).toInt()
        outH = (scaleH * 960 / 1000).toInt()
    }
    // Odd dimensions are rounded up to even, so 961 becomes 962.
    if (outH % 2 == 1) outH++
    if (outW % 2 == 1) outW++

    renderJob?.cancel()
    // The previous render job is cancelled and the encode runs on the IO dispatcher. Any old file
    // at the output path is deleted first.
    renderJob = lifecycleScope.launch(Dispatchers.IO) {
        val outDir = fileHelper.getImageOutputPath()
        val f1 = File(outDir)
        if (f1.exists()) f1.delete()
        // Strips metadata with -map_metadata -1 and encodes to WebP at the chosen quality.
        val cmd = "-i \"$inputPath\" -vf scale=$outW:$outH" + " -map_metadata -1" + " -c:v libwebp -quality $quality" + " \"$outDir\""
        runFFmpegCommand(cmd, outDir!!)
    }
}

fun RenderActivity.startingCompressVideo() {
    // Nothing is started unless the render screen is still active.
    if (isRenderActive()) {
        if (videoList.isEmpty()) {
            showToast(getString(R.string.err_select_file))
            finish()
            return
        }

        // A leftover info_temp.mp4 in the app files directory is removed both before probing and
        // again before encoding.
        val oldPath = File("${filesDir}/info_temp.mp4")
        if (oldPath.exists()) {
            oldPath.delete()
        }
        val inputPath = videoList[currentIndex].path
        Glide.with(this).load(inputPath).into(binding.ivThumbnail)

        lifecycleScope.launch(Dispatchers.IO) {
            // getVideoInfo supplies bitrate, frame rate and rotation; bitrate and frame rate are
            // also stored on the activity.
            val (targetBitrate, targetFps, rotation) = withContext(Dispatchers.IO) {
                getVideoInfo(this@startingCompressVideo, inputPath!!)
            }
            bitRate = targetBitrate
            frameRate = targetFps

            val data = videoList[currentIndex]
            var outW = data.width.toDouble()
            var outH = data.height.toDouble()
            // Rotated sources swap width and height so the size limits apply to the displayed
            // orientation.
            if (rotation == 90 || rotation == 270) {
                outW = outH.also { outH = outW }
            }

            var outBitrate = bitRate
            var outFps = frameRate
            // Defaults are a 0.9 reduction ratio and 128k audio; only the low-quality branch
            // lowers the audio to 96k.
            var reductionRatio = 0.9f
            var quality = "128k"
            // Extreme mode shrinks both sides twice, first by a quality factor and then to 96%.
            // For a 1920x1080 source at quality 2, 1920*0.92*0.96 gives about 1695.7 and 1080
            // gives about 953.9.
            if (isExtremeCompress) {

                val reductionFactor = when (data.quality) {
                    1 -> 980
                    2 -> 920
                    else -> 880
                }
                outW = outW * reductionFactor / 1000
                outH = outH * reductionFactor / 1000
                outW = outW * 960 / 1000
                outH = outH * 960 / 1000

                val maxLimit = 1920.0
                if (outW < outH) {
                    if (outW > maxLimit) {
                        outH = outH / outW * maxLimit; outW = maxLimit
                    }
                } else {
                    if (outH > maxLimit) {
                        outW = outW / outH * maxLimit; outH = maxLimit
                    }
                }

                // A bitrate above 1,000,000 is set to exactly 1,000,000 and a lower one is cut by
                // 10%; frame rate likewise becomes 30 or 90% of itself.
                outBitrate = if (outBitrate > 1_000_000f) 1_000_000f else outBitrate * 0.9f
                outFps = if (outFps > 30f) 30f else outFps * 0.9f
            } else {

                // Outside extreme mode, quality 1 keeps the size and frame rate and only cuts the
                // bitrate by 10%.
                when (data.quality) {
                    1 -> {
                        outBitrate *= 0.9f
                    }

                    2 -> {
                        // With a mediumReducePercent of 20, the ratio is 0.8; a value giving a
                        // ratio outside 0 to 1 falls back to 0.95.
                        reductionRatio = (100 - mediumReducePercent) / 100f
                        if (reductionRatio < 0f || reductionRatio > 1f) {
                            reductionRatio = 0.95f
                        }

                        // The shorter side is capped at 1080 with the aspect ratio kept, so
                        // 3840x2160 becomes 1920x1080.
                        val maxLimit = 1080.0
                        if (outW < outH) {
                            if (outW > maxLimit) {
                                outH = outH / outW * maxLimit
                                outW = maxLimit
                            }
                        } else {
                            if (outH > maxLimit) {
                                outW = outW / outH * maxLimit
                                outH = maxLimit
                            }
                        }
                        if (outFps > 60f) {
                            outFps = 60f
                        }

                        // Higher frame rates allow a higher bitrate ceiling
                        var qualityFactor = getQualityFactor(outW, outH)
                        // The base cap applies below 45 fps and is raised by 22% from 45 up to 55,
                        // by 35% from 55 up to 60, and by 41% at 60.
                        when {
                            outFps < 30f -> {}
                            outFps < 45f -> {}
                            outFps < 55f -> qualityFactor *= 1.22f
                            outFps < 60f -> qualityFactor *= 1.35f
                            else -> qualityFactor *= 1.41f
                        }
                        // A source above the cap is set to the cap; one at or below it is scaled
                        // by the reduction ratio.
                        outBitrate = if (outBitrate > qualityFactor) {
                            qualityFactor
                        } else {
                            outBitrate * reductionRatio
                        }
                    }

                    else -> {
                        // Any other quality caps the shorter side at 720 and the frame rate at 30.
                        val maxLimit = 720.0
                        if (outW < outH) {
                            if (outW > maxLimit) {
                                outH = outH / outW * maxLimit
                                outW = maxLimit
                            }
                        } else {
                            if (outH > maxLimit) {
                                outW = outW / outH * maxLimit
                                outH = maxLimit
                            }
                        }

                        // Same percentage rule as medium quality, with 0.9 as the fallback.
                        reductionRatio = (100 - lowReducePercent) / 100f
                        if (reductionRatio < 0f || reductionRatio > 1f) {
                            reductionRatio = 0.9f
                        }

                        if (outFps > 30f) {
                            outFps = 30f
                        }

                        val qualityFactor = getQualityFactor(outW, outH)
                        // Here a source above the cap drops to 80% of it. With a cap of 2,000,000,
                        // a 5,000,000 source gets 1,600,000, while a 1,500,000 source at ratio 0.7
                        // gets 1,050,000.
                        if (outBitrate > qualityFactor) {
                            outBitrate = qualityFactor * 0.8f
                        } else {
                            outBitrate *= reductionRatio
                        }
                        quality = "96k"
                    }
                }
            }

            // The odd check uses the integer part, so 953.9 counts as odd and becomes 954.9.
            if (outH.toInt() % 2 == 1) outH++
            if (outW.toInt() % 2 == 1) outW++
            val oldPath1 = File("${filesDir}/info_temp.mp4")
            if (oldPath1.exists()) {
                oldPath1.delete()
            }

            // The encode runs in a new render job after the previous one is cancelled, with the
            // computed size, bitrate, frame rate and audio bitrate string.
            renderJob?.cancel()
            renderJob = lifecycleScope.launch(Dispatchers.IO) {
                CompressVideoRunner.run(this@startingCompressVideo, outW, outH, inputPath, outBitrate, outFps, quality)
            }
        }
    }
}

fun RenderActivity.trimVideo() {
    // Builds a TrimRequest from the activity's input path and trim bounds; the start is truncated
    // to an Int.
    val cmdBuilder = TrimRequest.Builder().apply {
        request.inputPath = this@trimVideo.inputPath
        startTime(trimStart.toInt())
        endTime(trimEnd)
        request.activity = this@trimVideo
    }.build()

    // Stores the span being kept.
    trimDuration = trimEnd - trimStart

    // When the bitrate is unknown, 0.05 per pixel is used, so 1280x720 gives 46,080.
    if (bitRate == 0f) {
        bitRate = videoWidth * videoHeight * 0.05f
    }

    // Videos of at least 1080p in either orientation use the copy command
    val cmd = if ((videoWidth >= 1080 && videoHeight >= 1920 || videoWidth > videoHeight) && (videoHeight >= 1080 && videoWidth >= 1920 || videoWidth < videoHeight)) {
        // After a failed copy attempt, isReencode is set; this branch then re-encodes video with
        // libx264 and copies the audio.
        if (isReencode) {
            "-i \"${cmdBuilder.inputPath}\" -ss ${cmdBuilder.startTime} -to ${cmdBuilder.endTime} -c:v libx264 -c:a copy \"${cmdBuilder.outputPath}\""
        } else {
            cmdBuilder.copyCommand()
        }
    } else {
        cmdBuilder.encodeCommand(bitRate, frameRate)
    }
    runTrimCommand(cmdBuilder, cmd!!)
}

fun RenderActivity.runTrimCommand(trimCmd: TrimRequest, cmd: String) {
    renderJob?.cancel()
    // Cancels the previous render job so only one trim command runs at a time.
    renderJob = lifecycleScope.launch(Dispatchers.IO) { runFFmpegCommand(cmd, trimCmd.outputPath!!) }
}

fun RenderActivity.onVideoTrimSuccess(outputPath: String, isTrim: Boolean) {
    // Stored first so that openPreview and the failure path read this file.
    this.outputPath = outputPath

    // While paused, success is only recorded in pendingResult.
    if (!isPaused) {
        lifecycleScope.launch(Dispatchers.IO) {
            val f = File(outputPath)
            // Output of 1024 bytes or less is treated as failed.
            if (f.exists() && f.length() > 1024) {
                fileHelper.scanFile(outputPath)
                withContext(Dispatchers.Main) {
                    showProgress(100, 0)
                    onRenderFinished()
                }
            } else {
                try {
                    fileHelper.deleteFile(outputPath)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // A too-small copy result is deleted and retried once by re-encoding through
                // trimVideo. If the re-encoded file is also too small, the failure is reported as
                // trim or mp3 depending on isTrim, with f.length() in the label.
                if (isReencode) {
                    withContext(Dispatchers.Main) {
                        showToast(getString(R.string.err_render_failed))
                        if (isTrim) reportTrimExportFailure("too_small_${f.length()}")
                        else reportMp3ExportFailure("too_small_${f.length()}")
                    }
                } else {
                    // Retry once with the re-encoding command
                    isReencode = true
                    trimVideo()
                }
            }
        }
    } else {
        pendingResult.onSuccess()
    }
}

// =========================================================================================
// 6. PROGRESS
// =========================================================================================

fun RenderActivity.showProgress(progress: Int, step: Int) {
    // Progress updates only while the screen is active, and the bar and text are touched only when
    // the value changes.
    if (isRenderActive()) {
        if (progress != currentProgress) {
            currentProgress = progress
            binding.progressRender.setProgress(progress.toDouble())

            // Posted to the view so the text update runs on its UI thread.
            binding.tvProgress.post {
                updateProgressUi(progress)
            }
        }
        // Batch mode shows an item counter for compress jobs with more than one item. Single jobs
        // show step text only for a non-zero step, so showProgress(100, 0) leaves the step label
        // as it was.
        if (isBatchMode()) {
            if (editType == 1 && videoList.size > 1) {
                binding.tvCount.post { updateVideoCounter() }
            }
            if (editType == 7 && imageList.size > 1) {
                binding.tvCount.post { updateImageCounter() }
            }
        } else if (step != 0) {
            binding.tvCount.post { updateStepText(step) }
        }
    }
}

// =========================================================================================
// 7. HELPERS
// =========================================================================================

fun RenderActivity.cancelRemindWork() {
    // Cancels the unique reminder work and clears its notification.
    WorkManager.getInstance(this).cancelUniqueWork("render_remind_work")
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancel(2)
}

fun RenderActivity.getQualityFactor(width: Double, height: Double): Float {

    // The bitrate cap follows the shorter side of the video
    val qV = when {
        width < height -> width
        else -> height
    }

    // Thresholds are inclusive: exactly 720.0 takes bitrate720p, while 719.9 falls to bitrate480p;
    // anything below 480 uses bitrateLow.
    return when {
        qV >= 1080.0 -> bitrate1080p.toFloat()
        qV >= 720.0 -> bitrate720p.toFloat()
        qV >= 480.0 -> bitrate480p.toFloat()
        else -> bitrateLow.toFloat()
    }
}
