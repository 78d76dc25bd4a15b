/*
 * Exposes a Format, a list of chunks and whether another chunk is available.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.List;

public interface ChunkProvider {
   
   Format getFormatInfo();
   
   List getChunks();
   
   boolean hasNextChunk();
}
