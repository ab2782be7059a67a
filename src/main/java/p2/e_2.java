package p2;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Helpers the bindings and screens share: child view lookup, a fragment's view binding delegate
 * and argument bundles. Also the base of the product card's events.
 */
public class e_2 {

    /** The fragment's view binding, made by bind from its view and dropped with the view. */
    public static ViewBindingProperty y(Fragment fragment, Function1 bind) {
        Function1<Fragment, View> view = Fragment::requireView;
        return FragmentViewBindings.viewBindingFragment(fragment, bind, view);
    }

    /** A bundle of the given key/value pairs. */
    public static Bundle d(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
