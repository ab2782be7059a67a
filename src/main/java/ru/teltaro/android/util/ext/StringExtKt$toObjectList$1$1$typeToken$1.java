/*
 * Captures List<Object> as a Gson TypeToken, so the full parameterized type survives erasure.
 */
package ru.teltaro.android.util.ext;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringExtKt$toObjectList$1$1$typeToken$1 extends TypeToken<List<Object>> {}
