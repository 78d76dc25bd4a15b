/*
 * Abstract base that joins the Releasable and SampleSource contracts and adds no members.
 */
package unnamed;

public abstract class AbstractSampleSource implements Releasable, SampleSource {}
