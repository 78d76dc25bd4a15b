package unnamed;

/** Reports an error caught at a named place. */
public interface IssueReporter {
    void report(String location, Throwable error);
}
