/*
 * Contract for a sink that receives one track's data: a Format, sample bytes from a
 * ParsableByteArray or a DataReader, and per-sample metadata with CryptoData. Both DataReader
 * reads return an int.
 */
package unnamed;

import java.io.EOFException;

public interface TrackSampleSink {
  void appendBytes(int i, ParsableByteArray parsableByteArray);

  void appendSampleData(ParsableByteArray parsableByteArray, int i, int i2);

  int readFromDataReader(DataReader dataReader, int i, boolean z)
      throws EOFException, ParserException, CryptoException, SampleQueueException, DecoderInputBufferException, ReadFailedException;

  int readFromDataReaderAllowingEnd(DataReader dataReader, int i, boolean z)
      throws EOFException, ParserException, CryptoException, SampleQueueException, DecoderInputBufferException, ReadFailedException;

  void setFormat(Format format);

  void writeSampleMetadata(long j, int i, int i2, int i3, CryptoData cryptoData);
}
