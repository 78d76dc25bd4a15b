package unnamed;

import java.util.List;

/** Sends ad ping URLs; mode 2 when the device flag is on, else 1. */
public interface PingReporter {
    void report(int mode, List urls);
}
