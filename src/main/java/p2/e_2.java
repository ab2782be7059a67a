package p2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Helpers the bindings and screens share: child view lookup, a fragment's view binding delegate
 * and argument bundles. Also the base of the product card's events.
 */
public class e_2 {

    /** A bundle of the given key/value pairs. */
    public static Bundle d(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
