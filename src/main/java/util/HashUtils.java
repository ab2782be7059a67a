/*
 * Apart from the two short concat overloads, every public method ends in one of two steps: step
 * for hashCode, whose boolean, int, double and object variants differ only in how the field's hash
 * is taken, and appendBooleans for toString, which builderOf wraps to start from a new builder.
 * The same-bodied names let callers carry a running hash or builder from field to field, passing
 * each result into the next call.
 */
package util;

/**
 * Steps of the data classes' hashCode and toString. A hash step adds one field's hash to the running
 * hash and multiplies by the multiplier (31) for the next field; a text step appends labels and values.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * The field is added before multiplying, so the last field's sum is multiplied too, and int
     * overflow wraps silently. Example: hash 1, field true (Boolean.hashCode gives 1231),
     * multiplier 31 gives (1 + 1231) * 31 = 38192.
     */
    private static int step(int hash, int fieldHash, int multiplier) {
        return (hash + fieldHash) * multiplier;
    }

    // Boolean field: (hash, multiplier, value).
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        // True and false hash to 1231 and 1237, so a flipped flag always changes this field's
        // share of the hash.
        return step(hash, Boolean.hashCode(value), multiplier);
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    // Int field: (value, hash, multiplier).
    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so hashInt(5, 0, 31) gives 155. All three
        // parameters are int, so passing them in the boolean variants' order still compiles but
        // hashes the wrong numbers.
        return step(hash, Integer.hashCode(value), multiplier);
    }

    public static int addInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int combine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        // Double.hashCode folds the value's 64 bits into 32, so 0.0 and -0.0 hash differently.
        return step(hash, Double.hashCode(value), multiplier);
    }

    // Object field (a list, a nullable value): (value, hash, multiplier); null hashes to 0.
    public static int addList(Object value, int hash, int multiplier) {
        // A null field adds 0 and leaves only the multiplication: null with hash 7 and multiplier
        // 31 gives 217.
        return step(hash, value == null ? 0 : value.hashCode(), multiplier);
    }

    public static int addObject(Object value, int hash, int multiplier) {
        return addList(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return addList(value, hash, multiplier);
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return addList(value, hash, multiplier);
    }

    // toString: value, label, value, label appended to builder.
    public static StringBuilder appendBooleans(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        // StringBuilder.append(Object) writes "null" for a null value; the same builder comes
        // back, so the next step continues its text.
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return appendBooleans(builder, first, label, second, nextLabel);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return appendBooleans(builder, first, label, second, nextLabel);
    }

    public static StringBuilder appendParts(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        return appendBooleans(builder, first, label, second, nextLabel);
    }

    // toString start: "Name(first=", value, ", second=", value, ", third=".
    public static StringBuilder builderOf(String start, Object first, String label, Object second, String nextLabel) {
        // Each call seeds a new builder with start, so builders from separate calls never share
        // text.
        return appendBooleans(new StringBuilder(start), first, label, second, nextLabel);
    }

    public static StringBuilder buildString(String start, Object first, String label, Object second, String nextLabel) {
        return builderOf(start, first, label, second, nextLabel);
    }

    public static StringBuilder newBuilder(String start, Object first, String label, Object second, String nextLabel) {
        return builderOf(start, first, label, second, nextLabel);
    }

    public static StringBuilder startBuilder(String start, Object first, String label, Object second, String nextLabel) {
        return builderOf(start, first, label, second, nextLabel);
    }

    public static StringBuilder concat(String start, Object first, String label, Object second, String nextLabel) {
        return builderOf(start, first, label, second, nextLabel);
    }

    /**
     * Unlike the five-argument concat, these two overloads return a finished String; a null value
     * is written as "null".
     */
    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String concat(String start, Object value, String end) {
        return start + value + end;
    }
}
