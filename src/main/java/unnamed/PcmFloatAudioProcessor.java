/*
 * Converts integer PCM read as 3 or 4 bytes per sample, in either byte order, into 32-bit float
 * samples. configure accepts four input encodings and reports encoding 4 as the output. queueInput
 * rebuilds each sample as a signed int with its most significant byte on top and passes it to
 * putPcm32AsFloat.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatAudioProcessor extends BaseAudioProcessor {
  public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

  // Scales a signed 32-bit sample into a float around [-1, 1]; a NaN result is written as 0.
  public static void putPcm32AsFloat(int i, ByteBuffer byteBuffer) {
    int floatToIntBits = Float.floatToIntBits((float) (i * 4.656612875245797e-10));
    byteBuffer.putInt(floatToIntBits == CANONICAL_NAN_BITS ? Float.floatToIntBits(0.0f) : floatToIntBits);
  }

  @Override
  public final AudioFormat2 configure(AudioFormat2 audioFormat2) throws UnhandledAudioFormatException {
    int i = audioFormat2.encoding;
    int i2 = ThreadUtil.value;
    // Sample rate and channel count stay the same; only the encoding becomes 4.
    if (i == 21 || i == 1342177280 || i == 22 || i == 1610612736) {
      return new AudioFormat2(audioFormat2.sampleRate, audioFormat2.channelCount, 4);
    }
    if (i != 4) {
      throw new UnhandledAudioFormatException(audioFormat2);
    }
    // Input already in encoding 4 gets NOT_SET rather than a format; any other encoding is
    // rejected above.
    return AudioFormat2.NOT_SET;
  }

  @Override
  public final void queueInput(ByteBuffer byteBuffer) {
    int position = byteBuffer.position();
    int limit = byteBuffer.limit() - position;
    ByteBuffer outputBuffer;
    switch (inputAudioFormat.encoding) {
      case 21:
        // Three input bytes become four output bytes, so 9 bytes hold 3 samples and need 12 output
        // bytes.
        outputBuffer = replaceOutputBuffer((limit / 3) * 4);
        while (position < byteBuffer.limit()) {
          // Little-endian 3-byte samples fill bits 8 to 31, lowest byte first, so the sign lands
          // in bit 31 and the low byte stays zero.
          putPcm32AsFloat((byteBuffer.get(position) & 255) << 8 | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24), outputBuffer);
          position += 3;
        }
        break;
      case 22:
        outputBuffer = replaceOutputBuffer(limit);
        while (position < byteBuffer.limit()) {
          putPcm32AsFloat(byteBuffer.get(position) & 255 | ((byteBuffer.get(position + 1) & 255) << 8) | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), outputBuffer);
          position += 4;
        }
        break;
      case 1342177280:
        outputBuffer = replaceOutputBuffer((limit / 3) * 4);
        while (position < byteBuffer.limit()) {
          // Big-endian 3-byte samples put the first byte in bits 24 to 31.
          putPcm32AsFloat(((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 2) & 255) << 8), outputBuffer);
          position += 3;
        }
        break;
      case 1610612736:
        outputBuffer = replaceOutputBuffer(limit);
        while (position < byteBuffer.limit()) {
          putPcm32AsFloat((byteBuffer.get(position + 3) & 255) | ((byteBuffer.get(position) & 255) << 24) | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 8), outputBuffer);
          position += 4;
        }
        break;
      default:
        // Reaching here calls Assertions.fail and returns without consuming the input.
        Assertions.fail();
        return;
    }
    ((Buffer) byteBuffer).position(byteBuffer.limit());
    ((Buffer) outputBuffer).flip();
  }
}
