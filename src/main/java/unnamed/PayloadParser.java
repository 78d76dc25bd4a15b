/*
 * Decodes one splice information section in the SCTE 35 layout from a byte buffer into at most one
 * result entry. A bit reader walks the fixed header to get the 33-bit PTS adjustment, the command
 * length and the command type. A byte reader, set just past that header, then decodes the command
 * body by type: null, schedule, insert, time signal or private. A TimestampMapper is kept between
 * calls and reused only while the read context starts where that mapper's last timestamp left off.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadParser extends BasePayloadParser {

    public final ParsableByteArray byteArray = new ParsableByteArray();
    public final ParsableBitArray bitArray = new ParsableBitArray(1);
    /**
     * Shared across parse calls; it is replaced whenever the incoming read context does not start
     * at this mapper's last timestamp.
     */
    public TimestampMapper timestampMapper;

    @Override
    public final ParseResult parse(ReadContext readContext, ByteBuffer buffer) {
        ParsableByteArray byteArray = this.byteArray;
        ParsableBitArray bitArray = this.bitArray;
        TimestampMapper timestampMapper = this.timestampMapper;
        boolean mapperMatches = false;
        if (timestampMapper != null) {
            long lastTimestamp;
            // The field is read under the mapper's monitor, and the copied value is compared after
            // the lock is released.
            synchronized (timestampMapper) {
                lastTimestamp = timestampMapper.lastTimestamp;
            }
            mapperMatches = readContext.startPosition == lastTimestamp;
        }
        // A new mapper gets an offset of timeBase minus startPosition; for example, timeBase 1000
        // and startPosition 400 give an offset of 600.
        if (!mapperMatches) {
            timestampMapper = new TimestampMapper(readContext.timeBase);
            timestampMapper.setOffset(readContext.timeBase - readContext.startPosition);
            this.timestampMapper = timestampMapper;
        }

        byte[] data = buffer.array();
        int limit = buffer.limit();
        // Both readers are reset over the same backing array and limit: one reads bits for the
        // header, the other bytes for the command. buffer.array() requires an array-backed buffer.
        byteArray.reset(data, limit);
        bitArray.reset(data, limit);
        // The 39 skipped bits are the header fields before the PTS adjustment, with widths
        // 8+1+1+2+12+8+1+6.
        bitArray.skipBits(39);
        // The 33-bit adjustment is a high bit shifted left by 32, joined with 32 low bits. The
        // mask stops the int from readBits being sign-extended; for example, a high bit of 1 and
        // low bits of 0 give 4294967296.
        long ptsAdjustment = ((long) bitArray.readBits(1)) << 32;
        ptsAdjustment |= bitArray.readBits(32) & 0xFFFFFFFFL;
        // These 20 bits sit between the adjustment and the 12-bit command length.
        bitArray.skipBits(20);
        int commandLength = bitArray.readBits(12);
        int commandType = bitArray.readBits(8);
        // The header is 39+33+20+12+8 = 112 bits, or 14 bytes, so this skip leaves the byte reader
        // at the first body byte. The bit reader is not used after this.
        byteArray.skipBytes(14);

        ParsedPayload parsedPayload;
        // Type 0 has no body and yields an empty payload.
        if (commandType == 0) {
            parsedPayload = new EmptyPayload();
        } else if (commandType == 255) {
            // The first 4 body bytes are an identifier, so the rest needs commandLength - 4 bytes;
            // 18 is the 14 header bytes plus those 4. With limit 30, a length of 16 is accepted
            // (12 <= 12), while 17 is rejected and gives an empty result.
            if (commandLength < 4 || commandLength - 4 > limit - 18) {
                parsedPayload = null;
            } else {
                long identifier = byteArray.readUnsignedInt();
                byte[] commandBytes = new byte[commandLength - 4];
                byteArray.readBytes(commandBytes, 0, commandBytes.length);
                parsedPayload = new RawPayload(identifier, commandBytes, ptsAdjustment);
            }
        } else {
            switch (commandType) {
                case 4: {
                    // Schedule command: a count byte, followed by that many events, each built
                    // into an Entry.
                    int eventCount = byteArray.readUnsignedByte();
                    ArrayList entries = new ArrayList(eventCount);
                    for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                        long eventId = byteArray.readUnsignedInt();
                        boolean cancelled;
                        // Only the top bit marks cancellation. A cancelled event reads no further
                        // bytes and takes the default values in the else branch.
                        if ((byteArray.readUnsignedByte() & 0x80) != 0) {
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        ArrayList subEntries = new ArrayList();
                        boolean outOfNetwork;
                        boolean programWide;
                        boolean autoReturn;
                        int programId;
                        int availNum;
                        int availsExpected;
                        long spliceTime;
                        long durationUs;
                        if (!cancelled) {
                            int flags = byteArray.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programWide = (flags & 0x40) != 0;
                            boolean hasDuration = (flags & 0x20) != 0;
                            // -9223372036854775807L, one above Long.MIN_VALUE, marks an absent
                            // time. A program-wide time here is a raw unsigned 32-bit value, with
                            // no PTS adjustment and no mapping.
                            spliceTime = programWide ? byteArray.readUnsignedInt() : -9223372036854775807L;
                            if (!programWide) {
                                // For events that are not program-wide, each component gives one
                                // tag byte and a raw 32-bit time.
                                int componentCount = byteArray.readUnsignedByte();
                                subEntries = new ArrayList(componentCount);
                                for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                    int componentTag = byteArray.readUnsignedByte();
                                    long componentTime = byteArray.readUnsignedInt();
                                    subEntries.add(new SubEntry(componentTag, componentTime));
                                }
                            }
                            if (hasDuration) {
                                // Bit 0x80 is the auto-return flag, and bit 0 is the top bit of
                                // the 33-bit duration. Multiplying before dividing keeps
                                // precision; for example, 90000 ticks become 1000000 microseconds.
                                long durationBits = byteArray.readUnsignedByte();
                                autoReturn = (durationBits & 0x80L) != 0L;
                                // 33-bit value in 90 kHz ticks, converted to microseconds
                                durationUs = ((durationBits & 1L) << 32 | byteArray.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                autoReturn = false;
                                durationUs = -9223372036854775807L;
                            }
                            // These three fields follow the optional duration in every event that
                            // is not cancelled.
                            programId = byteArray.readUnsignedShort();
                            availNum = byteArray.readUnsignedByte();
                            availsExpected = byteArray.readUnsignedByte();
                        } else {
                            outOfNetwork = false;
                            programWide = false;
                            autoReturn = false;
                            programId = 0;
                            availNum = 0;
                            availsExpected = 0;
                            spliceTime = -9223372036854775807L;
                            durationUs = -9223372036854775807L;
                        }
                        entries.add(new Entry(
                                eventId, cancelled, outOfNetwork, programWide, subEntries, spliceTime, autoReturn, durationUs,
                                programId, availNum, availsExpected
                        ));
                    }
                    parsedPayload = new ListPayload(entries);
                    break;
                }
                case 5: {
                    // Insert command: a single event with the same cancel and flag layout as the
                    // schedule case, plus an immediate flag at 0x10.
                    long eventId = byteArray.readUnsignedInt();
                    boolean cancelled;
                    if ((byteArray.readUnsignedByte() & 0x80) != 0) {
                        cancelled = true;
                    } else {
                        cancelled = false;
                    }
                    List components = Collections.EMPTY_LIST;
                    boolean outOfNetwork;
                    boolean programWide;
                    boolean immediate;
                    boolean autoReturn;
                    int programId;
                    int availNum;
                    int availsExpected;
                    long spliceTime;
                    // Starts as the absent marker so that it stays absent when no duration is
                    // flagged.
                    long durationUs = -9223372036854775807L;
                    if (!cancelled) {
                        int flags = byteArray.readUnsignedByte();
                        outOfNetwork = (flags & 0x80) != 0;
                        programWide = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        immediate = (flags & 0x10) != 0;
                        // A time is read, as a PTS adjusted by ptsAdjustment, only for
                        // program-wide events that are not immediate; immediate events keep the
                        // absent marker.
                        spliceTime = programWide && !immediate ? PtsTimestamp.read(ptsAdjustment, byteArray) : -9223372036854775807L;
                        if (!programWide) {
                            int componentCount = byteArray.readUnsignedByte();
                            ArrayList componentList = new ArrayList(componentCount);
                            for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                int componentTag = byteArray.readUnsignedByte();
                                long componentTime;
                                // Component times follow the same immediate rule, and each is
                                // stored together with its mapped value. The mapper cannot be null
                                // here, because it was either reused or created above.
                                if (!immediate) {
                                    componentTime = PtsTimestamp.read(ptsAdjustment, byteArray);
                                } else {
                                    componentTime = -9223372036854775807L;
                                }
                                componentList.add(new EntryRef(componentTag, componentTime, timestampMapper.mapTimestamp(componentTime)));
                            }
                            components = componentList;
                        }
                        if (hasDuration) {
                            long durationBits = byteArray.readUnsignedByte();
                            autoReturn = (durationBits & 0x80L) != 0L;
                            // 33-bit value in 90 kHz ticks, converted to microseconds
                            durationUs = ((durationBits & 1L) << 32 | byteArray.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            autoReturn = false;
                        }
                        programId = byteArray.readUnsignedShort();
                        availNum = byteArray.readUnsignedByte();
                        availsExpected = byteArray.readUnsignedByte();
                    } else {
                        outOfNetwork = false;
                        programWide = false;
                        immediate = false;
                        autoReturn = false;
                        programId = 0;
                        availNum = 0;
                        availsExpected = 0;
                        spliceTime = -9223372036854775807L;
                        durationUs = -9223372036854775807L;
                    }
                    // The splice time is mapped even when it is the absent marker; how that value
                    // is handled is up to mapTimestamp.
                    parsedPayload = new FullPayload(
                            eventId, cancelled,
                            outOfNetwork, programWide, immediate,
                            spliceTime, timestampMapper.mapTimestamp(spliceTime),
                            components, autoReturn,
                            durationUs, programId, availNum, availsExpected
                    );
                    break;
                }
                case 6: {
                    // Time-signal command: a single PTS, adjusted by ptsAdjustment and then
                    // mapped.
                    long ptsTime = PtsTimestamp.read(ptsAdjustment, byteArray);
                    long mappedTime = timestampMapper.mapTimestamp(ptsTime);
                    parsedPayload = new PtsTimestamp(ptsTime, mappedTime);
                    break;
                }
                default:
                    // Unrecognised command types produce no payload.
                    parsedPayload = null;
                    break;
            }
        }
        // A missing payload, from an unknown type or a rejected private command, gives an empty
        // result; otherwise the result holds one entry.
        if (parsedPayload == null) {
            return new ParseResult();
        }
        return new ParseResult(new ResultEntry[]{parsedPayload});
    }
}
