package unnamed;

import android.net.Uri;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads an xs:dateTime time from the first line of a response, in milliseconds since the epoch. */
public final class XsDateTimeParser implements ParsingLoadable.Parser<Long> {
    public final int kind;

    public XsDateTimeParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        return Long.valueOf(Util.parseXsDateTime(firstLine));
    }
}
