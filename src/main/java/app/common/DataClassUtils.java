package app.common;

/** The steps of a Kotlin data class's hashCode/toString as the decompiled data classes call them. */
public final class DataClassUtils {
    private DataClassUtils() {}

    /** (hash + flag's hash) * multiplier: one field folded into a data class hash. */
    public static int mixHash(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** Appends first, separator, second, then the next field's label. */
    public static void appendBooleanFields(StringBuilder sb, boolean first, String separator, boolean second, String nextLabel) {
        sb.append(first).append(separator).append(second).append(nextLabel);
    }
}
