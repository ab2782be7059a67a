/*
 * Supplies Gson-based converters. Each call looks up the TypeAdapter for the requested type in the
 * shared Gson instance and wraps it, either to encode request bodies or to decode responses.
 */
package app.json;

import converter.Converter;
import converter.ConverterFactory;

import com.google.crypto.tink.internal.r_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jsonconvert.GsonBodyConverter;

public final class GsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override // converter.ConverterFactory
    public final Converter requestBodyConverter(Type type) {
        // Only the type chooses the adapter; the body is written by GsonRequestBodyConverter with
        // this same Gson.
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override // converter.ConverterFactory
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, r_2 client) {
        // The annotations and client arguments are not read, so the result depends only on the
        // type and the shared Gson.
        return new GsonBodyConverter(this.gson, 2, this.gson.getAdapter(TypeToken.get(type)));
    }
}
