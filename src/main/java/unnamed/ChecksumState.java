/*
 * Mutable state record pairing an engine object with a 256-entry int table and several public
 * counters and flags. Constructor argument 1 selects AlternateEngine; any other value selects
 * StandardEngine, and both get a fresh table.
 */
package unnamed;

public final class ChecksumState {

    public final Object engine;
    public final int[] table;
    public int checkpoint;
    public int readCount;
    public int writeCount;
    public boolean finished;
    public int length;
    public int position;
    public int errorCount;

    public ChecksumState(int i) {
        switch (i) {
            case 1:
                this.engine = new AlternateEngine();
                this.table = new int[256];
                break;
            default:
                this.engine = new StandardEngine();
                this.table = new int[256];
                break;
        }
    }
}
