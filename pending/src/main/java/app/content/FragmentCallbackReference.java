/*
 * Adapts one Function1 interface to many screen actions. invoke switches on the kind fixed at
 * construction, casts its single argument and the object in b to the types that branch expects,
 * and then performs that branch's action. The actions are opening a URL through a VIEW intent,
 * forwarding an error, opening a product, showing an ad bottom sheet for a marking, opening an
 * attribute filter or a full-screen image, navigating to a static info screen, showing a city
 * dialog, and looking up a product's in-cart count. Every branch except kind 23 returns Unit, and
 * kind 23 returns an Integer. Kinds 0 through 26 have their own branches, and any other value runs
 * the default branch.
 */
package app.content;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.cart.AddToCartFetchContinuation;
import app.presentation.flow.ErrorHandlingFragment;
import app.profile3.ToStaticInfoDirections;
import app.util.AttributeUtils;
import app.util.Helpers;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.product.Attribute;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.AdBottomSheet;
import ru.teltaro.android.presentation.dialog.SelectedCityDialog;
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;
import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment;
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoArgs;
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment;
import ru.teltaro.android.presentation.screen.cart.CartFragment;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;
import ru.teltaro.android.presentation.screen.main.MainFragment;
import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;
import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment;
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;
import ru.teltaro.android.presentation.screen.search.SearchFragment;


// Bound method references; kind selects the target method.
public final class FragmentCallbackReference extends FunctionReferenceImpl implements Function1 {

    /**
     * Selects the target action. The receiver in b must have the type its branch casts to.
     */
    public final int kind;

    /**
     * The first seven arguments pass unchanged to the base constructor. Only kind is kept here.
     */
    public FragmentCallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        super(arity, receiver, owner, name, signature, flags, variant);
        // kind is final and set once, so one instance performs the same action on every call. A
        // different action needs a new instance, and a kind that does not match the object in b
        // only fails when invoke runs, not here.
        this.kind = kind;
    }

    /**
     * Called through Function1 with one argument. p0 is cast to the branch's type without a check,
     * so a value of the wrong type throws ClassCastException before any action starts.
     */
    @Override
    public final Object invoke(Object p0) {
        // Dispatch depends only on kind. No branch falls through, because each one ends in a
        // return.
        switch (this.kind) {
            case 0: {
                // Casting null to String succeeds, so the parameter check on the next line is what
                // rejects a null url.
                String url = (String) p0;
                // Throws before any work if the url is null.
                Intrinsics.checkNotNullParameter(url, "p0");
                // For kind 0, b must hold a ConfidentialityFragment, or this cast throws before
                // the intent is built.
                ConfidentialityFragment fragment = (ConfidentialityFragment) this.b;
                KProperty[] properties = ConfidentialityFragment.bindingProperties;
                // getClass throws NullPointerException if the fragment reference is null, so this
                // guard runs before startActivity.
                fragment.getClass();
                // If no activity can handle the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                // Reaching this return means startActivity accepted the intent. The caller only
                // ever receives Unit.
                return Unit.INSTANCE;
            }

            case 1: {
                Throwable error = (Throwable) p0;
                // For kind 1, b must hold an AddToCartFetchContinuation. The Throwable is not
                // wrapped or changed.
                AddToCartFetchContinuation continuation = (AddToCartFetchContinuation) this.b;
                // The error is forwarded as is. Unlike the other branches, there is no null check.
                continuation.onError(error);
                return Unit.INSTANCE;
            }

            case 2: {
                String url = (String) p0;
                Intrinsics.checkNotNullParameter(url, "p0");
                // Same steps as kind 0, except that b must hold a StaticInfoFragment. Uri.parse
                // does not validate the string, so a malformed url surfaces only when the intent
                // is resolved.
                StaticInfoFragment fragment = (StaticInfoFragment) this.b;
                KProperty[] properties = StaticInfoFragment.bindingProperties;
                fragment.getClass();
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return Unit.INSTANCE;
            }

            case 3: {
                // For kind 3, b must hold a CartFragment. openProduct is called statically with
                // the fragment as its first argument.
                Product product = (Product) p0;
                Intrinsics.checkNotNullParameter(product, "p0");
                // Kinds 3 and 5 do the same thing.
                CartFragment.openProduct((CartFragment) this.b, product);
                return Unit.INSTANCE;
            }

            case 4: {
                // Kind 4 hands the marking to CartFragment's own showAdSheet, unlike kinds 8 and
                // 9, which build the AdBottomSheet right here.
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kinds 4, 6 and 7 do the same thing.
                ((CartFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 5: {
                Product product = (Product) p0;
                Intrinsics.checkNotNullParameter(product, "p0");
                CartFragment.openProduct((CartFragment) this.b, product);
                return Unit.INSTANCE;
            }

            case 6: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ((CartFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 7: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ((CartFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 8: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // For kind 8, b must hold a BaseCategoryFragment. This branch reads
                // delegatedProperties, while most other fragment branches read bindingProperties.
                BaseCategoryFragment fragment = (BaseCategoryFragment) this.b;
                KProperty[] properties = BaseCategoryFragment.delegatedProperties;
                // requireFragmentManager throws IllegalStateException when the fragment has no
                // manager, so this must run while the fragment is attached.
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                // Each call creates and shows a new sheet instance, so two calls with the same
                // marking open two sheets.
                AdBottomSheet sheet = new AdBottomSheet();
                // The marking is set before show, so the sheet already holds it when it appears.
                // The same order is kept in every ad-sheet branch.
                sheet.adMarking = marking;
                // The tag is the sheet's class name. Every inline ad-sheet branch uses this same
                // string, so a lookup by that tag can find a sheet opened from any of them.
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 9: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Same steps as kind 8, with b holding a FavoritesFragment.
                FavoritesFragment fragment = (FavoritesFragment) this.b;
                KProperty[] properties = FavoritesFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 10: {
                AdMarking marking = (AdMarking) p0;
                // Building and showing the sheet is left to MainFragment.showAdSheet, so a change
                // to that method affects all four MainFragment kinds at once.
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kinds 10 through 13 do the same thing.
                ((MainFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 11: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ((MainFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 12: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ((MainFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 13: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ((MainFragment) this.b).showAdSheet(marking);
                return Unit.INSTANCE;
            }

            case 14: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 14 follows kind 8's order (manager, new sheet, marking, show) on an
                // AnalogProductsFragment.
                AnalogProductsFragment fragment = (AnalogProductsFragment) this.b;
                KProperty[] properties = AnalogProductsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 15: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kinds 15 and 18 run the same ad-sheet steps on a ProductDetailsFragment and
                // differ only in their kind number.
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.b;
                KProperty[] properties = ProductDetailsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 16: {
                Attribute attribute = (Attribute) p0;
                Intrinsics.checkNotNullParameter(attribute, "p0");
                // For kind 16, b must hold a ProductDetailsFragment. The attribute is passed on
                // unchanged, and openAttributeFilter decides what to open for it.
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.b;
                KProperty[] properties = ProductDetailsFragment.bindingProperties;
                fragment.openAttributeFilter(attribute);
                return Unit.INSTANCE;
            }

            case 17: {
                String image = (String) p0;
                Intrinsics.checkNotNullParameter(image, "p0");
                // For kind 17, image is a single string. AttributeUtils.build wraps it before the
                // viewer call.
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.b;
                KProperty[] properties = ProductDetailsFragment.bindingProperties;
                fragment.getClass();
                // The list holds just one image, and the viewer opens at index 0.
                fragment.showFullScreenImages(AttributeUtils.build(image), 0, true);
                return Unit.INSTANCE;
            }

            case 18: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                ProductDetailsFragment fragment = (ProductDetailsFragment) this.b;
                KProperty[] properties = ProductDetailsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 19: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 19 runs the ad-sheet steps on a ProductListFragment.
                ProductListFragment fragment = (ProductListFragment) this.b;
                KProperty[] properties = ProductListFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 20: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 20 runs the ad-sheet steps on a RecentProductsFragment.
                RecentProductsFragment fragment = (RecentProductsFragment) this.b;
                KProperty[] properties = RecentProductsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 21: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 21 runs the ad-sheet steps on a SaleDetailsFragment.
                SaleDetailsFragment fragment = (SaleDetailsFragment) this.b;
                KProperty[] properties = SaleDetailsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 22: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 22 runs the ad-sheet steps on a SearchFragment.
                SearchFragment fragment = (SearchFragment) this.b;
                KProperty[] properties = SearchFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 23: {
                String productId = (String) p0;
                Intrinsics.checkNotNullParameter(productId, "p0");
                // Kind 23 reads state instead of acting on a fragment, so b must hold a
                // BasketRepositoryImpl. cartProducts.getValue() is cast to Iterable, so it must
                // return a collection of Product.
                BasketRepositoryImpl repositoryImpl = (BasketRepositoryImpl) this.b;

                // Scans the current cart list and returns the in-cart count of the first product
                // with this id. An absent id or an empty cart gives 0, and later duplicates are
                // never looked at.
                Iterator iterator = ((Iterable) repositoryImpl.cartProducts.getValue()).iterator();
                // item holds the last element checked. After the loop it is either the matching
                // product or null.
                Object item;
                // Finds the first cart product with the given id.
                do {
                    // Checking hasNext before next lets an empty cart end with a null item instead
                    // of throwing.
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    // The loop condition casts each element to Product. Intrinsics.areEqual
                    // compares the ids without throwing, so a product with a null id simply does
                    // not match the non-null productId.
                    item = iterator.next();
                } while (!Intrinsics.areEqual(((Product) item).getId(), productId));
                // Example: for a cart of [A with count 2, B with count 5, B with count 1], id B
                // gives 5 and id C gives 0.
                Product product = (Product) item;
                // The int is boxed to an Integer on return, so callers using kind 23 get a number
                // and not Unit.
                return product != null ? product.getCountInCart() : 0;
            }

            case 24: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // For kind 24, b must hold an ArticleDetailsFragment. Like kind 8, it reads
                // delegatedProperties, then shows the ad sheet the same way.
                ArticleDetailsFragment fragment = (ArticleDetailsFragment) this.b;
                KProperty[] properties = ArticleDetailsFragment.delegatedProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 25: {
                AdMarking marking = (AdMarking) p0;
                Intrinsics.checkNotNullParameter(marking, "p0");
                // Kind 25 runs the ad-sheet steps on a BannerDetailsFragment.
                BannerDetailsFragment fragment = (BannerDetailsFragment) this.b;
                KProperty[] properties = BannerDetailsFragment.bindingProperties;
                FragmentManager fragmentManager = fragment.requireFragmentManager();
                AdBottomSheet sheet = new AdBottomSheet();
                sheet.adMarking = marking;
                sheet.show(fragmentManager, AdBottomSheet.class.getName());
                return Unit.INSTANCE;
            }

            case 26: {
                String link = (String) p0;
                Intrinsics.checkNotNullParameter(link, "p0");
                // For kind 26, b must hold a CabinetFragment, as it must in the default branch.
                CabinetFragment fragment = (CabinetFragment) this.b;
                KProperty[] properties = CabinetFragment.bindingProperties;
                fragment.getClass();
                // The link is wrapped as is, and nothing checks its form before navigation.
                StaticInfoArgs args = new StaticInfoArgs(link);
                // The link travels only inside StaticInfoArgs to the static info screen.
                ErrorHandlingFragment.navigate(fragment, new ToStaticInfoDirections(args));
                // Navigation runs through ErrorHandlingFragment.navigate. Its result is not
                // checked here, and Unit is returned either way.
                return Unit.INSTANCE;
            }

            default: {
                // The pair array is allocated before the argument is cast or checked, so it is
                // simply discarded if the null check throws.
                Pair[] pairArray = new Pair[1];
                // Any kind outside 0 through 26, including negative values, lands here. It expects
                // a String city name and a CabinetFragment in b.
                String s = (String) p0;
                Intrinsics.checkNotNullParameter(s, "p0");
                CabinetFragment fragment = (CabinetFragment) this.b;

                KProperty[] properties = CabinetFragment.bindingProperties;
                // Uses the activity's manager rather than the fragment's. requireActivity throws
                // IllegalStateException if the fragment is detached.
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();

                // This Kotlin check guards the platform call's result. A null manager throws
                // NullPointerException naming getSupportFragmentManager.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                SelectedCityDialog selectedCityDialog = new SelectedCityDialog();
                // The city goes into the dialog arguments under "city_name", so it survives the
                // dialog being recreated.
                pairArray[0] = new Pair("city_name", s);
                // Helpers.bundleOf gets the one-element pair array, and setArguments must run
                // before show so the dialog has the city as soon as it is created.
                selectedCityDialog.setArguments(Helpers.bundleOf(pairArray));
                // The dialog is tagged with its own class name, so it is told apart from the ad
                // sheets, which use AdBottomSheet's name.
                selectedCityDialog.show(supportFragmentManager, SelectedCityDialog.class.getName());
                return Unit.INSTANCE;
            }
        }
    }
}
