/*
 * Wraps either a byte-array body or another body under a given media type, and kind selects the
 * path each method takes. Kind 0 reports the array length and writes the array straight to the
 * sink. Kind 1 forwards both the length and the writing to the inner body. Both kinds return the
 * stored media type, so the inner body's own type is never consulted.
 */
package unnamed;

public final class RequestBodyWrapper extends BodyBase {
   public final Object source;
   public final hl1 mediaType;
   // 0 wraps raw bytes, 1 wraps another body
   public final int kind;

   public RequestBodyWrapper(BodyBase body, hl1 mediaType) {
      this.kind = 1;
      this.source = body;
      this.mediaType = mediaType;
   }

   public RequestBodyWrapper(hl1 mediaType, ByteArrayBody body) {
      this.kind = 0;
      this.mediaType = mediaType;
      this.source = body;
   }

   @Override
   public final long contentLength() {
      int kind = this.kind;
      Object source = this.source;

      switch (kind) {
         case 0:
            return ((ByteArrayBody) source).data.length;

         default:
            return ((BodyBase) source).contentLength();
      }
   }

   @Override
   public final hl1 contentType() {
      hl1 type;
      switch (this.kind) {
      case 0:
      default:
         type = this.mediaType;
         break;
      case 1:
         type = this.mediaType;
      }

      return type;
   }

   @Override
   public final void writeTo(BodySink sink) {
      int kind = this.kind;
      Object source = this.source;

      switch (kind) {
         case 0:
            sink.write((ByteArrayBody) source);
            break;
         default:
            ((BodyBase) source).writeTo(sink);
      }
   }
}
