package app.di;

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

import json.JsonConverter;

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
import app.products.ProductsSource;
import app.products.SimilarProductsViewModel;
import app.products.SortedProductsSource;
import app.products.WrappedProductsSource;

import resources.ResourceProvider;

import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.databinding.ItemOutletBinding;

import tracing.MetricsFactory;
import tracing.TraceFactory;

// Builds one of the dependency definitions; the id chosen at construction selects which.
public final class DefinitionDispatcher implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Each value selects one case in invoke: 0 to 28 have their own case,
     * and every other value, including negatives, falls to default.
     */
    public final int id;

    /**
     * Both arguments are untyped, so a wrong type fails here with ClassCastException. A null
     * argument fails with a NullPointerException naming the parameter given in the check. Every
     * case except 0 expects the same pair of argument types and rejects a null second argument,
     * yet never reads it.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0: {
                // Only id 0 takes a LayoutInflater and ViewGroup. Handing this case the pair used
                // by the other cases fails on the first cast.
                LayoutInflater inflater = (LayoutInflater) first;
                ViewGroup parent = (ViewGroup) second;
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Passing false means the new row is not attached to parent. Parent only supplies
                // layout parameters, and the caller stays responsible for adding the view.
                return ItemOutletBinding.inflate(inflater, parent, false);
            }
            case 1: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                // The parameter name in this check only changes the exception message. It does not
                // decide whether the result is shared.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Every call builds a new DataStore. Whether one instance is reused depends on how
                // the caller stores what this returns.
                return new DataStore((Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class)));
            }
            case 2: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new LocalCartStore((Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class)));
            }
            case 3: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // A new tracker is made on every call, but each one receives the same
                // FirebaseAnalytics held in the static field below.
                AnalyticsTracker analyticsTracker = new AnalyticsTracker();
                // Lazily creates the shared FirebaseAnalytics instance (double-checked locking).
                if (M3.a_2.a == null) {
                    synchronized (M3.a_2.b) {
                        if (M3.a_2.a == null) {
                            G3.f_2 app = G3.f_2.d();
                            app.a();
                            M3.a_2.a = FirebaseAnalytics.getInstance(app.a);
                        }
                    }
                }
                // Read after the lock block so that both the creating thread and threads that
                // found the field already set use the same stored instance.
                FirebaseAnalytics firebaseAnalytics = M3.a_2.a;
                // Fails fast if the lazy creation above left the field null, rather than handing
                // the tracker a null instance.
                Intrinsics.checkNotNull(firebaseAnalytics);
                analyticsTracker.firebaseAnalytics = firebaseAnalytics;
                return analyticsTracker;
            }
            case 4: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new EcommerceTracker((Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class)));
            }
            case 5: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new TraceFactory();
            }
            case 6: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ResourceProvider();
            }
            case 7: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                // The factory-style cases from 7 to 16 also return a new object on every call.
                // Each dependency they resolve is requested from scope at that moment.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Java evaluates the constructor arguments left to right. So CatalogRepositoryImpl
                // is resolved first and SimilarProductsViewModel last, and if a later one fails
                // the earlier ones have already been built. Four of these types are themselves
                // built by ids 10 to 13 here. None of those asks for ContentRepository, so no
                // cycle arises within this class.
                return new ContentRepository((CatalogRepositoryImpl) scope.a(null, null, Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class)), (ProductsPagingViewModel) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductsPagingViewModel.class)), (SortedProductsSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(SortedProductsSource.class)), (ProductItemsSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductItemsSource.class)), (SimilarProductsViewModel) scope.a(null, null, Reflection.getOrCreateKotlinClass(SimilarProductsViewModel.class)));
            }
            case 8: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Unlike ids 9 to 13, this one and id 16 take no ProductPairer. Adding one here
                // means changing the constructor as well.
                return new ProductListViewModel((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)));
            }
            case 9: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Ids 9, 10, 11 and 13 resolve exactly the same four dependencies in the same
                // order. A change to one constructor is usually needed in all four.
                return new ProductsSource((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 10: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductItemsSource((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 11: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new SimilarProductsViewModel((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 12: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // This one and ids 14 and 15 also need CatalogRepositoryImpl, in the second
                // position for this one and id 14 but the first for id 15. Keep the casts in step
                // with each constructor's parameter order.
                return new SortedProductsSource((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (CatalogRepositoryImpl) scope.a(null, null, Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 13: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductsPagingViewModel((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 14: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // No ProductPairer is resolved for this type, unlike its neighbours.
                return new WrappedProductsSource((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (CatalogRepositoryImpl) scope.a(null, null, Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)));
            }
            case 15: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves SortedProductsSource, so each call also triggers a fresh build through
                // id 12's dependencies.
                return new ProductSearchRepository((CatalogRepositoryImpl) scope.a(null, null, Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class)), (ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)), (SortedProductsSource) scope.a(null, null, Reflection.getOrCreateKotlinClass(SortedProductsSource.class)), (ProductPairer) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductPairer.class)));
            }
            case 16: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ProductSearchViewModel((ProductAdMarkingUseCase) scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class)), (RepositoryBridge) scope.a(null, null, Reflection.getOrCreateKotlinClass(RepositoryBridge.class)), (WishlistRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(WishlistRepository.class)));
            }
            case 17: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The service cases from 17 to 28 share one pattern. They resolve an interceptor,
                // a JsonConverter, a MetricsFactory and a ContextHolder in that order, then build
                // a new ServiceFactory for a single interface. Only the interface and the base URL
                // change between cases.
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                // Ids 17 to 21 use the v2 base. Ids 24 to 28 use the v3 base on the same host.
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(UserApi.class, "https://store-api.example/api/v2/");
            }
            case 18: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                Object service = new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ShopApiCheck.class, "https://store-api.example/api/v2/");
                // A non-null service cannot be cast to this type.
                if (service != null) {
                    throw new ClassCastException();
                }
                return null;
            }
            case 19: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(FavouritesApi.class, "https://store-api.example/api/v2/");
            }
            case 20: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(OutletsApi.class, "https://store-api.example/api/v2/");
            }
            case 21: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(DeleteOrderApi.class, "https://store-api.example/api/v2/");
            }
            case 22: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                // The only service here with a different host and a v1 path. Copying another
                // case's URL into this one would send ContentApi calls to the wrong server.
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ContentApi.class, "https://catalog-api.example/api/v1/");
            }
            case 23: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The interceptor itself depends on no service built in this class. That is why
                // every service case can resolve it without a cycle. The scope is handed to
                // RepositoryQueryStep, which keeps a reference beyond this call.
                return new TokenRefreshInterceptor((DatabaseHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(DatabaseHolder.class)), new RepositoryQueryStep(scope, null));
            }
            case 24: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                // From here the product, checkout, pharmacy, basket and order services move to the
                // v3 path.
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(ProductsApi.class, "https://store-api.example/api/v3/");
            }
            case 25: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                Object service = new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(CheckoutApi.class, "https://store-api.example/api/v3/");
                // A non-null service cannot be cast to this type.
                if (service != null) {
                    throw new ClassCastException();
                }
                return null;
            }
            case 26: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(PharmaciesApi.class, "https://store-api.example/api/v3/");
            }
            case 27: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(BasketApi.class, "https://store-api.example/api/v3/");
            }
            case 28: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) scope.a(null, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
                scope.a(null, null, Reflection.getOrCreateKotlinClass(JsonConverter.class));
                MetricsFactory metricsFactory = (MetricsFactory) scope.a(null, null, Reflection.getOrCreateKotlinClass(MetricsFactory.class));
                ContextHolder contextHolder = (ContextHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(ContextHolder.class));
                return new ServiceFactory(interceptor, metricsFactory, contextHolder).createService(OrdersApi.class, "https://store-api.example/api/v3/");
            }
            // Catches every id not listed above. An out-of-range id therefore quietly yields a
            // JsonConverter instead of throwing. Context is resolved first, so a scope without a
            // Context fails here before the converter is built.
            default: {
                H6.a_2 scope = (H6.a_2) first;
                E6.a_2 parameters = (E6.a_2) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                Context context = (Context) scope.a(null, null, Reflection.getOrCreateKotlinClass(Context.class));
                return new JsonConverter();
            }
        }
    }

    /**
     * No range check is done. Any int is accepted, and the value only takes effect when invoke
     * runs.
     */
    public DefinitionDispatcher(int id) {
        this.id = id;
    }
}
