package unnamed;

/** Starts new ads reports. */
public interface Reporter {
    ReportBuilder newEvent();
}
