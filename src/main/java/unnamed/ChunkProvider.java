package unnamed;

import java.util.List;

/**
 * Supplies format info, the chunk list, and whether another chunk follows.
 */
public interface ChunkProvider {
   
   FormatInfo getFormatInfo();
   
   List getChunks();
   
   boolean hasNextChunk();
}
