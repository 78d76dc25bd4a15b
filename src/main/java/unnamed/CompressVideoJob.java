/*
 * Builds and runs an FFmpeg compression command for one input video inside a suspend-style job.
 * invokeSuspend reads the target width, height, bitrate, frame rate and audio bitrate from shared
 * holders. It derives an output path, deletes any existing file there, and picks an encoder. The
 * hardware h264_mediacodec encoder is used only when the service is not software-only, the device
 * is not Huawei or Honor, and a preference marks hardware as supported; otherwise libx264 is used.
 * The choice is stored in service.hardwareEncode, and the command and output path go to
 * service.executeFFmpeg. create copies the captured holders into a new job, and invoke creates one
 * and runs it at once.
 */
package unnamed;

import android.os.Build;

import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.util.Locale;

// --- Background Job: Compression ---
public final class CompressVideoJob extends SuspendLambda2 implements SuspendBlockFunction {
    /**
     * The holders are read only when invokeSuspend runs, so values written into them after
     * construction are the ones used.
     */
    public final DoubleHolder $width;
    public final DoubleHolder $height;
    public final String $inputPath;
    public final FloatHolder $bitrateSize;
    public final FloatHolder $frameRate;
    public final ObjectHolder $audioBitrate;
    public final RenderService service;

    public CompressVideoJob(RenderService service, DoubleHolder width, DoubleHolder height, String inputPath, FloatHolder bitrateSize, FloatHolder frameRate, ObjectHolder audioBitrate, Continuation2 continuation) {
        super(2, continuation);
        this.service = service;
        this.$width = width;
        this.$height = height;
        this.$inputPath = inputPath;
        this.$bitrateSize = bitrateSize;
        this.$frameRate = frameRate;
        this.$audioBitrate = audioBitrate;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        FloatHolder frameRate = this.$frameRate;
        ObjectHolder audioBitrate = this.$audioBitrate;
        RenderService service = this.service;
        return new CompressVideoJob(service, $width, $height, $inputPath, $bitrateSize, frameRate, audioBitrate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The whole compression setup runs synchronously inside this call, and Unit is returned
        // whatever happens.
        CompressVideoJob job = (CompressVideoJob) this.create((Continuation2) continuation, scope);
        job.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        String command;

        double width = $width.value;
        double height = $height.value;
        float bitrate = $bitrateSize.value;
        float frameRate = $frameRate.value;
        String audioBitrate = (String) $audioBitrate.value;

        RenderService service = this.service;
        // isLocked is true only when is_lock_auto_save_video is set and PREFS_PURCHASED is false;
        // any other combination gives false.
        boolean isLocked = !AppHelper.getPrefs(service).getBoolean("is_lock_auto_save_video", false) ?
                false : !AppHelper.getPrefs(service).getBoolean("PREFS_PURCHASED", false);
        String outPath = service.getMediaHelper().createOutputPath(isLocked);

        File outFile = new File(outPath);
        // Any file already at the output path is removed first, so FFmpeg writes a fresh file
        // there.
        if (outFile.exists()) {
            outFile.delete();
        }

        // --- CẤU HÌNH MÃ HÓA ---
        float bitrateKbps = bitrate / 1000.0f;

        if (!service.softwareOnly) {
            String manufacturer = Build.MANUFACTURER;
            // Null Build fields become empty strings, so the contains checks below simply fail
            // instead of throwing.
            String manufacturerLower = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT) : "";
            String brand = Build.BRAND;
            String brandLower = brand != null ? brand.toLowerCase(Locale.ROOT) : "";

            // Hardware encoding is never used on Huawei/Honor devices
            boolean isHardwareSupported = !StringUtils.contains(manufacturerLower, "huawei", false)
                    && !StringUtils.contains(brandLower, "huawei", false)
                    && !StringUtils.contains(brandLower, "honor", false)
                    && AppHelper.getPrefs(service).getBoolean("PREF_IS_SUPPORT_HARDWARE", false);

            if (isHardwareSupported) {
                // --- GPU (MEDIACODEC) ---
                service.hardwareEncode = true;

                // -b:v: Target Bitrate
                // -maxrate/-bufsize: giới hạn bitrate tối đa

                int currentBitrate = (int) bitrateKbps;

                StringBuilder hwCmd = new StringBuilder();
                hwCmd.append("-i \"").append(this.$inputPath).append("\" ");
                // Width and height are truncated, so 1280.6 by 720.0 becomes scale=1280:720.
                hwCmd.append("-vf scale=").append((int) width).append(":").append((int) height);
                hwCmd.append(" -b:v ").append(currentBitrate).append("k");
                hwCmd.append(" -pix_fmt nv12");
                hwCmd.append(" -maxrate ").append(currentBitrate).append("k");
                hwCmd.append(" -bufsize ").append(currentBitrate * 2).append("k");
                hwCmd.append(" -bitrate_mode cbr"); // Hỗ trợ CBR
                hwCmd.append(" -r ").append((int) frameRate);
                hwCmd.append(" -c:v h264_mediacodec ");
                // The hardware path passes the caller's audio bitrate string as given, while the
                // software path always uses 128k.
                hwCmd.append("-b:a ").append(audioBitrate).append(" -max_muxing_queue_size 9999 ");
                hwCmd.append("\"").append(outPath).append("\"");

                command = hwCmd.toString();

                service.executeFFmpeg(command, outPath);
                // Returning here keeps the software command below from also being built and run.
                return UnitResult.INSTANCE;
            }
        }

        // --- CPU (LIBX264) ---
        service.hardwareEncode = false;

        StringBuilder swCmd = new StringBuilder();
        swCmd.append("-i \"").append(this.$inputPath).append("\" ");
        swCmd.append("-vf  scale=").append((int) width).append(":").append((int) height);
        swCmd.append(" -b:v ").append((int) bitrateKbps).append("k");
        swCmd.append(" -r ").append((int) frameRate);
        swCmd.append(" -c:v libx264 ");
        swCmd.append("-b:a 128k ");
        // The software command sets -crf 28 and the veryfast preset in addition to the -b:v
        // target.
        swCmd.append("-crf 28 ");
        swCmd.append("-preset veryfast ");
        swCmd.append("-max_muxing_queue_size 9999 ");
        // Input and output paths are quoted so a path with spaces stays one argument.
        swCmd.append("\"").append(outPath).append("\"");

        command = swCmd.toString();

        service.executeFFmpeg(command, outPath);
        return UnitResult.INSTANCE;
    }
}
