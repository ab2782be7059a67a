package app.di2;

import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import app.analytics2.ServiceFactory;
import app.api.AuthApi;
import app.api.BasketApi;
import app.api.ContentApi;
import app.api.DeleteOrderApi;
import app.api.FavouritesApi;
import app.api.OrdersApi;
import app.api.OutletsApi;
import app.api.PharmaciesApi;
import app.api.ProductsApi;
import app.api.UserApi;
import app.cart2.CartSessionStore;
import app.cart2.ContextWrapper;
import app.cart2.DataStore;
import app.cart2.LocalCartStore;
import app.cart2.SessionLock;
import app.content.loaders.ArticleDetailsViewModel;
import app.articles.ArticlesViewModel;
import bonuses.BonusesViewModel;
import app.di.OutletsViewModel;
import app.deeplink.DeepLinkRouter;
import app.filter.FilterViewModel;
import app.main.MainViewModel;
import app.map.OutletMapViewModel;
import app.minorder.CartAvailabilityViewModel;
import app.minorder.PromocodeSource;
import app.offers2.OffersSearchUseCase;
import app.order.CreateOrderViewModel;
import app.order.actions.OrderDetailsViewModel;
import app.outlet.details.OutletDetailsViewModel;
import orders.OrdersViewModel;
import app.prefs.PreferencesStore;
import app.products.ContentRepository;
import app.products.ProductWrapperSource;
import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;
import app.products.pairing.PromocodeUseCase;
import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import app.signin.ElapsedRealtimeRef;
import app.signin.NotificationUseCase;
import app.signin.RateLimiter;
import app.signin.SignInViewModel;
import app.tasks.TasksViewModel;
import tracing.MetricsFactory;

import androidx.lifecycle.b0_2;
import android.content.Context;

import reflect.r_2;

import u5.p_2;

import ru.teltaro.android.data.repository_impl.BasketRepositoryImpl;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.OutletRepositoryImpl;
import ru.teltaro.android.data.repository_impl.SourceTargetHolder;
import ru.teltaro.android.data.repository_impl.TokenRepository;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderArgs;
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsArgs;

// Koin definition bodies; kind selects which instance is built
public final class DefinitionFactory implements p_2 {
   /**
    * Chooses the branch in invoke. Any value other than 0–28, negatives included, falls to the
    * default and builds a CreateOrderViewModel instead of failing.
    */
   public final int kind;

   public DefinitionFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Builds one instance per call. Only kind 25 reads the second argument; every other kind
    * resolves all its inputs from the receiver. A receiver of another type fails with
    * ClassCastException.
    */
   @Override
   public final Object invoke(final Object receiver, final Object it) {
      // Koin scope the dependencies are resolved from
      final H6.a_2 scope = (H6.a_2)receiver;
      switch(kind) {

         case 0: {
            Context context;
            // Any exception from the Context lookup is replaced by one that points at the missing
            // androidContext() setup; kind 23 does the same.
            try {
               context = (Context)scope.a(null, null, r_2.a(Context.class));
            } catch (Exception e) {
               throw new Z0.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1);
            }
            return (new ContextHolder(
               context
            ));
         }

         case 1:
            // A new ServiceFactory is made on every call, and the base URL is fixed here. The
            // other APIs in this file are instead looked up by type plus a name string.
            return (AuthApi)((new ServiceFactory(
              null, (MetricsFactory)scope.a(null, null, r_2.a(MetricsFactory.class)), (ContextHolder)scope.a(null, null, r_2.a(ContextHolder.class))
            )).createService(AuthApi.class, "https://shop.example/api/v2/"));

         case 2:
            return (new CartSessionStore(
               (DataStore)scope.a(null, null, r_2.a(DataStore.class))
            ));

         case 3:
            return (new SessionLock());

         case 4:
            // The scope itself is passed on through ScopeProvider. This also resolves
            // WishlistRepository (kind 7), so WishlistRepository must never come to need
            // CatalogRepositoryImpl, or the two lookups would recurse into each other.
            return (new CatalogRepositoryImpl(
              (Context)scope.a(null, null, r_2.a(Context.class)), (UserApi)scope.a(new F6.a_2("main"), null, r_2.a(UserApi.class)), (ProductsApi)scope.a(new F6.a_2("productsV3"), null, r_2.a(ProductsApi.class)), (ContentApi)scope.a(new F6.a_2("content"), null, r_2.a(ContentApi.class)), (DatabaseHolder)scope.a(null, null, r_2.a(DatabaseHolder.class)), (WishlistRepository)scope.a(null, null, r_2.a(WishlistRepository.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class)), new ScopeProvider(scope, null, 0)
            ));

         case 5:
            return (new TokenRepository(
              (AuthApi)scope.a(new F6.a_2("auth"), null, r_2.a(AuthApi.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class)), (LocalCartStore)scope.a(null, null, r_2.a(LocalCartStore.class))
            ));

         case 6:
            // Takes the CartSessionStore and SessionLock that kinds 2 and 3 build, plus a
            // DataStore of the same type that kind 2 wraps.
            return (new BasketRepositoryImpl(
              (BasketApi)scope.a(new F6.a_2("basketV3"), null, r_2.a(BasketApi.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class)), (EcommerceTracker)scope.a(null, null, r_2.a(EcommerceTracker.class)), (CartSessionStore)scope.a(null, null, r_2.a(CartSessionStore.class)), (DataStore)scope.a(null, null, r_2.a(DataStore.class)), (SessionLock)scope.a(null, null, r_2.a(SessionLock.class))
            ));

         case 7:
            return (new WishlistRepository(
              (FavouritesApi)scope.a(new F6.a_2("favorites"), null, r_2.a(FavouritesApi.class)), (DatabaseHolder)scope.a(null, null, r_2.a(DatabaseHolder.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class))
            ));

         case 8:
            return (new OutletRepositoryImpl(
              (OutletsApi)scope.a(new F6.a_2("outlets"), null, r_2.a(OutletsApi.class)), (PharmaciesApi)scope.a(new F6.a_2("outletsV3"), null, r_2.a(PharmaciesApi.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (PreferencesStore)scope.a(null, null, r_2.a(PreferencesStore.class)), (CartSessionStore)scope.a(null, null, r_2.a(CartSessionStore.class))
            ));

         case 9:
            return (new SourceTargetHolder(
              (DeleteOrderApi)scope.a(new F6.a_2("orders"), null, r_2.a(DeleteOrderApi.class)), (OrdersApi)scope.a(new F6.a_2("ordersV3"), null, r_2.a(OrdersApi.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class))
            ));

         case 10:
            return (new ProductPairer());

         case 11:
            return (new PromocodeUseCase(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class))
            ));

         case 12:
            return (new DeepLinkRouter(
              (DatabaseHolder)scope.a(null, null, r_2.a(DatabaseHolder.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class))
            ));

         case 13:
            return (new ProductAdMarkingUseCase(
               (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class))
            ));

         case 14:
            return (new OrdersViewModel(
               (SourceTargetHolder)scope.a(null, null, r_2.a(SourceTargetHolder.class))
            ));

         case 15:
            return (new SignInViewModel(
              (DatabaseHolder)scope.a(null, null, r_2.a(DatabaseHolder.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RateLimiter)scope.a(null, null, r_2.a(RateLimiter.class)), (b0_2)scope.a(null, null, r_2.a(b0_2.class)), (MetricsFactory)scope.a(null, null, r_2.a(MetricsFactory.class)), (NotificationUseCase)scope.a(null, null, r_2.a(NotificationUseCase.class))
            ));

         case 16:
            return (new TasksViewModel(
              (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class))
            ));

         case 17:
            // Screen arguments such as OrderDetailsArgs come from the scope, not from the second
            // argument as in kind 25, so they must be resolvable there when this runs.
            return (new OrderDetailsViewModel(
              (SourceTargetHolder)scope.a(null, null, r_2.a(SourceTargetHolder.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (OrderDetailsArgs)scope.a(null, null, r_2.a(OrderDetailsArgs.class))
            ));

         case 18:
            return (new BonusesViewModel(
               (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class))
            ));

         case 19:
            return (new FilterViewModel());

         case 20:
            // The String is looked up by type alone, with no name string, so it gets whatever
            // unnamed String the scope yields; kind 21 relies on the same.
            return (new ArticlesViewModel(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (String)scope.a(null, null, r_2.a(String.class))
            ));

         case 21:
            return (new ArticleDetailsViewModel(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (String)scope.a(null, null, r_2.a(String.class)), (ProductWrapperSource)scope.a(null, null, r_2.a(ProductWrapperSource.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (WishlistRepository)scope.a(null, null, r_2.a(WishlistRepository.class)), (EcommerceTracker)scope.a(null, null, r_2.a(EcommerceTracker.class))
            ));

         case 22:
            return (new OffersSearchUseCase(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class))
            ));

         case 23: {
            Context context;
            try {
               context = (Context)scope.a(null, null, r_2.a(Context.class));
            } catch (Exception e) {
               throw new Z0.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1);
            }
            return (new OutletMapViewModel(
              (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (MetricsFactory)scope.a(null, null, r_2.a(MetricsFactory.class)), new ContextWrapper(
                     context, 1
               )
            ));
         }

         case 24:
            // A static shared instance is used instead of a scope lookup, so no module can
            // substitute another ElapsedRealtimeRef here.
            return (new NotificationUseCase(
               ElapsedRealtimeRef.instance
            ));

         case 25: {
            // All five scope lookups run before the parameter check, so a missing scope dependency
            // is reported ahead of a missing PromocodeSource.
            RepositoryBridge repositoryBridge = (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class));
            WishlistRepository wishlistRepository = (WishlistRepository)scope.a(null, null, r_2.a(WishlistRepository.class));
            ProductPairer productPairer = (ProductPairer)scope.a(null, null, r_2.a(ProductPairer.class));
            CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class));
            RepositoryOps repositoryOps = (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class));
            // The promocode source comes from the definition parameters, not from the scope
            Object promocodeSource = ((E6.a_2)it).a(r_2.a(PromocodeSource.class));
            // A null lookup result fails with an error naming the type, so the view model never
            // receives a null source.
            if (promocodeSource == null) {
               throw new A6.b_2("No value found for type '" + I6.a_2.a(r_2.a(PromocodeSource.class)) + "'");
            }
            return (new CartAvailabilityViewModel(
              repositoryBridge, wishlistRepository, productPairer, catalogRepository, repositoryOps, (PromocodeSource)promocodeSource
            ));
         }

         case 26:
            return (new OutletsViewModel(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class))
            ));

         case 27:
            // Outlet, like the other screen arguments, must be resolvable from the scope.
            return (new OutletDetailsViewModel(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class)), (Outlet)scope.a(null, null, r_2.a(Outlet.class))
            ));

         case 28:
            return (new MainViewModel(
              (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (WishlistRepository)scope.a(null, null, r_2.a(WishlistRepository.class)), (AnalyticsTracker)scope.a(null, null, r_2.a(AnalyticsTracker.class)), (ContentRepository)scope.a(null, null, r_2.a(ContentRepository.class)), (EcommerceTracker)scope.a(null, null, r_2.a(EcommerceTracker.class)), (MetricsFactory)scope.a(null, null, r_2.a(MetricsFactory.class))
            ));

         default:
            // Reached by kind 29 and by every other unmatched kind.
            return (new CreateOrderViewModel(
              (DatabaseHolder)scope.a(null, null, r_2.a(DatabaseHolder.class)), (CatalogRepositoryImpl)scope.a(null, null, r_2.a(CatalogRepositoryImpl.class)), (SourceTargetHolder)scope.a(null, null, r_2.a(SourceTargetHolder.class)), (RepositoryOps)scope.a(null, null, r_2.a(RepositoryOps.class)), (RepositoryBridge)scope.a(null, null, r_2.a(RepositoryBridge.class)), (CreateOrderArgs)scope.a(null, null, r_2.a(CreateOrderArgs.class)), (b0_2)scope.a(null, null, r_2.a(b0_2.class)), (MetricsFactory)scope.a(null, null, r_2.a(MetricsFactory.class))
            ));
      }
   }

}
