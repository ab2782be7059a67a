/*
 * Function that turns a screen host into its view binding, with index choosing which binding class
 * is used. For every index except 8, the argument is a Fragment whose view, obtained with
 * requireView, is bound. Index 8 instead binds a view found in an Activity by a fixed id. The
 * first constructor value goes to Lambda as the function's arity, while index alone selects the
 * behaviour. Any index outside 0 to 12 reaches the default and binds FragmentCabinetBinding.
 */
package app.offers2;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.teltaro.android.databinding.ActivityRootBinding;
import ru.teltaro.android.databinding.DialogMinOrderProductsBinding;
import ru.teltaro.android.databinding.DialogOffersMapBinding;
import ru.teltaro.android.databinding.DialogSearchBinding;
import ru.teltaro.android.databinding.DialogSelectCityBinding;
import ru.teltaro.android.databinding.DialogSignInBinding;
import ru.teltaro.android.databinding.FragmentArticleDetailsBinding;
import ru.teltaro.android.databinding.FragmentArticlesBinding;
import ru.teltaro.android.databinding.FragmentBannerDetailsBinding;
import ru.teltaro.android.databinding.FragmentBonusesBinding;
import ru.teltaro.android.databinding.FragmentCabinetBinding;
import ru.teltaro.android.databinding.FragmentSaleDetailsBinding;
import ru.teltaro.android.databinding.FragmentSalesBinding;
import ru.teltaro.android.databinding.FragmentSearchBinding;

public final class ViewBindingFactory extends Lambda implements Function1 {
    public final int index;

    /**
     * i is handed to Lambda as the arity, and i2 is kept as the selector read by invoke.
     */
    public ViewBindingFactory(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        // Index 8 expects an Activity. Every other index expects a Fragment. A wrong
        // argument type fails on the cast.
        switch (this.index) {
            case 0:
                Fragment baseFragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet. This
                // call therefore works only while the fragment's view exists, that is after it is
                // created and before it is destroyed.
                return DialogOffersMapBinding.bind(baseFragment.requireView());
            case 1:
                Fragment baseFragment2 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment2, "fragment");
                // Each generated bind looks up the layout's required child views in the view it is
                // given and throws when one is missing, so the fragment's view must come from the
                // matching layout.
                return FragmentSaleDetailsBinding.bind(baseFragment2.requireView());
            case 2:
                Fragment baseFragment3 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment3, "fragment");
                return DialogMinOrderProductsBinding.bind(baseFragment3.requireView());
            case 3:
                Fragment baseFragment4 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment4, "fragment");
                return FragmentSalesBinding.bind(baseFragment4.requireView());
            case 4:
                Fragment baseFragment5 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment5, "fragment");
                return DialogSearchBinding.bind(baseFragment5.requireView());
            case 5:
                Fragment baseFragment6 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment6, "fragment");
                return FragmentSearchBinding.bind(baseFragment6.requireView());
            case 6:
                Fragment baseFragment7 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment7, "fragment");
                return DialogSelectCityBinding.bind(baseFragment7.requireView());
            case 7:
                Fragment baseFragment8 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment8, "fragment");
                return DialogSignInBinding.bind(baseFragment8.requireView());
            case 8:
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // From API 28 the view comes from requireViewById. Below that, the same fixed id is looked
                // up manually and throws IllegalArgumentException when absent.
                if (Build.VERSION.SDK_INT >= 28) {
                    // requireViewById throws IllegalArgumentException when the id is absent, so
                    // both branches either yield a non-null view or throw.
                    view = activity.requireViewById(2131362894);
                } else {
                    View findViewById = activity.findViewById(2131362894);
                    if (findViewById != null) {
                        view = findViewById;
                    } else {
                        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                    }
                }
                Intrinsics.checkNotNullExpressionValue(view, "requireViewById(this, id)");
                // The binding is made on the view found under that id, not on the activity's whole
                // content view.
                return ActivityRootBinding.bind(view);
            case 9:
                Fragment baseFragment9 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment9, "fragment");
                return FragmentArticleDetailsBinding.bind(baseFragment9.requireView());
            case 10:
                Fragment baseFragment10 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment10, "fragment");
                return FragmentArticlesBinding.bind(baseFragment10.requireView());
            case 11:
                Fragment baseFragment11 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment11, "fragment");
                return FragmentBannerDetailsBinding.bind(baseFragment11.requireView());
            case 12:
                Fragment baseFragment12 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment12, "fragment");
                return FragmentBonusesBinding.bind(baseFragment12.requireView());
            // Index 13, and any other value not listed above, lands here.
            default:
                Fragment baseFragment13 = (Fragment) obj;
                Intrinsics.checkNotNullParameter(baseFragment13, "fragment");
                return FragmentCabinetBinding.bind(baseFragment13.requireView());
        }
    }
}
