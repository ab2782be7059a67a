/*
 * Builds every object these Koin definitions produce through one Function2 whose kind field picks
 * the constructor to run. Koin calls invoke with the resolving Scope and the definition
 * parameters; each branch pulls its inputs from that scope with scope.get, keyed by Kotlin class
 * and, for the API interfaces, by a string qualifier. Because inputs are fetched at call time, a
 * type's definition must be registered in the same Koin application before any kind that needs it
 * is resolved; otherwise the lookup fails when that kind runs. Kinds 0 and 23 turn a failed
 * Context lookup into MissingAndroidContextException, and kind 25 turns a missing PromocodeSource
 * parameter into DefinitionParameterException.
 */
package app.di2;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.error.DefinitionParameterException;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.ext.KClassExtKt;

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
import resource.ResourceProvider;
import app.products.ContentRepository;
import app.products.ProductSearchViewModel;
import app.products.ProductWrapperSource;
import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;
import app.products.pairing.PromocodeUseCase;
import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import app.signin.ElapsedRealtimeRef;
import app.signin.PhoneMode;
import signin.SignInMode;
import app.signin.TimerFormatter;
import app.signin.SignInViewModel;
import ru.teltaro.android.presentation.root.RootViewModel;
import tracing.MetricsFactory;

import androidx.lifecycle.SavedStateHandle;
import android.content.Context;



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
public final class DefinitionFactory implements Function2 {
   /**
    * Set once at construction and read on every invoke; any value from 0 to 28 picks its own
    * branch, and every other value, negative or larger, falls to the default branch.
    */
   public final int kind;

   /**
    * No range check here: an unknown kind is only noticed by what invoke builds, since it never
    * throws for it.
    */
   public DefinitionFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Builds one instance per call. Only kinds 15 and 25 read the second argument; every other kind
    * resolves all its inputs from the receiver. A receiver of another type fails with
    * ClassCastException.
    */
   @Override
   public final Object invoke(final Object receiver, final Object it) {
      // Koin scope the dependencies are resolved from
      final Scope scope = (Scope)receiver;
      // In each scope.get call, a null second argument asks for the unqualified definition of the
      // type, and a null third argument passes no parameters on to that definition.
      switch(kind) {

         // Any Exception from the lookup is replaced by MissingAndroidContextException with a
         // fixed message; the original exception and its cause are dropped.
         case 0: {
            Context context;
            try {
               // Resolved before the holder is built, so a missing androidContext() stops the call
               // before any object is created.
               context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
               throw rethrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
            }
            return (new ContextHolder(
               context
            ));
         }

         // Builds the service through a ServiceFactory made on each call with null as its first
         // argument, so nothing is shared between calls unless Koin caches the result; the
         // ContextHolder it needs comes from the scope, which kind 0 supplies.
         case 1:
            return (AuthApi)((new ServiceFactory(
              null, (MetricsFactory)scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null), (ContextHolder)scope.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null)
            )).createService(AuthApi.class, "https://shop.example/api/v2/"));

         case 2:
            // CartSessionStore needs nothing but the DataStore, which the scope provides.
            return (new CartSessionStore(
               (DataStore)scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null)
            ));

         case 3:
            // No inputs; whether callers share one lock depends only on how this kind is
            // registered.
            return (new SessionLock());

         case 4:
            // The qualifiers main, productsV3 and content select one of several definitions of the
            // same API type, so renaming a qualifier here without changing its registration breaks
            // the lookup. RepositoryQueryStep is constructed here with the same scope, not
            // resolved from it.
            return (new CatalogRepositoryImpl(
              (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (UserApi)scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), new StringQualifier("main"), null), (ProductsApi)scope.get(Reflection.getOrCreateKotlinClass(ProductsApi.class), new StringQualifier("productsV3"), null), (ContentApi)scope.get(Reflection.getOrCreateKotlinClass(ContentApi.class), new StringQualifier("content"), null), (DatabaseHolder)scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), (WishlistRepository)scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), new RepositoryQueryStep(scope, null)
            ));

         case 5:
            // The AuthApi is looked up under the auth qualifier, not as an unqualified type.
            return (new TokenRepository(
              (AuthApi)scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), new StringQualifier("auth"), null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (LocalCartStore)scope.get(Reflection.getOrCreateKotlinClass(LocalCartStore.class), null, null)
            ));

         case 6:
            // Takes seven inputs, all resolved before construction; if any one of them has no
            // definition, no repository is built.
            return (new BasketRepositoryImpl(
              (BasketApi)scope.get(Reflection.getOrCreateKotlinClass(BasketApi.class), new StringQualifier("basketV3"), null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (EcommerceTracker)scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null), (CartSessionStore)scope.get(Reflection.getOrCreateKotlinClass(CartSessionStore.class), null, null), (DataStore)scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null), (SessionLock)scope.get(Reflection.getOrCreateKotlinClass(SessionLock.class), null, null)
            ));

         case 7:
            // The catalog repository built by kind 4 resolves a WishlistRepository, but this
            // branch does not resolve the catalog, so there is no cycle between the two.
            return (new WishlistRepository(
              (FavouritesApi)scope.get(Reflection.getOrCreateKotlinClass(FavouritesApi.class), new StringQualifier("favorites"), null), (DatabaseHolder)scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
            ));

         case 8:
            // The two outlet APIs are told apart only by their qualifiers, outlets and outletsV3,
            // even though their types differ.
            return (new OutletRepositoryImpl(
              (OutletsApi)scope.get(Reflection.getOrCreateKotlinClass(OutletsApi.class), new StringQualifier("outlets"), null), (PharmaciesApi)scope.get(Reflection.getOrCreateKotlinClass(PharmaciesApi.class), new StringQualifier("outletsV3"), null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (ResourceProvider)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null), (CartSessionStore)scope.get(Reflection.getOrCreateKotlinClass(CartSessionStore.class), null, null)
            ));

         case 9:
            // The delete API uses the orders qualifier and the listing API uses ordersV3.
            return (new SourceTargetHolder(
              (DeleteOrderApi)scope.get(Reflection.getOrCreateKotlinClass(DeleteOrderApi.class), new StringQualifier("orders"), null), (OrdersApi)scope.get(Reflection.getOrCreateKotlinClass(OrdersApi.class), new StringQualifier("ordersV3"), null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
            ));

         case 10:
            // ProductPairer has no constructor inputs, so each call gives a fresh instance unless
            // Koin caches it.
            return (new ProductPairer());

         case 11:
            // PromocodeUseCase resolves three inputs from the scope: the catalog repository, the
            // RepositoryBridge and the analytics tracker.
            return (new PromocodeUseCase(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)
            ));

         case 12:
            // The router needs only the database holder and the catalog repository.
            return (new DeepLinkRouter(
              (DatabaseHolder)scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null)
            ));

         case 13:
            // The catalog repository is its only input.
            return (new ProductAdMarkingUseCase(
               (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null)
            ));

         case 14:
            // The view model's only input is the holder that kind 9 builds.
            return (new OrdersViewModel(
               (SourceTargetHolder)scope.get(Reflection.getOrCreateKotlinClass(SourceTargetHolder.class), null, null)
            ));

         case 15:
            // The step the sheet starts at is its parameter (SignInDialog's flowState: a SignInSource starts at the
            // checkout's code step); with none given, the phone step.
            return (new SignInViewModel(
              (DatabaseHolder)scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), java.util.Objects.requireNonNullElse((SignInMode)((ParametersHolder)it).getOrNull(Reflection.getOrCreateKotlinClass(SignInMode.class)), PhoneMode.INSTANCE), (SavedStateHandle)scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (MetricsFactory)scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null), (TimerFormatter)scope.get(Reflection.getOrCreateKotlinClass(TimerFormatter.class), null, null)
            ));

         case 16:
            // RootViewModel takes no inputs.
            return (new RootViewModel());

         case 17:
            // OrderDetailsArgs is resolved from the scope, not from the definition parameters, so
            // the scope must hold a definition or a declared instance of it.
            return (new OrderDetailsViewModel(
              (SourceTargetHolder)scope.get(Reflection.getOrCreateKotlinClass(SourceTargetHolder.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (OrderDetailsArgs)scope.get(Reflection.getOrCreateKotlinClass(OrderDetailsArgs.class), null, null)
            ));

         case 18:
            // BonusesViewModel takes only the catalog repository.
            return (new BonusesViewModel(
               (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null)
            ));

         case 19:
            // FilterViewModel takes no inputs.
            return (new FilterViewModel());

         case 20:
            // The String is looked up by type with no qualifier, so it comes from whatever
            // unqualified String the scope can supply.
            return (new ArticlesViewModel(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (String)scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null)
            ));

         case 21:
            // Besides the same unqualified String, this resolves a ProductSearchViewModel from the
            // scope, so that type also needs a definition reachable from here.
            return (new ArticleDetailsViewModel(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (String)scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (ProductSearchViewModel)scope.get(Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository)scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (EcommerceTracker)scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null)
            ));

         case 22:
            // OffersSearchUseCase combines the catalog repository with RepositoryOps and
            // RepositoryBridge.
            return (new OffersSearchUseCase(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null)
            ));

         // Uses the same Context guard as kind 0, and runs it before the other lookups, so a
         // missing context is reported first.
         case 23: {
            Context context;
            try {
               context = (Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
               throw rethrow(new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."));
            }
            // The resolved Context is wrapped in a new ContextWrapper built with the argument 1,
            // not passed on directly.
            return (new OutletMapViewModel(
              (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (MetricsFactory)scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null), new ContextWrapper(
                     context, 1
               )
            ));
         }

         case 24:
            // The time source is the ElapsedRealtimeRef singleton, passed in directly instead of
            // being resolved from the scope.
            return (new TimerFormatter(
               ElapsedRealtimeRef.INSTANCE
            ));

         case 25: {
            // All five scope lookups run before the parameter is checked, so a missing definition
            // among them is reported ahead of a missing PromocodeSource.
            RepositoryBridge repositoryBridge = (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null);
            WishlistRepository wishlistRepository = (WishlistRepository)scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null);
            ProductPairer productPairer = (ProductPairer)scope.get(Reflection.getOrCreateKotlinClass(ProductPairer.class), null, null);
            CatalogRepositoryImpl catalogRepository = (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null);
            RepositoryOps repositoryOps = (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null);
            // The promocode source comes from the definition parameters, not from the scope
            Object promocodeSource = ((ParametersHolder)it).getOrNull(Reflection.getOrCreateKotlinClass(PromocodeSource.class));
            // A missing PromocodeSource ends the call here with DefinitionParameterException; its
            // message names the type by its full class name from getFullName.
            if (promocodeSource == null) {
               throw rethrow(new DefinitionParameterException("No value found for type '" + KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(PromocodeSource.class)) + "'"));
            }
            // The parameter is cast only after the null check, and the constructor receives the
            // values in the order they were resolved.
            return (new CartAvailabilityViewModel(
              repositoryBridge, wishlistRepository, productPairer, catalogRepository, repositoryOps, (PromocodeSource)promocodeSource
            ));
         }

         case 26:
            // OutletsViewModel takes the same three inputs as kind 22.
            return (new OutletsViewModel(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null)
            ));

         case 27:
            // Outlet is resolved from the scope, so whichever Outlet the scope supplies decides
            // which outlet the view model shows.
            return (new OutletDetailsViewModel(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (Outlet)scope.get(Reflection.getOrCreateKotlinClass(Outlet.class), null, null)
            ));

         case 28:
            // MainViewModel resolves seven inputs; all must be registered before the main screen's
            // view model can be created.
            return (new MainViewModel(
              (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository)scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ContentRepository)scope.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), null, null), (EcommerceTracker)scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null), (MetricsFactory)scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null)
            ));

         // Reached by every kind not listed above, including 29 and any negative value.
         default:
            return (new CreateOrderViewModel(
              (TokenRepository)scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), null, null), (CatalogRepositoryImpl)scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (SourceTargetHolder)scope.get(Reflection.getOrCreateKotlinClass(SourceTargetHolder.class), null, null), (RepositoryOps)scope.get(Reflection.getOrCreateKotlinClass(RepositoryOps.class), null, null), (RepositoryBridge)scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (CreateOrderArgs)scope.get(Reflection.getOrCreateKotlinClass(CreateOrderArgs.class), null, null), (SavedStateHandle)scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (MetricsFactory)scope.get(Reflection.getOrCreateKotlinClass(MetricsFactory.class), null, null)
            ));
      }
   }


   /** Koin's exceptions here are checked in Java's eyes; invoke hands them on unchanged, as the Kotlin definitions do. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The cast to T is erased at run time, so this throws the given throwable unchanged and
      // never returns. The RuntimeException return type only lets callers write throw
      // rethrow(...), so the compiler treats the branch as ending.
      throw (T) throwable;
   }
}
