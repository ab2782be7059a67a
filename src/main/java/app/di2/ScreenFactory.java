/*
 * Serves as a single Function2 whose fixed integer kind picks the body that invoke runs. Kinds 0
 * to 3 expect a Koin Scope and a ParametersHolder. Each of them builds a view model or presenter
 * by resolving every constructor argument from that scope by class alone. Kind 11 expects a
 * ProductTopData and an Integer and returns Unit. Every other kind, including any value outside 0
 * to 28, expects a LayoutInflater and a parent ViewGroup and returns a freshly inflated view
 * binding. The caller must pass the argument types that match the kind chosen at construction,
 * because invoke casts them without checking.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import app.category.CategoryLvlThreePresenter;
import tracing.MetricsFactory;
import app.orders.adapter.ProductTopData;
import app.renvovia.SpanCount;
import app.product.RecentProductsViewModel;
import app.product.adapter.ProductViewHolder2;
import app.product.cart.ProductDetailsViewModel;
import app.profile.EditProfileViewModel;
import app.products.ProductSearchRepository;
import app.products.ProductSearchViewModel;
import app.products.WrappedProductsSource;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.databinding.ItemAnalogBinding;
import ru.teltaro.android.databinding.ItemArticleContentBinding;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;
import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding;
import ru.teltaro.android.databinding.ItemDescriptionSectionBinding;
import ru.teltaro.android.databinding.ItemLabelBinding;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.databinding.ItemPackInformationBinding;
import ru.teltaro.android.databinding.ItemPackProductBinding;
import ru.teltaro.android.databinding.ItemProductAttributeBinding;
import ru.teltaro.android.databinding.ItemProductDescriptionBinding;
import ru.teltaro.android.databinding.ItemProductImageBinding;
import ru.teltaro.android.databinding.ItemProductPackInformationBinding;
import ru.teltaro.android.databinding.ItemProductPackWrapperBinding;
import ru.teltaro.android.databinding.ItemProductPriceBinding;
import ru.teltaro.android.databinding.ItemProductTopBlockBinding;
import ru.teltaro.android.databinding.ItemSourcesBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.databinding.ItemVariationBinding;
import ru.teltaro.android.domen.model.Category;

/**
 * One class stands in for many two-argument lambdas, so callers create it as new ScreenFactory(n)
 * and the number alone decides the behaviour; renumbering a case changes what every existing
 * caller with that number gets.
 */
public final class ScreenFactory implements Function2 {

    // Selects which view model definition or binding inflater this instance runs.
    public final int kind;

    /**
     * The kind is not range-checked here; for example, new ScreenFactory(99) or new
     * ScreenFactory(-1) is accepted and later runs the default branch, which inflates
     * ItemLabelBinding.
     */
    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Object because the kinds produce unrelated types (view models, bindings or Unit), so
     * callers must cast the result to what their kind yields.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Each branch casts a and b before any null check, so arguments of the wrong type throw
        // ClassCastException, while null arguments pass the cast and are rejected by the
        // Intrinsics checks that follow.
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                // These checks throw when scope or parameters is null, naming "$this$viewModel" or
                // "it" in the message; parameters is only checked and never read in kinds 0 to 3.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every dependency is fetched with a null qualifier and null parameters, so the
                // scope must hold exactly one unqualified definition for each class, including
                // Category; the span count is not resolved but fixed to SpanCount.THREE.
                return new CategoryLvlThreePresenter((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null), (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null), (Category) scope.get(Reflection.getOrCreateKotlinClass(Category.class), null, null), SpanCount.THREE);
            }
            case 1: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The String argument is resolved by type alone, so it receives whatever
                // unqualified String definition the scope can supply; if none is present,
                // scope.get throws and no view model is created.
                return new ProductDetailsViewModel((RepositoryOps) scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductSearchRepository) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchRepository.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null), (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Built from five scope lookups; any of them failing makes the whole construction
                // throw, since there is no fallback value.
                return new RecentProductsViewModel((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (WrappedProductsSource) scope.get(Reflection.getOrCreateKotlinClass(WrappedProductsSource.class), null, null), (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) a;
                ParametersHolder parameters = (ParametersHolder) b;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Needs only the catalog repository from the scope.
                return new EditProfileViewModel((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null));
            }
            // From here on, a is the inflater and b the parent; kind 11 is the only later branch
            // that reads them differently.
            case 4: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                int viewType = ProductViewHolder2.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Passing false for attachToParent lets the parent supply layout parameters
                // without adding the view to it, so the caller decides when the returned binding's
                // root joins the hierarchy.
                ItemLabelBinding binding = ItemLabelBinding.inflate(inflater, parent, false);
                // Asserts that the inflate result is not null and throws if it is; branches that
                // return inflate(...) directly, such as kind 5, skip this check.
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 5: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Returned without the not-null assertion that kinds 4 and 6 apply.
                return ItemArticleContentBinding.inflate(inflater, parent, false);
            }
            case 6: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemAnalogBinding binding = ItemAnalogBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 7: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemProductImageBinding binding = ItemProductImageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 8: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemVariationBinding binding = ItemVariationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 9: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemTitledWrapperBinding.inflate(inflater, parent, false);
            }
            // Kinds 9 and 28 both inflate ItemTitledWrapperBinding, so a change meant for one must
            // be made in both branches if they are to stay alike.
            case 10: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemProductTopBlockBinding.inflate(inflater, parent, false);
            }
            // Unlike its neighbours, this kind takes a ProductTopData item and an Integer position
            // rather than an inflater and a parent.
            case 11: {
                ProductTopData item = (ProductTopData) a;
                ((Integer) b).intValue();
                // Apart from the cast, the unboxing and this null check, nothing is done with the
                // item or the position.
                Intrinsics.checkNotNullParameter(item, "item");
                // Unit.INSTANCE is returned so that the result satisfies the Function2 contract
                // for a callback with no value.
                return Unit.INSTANCE;
            }
            case 12: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemProductPackWrapperBinding.inflate(inflater, parent, false);
            }
            case 13: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemSourcesBinding binding = ItemSourcesBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            // Inflates the description section layout and asserts that the result is not null, in
            // the same way as the other checked branches.
            case 14: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemDescriptionSectionBinding binding = ItemDescriptionSectionBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 15: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kinds 13 and 15 both inflate ItemSourcesBinding, so either number yields the
                // same binding type.
                ItemSourcesBinding binding = ItemSourcesBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 16: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemCertificateImagesWrapperBinding.inflate(inflater, parent, false);
            }
            case 17: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemProductPriceBinding binding = ItemProductPriceBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 18: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kinds 8, 18, 19 and 26 all inflate ItemVariationBinding; they differ only in
                // number, so callers distinguish them only by which kind they were given.
                ItemVariationBinding binding = ItemVariationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 19: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemVariationBinding binding = ItemVariationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 20: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates the pack information layout; kind 24 inflates a different binding,
                // ItemProductPackInformationBinding, and the two should not be confused.
                ItemPackInformationBinding binding = ItemPackInformationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 21: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemProductAttributeBinding binding = ItemProductAttributeBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 22: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemCertificateImageBinding binding = ItemCertificateImageBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 23: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Returned unchecked, like kinds 5, 9, 10, 12, 16, 24 and 28.
                return ItemProductDescriptionBinding.inflate(inflater, parent, false);
            }
            case 24: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemProductPackInformationBinding.inflate(inflater, parent, false);
            }
            case 25: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemPackProductBinding binding = ItemPackProductBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 26: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemVariationBinding binding = ItemVariationBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 27: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                ItemOrderItemBinding binding = ItemOrderItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
            case 28: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemTitledWrapperBinding.inflate(inflater, parent, false);
            }
            // Catches every kind not listed above, such as 29 or a negative number, so an
            // out-of-range kind still returns a binding instead of failing.
            default: {
                LayoutInflater inflater = (LayoutInflater) a;
                ViewGroup parent = (ViewGroup) b;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Produces the same ItemLabelBinding as kind 4, so kind 4 and any unlisted kind
                // behave alike.
                ItemLabelBinding binding = ItemLabelBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return binding;
            }
        }
    }
}
