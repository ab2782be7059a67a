package com.google.android.gms.internal.measurement;

/**
 * Small helpers merged from the generated equals/hashCode/toString code: hash steps and string
 * concatenation. Only the members the app calls.
 */
public final class b1_2 {
    private b1_2() {
    }

    /** One hash step of a generated hashCode: (acc + hash) * mul + next. */
    public static int hashStepPlus(int acc, int hash, int mul, int next) {
        return util.HashUtils.hashInt(hash, acc, mul) + next;
    }

    /** One hash step over a nullable value: (acc + value's hash or 0) * mul. */
    public static int hashStep(int acc, Object value, int mul) {
        return util.HashUtils.addObject(value, acc, mul);
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** Appends a value and a closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
