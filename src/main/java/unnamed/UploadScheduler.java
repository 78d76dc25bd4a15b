package unnamed;

/** Schedules the upload of the events stored for one transport context. */
public interface UploadScheduler {
    void schedule(TransportInfo context, int attemptNumber, boolean force);
}
