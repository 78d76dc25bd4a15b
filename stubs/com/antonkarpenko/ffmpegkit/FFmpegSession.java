package com.antonkarpenko.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for ffmpeg-kit's FFmpeg session (ffmpeg-kit is not to be had here). One session is one
 * run of Debian's {@code ffmpeg} binary with the session's arguments; its exit code becomes the
 * {@link ReturnCode} (255 once cancelled), its {@code -progress} output the {@link Statistics},
 * its log lines go to the {@link LogCallback}. A session that could not start keeps a null return
 * code, as a failed ffmpeg-kit session does.
 */
public class FFmpegSession {
    private static final AtomicLong ID_GENERATOR = new AtomicLong(1);
    private static final Logger LOGGER = Logger.getLogger("ffmpeg-kit");
    private static final String FFMPEG = new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg";

    private final long sessionId = ID_GENERATOR.getAndIncrement();
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final LogCallback logCallback;
    private final StatisticsCallback statisticsCallback;
    private Process process;
    private boolean cancelled;
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
        this.logCallback = logCallback;
        this.statisticsCallback = statisticsCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** The exit code, or null while running or when ffmpeg could not be started. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Runs ffmpeg to its end on the calling thread, then calls the complete callback. */
    void run() {
        try {
            Integer exitCode = runProcess();
            if (exitCode != null) {
                returnCode = new ReturnCode(isCancelled() ? ReturnCode.CANCEL : exitCode);
            }
        } catch (IOException e) {
            LOGGER.log(Level.WARNING, "FFmpeg session " + sessionId + " could not run", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            cancel();
            returnCode = new ReturnCode(ReturnCode.CANCEL);
        }
        if (completeCallback != null) {
            try {
                completeCallback.apply(this);
            } catch (RuntimeException e) {
                LOGGER.log(Level.WARNING, "Exception thrown inside session complete callback", e);
            }
        }
    }

    private Integer runProcess() throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        // No console input (as on a device), and progress as key=value lines on stdout.
        command.addAll(Arrays.asList("-nostdin", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        Process started;
        synchronized (this) {
            if (cancelled) {
                return ReturnCode.CANCEL;
            }
            started = new ProcessBuilder(command).start();
            process = started;
        }
        started.getOutputStream().close();
        Thread progressReader = reader(started.getInputStream(), true);
        Thread logReader = reader(started.getErrorStream(), false);
        int exitCode = started.waitFor();
        progressReader.join();
        logReader.join();
        return exitCode;
    }

    private Thread reader(InputStream stream, boolean progress) {
        Thread thread = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                double timeMs = 0;
                long size = 0;
                String line;
                while ((line = in.readLine()) != null) {
                    if (!progress) {
                        if (logCallback != null) {
                            logCallback.apply(new Log(line));
                        }
                        continue;
                    }
                    int eq = line.indexOf('=');
                    if (eq < 0) {
                        continue;
                    }
                    String key = line.substring(0, eq).trim();
                    String value = line.substring(eq + 1).trim();
                    if (key.equals("out_time_us")) {
                        timeMs = parseLong(value, (long) (timeMs * 1000)) / 1000.0;
                    } else if (key.equals("total_size")) {
                        size = parseLong(value, size);
                    } else if (key.equals("progress") && statisticsCallback != null) {
                        statisticsCallback.apply(new Statistics(timeMs, size));
                    }
                }
            } catch (IOException | RuntimeException e) {
                LOGGER.log(Level.FINE, "FFmpeg session " + sessionId + " output ended", e);
            }
        }, "ffmpeg-kit-" + sessionId + (progress ? "-statistics" : "-log"));
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    private static long parseLong(String value, long fallback) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Marks the session cancelled and kills its ffmpeg process, if one is running. */
    void cancel() {
        Process running;
        synchronized (this) {
            cancelled = true;
            running = process;
        }
        if (running != null && running.isAlive()) {
            running.destroy();
            // ffmpeg stops on SIGTERM; one that has not ended two seconds later is killed.
            Thread killer = new Thread(() -> {
                try {
                    if (!running.waitFor(2, TimeUnit.SECONDS)) {
                        running.destroyForcibly();
                    }
                } catch (InterruptedException e) {
                    running.destroyForcibly();
                }
            }, "ffmpeg-kit-" + sessionId + "-cancel");
            killer.setDaemon(true);
            killer.start();
        }
    }
}
