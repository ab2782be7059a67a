/*
 * Maps an integer id to one object-building routine for the Koin container. invoke receives two
 * untyped arguments and switches on the id fixed at construction to decide how to cast and use
 * them. Id 0 treats them as a LayoutInflater and a ViewGroup and inflates a row binding. Every
 * other id treats them as a Koin Scope and ParametersHolder, pulls dependencies out of the scope
 * by class and returns a new instance. The network cases share one pattern: resolve the
 * token-refresh interceptor, metrics factory and context holder, then have a fresh ServiceFactory
 * create a typed API service against a fixed base address.
 */
package app.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.api.BasketApi;
import app.api.CheckoutApi;
import app.api.ContentApi;
import app.api.DeleteOrderApi;
import app.api.FavouritesApi;
import app.api.OrdersApi;
import app.api.OutletsApi;
import app.api.PharmaciesApi;
import app.api.ProductsApi;
import app.api.ShopApiCheck;
import app.api.UserApi;

import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;

import app.cart2.DataStore;
import app.cart2.LocalCartStore;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di2.ContextHolder;
import app.di2.RepositoryQueryStep;

import app.json.JsonConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.analytics2.ServiceFactory;
import app.analytics2.TokenRefreshInterceptor;

import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;

import app.products.ContentRepository;
import app.products.ProductItemsSource;
import app.products.ProductListViewModel;
import app.products.ProductSearchRepository;
import app.products.ProductSearchViewModel;
import app.products.ProductsPagingViewModel;
import app.products.ProductWrapperSource;
import app.products.SimilarProductsViewModel;
import app.products.SortedProductsSource;
import app.products.WrappedProductsSource;

import resource.ResourceProvider;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.databinding.ItemOutletBinding;

import tracing.MetricsFactory;
import tracing.TraceFactory;

// Builds one of the dependency definitions; the id chosen at construction selects which.
public final class DefinitionDispatcher implements Function2<Object, Object, Object> {
    /**
     * Selector read on every invoke call. Because it is final, one instance always produces the
     * same kind of object, so each definition needs its own dispatcher instance.
     */
    public final int id;

    /**
     * Casts both arguments according to the id, so the caller must pass the pair that case
     * expects: an inflater and a parent for id 0, and a Scope and ParametersHolder for every other
     * id. A mismatched pair fails with ClassCastException before any null check runs. The
     * ParametersHolder is null-checked but never read, so no case takes runtime parameters.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every case returns directly, so no case falls through into the next one.
        switch (this.id) {
            // Inflates the outlet row binding with attachToParent set to false. The new view stays
            // detached so the caller can attach it, while the parent still supplies its layout
            // parameters.
            case 0: {
                LayoutInflater inflater = (LayoutInflater) first;
                ViewGroup parent = (ViewGroup) second;
                // Throws with the given label if either argument is null; the labels only feed
                // that exception message.
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return ItemOutletBinding.inflate(inflater, parent, false);
            }
            // Builds a DataStore around the Context registered in the scope. Passing get two nulls
            // means no qualifier and no parameters, so the unqualified Context definition is the
            // one used.
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // The "$this$single" and "$this$factory" labels differ between cases only in the
                // text of the null-check message. They do not change how the object is built or
                // how often.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DataStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Same shape as case 1, giving LocalCartStore its own Context lookup. Each call
            // returns a new instance, so any sharing depends on how the container registers this
            // definition.
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new LocalCartStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Builds the tracker with no arguments and fills in its analytics field afterwards, so
            // the tracker is complete only once this case returns.
            case 3: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                AnalyticsTracker analyticsTracker = new AnalyticsTracker();
                // The shared FirebaseAnalytics instance of the default Firebase app.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(com.google.firebase.FirebaseApp.getInstance().getApplicationContext());
                // Guards against a null instance before storing it. The Context here comes from
                // the default FirebaseApp, not from the scope, so this case needs Firebase
                // initialised before it runs; otherwise FirebaseApp.getInstance throws.
                Intrinsics.checkNotNull(firebaseAnalytics);
                // This is a plain field assignment after construction, so code that runs inside
                // the AnalyticsTracker constructor cannot see this value yet.
                analyticsTracker.analytics = firebaseAnalytics;
                return analyticsTracker;
            }
            // Unlike case 3, the e-commerce tracker takes the scope's Context directly through its
            // constructor.
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EcommerceTracker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Cases 5 and 6 take nothing from the scope and return a fresh no-argument instance on
            // each call.
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new TraceFactory();
            }
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ResourceProvider();
            }
            // Begins the cases labelled factory, 7 to 16. Each resolves its collaborators by class
            // from the scope and returns a new object per call.
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The home rows' repository reads everything through the catalog repository, their counts and marks from the cart and the wishlist.
                return new ContentRepository((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null));
            }
            // Needs three collaborators, looked up in the listed order. A failure in an earlier
            // lookup stops the later ones from being resolved at all.
            case 8: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductListViewModel((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null));
            }
            // Uses the same three collaborators as case 8, plus a ProductPairer resolved last.
            case 9: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductWrapperSource((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Has the same dependency list as case 9 and only constructs a different type, so the
            // two cases match only as long as both are edited together.
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductItemsSource((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Runs the same four lookups as cases 9 and 10 to produce the similar-products view
            // model.
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SimilarProductsViewModel((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Adds the catalog repository to the four lookups of case 9, placed second in the
            // constructor's argument list.
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SortedProductsSource((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Feeds the same four lookups as case 9 into the paging view model.
            case 13: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductsPagingViewModel((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Takes the catalog repository like case 12 but, unlike it, no ProductPairer.
            case 14: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new WrappedProductsSource((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null));
            }
            // The only case here that resolves a SortedProductsSource from the scope, so building
            // the search repository also builds whatever definition supplies that type, with its
            // own lookups. The catalog repository comes first in this constructor, ahead of the
            // use case.
            case 15: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductSearchRepository((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (SortedProductsSource) scope.get(Reflection.getOrCreateKotlinClass(SortedProductsSource.class), null, null), (ProductPairer) scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null));
            }
            // Runs the same three lookups as case 8 for the search view model.
            case 16: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductSearchViewModel((ProductAdMarkingUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null));
            }
            // First of the API-service cases. The interceptor, metrics factory and context holder
            // are resolved in that order, then a ServiceFactory created for this call alone builds
            // an implementation of UserApi against the store base address shared with cases 18 to
            // 21.
            case 17: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolving the interceptor may in turn build it through whichever definition
                // supplies TokenRefreshInterceptor, such as case 23. That case needs a
                // DatabaseHolder from the scope, so a missing DatabaseHolder makes every API case
                // fail here.
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(UserApi.class, "https://store-api.example/api/v2/");
            }
            // Same pattern for ShopApiCheck; the service is held in a local and returned with no
            // further step.
            case 18: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                Object service = new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ShopApiCheck.class, "https://store-api.example/api/v2/");
                return service;
            }
            // Same pattern for FavouritesApi, on the same base address as case 17.
            case 19: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(FavouritesApi.class, "https://store-api.example/api/v2/");
            }
            // Same pattern for OutletsApi, again sharing the base address of case 17.
            case 20: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(OutletsApi.class, "https://store-api.example/api/v2/");
            }
            // Same pattern for DeleteOrderApi, the last service on that base address.
            case 21: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(DeleteOrderApi.class, "https://store-api.example/api/v2/");
            }
            // The only service built against a different host and API version from all the others.
            // ContentApi calls go to that separate address while still using the same interceptor,
            // metrics and context setup.
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ContentApi.class, "https://catalog-api.example/api/v1/");
            }
            // Builds the interceptor that every API case resolves. It receives the DatabaseHolder
            // from the scope and a RepositoryQueryStep created here from the scope and a null
            // second argument.
            case 23: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new TokenRefreshInterceptor((DatabaseHolder) scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), new RepositoryQueryStep(scope, null));
            }
            // Cases 24 to 28 repeat the service pattern on the store host with a newer path
            // version than cases 17 to 21; ProductsApi is the first of them.
            case 24: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ProductsApi.class, "https://store-api.example/api/v3/");
            }
            // Builds CheckoutApi on the same base address as case 24, holding it in a local before
            // returning it.
            case 25: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                Object service = new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(CheckoutApi.class, "https://store-api.example/api/v3/");
                return service;
            }
            // Builds PharmaciesApi on the same base address as case 24.
            case 26: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(PharmaciesApi.class, "https://store-api.example/api/v3/");
            }
            // Builds BasketApi on the same base address as case 24.
            case 27: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(BasketApi.class, "https://store-api.example/api/v3/");
            }
            // Builds OrdersApi, the last numbered case, on the same base address as case 24.
            case 28: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.get(Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class), null, null);
                scope.get(Reflection.getOrCreateKotlinClass(JsonConverter.class), null, null);
                MetricsFactory metricsFactory = (MetricsFactory) scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null);
                ContextHolder contextHolder = (ContextHolder) scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(OrdersApi.class, "https://store-api.example/api/v3/");
            }
            // Catches every id not listed, including negative ones and anything above 28. A
            // mistyped id therefore yields a JsonConverter instead of an error at this point.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new JsonConverter();
            }
        }
    }

    /**
     * Stores the selector. Any int is accepted, and values without a case of their own are served
     * by the default branch.
     */
    public DefinitionDispatcher(int id) {
        this.id = id;
    }
}
