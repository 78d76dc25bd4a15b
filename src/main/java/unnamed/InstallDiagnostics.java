package unnamed;

/** The profile installer's diagnostics role: a diagnostic notice, and the install result by code. */
public interface InstallDiagnostics {
    void onDiagnostic();

    void onResult(int code, Object diagnostic);
}
