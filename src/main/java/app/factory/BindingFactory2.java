/*
 * Maps a fragment to the view binding for its layout, with the binding class fixed at construction
 * by classId. Each branch casts the argument to Fragment, rejects null through
 * checkNotNullParameter, and binds the view from requireView(). The function may therefore be
 * called only while the fragment has a view: requireView throws IllegalStateException before
 * onCreateView returns one or after it is destroyed. Several ids share a binding class: 1, 7 and 8
 * all give FragmentContentBinding, and 12 and 13 both give FragmentCatalogNextLvlBinding. Any id
 * not covered by a case, including negative ones, falls to the default and gets
 * FragmentReferralBinding.
 */
package app.factory;

import androidx.fragment.app.Fragment;

import ru.teltaro.android.databinding.DialogGradeBinding;
import ru.teltaro.android.databinding.DialogInputNameBinding;
import ru.teltaro.android.databinding.FragmentAboutCompanyBinding;
import ru.teltaro.android.databinding.FragmentAnalogProductsBinding;
import ru.teltaro.android.databinding.FragmentBringFriendBinding;
import ru.teltaro.android.databinding.FragmentCartBinding;
import ru.teltaro.android.databinding.FragmentCatalogBinding;
import ru.teltaro.android.databinding.FragmentCatalogNextLvlBinding;
import ru.teltaro.android.databinding.FragmentCategoryBinding;
import ru.teltaro.android.databinding.FragmentConfidentialityBinding;
import ru.teltaro.android.databinding.FragmentContentBinding;
import ru.teltaro.android.databinding.FragmentCreateOrderBinding;
import ru.teltaro.android.databinding.FragmentCreatedOrderBinding;
import ru.teltaro.android.databinding.FragmentEditProfileBinding;
import ru.teltaro.android.databinding.FragmentFaqBinding;
import ru.teltaro.android.databinding.FragmentFavoritesBinding;
import ru.teltaro.android.databinding.FragmentMailingBinding;
import ru.teltaro.android.databinding.FragmentMainBinding;
import ru.teltaro.android.databinding.FragmentOrderDetailsBinding;
import ru.teltaro.android.databinding.FragmentOrdersBinding;
import ru.teltaro.android.databinding.FragmentOutletDetailsBinding;
import ru.teltaro.android.databinding.FragmentOutletsBinding;
import ru.teltaro.android.databinding.FragmentProductDetailsBinding;
import ru.teltaro.android.databinding.FragmentProductListBinding;
import ru.teltaro.android.databinding.FragmentRecentProductsBinding;
import ru.teltaro.android.databinding.FragmentReferralBinding;
import ru.teltaro.android.databinding.FragmentStaticInfoBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Extends Kotlin's Lambda, so instances can be passed wherever a Function1 taking a fragment is
 * expected.
 */
public final class BindingFactory2 extends Lambda implements Function1 {
   /**
    * Chooses the binding class in invoke. It is never changed after construction, so one instance
    * always produces the same binding type.
    */
   public final int classId;

   /**
    * arity is stored by Lambda as the declared parameter count and is not checked against invoke's
    * single argument.
    */
   public BindingFactory2(int arity, int classId) {
      super(arity);
      this.classId = classId;
   }

   /**
    * Creates a new binding on each call rather than caching one, so callers that need the same
    * binding object across calls must keep it themselves.
    */
   @Override
   public final Object invoke(Object arg) {
      Fragment fragment;
      Object result;
      // Each case casts the argument to Fragment, so a non-Fragment argument throws
      // ClassCastException before the null check runs.
      switch (classId) {
         case 0:
            fragment = (Fragment) arg;
            // Runs before requireView, so a null fragment fails here with the parameter name
            // "fragment" rather than deeper inside the bind call.
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentAboutCompanyBinding.bind(fragment.requireView());
            break;
         case 1:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Ids 1, 7 and 8 all produce FragmentContentBinding, so fragments that share that
            // layout can use any of the three.
            result = FragmentContentBinding.bind(fragment.requireView());
            break;
         case 2:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentBringFriendBinding.bind(fragment.requireView());
            break;
         case 3:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentConfidentialityBinding.bind(fragment.requireView());
            break;
         case 4:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentEditProfileBinding.bind(fragment.requireView());
            break;
         case 5:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentFaqBinding.bind(fragment.requireView());
            break;
         case 6:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentMailingBinding.bind(fragment.requireView());
            break;
         case 7:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentContentBinding.bind(fragment.requireView());
            break;
         case 8:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentContentBinding.bind(fragment.requireView());
            break;
         case 9:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // The view being bound must come from the layout matching this binding class.
            // Otherwise bind fails when it cannot find the views it expects.
            result = FragmentStaticInfoBinding.bind(fragment.requireView());
            break;
         case 10:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCartBinding.bind(fragment.requireView());
            break;
         case 11:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCatalogBinding.bind(fragment.requireView());
            break;
         case 12:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Ids 12 and 13 both produce FragmentCatalogNextLvlBinding, so the catalog screens
            // behind them share one layout class.
            result = FragmentCatalogNextLvlBinding.bind(fragment.requireView());
            break;
         case 13:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCatalogNextLvlBinding.bind(fragment.requireView());
            break;
         case 14:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCategoryBinding.bind(fragment.requireView());
            break;
         case 15:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentFavoritesBinding.bind(fragment.requireView());
            break;
         case 16:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentMainBinding.bind(fragment.requireView());
            break;
         case 17:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentOrdersBinding.bind(fragment.requireView());
            break;
         case 18:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCreateOrderBinding.bind(fragment.requireView());
            break;
         case 19:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentCreatedOrderBinding.bind(fragment.requireView());
            break;
         case 20:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentOrderDetailsBinding.bind(fragment.requireView());
            break;
         case 21:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentOutletsBinding.bind(fragment.requireView());
            break;
         case 22:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentOutletDetailsBinding.bind(fragment.requireView());
            break;
         case 23:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentAnalogProductsBinding.bind(fragment.requireView());
            break;
         case 24:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentProductDetailsBinding.bind(fragment.requireView());
            break;
         case 25:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentProductListBinding.bind(fragment.requireView());
            break;
         case 26:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // Although this is a dialog binding, it is bound in the same way from the fragment's
            // view, so a dialog fragment must also have created its view first.
            result = DialogGradeBinding.bind(fragment.requireView());
            break;
         case 27:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentRecentProductsBinding.bind(fragment.requireView());
            break;
         case 28:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            // A second dialog binding built in the same way as id 26.
            result = DialogInputNameBinding.bind(fragment.requireView());
            break;
         // Id 29 and any id outside 0 to 28 reach this branch, so a mistyped id silently produces
         // FragmentReferralBinding instead of an error.
         default:
            fragment = (Fragment) arg;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            result = FragmentReferralBinding.bind(fragment.requireView());
            break;
      }

      // Returned as Object, so callers cast it to the binding class that matches the classId they
      // chose.
      return result;
   }
}
