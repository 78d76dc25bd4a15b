/*
 * Reads the bytes of a ChunkedBytes as one stream. It walks the chunks and reads each one through
 * a ChunkByteIterator.
 */
package unnamed;

public final class ChainedByteIterator extends AbstractListBase {
    public final ChunkIterator sources;
    public AbstractListBase current;

    public ChainedByteIterator(ChunkedBytes source) {
        super(4);
        this.sources = new ChunkIterator(source);
        // The first chunk is fetched up front, so hasNext is just a null check.
        this.current = this.nextChunk();
    }

    @Override
    public final byte nextByte() {
       if (this.current != null) {
           byte b = this.current.nextByte();
           // Moves to the next chunk as soon as the current one is used up. Once there are no
           // chunks left, current becomes null.
           if (!this.current.hasNext()) {
              this.current = this.nextChunk();
           }
           return b;
       }
       Errors.throwNoSuchElement();
       return 0;
    }

    @Override
    public final boolean hasNext() {
       return this.current != null;
    }

    public final ChunkByteIterator nextChunk() {
       if (this.sources.hasNext()) {
          ByteChunk source = this.sources.next();
          return new ChunkByteIterator(source);
       } else {
          return null;
       }
    }
}
