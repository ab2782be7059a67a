package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

/**
 * Pattern for allowed characters: Latin and Cyrillic letters, spaces and hyphens.
 */
public abstract class FileNamePattern {

    public static final Pattern PATTERN;

    static {
        // Ё and ё lie outside these ranges, so they are rejected like digits and dots.
        Pattern compile = Pattern.compile("^[a-zA-Z\u0430-\u044f\u0410-\u042f -]+$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        PATTERN = compile;
    }
}
