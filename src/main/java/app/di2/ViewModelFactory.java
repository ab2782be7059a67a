/*
 * Builds one object per call from a Koin Scope, and the integer fixed at construction chooses
 * which class is built. Each switch case pulls its dependencies out of the scope by Kotlin class,
 * then passes them to one constructor. The same instance acts as a two-argument Kotlin function,
 * so Koin can call invoke with the scope as receiver and its definition parameters as the second
 * argument. Several selector values produce the same type from the same dependencies, and every
 * value outside 0 to 28 falls to the default case. Every lookup in a case runs before its
 * constructor, so a failed lookup stops the call before any object is built.
 */
package app.di2;

import app.factory.AboutCompanyViewModel;
import app.content.update.AgreementViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import app.profile3.AuthViewModel;
import app.banner.details.BannerDetailsViewModel;
import app.basket.BasketViewModel;
import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import app.content.refresh.BringFriendViewModel;
import app.cart.CartViewModel;
import app.catalog.CatalogViewModel;
import app.presentation.flow.TracedViewModel;
import app.content.ConfidentialityViewModel;
import app.stateupdate.FaqViewModel;
import app.grades.GradeViewModel;
import app.content2.ContentRepositoryHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import app.location.LocationViewModel;
import app.listeners.NotificationSettingsViewModel;
import app.order.poll.CreatedOrderViewModel;
import content.MakeOrderInfoViewModel;
import org.koin.core.scope.Scope;
import app.products.pairing.PromocodeUseCase;
import app.placesearch.ListItem;
import app.placesearch.SearchViewModel;
import app.renvovia.SpanCount;
import app.catalog.ui.ProductListViewModel;
import app.products.ProductSearchViewModel;
import app.products.SortedProductsSource;
import app.profile2.InputNameViewModel;
import app.referral.ReferralViewModel;
import app.staticinfo.StaticInfoViewModel;
import app.refresh.CategoryViewModel;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.SourceTargetHolder;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.presentation.screen.product.list.ProductListArgs;
import app.productactions.SaleDetailsViewModel;
import app.sales.SalesViewModel;
import app.signin.TimerFormatter;
import tracing.MetricsFactory;

// Koin viewModel definitions; klass selects which view model is built.
public final class ViewModelFactory implements Function2 {
    /**
     * Selector read by every invoke call. Being final, one instance always builds the same case:
     * 27 always yields a CategoryViewModel, and 29 or -3 always yield the default presenter.
     */
    public final int klass;

    /**
     * No range check is done here. Any int is accepted, and values with no matching case are only
     * handled later, by the default branch of invoke.
     */
    public ViewModelFactory(int klass) {
        // Stored once with no way to change it, so building a different class means creating
        // another ViewModelFactory.
        this.klass = klass;
    }

    /**
     * Each call repeats its lookups against the scope, and whether they return shared or new
     * instances depends on how those types are declared in Koin. The parameters argument is never
     * read, so the id string, ProductListArgs, Category and ListItem are looked up as ordinary
     * scope definitions rather than taken from the caller's parameters.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver must be a Koin Scope. Anything else throws ClassCastException before any
        // dependency is resolved.
        Scope scope = (Scope) receiver;
        // The mapping from selector to type is not one-to-one. Cases 0, 13 and 18 all build
        // SaleDetailsViewModel, cases 1 and 23 both build BasketViewModel, and cases 21 and 25
        // both build app.catalog2.CatalogViewModel.
        switch (klass) {
            case 0: {
                // Each get call converts the Java class with Reflection.getOrCreateKotlinClass
                // because Koin looks definitions up by KClass. The two nulls mean no qualifier and
                // no definition parameters, so the unqualified definition of each type is used.
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                // A ProductSearchViewModel is itself resolved from the scope and handed to the new
                // object, so this case needs that type to have its own definition in the scope.
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                // A plain String is resolved by type alone, so whichever unqualified String
                // definition the scope holds becomes the id. The same lookup is repeated in cases
                // 11, 13 and 18.
                String id = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // Arguments follow the constructor's parameter order, not the lookup order above:
                // the tracker goes first, the id fourth and the catalog repository last.
                return new SaleDetailsViewModel(ecommerceTracker, consumer, repositoryBridge, id, wishlistRepository, catalogRepository);
            }
            case 1: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                // BasketViewModel receives four dependencies, with the wishlist passed before the
                // bridge even though the bridge was looked up first.
                return new BasketViewModel(catalogRepository, wishlistRepository, repositoryBridge, ecommerceTracker);
            }
            // Resolves the same repositories, search view model and tracker as case 0, with
            // ProductListArgs in place of the id string.
            case 2: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // The list arguments come from the scope like any other definition, so what this
                // view model shows depends on what the scope provides for that type, not on the
                // invoke parameters.
                ProductListArgs args = (ProductListArgs) scope.get(Reflection.getOrCreateKotlinClass(ProductListArgs.class), null, null);
                return new ProductListViewModel(catalogRepository, wishlistRepository, repositoryBridge, consumer, ecommerceTracker, args);
            }
            case 3: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // Cases 3 to 8, 12, 14, 15, 17, 19, 20, 21, 25 and 26 share this shape: a single
                // catalog repository lookup passed to a one-argument constructor.
                return new AgreementViewModel(catalogRepository);
            }
            case 4: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new FaqViewModel(catalogRepository);
            }
            case 5: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new GradeViewModel(catalogRepository);
            }
            case 6: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // The result of this case is a ContentRepositoryHolder built from the catalog
                // repository, not a class named as a view model like its neighbours.
                return new ContentRepositoryHolder(catalogRepository);
            }
            case 7: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new MakeOrderInfoViewModel(catalogRepository);
            }
            case 8: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new AboutCompanyViewModel(catalogRepository);
            }
            case 9: {
                // Cases 9 and 16 are the only cases with no catalog repository lookup; here the
                // SourceTargetHolder alone feeds the constructor.
                SourceTargetHolder productRepository = (SourceTargetHolder) scope.get(Reflection.getOrCreateKotlinClass(SourceTargetHolder.class), null, null);
                return new CreatedOrderViewModel(productRepository);
            }
            case 10: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // MetricsFactory is resolved next to the repository; case 22 is the only other
                // case that takes it.
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                return new CatalogViewModel(catalogRepository, metricsFactory);
            }
            case 11: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                String id = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // Uses the same six dependencies in the same argument order as case 0, but builds
                // a BannerDetailsViewModel with them.
                return new BannerDetailsViewModel(ecommerceTracker, consumer, repositoryBridge, id, wishlistRepository, catalogRepository);
            }
            case 12: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new SalesViewModel(catalogRepository);
            }
            case 13: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // Here the id is fetched after the tracker, while case 0 fetches it before. Both
                // cases pass it fourth, so they build the same type from the same values.
                String id = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                return new SaleDetailsViewModel(ecommerceTracker, consumer, repositoryBridge, id, wishlistRepository, catalogRepository);
            }
            case 14: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new InputNameViewModel(catalogRepository);
            }
            case 15: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new BringFriendViewModel(catalogRepository);
            }
            case 16: {
                RepositoryOps repositoryOps = (RepositoryOps) scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null);
                // ListItem is resolved by type from the scope and handed to the search view model
                // as its second argument, next to the repository operations.
                ListItem placeSearchArgs = (ListItem) scope.get(Reflection.getOrCreateKotlinClass(ListItem.class), null, null);
                return new SearchViewModel(repositoryOps, placeSearchArgs);
            }
            case 17: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new ReferralViewModel(catalogRepository);
            }
            case 18: {
                // Same dependencies and constructor as cases 0 and 13; only the point at which the
                // tracker and id are looked up differs from case 0.
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                String id = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                return new SaleDetailsViewModel(ecommerceTracker, consumer, repositoryBridge, id, wishlistRepository, catalogRepository);
            }
            case 19: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new NotificationSettingsViewModel(catalogRepository);
            }
            case 20: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new ConfidentialityViewModel(catalogRepository);
            }
            // Builds the app.catalog2 variant of CatalogViewModel, exactly as case 25 does. The
            // fully qualified name keeps it apart from the imported app.catalog.CatalogViewModel
            // that case 10 builds.
            case 21: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // This name is fully qualified because the simple name CartViewModel already
                // refers to the imported app.cart.CartViewModel that branch 22 builds.
                return new app.catalog2.CatalogViewModel(catalogRepository);
            }
            case 22: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                // SortedProductsSource and PromocodeUseCase are looked up only in this case. This
                // case and case 24 each make seven lookups, the most of any case.
                SortedProductsSource sortedProductsSource = (SortedProductsSource) scope.get(Reflection.getOrCreateKotlinClass(SortedProductsSource.class), null, null);
                PromocodeUseCase promocodeUseCase = (PromocodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(PromocodeUseCase.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                // Arguments are passed in the same order they were looked up.
                return new CartViewModel(catalogRepository, repositoryBridge, wishlistRepository, sortedProductsSource, promocodeUseCase, ecommerceTracker, metricsFactory);
            }
            case 23: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // Builds the same type from the same four dependencies as case 1, in the same
                // argument order.
                return new BasketViewModel(catalogRepository, wishlistRepository, repositoryBridge, ecommerceTracker);
            }
            case 24: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                SourceTargetHolder productRepository = (SourceTargetHolder) scope.get(Reflection.getOrCreateKotlinClass(SourceTargetHolder.class), null, null);
                // AuthViewModel is the only target that takes both a SourceTargetHolder and a
                // DatabaseHolder, and all seven values are resolved before it is constructed.
                DatabaseHolder databaseHolder = (DatabaseHolder) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                TimerFormatter notificationUseCase = (TimerFormatter) scope.get(Reflection.getOrCreateKotlinClass(TimerFormatter.class), null, null);
                return new AuthViewModel(catalogRepository, productRepository, databaseHolder, repositoryBridge, wishlistRepository, ecommerceTracker, notificationUseCase);
            }
            case 25: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // Same result as case 21: the catalog2 CatalogViewModel built from the catalog
                // repository alone.
                return new app.catalog2.CatalogViewModel(catalogRepository);
            }
            case 26: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                return new StaticInfoViewModel(catalogRepository);
            }
            case 27: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                Category category = (Category) scope.get(Reflection.getOrCreateKotlinClass(Category.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                // The span count is fixed to SpanCount.ONE rather than resolved from the scope, so
                // every CategoryViewModel from this factory starts with that value.
                SpanCount spanCount = SpanCount.ONE;
                // Category is passed last, although it was looked up before the tracker.
                CategoryViewModel categoryViewModel = new CategoryViewModel(catalogRepository, repositoryBridge, wishlistRepository, consumer, ecommerceTracker, category, spanCount);
                // Starts the view model's initial coroutine before handing it out.
                categoryViewModel.loadFirstPage();
                // This is the only case that calls a method on the new object before returning it,
                // so the caller gets an instance on which loadFirstPage has already been called.
                return categoryViewModel;
            }
            case 28: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                // LocationViewModel takes the catalog repository plus the same RepositoryOps type
                // that case 16 passes to its search view model.
                RepositoryOps repositoryOps = (RepositoryOps) scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null);
                return new LocationViewModel(catalogRepository, repositoryOps);
            }
            // Catches every selector not listed above, so a mistyped or out-of-range value such as
            // 29 produces a CategoryLvlTwoPresenter rather than throwing.
            default: {
                CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
                RepositoryBridge repositoryBridge = (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
                WishlistRepository wishlistRepository = (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
                ProductSearchViewModel consumer = (ProductSearchViewModel) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null);
                EcommerceTracker ecommerceTracker = (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null);
                Category category = (Category) scope.get(Reflection.getOrCreateKotlinClass(Category.class), null, null);
                // Takes the same six dependencies as case 27, without a span count, and no method
                // is called on it before it is returned.
                return new subcategory.CategoryLvlTwoPresenter(catalogRepository, repositoryBridge, wishlistRepository, consumer, ecommerceTracker, category);
            }
        }
    }
}
