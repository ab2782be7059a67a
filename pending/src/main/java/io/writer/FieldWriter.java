/*
 * Writes typed field values, each keyed by a FieldInfo and returning a FieldWriter so calls can
 * chain; writeValue declares no IOException.
 */
package io.writer;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean(FieldInfo fieldInfo, boolean value) throws IOException;

    FieldWriter writeInt(FieldInfo fieldInfo, int value) throws IOException;

    FieldWriter writeLong(FieldInfo fieldInfo, long value) throws IOException;

    FieldWriter writeValue(FieldInfo fieldInfo, Object value);
}
