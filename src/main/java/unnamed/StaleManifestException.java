package unnamed;

import java.io.IOException;

/** Thrown when a dynamic manifest keeps arriving stale after its reload attempts are used up. */
public final class StaleManifestException extends IOException {
}
