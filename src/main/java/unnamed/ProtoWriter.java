/*
 * Writes objects to an OutputStream in protobuf wire format, taking each field's number and
 * integer encoding from the ProtoField entry in its FieldDescriptor. The add* methods and
 * writeObject pick a wire type from the value's runtime type, and fall back to the per-class
 * encoders in the two maps. Nested values go through writeNested, which swaps out for a counting
 * stream to learn the length and then encodes again for real.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Class to Encoder; matching objects are written as a length-prefixed nested field through
   * writeNested.
   */
  public final HashMap valueEncoders;
  /**
   * Class to TypedEventCallback, tried only when valueEncoders has no entry; the callback writes
   * through the shared valueContext.
   */
  public final HashMap objectEncoders;
  public final EncoderContext valueContext = new EncoderContext(this);
  public OutputStream out;

  public ProtoWriter(
      ByteArrayOutputStream outputStream,
      HashMap valueEncoders,
      HashMap objectEncoders) {
    this.out = outputStream;
    this.valueEncoders = valueEncoders;
    this.objectEncoders = objectEncoders;
  }

  public static final FieldDescriptor KEY_DESCRIPTOR =
      new FieldDescriptor(
          "key",
          IoUtils.copyOf(
              IoUtils.mapOf(
                  ProtoField.class,
                  new FieldAnnotationFactory(1))));

  public static final FieldDescriptor VALUE_DESCRIPTOR =
      new FieldDescriptor(
          "value",
          IoUtils.copyOf(
              IoUtils.mapOf(
                  ProtoField.class,
                  new FieldAnnotationFactory(2))));

  /**
   * writeObject passes each Map entry here with skipDefault false, so an entry that encodes to
   * nothing still gets its tag and a 0 length.
   */
  public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder(1);

  /**
   * Each add* method passes skipDefault true, so zero, false, empty and null values are omitted,
   * and returns this for chaining.
   */
  @Override
  public final ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object object)
      throws IOException {
    writeObject(fieldDescriptor, object, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean value)
      throws IOException {
    writeInt(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int value)
      throws IOException {
    writeInt(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addDouble(FieldDescriptor fieldDescriptor, double value)
      throws IOException {
    writeDouble(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value)
      throws IOException {
    writeLong(fieldDescriptor, value, true);
    return this;
  }

  public final void writeDouble(FieldDescriptor field, double value, boolean skipDefault)
      throws IOException {
    // Negative zero also passes this check, since -0.0 == 0. Wire type 1 means 8 little-endian
    // bytes; tag 3 gives key byte 25.
    if (skipDefault && value == 0) {
      return;
    }
    writeVarint32((tagOf(field) << 3) | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  public final void writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
    // Checked before the config lookup, so a zero on a field without ProtoField is skipped rather
    // than throwing.
    if (skipDefault && value == 0) {
      return;
    }
    ProtoField intConfig = (ProtoField) field.properties.get(ProtoField.class);
    if (intConfig == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // 0: varint, 1: zigzag varint, 2: fixed 32 bit
    switch (intConfig.intEncoding().ordinal()) {
      case 0:
        writeVarint32(intConfig.tag() << 3);
        // writeVarint32 shifts unsigned, so a negative int takes 5 bytes; -1 becomes FF FF FF FF
        // 0F.
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(intConfig.tag() << 3);
        // Zigzag keeps small magnitudes short: 0, -1, 1, -2 become 0, 1, 2, 3.
        value = (value << 1) ^ (value >> 31);
        writeVarint32(value);
        break;
      case 2:
        writeVarint32((intConfig.tag() << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
      default:
        return;
    }
  }

  public final void writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    ProtoField intConfig = (ProtoField) field.properties.get(ProtoField.class);
    if (intConfig == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // 0: varint, 1: zigzag varint, 2: fixed 64 bit
    switch (intConfig.intEncoding().ordinal()) {
      case 0:
        writeVarint32(intConfig.tag() << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(intConfig.tag() << 3);
        value = (value << 1) ^ (value >> 63);
        writeVarint64(value);
        break;
      case 2:
        writeVarint32((intConfig.tag() << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
      default:
        return;
    }
  }

  @SuppressWarnings("unchecked")
  public final void writeObject(FieldDescriptor field, Object object, boolean skipDefault)
      throws IOException {
    // Null is dropped whatever skipDefault says, so null collection elements leave no trace.
    if (object == null) {
      return;
    }
    if (object instanceof CharSequence) {
      CharSequence string = (CharSequence) object;
      if (skipDefault && string.length() == 0) {
        return;
      }
      // The length prefix is the UTF-8 byte count, not the char count; "é" gives length 2.
      writeVarint32((tagOf(field) << 3) | 2);
      byte[] stringBytes = string.toString().getBytes(UTF8);
      writeVarint32(stringBytes.length);
      out.write(stringBytes);
    } else if (object instanceof Collection) {
      Collection<Object> collection = (Collection<Object>) object;

      // Write all of the items in this collection.
      for (Object element : collection) {
        // Elements share the field and use skipDefault false, so zeros inside the collection are
        // kept; a collection inside a collection is flattened into the same field.
        writeObject(field, element, false);
      }
    } else if (object instanceof Map) {
      Map<Object, Object> map = (Map<Object, Object>) object;

      for (Map.Entry<Object, Object> entry : map.entrySet()) {
        writeNested(MAP_ENTRY_ENCODER, field, entry, false);
      }
    } else if (object instanceof Double) {
      // Double and Float come before Number so they keep their fixed 8- and 4-byte encodings.
      writeDouble(field, (Double) object, skipDefault);
    } else if (object instanceof Float) {
      float value = (Float) object;
      if (skipDefault && value == 0) {
        return;
      }
      writeVarint32((tagOf(field) << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
    } else if (object instanceof Number) {
      // Other Numbers become longs, so an Integer on a fixed-encoding field writes 8 bytes.
      writeLong(field, ((Number) object).longValue(), skipDefault);
    } else if (object instanceof Boolean) {
      boolean value = ((Boolean) object);
      writeInt(field, value ? 1 : 0, skipDefault);
    } else if (object instanceof byte[]) {
      byte[] bytes = (byte[]) object;
      if (skipDefault && bytes.length == 0) {
        return;
      }
      writeVarint32((tagOf(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else {
      // Lookups use the exact runtime class, so a subclass does not match its parent's entry.
      Encoder encoder = (Encoder) valueEncoders.get(object.getClass());
      if (encoder != null) {
        writeNested(encoder, field, object, skipDefault);
      } else {
        EventCallback encoder1 = (TypedEventCallback) objectEncoders.get(object.getClass());
        if (encoder1 != null) {
          EncoderContext context = valueContext;
          // valueContext is shared across calls, so its state is reset before each one.
          context.encoded = false;
          context.field = field;
          context.skipDefault = skipDefault;
          encoder1.encode(object, context);
        } else if (object instanceof IntEncodable) {
          // IntEncodable and Enum always pass skipDefault true, so number 0 or ordinal 0 is never
          // written.
          writeInt(field, ((IntEncodable) object).getNumber(), true);
        } else if (object instanceof Enum) {
          writeInt(field, ((Enum<?>) object).ordinal(), true);
        } else {
          writeNested(TypefaceCreator.DEFAULT, field, object, skipDefault);
        }
      }
    }
  }

  public final void writeNested(
      Encoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    long size;
    // First pass only counts the encoded size
    try (CountingOutputStream cos = new CountingOutputStream()) {
      // This first pass only counts bytes; the finally block restores out even if the encoder
      // throws.
      cos.byteCount = 0L;
      OutputStream previousOut = out;
      out = cos;
      try {
        encoder.encode(value, this);
      } finally {
        out = previousOut;
      }
      size = cos.byteCount;
    }

    // An encoder that writes nothing counts as a default and, with skipDefault, leaves no tag.
    if (skipDefault && size == 0) {
      return;
    }

    writeVarint32((tagOf(field) << 3) | 2);
    writeVarint64(size);
    // The encoder must write the same bytes in both passes or the length prefix is off; each
    // nesting level doubles the calls, so a value three levels deep is encoded 8 times.
    encoder.encode(value, this);
  }

  public final void writeVarint32(int value) throws IOException {
    while (true) {
      // Seven bits per byte, low bits first, high bit set while more follow: 300 writes AC 02. The
      // unsigned shift lets negative values terminate.
      if ((value & ~0x7F) == 0) {
        out.write(value & 0x7F);
        return;
      } else {
        out.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    while (true) {
      if ((value & ~0x7FL) == 0) {
        out.write((int) value & 0x7F);
        return;
      } else {
        out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public static int tagOf(FieldDescriptor field) {
    ProtoField protoField = (ProtoField) field.properties.get(ProtoField.class);
    if (protoField == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    return protoField.tag();
  }
}
