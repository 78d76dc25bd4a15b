package com.antonkarpenko.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ffmpeg-kit's FFmpegKit entry point (ffmpeg-kit is not to be had here). It runs
 * Debian's {@code ffmpeg} binary with the same arguments, split from the command string the way
 * ffmpeg-kit splits it. Asynchronous sessions run on a pool of background threads, as in
 * ffmpeg-kit, and their callbacks are called on background threads.
 */
public final class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(10, runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-kit-async");
        thread.setDaemon(true);
        return thread;
    });
    private static final Set<FFmpegSession> RUNNING = ConcurrentHashMap.newKeySet();

    private FFmpegKit() {
    }

    /** Starts the command in the background and returns its session at once. */
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(parseArguments(command), completeCallback, logCallback,
                statisticsCallback);
        RUNNING.add(session);
        EXECUTOR.execute(() -> {
            try {
                session.run();
            } finally {
                RUNNING.remove(session);
            }
        });
        return session;
    }

    /** Cancels every session that has not ended yet; each ends with the cancel return code. */
    public static void cancel() {
        for (FFmpegSession session : RUNNING) {
            session.cancel();
        }
    }

    /**
     * Splits a command line into arguments as ffmpeg-kit does: on spaces, except inside single or
     * double quotes; the quotes themselves are dropped, a quote after a backslash is kept as text.
     */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean singleQuoted = false;
        boolean doubleQuoted = false;
        for (int i = 0; i < command.length(); i++) {
            char previous = i > 0 ? command.charAt(i - 1) : 0;
            char c = command.charAt(i);
            if (c == ' ') {
                if (singleQuoted || doubleQuoted) {
                    current.append(c);
                } else if (current.length() > 0) {
                    arguments.add(current.toString());
                    current = new StringBuilder();
                }
            } else if (c == '\'' && previous != '\\') {
                if (singleQuoted) {
                    singleQuoted = false;
                } else if (doubleQuoted) {
                    current.append(c);
                } else {
                    singleQuoted = true;
                }
            } else if (c == '"' && previous != '\\') {
                if (doubleQuoted) {
                    doubleQuoted = false;
                } else if (singleQuoted) {
                    current.append(c);
                } else {
                    doubleQuoted = true;
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
