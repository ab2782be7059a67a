package extensions;

import util.HashUtils;

/** Data-class hash step for an object field: (hash + the value's hash) * multiplier. */
public final class BuilderExtensionsKt {
    public static int addHash(Object value, int hash, int multiplier) {
        return HashUtils.addList(value, hash, multiplier);
    }
}
