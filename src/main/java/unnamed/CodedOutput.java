package unnamed;

import java.io.IOException;

/** Writes tagged fields of a message; writer is what message schemas write into. */
public abstract class CodedOutput {
    public Object writer;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteSequence value) throws IOException;
}
