package unnamed;

/** Runs a script in a web page. */
public interface ScriptRunner {
    void run(String script);
}
