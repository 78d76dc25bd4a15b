/*
 * Its behavior is fixed by kind. Kind 1 writes a Map.Entry's key and value under the key and value
 * descriptors of ProtoWriter. Every other kind throws an EncodingException naming the object's
 * canonical class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
   
   public final int kind;
   
   public MapEntryEncoder(int i) {
      this.kind = i;
   }
   
   @Override
   public final void encode(Object object, Object objectEncoderContext) throws IOException {
      switch (this.kind) {
         case 0:
            throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
         case 1:
            Map.Entry mapEntry = (Map.Entry) object;
            // The cast requires the context argument to be an ObjectEncoderContext.
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
            objectEncoderContext2.add(ProtoWriter.KEY_DESCRIPTOR, mapEntry.getKey());
            objectEncoderContext2.add(ProtoWriter.VALUE_DESCRIPTOR, mapEntry.getValue());
            break;
         default:
            throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
      }
   }
}
