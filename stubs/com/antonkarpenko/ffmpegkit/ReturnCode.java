package com.antonkarpenko.ffmpegkit;

/**
 * Stand-in for ffmpeg-kit's return code (ffmpeg-kit is not to be had here): the exit code of
 * the ffmpeg process, 0 for success and 255 for a cancelled session, as in ffmpeg-kit.
 */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.isValueSuccess();
    }

    public static boolean isCancel(ReturnCode returnCode) {
        return returnCode != null && returnCode.isValueCancel();
    }

    public int getValue() {
        return value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    public boolean isValueCancel() {
        return value == CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
