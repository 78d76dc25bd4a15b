/*
 * Parses an MPEG program stream into per-stream packets. sniff checks for a pack header, and init
 * stores the Session that every later call writes to. read is called repeatedly and does one step
 * per call: unless the length is the unknown value -1, it first finds the duration by scanning for
 * pack timestamps near the end and then the start of the input, then sends a seek map once, and
 * after that consumes one start-code unit. It returns 0 to be called again, 1 after storing a
 * position the caller must move to, and -1 at the end; seek resets the shared timestampAdjuster.
 */
package unnamed;

import android.util.SparseArray;

public final class PsExtractor implements StreamExtractor {
    /**
     * Input position at which the latest new track was found; once both audio and video are
     * present, track discovery stops 8192 bytes past it.
     */
    public long firstTrackPosition;
    public boolean foundAudio;
    public boolean foundVideo;
    public final ParsableByteArray packetBuffer;
    /**
     * One PacketReader per stream id, keyed by the low byte of the start code, for example 224 for
     * start code 480.
     */
    public final SparseArray payloadReaders;
    /**
     * Holds the duration scan state: both boundary timestamps, their read flags and the resulting
     * durationUs.
     */
    public final DurationReader psScanner;
    /**
     * Created only when a duration was found; otherwise it stays null and seek gives no target
     * time to a seeker.
     */
    public BigEndianReader seeker;
    public Session extractorOutput;
    /**
     * Makes sure the seek map goes to the output once, after the duration scan.
     */
    public boolean outputSeekMapSent;
    public final TimestampMapper timestampAdjuster;
    /**
     * Once set, no new PacketReader is created, so packets of streams not yet known are skipped.
     */
    public boolean tracksEnded;

    @Override
    public final void release() {
    }

    public PsExtractor() {
        TimestampMapper timestampMapper = new TimestampMapper(0L);
        this.timestampAdjuster = timestampMapper;
        // Starts at 4096 bytes; read calls reset with each packet's length before reading that
        // packet into it.
        this.packetBuffer = new ParsableByteArray(4096);
        this.payloadReaders = new SparseArray();
        this.psScanner = new DurationReader(0);
    }

    @Override
    public final boolean sniff(InputSource input) {
        byte[] bArr = new byte[14];
        DefaultInputSource source = (DefaultInputSource) input;
        source.tryPeekFully(bArr, 0, 14, false);
        // A pack header start code with its marker bits, then a start code prefix after the stuffing bytes.
        if (442 != ((bArr[3] & 255) | ((bArr[0] & 255) << 24) | ((bArr[1] & 255) << 16) | ((bArr[2] & 255) << 8))) {
            return false;
        }
        // Byte 4 must begin with bits 01 and have its 0x04 marker bit set, and the masked bits of
        // bytes 6, 8, 9 and 12 are marker bits that must all be set.
        if ((bArr[4] & 196) == 68 && (bArr[6] & 4) == 4 && (bArr[8] & 4) == 4 && (bArr[9] & 1) == 1 && (bArr[12] & 3) == 3) {
            // The low three bits of byte 13 count stuffing bytes: for byte 13 equal to 250, two
            // bytes are skipped before peeking the three-byte prefix, which must equal 1.
            source.advancePeekPosition(bArr[13] & 7, false);
            source.tryPeekFully(bArr, 0, 3, false);
            if (1 == (((bArr[0] & 255) << 16) | ((bArr[1] & 255) << 8) | (bArr[2] & 255))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void init(Session output) {
        this.extractorOutput = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        boolean z;
        SparseArray sparseArray = this.payloadReaders;
        TimestampMapper timestampMapper = this.timestampAdjuster;
        // The mapper is reset when it has no offset yet, or when its first timestamp is set,
        // non-zero and different from the seek time; a first timestamp of 0 keeps the current
        // mapping.
        synchronized (timestampMapper) {
            z = timestampMapper.offsetUs == -9223372036854775807L;
        }
        if (!z) {
            long firstTimestamp = timestampMapper.getFirstTimestamp();
            z = firstTimestamp != -9223372036854775807L && firstTimestamp != 0 && firstTimestamp != timeUs;
        }
        if (z) {
            timestampMapper.reset(timeUs);
        }
        BigEndianReader currentSeeker = this.seeker;
        if (currentSeeker != null) {
            currentSeeker.setSeekTarget(timeUs);
        }
        // Each reader forgets its first DTS, so the next packet that carries one feeds it to the
        // mapper again, and its stream reader gets onStart.
        for (int i = 0; i < sparseArray.size(); i++) {
            PacketReader reader = (PacketReader) sparseArray.valueAt(i);
            reader.seenFirstDts = false;
            reader.streamReader.onStart();
        }
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws StreamParseException {
        int lengthState;
        DurationReader durationReader = this.psScanner;
        TimestampMapper timestampMapper = durationReader.timestampMapper;
        // init must have run before the first read.
        Assertions2.checkNotNull(this.extractorOutput);
        long length = input.getLength();
        // lengthState is 0 only for exactly -1, the unknown length; any other value, including one
        // below -1, lets the duration scan and the remaining-bytes check run.
        if (length < -1) {
            lengthState = -1;
        } else if (length == -1) {
            lengthState = 0;
        } else {
            lengthState = 1;
        }
        // The duration is read first by scanning for pack headers near the end and the start of the input.
        if (lengthState != 0 && !durationReader.durationRead) {
            ParsableByteArray scanBuffer = durationReader.buffer;
            if (!durationReader.lastTimestampRead) {
                long inputLength = input.getLength();
                // The window is the last 20000 bytes, or the whole input if it is shorter: a
                // length of 50000 gives scanStart 30000, and a length of 8000 gives scanStart 0.
                int min = (int) Math.min(20000, inputLength);
                long scanStart = inputLength - min;
                // Returning 1 asks the caller to move to scanStart and call read again, and the
                // next call then peeks the window.
                if (input.getPosition() != scanStart) {
                    seekPosition.position = scanStart;
                    return 1;
                }
                scanBuffer.reset(min);
                input.resetPeekPosition();
                input.peekFully(scanBuffer.data, 0, min);
                int start = scanBuffer.position;
                // Walks backward from the last offset that still has four bytes, so the last pack
                // header carrying a valid timestamp wins.
                int i = scanBuffer.limit - 4;
                long j;
                while (true) {
                    if (i < start) {
                        j = -9223372036854775807L;
                        break;
                    }
                    if (DurationReader.peekIntAt(scanBuffer.data, i) == 442) {
                        scanBuffer.setPosition(i + 4);
                        j = DurationReader.readTimestamp(scanBuffer);
                        if (j != -9223372036854775807L) {
                            break;
                        }
                    }
                    i--;
                }
                // Each phase returns 0 after one step, so the scan takes at least three calls,
                // plus any repositioning.
                durationReader.lastTimestamp = j;
                durationReader.lastTimestampRead = true;
                return 0;
            }
            // Without an end timestamp no duration is computed here; finishReading is called
            // instead.
            if (durationReader.lastTimestamp == -9223372036854775807L) {
                durationReader.finishReading(input);
                return 0;
            } else if (!durationReader.firstTimestampRead) {
                // The second phase repeats the scan over the first 20000 bytes, moving forward
                // from offset 0.
                int min = (int) Math.min(20000, input.getLength());
                if (input.getPosition() != 0) {
                    seekPosition.position = 0;
                    return 1;
                } else {
                    scanBuffer.reset(min);
                    input.resetPeekPosition();
                    input.peekFully(scanBuffer.data, 0, min);
                    int i7 = scanBuffer.position;
                    int i8 = scanBuffer.limit;
                    long j;
                    while (true) {
                        // Stops three bytes before the limit, so the four-byte peek stays inside
                        // the window.
                        if (i7 >= i8 - 3) {
                            j = -9223372036854775807L;
                            break;
                        } else if (DurationReader.peekIntAt(scanBuffer.data, i7) != 442) {
                            i7++;
                        } else {
                            scanBuffer.setPosition(i7 + 4);
                            j = DurationReader.readTimestamp(scanBuffer);
                            if (j != -9223372036854775807L) {
                                break;
                            }
                            i7++;
                        }
                    }
                    durationReader.firstTimestamp = j;
                    durationReader.firstTimestampRead = true;
                    return 0;
                }
            } else {
                // Both ends go through the scanner's own mapper, adjust for the first and
                // adjustLatest for the last, and their difference becomes durationUs.
                long j2 = durationReader.firstTimestamp;
                if (j2 == -9223372036854775807L) {
                    durationReader.finishReading(input);
                    return 0;
                }
                long b = timestampMapper.adjust(j2);
                durationReader.durationUs = timestampMapper.adjustLatest(durationReader.lastTimestamp) - b;
                durationReader.finishReading(input);
                return 0;
            }
        }
        if (!this.outputSeekMapSent) {
            this.outputSeekMapSent = true;
            long durationUs = durationReader.durationUs;
            if (durationUs != -9223372036854775807L) {
                // A seeker, and with it a searchable map, exists only when the scan found a
                // duration.
                BigEndianReader newSeeker = this.seeker = new BigEndianReader(new SeekConverter(3), new TimestampSeeker(timestampMapper), durationUs, durationUs + 1L, 0L, length, 188L, 1000);
                this.extractorOutput.setSeekMap((SearchSeekMap) newSeeker.seekMap);
            } else {
                // Without a duration, the output gets an unseekable map that carries the unset
                // value.
                this.extractorOutput.setSeekMap(new UnseekableMap(durationUs));
            }
        }
        BigEndianReader currentSeeker = this.seeker;
        // A pending seek takes over until it is handled, and its result is returned in place of
        // parsing.
        if (currentSeeker != null && currentSeeker.pendingOperation != null) {
            return currentSeeker.handlePendingSeek(input, seekPosition);
        }
        input.resetPeekPosition();
        long j = -1;
        if (lengthState != 0) {
            // Bytes left after the peek position, known only when the length is; fewer than 4
            // cannot hold a start code, so read returns -1.
            j = length - input.getPeekPosition();
        }
        if (j == -1 || j >= 4) {
            ParsableByteArray buffer = this.packetBuffer;
            // A false result from the four-byte peek ends reading with -1.
            if (!input.tryPeekFully(buffer.data, 0, 4, true)) {
                return -1;
            }
            buffer.setPosition(0);
            int startCode = buffer.readInt();
            if (startCode == 441) {
                return -1;
            }
            if (startCode == 442) {
                // For a pack header, the low three bits of byte 9 count stuffing bytes after the
                // 14-byte header: a count of 3 skips 17 bytes.
                input.peekFully(buffer.data, 0, 10);
                buffer.setPosition(9);
                input.skipFully((buffer.readUnsignedByte() & 7) + 14);
                return 0;
            } else if (startCode == 443) {
                // The four-byte peek already moved the peek position, so these two bytes are the
                // length field after the start code; the unit is that length plus 6, for example
                // 18 bytes for a length of 12.
                input.peekFully(buffer.data, 0, 2);
                buffer.setPosition(0);
                input.skipFully(buffer.readUnsignedShort() + 6);
                return 0;
            } else if (((startCode & -256) >> 8) != 1) {
                input.skipFully(1);
                return 0;
            } else {
                int i = startCode & 255;
                SparseArray sparseArray = this.payloadReaders;
                PacketReader packetReader = (PacketReader) sparseArray.get(i);
                if (!this.tracksEnded) {
                    if (packetReader == null) {
                        ReportSink streamReader;
                        // Stream id 189 gets a private stream reader, ids 192 to 223 an audio
                        // reader and ids 224 to 239 a video reader; any other id gets none, and
                        // its packets are skipped whole.
                        if (i == 189) {
                            streamReader = new PrivateStreamReader();
                            this.foundAudio = true;
                            this.firstTrackPosition = input.getPosition();
                        } else if ((startCode & 224) == 192) {
                            streamReader = new AudioStreamReader(null, 0);
                            this.foundAudio = true;
                            this.firstTrackPosition = input.getPosition();
                        } else if ((startCode & 240) == 224) {
                            streamReader = new VideoStreamReader(null);
                            this.foundVideo = true;
                            this.firstTrackPosition = input.getPosition();
                        } else {
                            streamReader = null;
                        }
                        if (streamReader != null) {
                            Request request = new Request(i, 256);
                            streamReader.onBind(this.extractorOutput, request);
                            packetReader = new PacketReader(streamReader, this.timestampAdjuster);
                            sparseArray.put(i, packetReader);
                        }
                    }
                    // Discovery closes 8192 bytes after the latest new track once both audio and
                    // video are found, and otherwise after 1048576 bytes of input; the output's
                    // reset is then called once.
                    long searchLimit = this.foundAudio && this.foundVideo ? this.firstTrackPosition + 8192 : 1048576;
                    if (input.getPosition() > searchLimit) {
                        this.tracksEnded = true;
                        this.extractorOutput.reset();
                    }
                }
                input.peekFully(buffer.data, 0, 2);
                buffer.setPosition(0);
                int packetLength = buffer.readUnsignedShort() + 6;
                if (packetReader == null) {
                    input.skipFully(packetLength);
                    return 0;
                }
                // The whole packet is read and consumed; position 6 skips the start code and the
                // length field.
                buffer.reset(packetLength);
                input.readFully(buffer.data, 0, packetLength);
                buffer.setPosition(6);
                ReportSink reader = packetReader.streamReader;
                ParsableBitArray headerBits = packetReader.headerBits;
                // Of the first three header bytes, the code skips the first, takes the PTS and DTS
                // flags from the top of the second, and reads the header data length from the
                // third.
                buffer.readBytes(headerBits.data, 0, 3);
                headerBits.setPosition(0);
                headerBits.skipBits(8);
                packetReader.hasPts = headerBits.readBit();
                packetReader.hasDts = headerBits.readBit();
                headerBits.skipBits(6);
                int headerLength = headerBits.readBits(8);
                // The optional header fields are then copied over the same bit array and read from
                // bit 0.
                buffer.readBytes(headerBits.data, 0, headerLength);
                headerBits.setPosition(0);
                TimestampMapper packetTimestamps = packetReader.timestampMapper;
                long timeUs;
                if (packetReader.hasPts) {
                    headerBits.skipBits(4);
                    // A 33-bit timestamp in parts of 3, 15 and 15 bits, each followed by a marker
                    // bit; parts 1, 0 and 0 give 1073741824.
                    long pts = ((long) headerBits.readBits(3)) << 30;
                    headerBits.skipBits(1);
                    pts |= headerBits.readBits(15) << 15;
                    headerBits.skipBits(1);
                    pts |= headerBits.readBits(15);
                    headerBits.skipBits(1);
                    // The DTS is read only for a reader's first packet after creation or a seek,
                    // and only to feed the mapper before the PTS is mapped.
                    if (!packetReader.seenFirstDts && packetReader.hasDts) {
                        headerBits.skipBits(4);
                        long dts = ((long) headerBits.readBits(3)) << 30;
                        headerBits.skipBits(1);
                        dts |= headerBits.readBits(15) << 15;
                        headerBits.skipBits(1);
                        dts |= headerBits.readBits(15);
                        headerBits.skipBits(1);
                        packetTimestamps.adjust(dts);
                        packetReader.seenFirstDts = true;
                    }
                    timeUs = packetTimestamps.adjust(pts);
                } else {
                    // Packets without a PTS are passed on with time 0.
                    timeUs = 0L;
                }
                reader.startPacket(4, timeUs);
                // The stream reader takes the payload from the buffer's current position, just
                // after the header fields.
                reader.handleRequest(buffer);
                reader.finishPacket();
                // Undoes the packet-length limit set by reset, so the next call can use the full
                // array.
                buffer.setLimit(buffer.data.length);
                return 0;
            }
        }
        return -1;
    }
}
