/*
 * Serialises a value to JSON with a fixed Gson TypeAdapter and returns it as an EncodedBody tagged
 * as UTF-8 JSON. convert streams the JSON through a UTF-8 writer into an in-memory Buffer, then
 * takes the whole buffer as a ByteString.
 */
package app.json;

import bytes.Buffer;
import bytes.ByteString;

import converter.Converter;
import converter.EncodedBody;

import http.MediaType;
import http.MediaTypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import streams.BufferOutputStream;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;
    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        // Reading a static field of MediaType initializes that class.
        Pattern pattern = MediaType.PATTERN;
        // One media type object is shared by every body this converter produces.
        MEDIA_TYPE = MediaTypes.get("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override // converter.Converter
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes characters as UTF-8 bytes straight into buffer, without building an
        // intermediate String.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes, and so flushes, the OutputStreamWriter. If buffer
        // were read before this, it could miss characters still held in the writer.
        jsonWriter.close();
        // Reads every byte written so far, which leaves buffer empty.
        ByteString content = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(content, "content");
        return new EncodedBody(MEDIA_TYPE, content);
    }
}
