/*
 * Error value that serialises itself as JSON: writeTo always writes a "params" object, which holds
 * "error_description" only when a description is set. The two shared constants use kind 0, and the
 * no-argument constructor uses kind 2.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorResponse implements JsonWritable {

    public static final ErrorResponse TINK = new ErrorResponse("TINK", 0);

    public static final ErrorResponse NO_PREFIX = new ErrorResponse("NO_PREFIX", 0);


    public final int kind;
    public String errorDescription;

    public ErrorResponse() {
        this.kind = 2;
    }

    @Override
    public void writeTo(JsonWriter out) throws IOException {
        final Object parameters = ParameterStore.parameters;

        out.name("params").beginObject();

        if (null != errorDescription) {
            out.name("error_description").value(errorDescription);
        }

        out.endObject();
    }

    public ErrorResponse(String errorDescription, int kind) {
        this.kind = kind;
        this.errorDescription = errorDescription;

    }

    @Override
    public String toString(){
        // Kind 0 prints as its description alone, which may be null; any other kind, such as 2,
        // falls back to Object's form.
        switch (this.kind) {
            case 0:
                return this.errorDescription;
            default:
                return super.toString();
        }
    }


}
