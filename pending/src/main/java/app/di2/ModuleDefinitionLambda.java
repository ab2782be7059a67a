package app.di2;

import app.factory.AboutCompanyViewModel;
import app.content.update.AgreementViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.EcommerceTracker;
import app.analytics2.TokenRefreshInterceptor;
import app.api.AuthApi;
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
import app.content.loaders.ArticleDetailsViewModel;
import app.articles.ArticlesViewModel;
import app.banner.details.BannerDetailsViewModel;
import app.basket.BasketViewModel;
import bonuses.BonusesViewModel;
import app.cart.CartViewModel;
import app.cart2.CartSessionStore;
import app.cart2.DataStore;
import app.cart2.LocalCartStore;
import app.cart2.SessionLock;
import app.catalog.CatalogViewModel;
import app.catalogproducts.CatalogProductsViewModel;
import app.refresh.CategoryViewModel;
import app.presentation.viewmodel2.CheckoutViewModel;
import app.content.ConfidentialityViewModel;
import app.deeplink.DeepLinkHandler;
import app.di.DefinitionDispatcher;
import app.di.OutletsViewModel;
import app.stateupdate.FaqViewModel;
import app.favorites.FavoritesViewModel;
import app.filter.FilterViewModel;
import app.content.refresh.BringFriendViewModel;
import app.grades.GradeDialogCompanion;
import app.history.OrderHistoryViewModel;
import app.json.JsonConverter;
import app.location.LocationViewModel;
import app.main.MainViewModel;
import app.map.LoyaltyBadge;
import app.map.OffersMapUiState;
import app.map.OutletMapViewModel;
import app.minorder.CartAvailabilityViewModel;
import app.minorder.MinOrderDialogCompanion;
import app.news.NewsViewModel;
import app.listeners.NotificationSettingsViewModel;
import app.offers.OffersPresenter;
import app.offers.OffersViewModel;
import app.offerssearch.OffersSearchViewModel;
import app.order.CreateOrderViewModel;
import app.order.actions.OrderDetailsViewModel;
import app.order.poll.CreatedOrderViewModel;
import orders.OrdersViewModel;
import app.orders.adapter.ArticleContentViewHolder;
import app.orders.adapter.AttributeViewHolder;
import app.orders.adapter.CertificateImageViewHolder;
import app.orders.adapter.CharacteristicsViewHolder;
import app.orders.adapter.DescriptionSectionViewHolder;
import app.orders.adapter.GradeHolder;
import app.orders.adapter.LabelHolder;
import app.orders.adapter.PackProductViewHolder;
import app.orders.adapter.ProductAnalogViewHolder;
import app.orders.adapter.ProductImageViewHolder;
import app.orders.adapter.QuestionViewHolder;
import app.orders.adapter.ReferralViewHolder;
import app.orders.adapter.SourcesViewHolder;
import app.orders.adapter.VariationHolder;
import app.orders.adapter.VariationViewHolder;
import app.outlet.details.OutletDetailsViewModel;
import app.pharmacy.PharmacyViewModel;
import app.placesearch.PlaceSearchViewModel;
import app.productcard.ProductCardFragment;
import app.product.cart.ProductDetailsViewModel;
import app.products.ContentRepository;
import app.products.ProductItemsSource;
import app.products.ProductListViewModel;
import app.products.ProductSearchRepository;
import app.products.ProductSearchViewModel;
import app.products.ProductWrapperSource;
import app.products.ProductsPagingViewModel;
import app.products.SimilarProductsViewModel;
import app.products.SortedProductsSource;
import app.products.WrappedProductsSource;
import app.products.pairing.ProductAdMarkingUseCase;
import app.products.pairing.ProductPairer;
import app.products.pairing.PromocodeUseCase;
import app.profile.EditProfileViewModel;
import app.profile2.InputNameViewModel;
import app.promocode.PromocodeViewModel;
import app.product.RecentProductsViewModel;
import app.referral.ReferralViewModel;
import app.refresh.ContentRefresher;
import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import app.root.tasks.RootTasksViewModel;
import app.productactions.SaleDetailsViewModel;
import app.sales.SalesViewModel;
import app.search.SearchViewModel;
import app.settings.SettingsViewModel;
import app.signin.SignInViewModel;
import app.subcategory.SubcategoryViewModel;
import app.support.SupportViewModel;
import tracing.MetricsFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.ProductRepository;
import ru.teltaro.android.data.repository_impl.WishlistRepository;
import ru.teltaro.android.databinding.ItemAnalogBinding;
import ru.teltaro.android.databinding.ItemArticleContentBinding;
import ru.teltaro.android.databinding.ItemCertificateImageBinding;
import ru.teltaro.android.databinding.ItemDescriptionSectionBinding;
import ru.teltaro.android.databinding.ItemGradeBinding;
import ru.teltaro.android.databinding.ItemLabelBinding;
import ru.teltaro.android.databinding.ItemOrderItemBinding;
import ru.teltaro.android.databinding.ItemPackProductBinding;
import ru.teltaro.android.databinding.ItemProductAttributeBinding;
import ru.teltaro.android.databinding.ItemProductImageBinding;
import ru.teltaro.android.databinding.ItemQuestionBinding;
import ru.teltaro.android.databinding.ItemReferralBinding;
import ru.teltaro.android.databinding.ItemSourcesBinding;
import ru.teltaro.android.databinding.ItemVariationBinding;
import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.grades.GradeDialog;
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;

/**
 * Shared lambda body selected by id: Koin module declarations, view holder
 * factories, a promo code error state update and no-op item callbacks.
 */
public final class ModuleDefinitionLambda implements Function1 {
    /**
     * Fixed at construction and never reassigned. It alone decides which case runs, so the same
     * instance always expects the same argument type and returns the same kind of result.
     */
    public final int id;

    public ModuleDefinitionLambda(int id) {
        this.id = id;
    }

    /**
     * The argument type depends on id: cases 0 to 5 take D6.a_2, 6 takes OffersMapUiState, 7 to 25
     * take a view binding, and 26 onward take AdMarking or Product. The cast runs before the null
     * check. A wrong type fails with ClassCastException, and a null passes the cast, then fails in
     * Intrinsics.checkNotNullParameter. Callers must cast the result per id: Unit for module and
     * callback cases, a view holder for binding cases, a new OffersMapUiState for case 6.
     */
    @Override
    public final Object invoke(Object o) {
        int caseId = id;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    // Cases 0 to 5 are module bodies that receive the module as their receiver.
                    // The "$this$module" text is only the parameter name reported if the receiver
                    // is null.
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // All six beans in this case are Singleton and unnamed, so each type resolves
                    // to one instance per container.
                    DefinitionDispatcher dataStoreDefinition = new DefinitionDispatcher(1);
                    z6.c_2 singleton = z6.c_2.Singleton;
                    KClass<?> dataStoreType = Reflection.getOrCreateKotlinClass(DataStore.class);
                    // The same G6.a_2.c value is the first argument of every z6.b_2 in every
                    // module case. Only the type, the optional F6.a_2, the definition object and
                    // the kind vary between beans.
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 dataStoreBean = new z6.b_2(rootQualifier, dataStoreType, null, dataStoreDefinition, singleton);
                    // Throughout this class, beans built with z6.c_2.Singleton are wrapped in
                    // B6.d_2 before module.a, and beans built with z6.c_2.Factory are wrapped in
                    // B6.a_2. A bean moved from one kind to the other should change its wrapper
                    // too, to stay in that pattern.
                    module.a(new B6.d_2(dataStoreBean));
                    DefinitionDispatcher localCartStoreDefinition = new DefinitionDispatcher(2);
                    KClass<?> localCartStoreType = Reflection.getOrCreateKotlinClass(LocalCartStore.class);
                    z6.b_2 localCartStoreBean = new z6.b_2(rootQualifier, localCartStoreType, null, localCartStoreDefinition, singleton);
                    module.a(new B6.d_2(localCartStoreBean));
                    DefinitionDispatcher analyticsTrackerDefinition = new DefinitionDispatcher(3);
                    KClass<?> analyticsTrackerType = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                    z6.b_2 analyticsTrackerBean = new z6.b_2(rootQualifier, analyticsTrackerType, null, analyticsTrackerDefinition, singleton);
                    module.a(new B6.d_2(analyticsTrackerBean));
                    DefinitionDispatcher ecommerceTrackerDefinition = new DefinitionDispatcher(4);
                    KClass<?> ecommerceTrackerType = Reflection.getOrCreateKotlinClass(EcommerceTracker.class);
                    z6.b_2 ecommerceTrackerBean = new z6.b_2(rootQualifier, ecommerceTrackerType, null, ecommerceTrackerDefinition, singleton);
                    module.a(new B6.d_2(ecommerceTrackerBean));
                    DefinitionDispatcher metricsFactoryDefinition = new DefinitionDispatcher(5);
                    KClass<?> metricsFactoryType = Reflection.getOrCreateKotlinClass(MetricsFactory.class);
                    z6.b_2 metricsFactoryBean = new z6.b_2(rootQualifier, metricsFactoryType, null, metricsFactoryDefinition, singleton);
                    module.a(new B6.d_2(metricsFactoryBean));
                    DefinitionDispatcher contentRefresherDefinition = new DefinitionDispatcher(6);
                    KClass<?> contentRefresherType = Reflection.getOrCreateKotlinClass(ContentRefresher.class);
                    z6.b_2 contentRefresherBean = new z6.b_2(rootQualifier, contentRefresherType, null, contentRefresherDefinition, singleton);
                    module.a(new B6.d_2(contentRefresherBean));
                    return unit;
                }
            case 1:
                {
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    DefinitionDispatcher contentRepositoryDefinition = new DefinitionDispatcher(8);
                    // Every bean in this case is Factory, so each request produces a new object.
                    // This includes ContentRepository and the product sources, not only the view
                    // models.
                    z6.c_2 factory = z6.c_2.Factory;
                    KClass<?> contentRepositoryType = Reflection.getOrCreateKotlinClass(ContentRepository.class);
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 contentRepositoryBean = new z6.b_2(rootQualifier, contentRepositoryType, null, contentRepositoryDefinition, factory);
                    module.a(new B6.a_2(contentRepositoryBean));
                    DefinitionDispatcher productSearchViewModelDefinition = new DefinitionDispatcher(9);
                    KClass<?> productSearchViewModelType = Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class);
                    z6.b_2 productSearchViewModelBean = new z6.b_2(rootQualifier, productSearchViewModelType, null, productSearchViewModelDefinition, factory);
                    module.a(new B6.a_2(productSearchViewModelBean));
                    DefinitionDispatcher productWrapperSourceDefinition = new DefinitionDispatcher(10);
                    KClass<?> productWrapperSourceType = Reflection.getOrCreateKotlinClass(ProductWrapperSource.class);
                    z6.b_2 productWrapperSourceBean = new z6.b_2(rootQualifier, productWrapperSourceType, null, productWrapperSourceDefinition, factory);
                    module.a(new B6.a_2(productWrapperSourceBean));
                    DefinitionDispatcher productItemsSourceDefinition = new DefinitionDispatcher(11);
                    KClass<?> productItemsSourceType = Reflection.getOrCreateKotlinClass(ProductItemsSource.class);
                    z6.b_2 productItemsSourceBean = new z6.b_2(rootQualifier, productItemsSourceType, null, productItemsSourceDefinition, factory);
                    module.a(new B6.a_2(productItemsSourceBean));
                    DefinitionDispatcher similarProductsViewModelDefinition = new DefinitionDispatcher(12);
                    KClass<?> similarProductsViewModelType = Reflection.getOrCreateKotlinClass(SimilarProductsViewModel.class);
                    z6.b_2 similarProductsViewModelBean = new z6.b_2(rootQualifier, similarProductsViewModelType, null, similarProductsViewModelDefinition, factory);
                    module.a(new B6.a_2(similarProductsViewModelBean));
                    DefinitionDispatcher sortedProductsSourceDefinition = new DefinitionDispatcher(13);
                    KClass<?> sortedProductsSourceType = Reflection.getOrCreateKotlinClass(SortedProductsSource.class);
                    z6.b_2 sortedProductsSourceBean = new z6.b_2(rootQualifier, sortedProductsSourceType, null, sortedProductsSourceDefinition, factory);
                    module.a(new B6.a_2(sortedProductsSourceBean));
                    DefinitionDispatcher productsPagingViewModelDefinition = new DefinitionDispatcher(14);
                    KClass<?> productsPagingViewModelType = Reflection.getOrCreateKotlinClass(ProductsPagingViewModel.class);
                    z6.b_2 productsPagingViewModelBean = new z6.b_2(rootQualifier, productsPagingViewModelType, null, productsPagingViewModelDefinition, factory);
                    module.a(new B6.a_2(productsPagingViewModelBean));
                    DefinitionDispatcher wrappedProductsSourceDefinition = new DefinitionDispatcher(15);
                    KClass<?> wrappedProductsSourceType = Reflection.getOrCreateKotlinClass(WrappedProductsSource.class);
                    z6.b_2 wrappedProductsSourceBean = new z6.b_2(rootQualifier, wrappedProductsSourceType, null, wrappedProductsSourceDefinition, factory);
                    module.a(new B6.a_2(wrappedProductsSourceBean));
                    DefinitionDispatcher productSearchRepositoryDefinition = new DefinitionDispatcher(16);
                    KClass<?> productSearchRepositoryType = Reflection.getOrCreateKotlinClass(ProductSearchRepository.class);
                    z6.b_2 productSearchRepositoryBean = new z6.b_2(rootQualifier, productSearchRepositoryType, null, productSearchRepositoryDefinition, factory);
                    module.a(new B6.a_2(productSearchRepositoryBean));
                    // Ids here do not follow registration order. 8 through 16 are registered first
                    // and 7 comes last, for ProductListViewModel. Across cases 0 to 2,
                    // DefinitionDispatcher ids 1 to 29 each appear exactly once: 1 to 6 in case 0,
                    // 7 to 16 here, 17 to 29 in case 2. When reordering lines, move the id with
                    // its type.
                    DefinitionDispatcher productListViewModelDefinition = new DefinitionDispatcher(7);
                    KClass<?> productListViewModelType = Reflection.getOrCreateKotlinClass(ProductListViewModel.class);
                    z6.b_2 productListViewModelBean = new z6.b_2(rootQualifier, productListViewModelType, null, productListViewModelDefinition, factory);
                    module.a(new B6.a_2(productListViewModelBean));
                    return unit;
                }
            case 2:
                {
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // All beans in this case are Singleton, including every API, so one instance
                    // of each is shared by all users of that qualifier.
                    DefinitionDispatcher tokenRefreshInterceptorDefinition = new DefinitionDispatcher(23);
                    z6.c_2 singleton = z6.c_2.Singleton;
                    KClass<?> tokenRefreshInterceptorType = Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class);
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 tokenRefreshInterceptorBean = new z6.b_2(rootQualifier, tokenRefreshInterceptorType, null, tokenRefreshInterceptorDefinition, singleton);
                    module.a(new B6.d_2(tokenRefreshInterceptorBean));
                    DefinitionDispatcher jsonConverterDefinition = new DefinitionDispatcher(29);
                    KClass<?> jsonConverterType = Reflection.getOrCreateKotlinClass(JsonConverter.class);
                    z6.b_2 jsonConverterBean = new z6.b_2(rootQualifier, jsonConverterType, null, jsonConverterDefinition, singleton);
                    module.a(new B6.d_2(jsonConverterBean));
                    // Ids belong to their definition class, not to this module.
                    // DefinitionDispatcher(1) is the DataStore body in case 0, while
                    // DefinitionFactory(1) below is the AuthApi one. An id only means something
                    // together with its class. This case mixes both classes, so copying a line
                    // means keeping the class as well as the number.
                    DefinitionFactory contextHolderDefinition = new DefinitionFactory(0);
                    KClass<?> contextHolderType = Reflection.getOrCreateKotlinClass(ContextHolder.class);
                    z6.b_2 contextHolderBean = new z6.b_2(rootQualifier, contextHolderType, null, contextHolderDefinition, singleton);
                    module.a(new B6.d_2(contextHolderBean));
                    // Every bean before this point passes null as the third argument of z6.b_2.
                    // From here on, each API bean passes an F6.a_2 built from a string. The
                    // strings do not follow the type names: ShopApiCheck is under "cart",
                    // DeleteOrderApi under "orders", PharmaciesApi under "outletsV3" and
                    // CheckoutApi under "cartV3". Any lookup must use exactly the string given
                    // here, and the pairing can only be read from this case.
                    F6.a_2 authQualifier = new F6.a_2("auth");
                    DefinitionFactory authApiDefinition = new DefinitionFactory(1);
                    KClass<?> authApiType = Reflection.getOrCreateKotlinClass(AuthApi.class);
                    z6.b_2 authApiBean = new z6.b_2(rootQualifier, authApiType, authQualifier, authApiDefinition, singleton);
                    module.a(new B6.d_2(authApiBean));
                    F6.a_2 mainQualifier = new F6.a_2("main");
                    DefinitionDispatcher userApiDefinition = new DefinitionDispatcher(17);
                    KClass<?> userApiType = Reflection.getOrCreateKotlinClass(UserApi.class);
                    z6.b_2 userApiBean = new z6.b_2(rootQualifier, userApiType, mainQualifier, userApiDefinition, singleton);
                    module.a(new B6.d_2(userApiBean));
                    F6.a_2 cartQualifier = new F6.a_2("cart");
                    DefinitionDispatcher shopApiCheckDefinition = new DefinitionDispatcher(18);
                    KClass<?> shopApiCheckType = Reflection.getOrCreateKotlinClass(ShopApiCheck.class);
                    z6.b_2 shopApiCheckBean = new z6.b_2(rootQualifier, shopApiCheckType, cartQualifier, shopApiCheckDefinition, singleton);
                    module.a(new B6.d_2(shopApiCheckBean));
                    F6.a_2 favoritesQualifier = new F6.a_2("favorites");
                    DefinitionDispatcher favouritesApiDefinition = new DefinitionDispatcher(19);
                    KClass<?> favouritesApiType = Reflection.getOrCreateKotlinClass(FavouritesApi.class);
                    z6.b_2 favouritesApiBean = new z6.b_2(rootQualifier, favouritesApiType, favoritesQualifier, favouritesApiDefinition, singleton);
                    module.a(new B6.d_2(favouritesApiBean));
                    F6.a_2 outletsQualifier = new F6.a_2("outlets");
                    DefinitionDispatcher outletsApiDefinition = new DefinitionDispatcher(20);
                    KClass<?> outletsApiType = Reflection.getOrCreateKotlinClass(OutletsApi.class);
                    z6.b_2 outletsApiBean = new z6.b_2(rootQualifier, outletsApiType, outletsQualifier, outletsApiDefinition, singleton);
                    module.a(new B6.d_2(outletsApiBean));
                    F6.a_2 ordersQualifier = new F6.a_2("orders");
                    DefinitionDispatcher deleteOrderApiDefinition = new DefinitionDispatcher(21);
                    KClass<?> deleteOrderApiType = Reflection.getOrCreateKotlinClass(DeleteOrderApi.class);
                    z6.b_2 deleteOrderApiBean = new z6.b_2(rootQualifier, deleteOrderApiType, ordersQualifier, deleteOrderApiDefinition, singleton);
                    module.a(new B6.d_2(deleteOrderApiBean));
                    F6.a_2 contentQualifier = new F6.a_2("content");
                    DefinitionDispatcher contentApiDefinition = new DefinitionDispatcher(22);
                    KClass<?> contentApiType = Reflection.getOrCreateKotlinClass(ContentApi.class);
                    z6.b_2 contentApiBean = new z6.b_2(rootQualifier, contentApiType, contentQualifier, contentApiDefinition, singleton);
                    module.a(new B6.d_2(contentApiBean));
                    F6.a_2 productsV3Qualifier = new F6.a_2("productsV3");
                    DefinitionDispatcher productsApiDefinition = new DefinitionDispatcher(24);
                    KClass<?> productsApiType = Reflection.getOrCreateKotlinClass(ProductsApi.class);
                    z6.b_2 productsApiBean = new z6.b_2(rootQualifier, productsApiType, productsV3Qualifier, productsApiDefinition, singleton);
                    module.a(new B6.d_2(productsApiBean));
                    F6.a_2 cartV3Qualifier = new F6.a_2("cartV3");
                    DefinitionDispatcher checkoutApiDefinition = new DefinitionDispatcher(25);
                    KClass<?> checkoutApiType = Reflection.getOrCreateKotlinClass(CheckoutApi.class);
                    z6.b_2 checkoutApiBean = new z6.b_2(rootQualifier, checkoutApiType, cartV3Qualifier, checkoutApiDefinition, singleton);
                    module.a(new B6.d_2(checkoutApiBean));
                    F6.a_2 outletsV3Qualifier = new F6.a_2("outletsV3");
                    DefinitionDispatcher pharmaciesApiDefinition = new DefinitionDispatcher(26);
                    KClass<?> pharmaciesApiType = Reflection.getOrCreateKotlinClass(PharmaciesApi.class);
                    z6.b_2 pharmaciesApiBean = new z6.b_2(rootQualifier, pharmaciesApiType, outletsV3Qualifier, pharmaciesApiDefinition, singleton);
                    module.a(new B6.d_2(pharmaciesApiBean));
                    F6.a_2 basketV3Qualifier = new F6.a_2("basketV3");
                    DefinitionDispatcher basketApiDefinition = new DefinitionDispatcher(27);
                    KClass<?> basketApiType = Reflection.getOrCreateKotlinClass(BasketApi.class);
                    z6.b_2 basketApiBean = new z6.b_2(rootQualifier, basketApiType, basketV3Qualifier, basketApiDefinition, singleton);
                    module.a(new B6.d_2(basketApiBean));
                    F6.a_2 ordersV3Qualifier = new F6.a_2("ordersV3");
                    DefinitionDispatcher ordersApiDefinition = new DefinitionDispatcher(28);
                    KClass<?> ordersApiType = Reflection.getOrCreateKotlinClass(OrdersApi.class);
                    z6.b_2 ordersApiBean = new z6.b_2(rootQualifier, ordersApiType, ordersV3Qualifier, ordersApiDefinition, singleton);
                    module.a(new B6.d_2(ordersApiBean));
                    return unit;
                }
            case 3:
                {
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // DefinitionFactory ids 2 to 9 are used here in order, all with Singleton.
                    // With 0 and 1 in case 2, 10 to 13 in case 4 and 14 to 29 in case 5, each
                    // DefinitionFactory id from 0 to 29 appears exactly once in this class.
                    DefinitionFactory cartSessionStoreDefinition = new DefinitionFactory(2);
                    z6.c_2 singleton = z6.c_2.Singleton;
                    KClass<?> cartSessionStoreType = Reflection.getOrCreateKotlinClass(CartSessionStore.class);
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 cartSessionStoreBean = new z6.b_2(rootQualifier, cartSessionStoreType, null, cartSessionStoreDefinition, singleton);
                    module.a(new B6.d_2(cartSessionStoreBean));
                    DefinitionFactory sessionLockDefinition = new DefinitionFactory(3);
                    KClass<?> sessionLockType = Reflection.getOrCreateKotlinClass(SessionLock.class);
                    z6.b_2 sessionLockBean = new z6.b_2(rootQualifier, sessionLockType, null, sessionLockDefinition, singleton);
                    module.a(new B6.d_2(sessionLockBean));
                    DefinitionFactory catalogRepositoryDefinition = new DefinitionFactory(4);
                    KClass<?> catalogRepositoryType = Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class);
                    z6.b_2 catalogRepositoryBean = new z6.b_2(rootQualifier, catalogRepositoryType, null, catalogRepositoryDefinition, singleton);
                    module.a(new B6.d_2(catalogRepositoryBean));
                    DefinitionFactory databaseHolderDefinition = new DefinitionFactory(5);
                    KClass<?> databaseHolderType = Reflection.getOrCreateKotlinClass(DatabaseHolder.class);
                    z6.b_2 databaseHolderBean = new z6.b_2(rootQualifier, databaseHolderType, null, databaseHolderDefinition, singleton);
                    module.a(new B6.d_2(databaseHolderBean));
                    DefinitionFactory repositoryBridgeDefinition = new DefinitionFactory(6);
                    KClass<?> repositoryBridgeType = Reflection.getOrCreateKotlinClass(RepositoryBridge.class);
                    z6.b_2 repositoryBridgeBean = new z6.b_2(rootQualifier, repositoryBridgeType, null, repositoryBridgeDefinition, singleton);
                    module.a(new B6.d_2(repositoryBridgeBean));
                    DefinitionFactory wishlistRepositoryDefinition = new DefinitionFactory(7);
                    KClass<?> wishlistRepositoryType = Reflection.getOrCreateKotlinClass(WishlistRepository.class);
                    z6.b_2 wishlistRepositoryBean = new z6.b_2(rootQualifier, wishlistRepositoryType, null, wishlistRepositoryDefinition, singleton);
                    module.a(new B6.d_2(wishlistRepositoryBean));
                    DefinitionFactory repositoryOpsDefinition = new DefinitionFactory(8);
                    KClass<?> repositoryOpsType = Reflection.getOrCreateKotlinClass(RepositoryOps.class);
                    z6.b_2 repositoryOpsBean = new z6.b_2(rootQualifier, repositoryOpsType, null, repositoryOpsDefinition, singleton);
                    module.a(new B6.d_2(repositoryOpsBean));
                    DefinitionFactory productRepositoryDefinition = new DefinitionFactory(9);
                    KClass<?> productRepositoryType = Reflection.getOrCreateKotlinClass(ProductRepository.class);
                    z6.b_2 productRepositoryBean = new z6.b_2(rootQualifier, productRepositoryType, null, productRepositoryDefinition, singleton);
                    module.a(new B6.d_2(productRepositoryBean));
                    return unit;
                }
            case 4:
                {
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // This case continues the DefinitionFactory numbering from case 3 (10 to 13),
                    // but with Factory instead of Singleton. ProductPairer, PromocodeUseCase,
                    // DeepLinkHandler and ProductAdMarkingUseCase are therefore rebuilt on each
                    // request.
                    DefinitionFactory productPairerDefinition = new DefinitionFactory(10);
                    z6.c_2 factory = z6.c_2.Factory;
                    KClass<?> productPairerType = Reflection.getOrCreateKotlinClass(ProductPairer.class);
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 productPairerBean = new z6.b_2(rootQualifier, productPairerType, null, productPairerDefinition, factory);
                    module.a(new B6.a_2(productPairerBean));
                    DefinitionFactory promocodeUseCaseDefinition = new DefinitionFactory(11);
                    KClass<?> promocodeUseCaseType = Reflection.getOrCreateKotlinClass(PromocodeUseCase.class);
                    z6.b_2 promocodeUseCaseBean = new z6.b_2(rootQualifier, promocodeUseCaseType, null, promocodeUseCaseDefinition, factory);
                    module.a(new B6.a_2(promocodeUseCaseBean));
                    DefinitionFactory deepLinkHandlerDefinition = new DefinitionFactory(12);
                    KClass<?> deepLinkHandlerType = Reflection.getOrCreateKotlinClass(DeepLinkHandler.class);
                    z6.b_2 deepLinkHandlerBean = new z6.b_2(rootQualifier, deepLinkHandlerType, null, deepLinkHandlerDefinition, factory);
                    module.a(new B6.a_2(deepLinkHandlerBean));
                    DefinitionFactory adMarkingUseCaseDefinition = new DefinitionFactory(13);
                    KClass<?> adMarkingUseCaseType = Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class);
                    z6.b_2 adMarkingUseCaseBean = new z6.b_2(rootQualifier, adMarkingUseCaseType, null, adMarkingUseCaseDefinition, factory);
                    module.a(new B6.a_2(adMarkingUseCaseBean));
                    return unit;
                }
            case 5:
                {
                    D6.a_2 module = (D6.a_2) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // OffersPresenter is the only Singleton in this case and is registered before
                    // the Factory local is even read. Every bean after it is Factory. Keep it on
                    // Singleton and B6.d_2 if it is moved.
                    DefinitionFactory offersPresenterDefinition = new DefinitionFactory(24);
                    z6.c_2 singleton = z6.c_2.Singleton;
                    KClass<?> offersPresenterType = Reflection.getOrCreateKotlinClass(OffersPresenter.class);
                    F6.a_2 rootQualifier = G6.a_2.c;
                    z6.b_2 offersPresenterBean = new z6.b_2(rootQualifier, offersPresenterType, null, offersPresenterDefinition, singleton);
                    module.a(new B6.d_2(offersPresenterBean));
                    DefinitionFactory mainViewModelDefinition = new DefinitionFactory(16);
                    z6.c_2 factory = z6.c_2.Factory;
                    KClass<?> mainViewModelType = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    z6.b_2 mainViewModelBean = new z6.b_2(rootQualifier, mainViewModelType, null, mainViewModelDefinition, factory);
                    module.a(new B6.a_2(mainViewModelBean));
                    DefinitionFactory rootTasksViewModelDefinition = new DefinitionFactory(28);
                    KClass<?> rootTasksViewModelType = Reflection.getOrCreateKotlinClass(RootTasksViewModel.class);
                    z6.b_2 rootTasksViewModelBean = new z6.b_2(rootQualifier, rootTasksViewModelType, null, rootTasksViewModelDefinition, factory);
                    module.a(new B6.a_2(rootTasksViewModelBean));
                    // ViewModelDefinition ids are spread through the case out of order, 10 and
                    // then 22 to 28, then 5 and so on. Across this case, each id from 0 to 29
                    // appears exactly once, and SecondaryViewModelDefinition uses 0 to 3. The
                    // position of a line says nothing about its id.
                    ViewModelDefinition locationViewModelDefinition = new ViewModelDefinition(10);
                    KClass<?> locationViewModelType = Reflection.getOrCreateKotlinClass(LocationViewModel.class);
                    z6.b_2 locationViewModelBean = new z6.b_2(rootQualifier, locationViewModelType, null, locationViewModelDefinition, factory);
                    module.a(new B6.a_2(locationViewModelBean));
                    ViewModelDefinition filterViewModelDefinition = new ViewModelDefinition(22);
                    KClass<?> filterViewModelType = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
                    z6.b_2 filterViewModelBean = new z6.b_2(rootQualifier, filterViewModelType, null, filterViewModelDefinition, factory);
                    module.a(new B6.a_2(filterViewModelBean));
                    ViewModelDefinition salesViewModelDefinition = new ViewModelDefinition(23);
                    KClass<?> salesViewModelType = Reflection.getOrCreateKotlinClass(SalesViewModel.class);
                    z6.b_2 salesViewModelBean = new z6.b_2(rootQualifier, salesViewModelType, null, salesViewModelDefinition, factory);
                    module.a(new B6.a_2(salesViewModelBean));
                    ViewModelDefinition signInViewModelDefinition = new ViewModelDefinition(24);
                    KClass<?> signInViewModelType = Reflection.getOrCreateKotlinClass(SignInViewModel.class);
                    z6.b_2 signInViewModelBean = new z6.b_2(rootQualifier, signInViewModelType, null, signInViewModelDefinition, factory);
                    module.a(new B6.a_2(signInViewModelBean));
                    ViewModelDefinition editProfileViewModelDefinition = new ViewModelDefinition(25);
                    KClass<?> editProfileViewModelType = Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
                    z6.b_2 editProfileViewModelBean = new z6.b_2(rootQualifier, editProfileViewModelType, null, editProfileViewModelDefinition, factory);
                    module.a(new B6.a_2(editProfileViewModelBean));
                    ViewModelDefinition inputNameViewModelDefinition = new ViewModelDefinition(26);
                    KClass<?> inputNameViewModelType = Reflection.getOrCreateKotlinClass(InputNameViewModel.class);
                    z6.b_2 inputNameViewModelBean = new z6.b_2(rootQualifier, inputNameViewModelType, null, inputNameViewModelDefinition, factory);
                    module.a(new B6.a_2(inputNameViewModelBean));
                    ViewModelDefinition referralViewModelDefinition = new ViewModelDefinition(28);
                    KClass<?> referralViewModelType = Reflection.getOrCreateKotlinClass(ReferralViewModel.class);
                    z6.b_2 referralViewModelBean = new z6.b_2(rootQualifier, referralViewModelType, null, referralViewModelDefinition, factory);
                    module.a(new B6.a_2(referralViewModelBean));
                    ViewModelDefinition bannerDetailsViewModelDefinition = new ViewModelDefinition(5);
                    KClass<?> bannerDetailsViewModelType = Reflection.getOrCreateKotlinClass(BannerDetailsViewModel.class);
                    z6.b_2 bannerDetailsViewModelBean = new z6.b_2(rootQualifier, bannerDetailsViewModelType, null, bannerDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(bannerDetailsViewModelBean));
                    ViewModelDefinition createOrderViewModelDefinition = new ViewModelDefinition(16);
                    KClass<?> createOrderViewModelType = Reflection.getOrCreateKotlinClass(CreateOrderViewModel.class);
                    z6.b_2 createOrderViewModelBean = new z6.b_2(rootQualifier, createOrderViewModelType, null, createOrderViewModelDefinition, factory);
                    module.a(new B6.a_2(createOrderViewModelBean));
                    ViewModelDefinition createdOrderViewModelDefinition = new ViewModelDefinition(27);
                    KClass<?> createdOrderViewModelType = Reflection.getOrCreateKotlinClass(CreatedOrderViewModel.class);
                    z6.b_2 createdOrderViewModelBean = new z6.b_2(rootQualifier, createdOrderViewModelType, null, createdOrderViewModelDefinition, factory);
                    module.a(new B6.a_2(createdOrderViewModelBean));
                    ViewModelDefinition orderDetailsViewModelDefinition = new ViewModelDefinition(29);
                    KClass<?> orderDetailsViewModelType = Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class);
                    z6.b_2 orderDetailsViewModelBean = new z6.b_2(rootQualifier, orderDetailsViewModelType, null, orderDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(orderDetailsViewModelBean));
                    // SecondaryViewModelDefinition is a separate id space, so its 0 to 3 do not
                    // collide with ViewModelDefinition 0 to 3 registered further down.
                    SecondaryViewModelDefinition outletDetailsViewModelDefinition = new SecondaryViewModelDefinition(0);
                    KClass<?> outletDetailsViewModelType = Reflection.getOrCreateKotlinClass(OutletDetailsViewModel.class);
                    z6.b_2 outletDetailsViewModelBean = new z6.b_2(rootQualifier, outletDetailsViewModelType, null, outletDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(outletDetailsViewModelBean));
                    SecondaryViewModelDefinition checkoutViewModelDefinition = new SecondaryViewModelDefinition(1);
                    KClass<?> checkoutViewModelType = Reflection.getOrCreateKotlinClass(CheckoutViewModel.class);
                    z6.b_2 checkoutViewModelBean = new z6.b_2(rootQualifier, checkoutViewModelType, null, checkoutViewModelDefinition, factory);
                    module.a(new B6.a_2(checkoutViewModelBean));
                    SecondaryViewModelDefinition productDetailsViewModelDefinition = new SecondaryViewModelDefinition(2);
                    KClass<?> productDetailsViewModelType = Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class);
                    z6.b_2 productDetailsViewModelBean = new z6.b_2(rootQualifier, productDetailsViewModelType, null, productDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(productDetailsViewModelBean));
                    SecondaryViewModelDefinition catalogViewModelDefinition = new SecondaryViewModelDefinition(3);
                    KClass<?> catalogViewModelType = Reflection.getOrCreateKotlinClass(CatalogViewModel.class);
                    z6.b_2 catalogViewModelBean = new z6.b_2(rootQualifier, catalogViewModelType, null, catalogViewModelDefinition, factory);
                    module.a(new B6.a_2(catalogViewModelBean));
                    // From here the case returns to DefinitionFactory ids 14 to 29, skipping 16,
                    // 24 and 28. Those three were already used above for MainViewModel,
                    // OffersPresenter and RootTasksViewModel.
                    DefinitionFactory saleDetailsViewModelDefinition = new DefinitionFactory(14);
                    KClass<?> saleDetailsViewModelType = Reflection.getOrCreateKotlinClass(SaleDetailsViewModel.class);
                    z6.b_2 saleDetailsViewModelBean = new z6.b_2(rootQualifier, saleDetailsViewModelType, null, saleDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(saleDetailsViewModelBean));
                    DefinitionFactory offersViewModelDefinition = new DefinitionFactory(15);
                    KClass<?> offersViewModelType = Reflection.getOrCreateKotlinClass(OffersViewModel.class);
                    z6.b_2 offersViewModelBean = new z6.b_2(rootQualifier, offersViewModelType, null, offersViewModelDefinition, factory);
                    module.a(new B6.a_2(offersViewModelBean));
                    DefinitionFactory faqViewModelDefinition = new DefinitionFactory(17);
                    KClass<?> faqViewModelType = Reflection.getOrCreateKotlinClass(FaqViewModel.class);
                    z6.b_2 faqViewModelBean = new z6.b_2(rootQualifier, faqViewModelType, null, faqViewModelDefinition, factory);
                    module.a(new B6.a_2(faqViewModelBean));
                    DefinitionFactory confidentialityViewModelDefinition = new DefinitionFactory(18);
                    KClass<?> confidentialityViewModelType = Reflection.getOrCreateKotlinClass(ConfidentialityViewModel.class);
                    z6.b_2 confidentialityViewModelBean = new z6.b_2(rootQualifier, confidentialityViewModelType, null, confidentialityViewModelDefinition, factory);
                    module.a(new B6.a_2(confidentialityViewModelBean));
                    DefinitionFactory cartViewModelDefinition = new DefinitionFactory(19);
                    KClass<?> cartViewModelType = Reflection.getOrCreateKotlinClass(CartViewModel.class);
                    z6.b_2 cartViewModelBean = new z6.b_2(rootQualifier, cartViewModelType, null, cartViewModelDefinition, factory);
                    module.a(new B6.a_2(cartViewModelBean));
                    DefinitionFactory agreementViewModelDefinition = new DefinitionFactory(20);
                    KClass<?> agreementViewModelType = Reflection.getOrCreateKotlinClass(AgreementViewModel.class);
                    z6.b_2 agreementViewModelBean = new z6.b_2(rootQualifier, agreementViewModelType, null, agreementViewModelDefinition, factory);
                    module.a(new B6.a_2(agreementViewModelBean));
                    DefinitionFactory aboutCompanyViewModelDefinition = new DefinitionFactory(21);
                    KClass<?> aboutCompanyViewModelType = Reflection.getOrCreateKotlinClass(AboutCompanyViewModel.class);
                    z6.b_2 aboutCompanyViewModelBean = new z6.b_2(rootQualifier, aboutCompanyViewModelType, null, aboutCompanyViewModelDefinition, factory);
                    module.a(new B6.a_2(aboutCompanyViewModelBean));
                    DefinitionFactory basketViewModelDefinition = new DefinitionFactory(22);
                    KClass<?> basketViewModelType = Reflection.getOrCreateKotlinClass(BasketViewModel.class);
                    z6.b_2 basketViewModelBean = new z6.b_2(rootQualifier, basketViewModelType, null, basketViewModelDefinition, factory);
                    module.a(new B6.a_2(basketViewModelBean));
                    DefinitionFactory outletMapViewModelDefinition = new DefinitionFactory(23);
                    KClass<?> outletMapViewModelType = Reflection.getOrCreateKotlinClass(OutletMapViewModel.class);
                    z6.b_2 outletMapViewModelBean = new z6.b_2(rootQualifier, outletMapViewModelType, null, outletMapViewModelDefinition, factory);
                    module.a(new B6.a_2(outletMapViewModelBean));
                    DefinitionFactory cartAvailabilityViewModelDefinition = new DefinitionFactory(25);
                    KClass<?> cartAvailabilityViewModelType = Reflection.getOrCreateKotlinClass(CartAvailabilityViewModel.class);
                    z6.b_2 cartAvailabilityViewModelBean = new z6.b_2(rootQualifier, cartAvailabilityViewModelType, null, cartAvailabilityViewModelDefinition, factory);
                    module.a(new B6.a_2(cartAvailabilityViewModelBean));
                    DefinitionFactory outletsViewModelDefinition = new DefinitionFactory(26);
                    KClass<?> outletsViewModelType = Reflection.getOrCreateKotlinClass(OutletsViewModel.class);
                    z6.b_2 outletsViewModelBean = new z6.b_2(rootQualifier, outletsViewModelType, null, outletsViewModelDefinition, factory);
                    module.a(new B6.a_2(outletsViewModelBean));
                    DefinitionFactory notificationSettingsViewModelDefinition = new DefinitionFactory(27);
                    KClass<?> notificationSettingsViewModelType = Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class);
                    z6.b_2 notificationSettingsViewModelBean = new z6.b_2(rootQualifier, notificationSettingsViewModelType, null, notificationSettingsViewModelDefinition, factory);
                    module.a(new B6.a_2(notificationSettingsViewModelBean));
                    DefinitionFactory articleDetailsViewModelDefinition = new DefinitionFactory(29);
                    KClass<?> articleDetailsViewModelType = Reflection.getOrCreateKotlinClass(ArticleDetailsViewModel.class);
                    z6.b_2 articleDetailsViewModelBean = new z6.b_2(rootQualifier, articleDetailsViewModelType, null, articleDetailsViewModelDefinition, factory);
                    module.a(new B6.a_2(articleDetailsViewModelBean));
                    ViewModelDefinition articlesViewModelDefinition = new ViewModelDefinition(0);
                    KClass<?> articlesViewModelType = Reflection.getOrCreateKotlinClass(ArticlesViewModel.class);
                    z6.b_2 articlesViewModelBean = new z6.b_2(rootQualifier, articlesViewModelType, null, articlesViewModelDefinition, factory);
                    module.a(new B6.a_2(articlesViewModelBean));
                    ViewModelDefinition bonusesViewModelDefinition = new ViewModelDefinition(1);
                    KClass<?> bonusesViewModelType = Reflection.getOrCreateKotlinClass(BonusesViewModel.class);
                    z6.b_2 bonusesViewModelBean = new z6.b_2(rootQualifier, bonusesViewModelType, null, bonusesViewModelDefinition, factory);
                    module.a(new B6.a_2(bonusesViewModelBean));
                    ViewModelDefinition ordersViewModelDefinition = new ViewModelDefinition(2);
                    KClass<?> ordersViewModelType = Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
                    z6.b_2 ordersViewModelBean = new z6.b_2(rootQualifier, ordersViewModelType, null, ordersViewModelDefinition, factory);
                    module.a(new B6.a_2(ordersViewModelBean));
                    ViewModelDefinition placeSearchViewModelDefinition = new ViewModelDefinition(3);
                    KClass<?> placeSearchViewModelType = Reflection.getOrCreateKotlinClass(PlaceSearchViewModel.class);
                    z6.b_2 placeSearchViewModelBean = new z6.b_2(rootQualifier, placeSearchViewModelType, null, placeSearchViewModelDefinition, factory);
                    module.a(new B6.a_2(placeSearchViewModelBean));
                    ViewModelDefinition searchViewModelDefinition = new ViewModelDefinition(4);
                    KClass<?> searchViewModelType = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
                    z6.b_2 searchViewModelBean = new z6.b_2(rootQualifier, searchViewModelType, null, searchViewModelDefinition, factory);
                    module.a(new B6.a_2(searchViewModelBean));
                    ViewModelDefinition recentProductsViewModelDefinition = new ViewModelDefinition(6);
                    KClass<?> recentProductsViewModelType = Reflection.getOrCreateKotlinClass(RecentProductsViewModel.class);
                    z6.b_2 recentProductsViewModelBean = new z6.b_2(rootQualifier, recentProductsViewModelType, null, recentProductsViewModelDefinition, factory);
                    module.a(new B6.a_2(recentProductsViewModelBean));
                    ViewModelDefinition categoryViewModelDefinition = new ViewModelDefinition(7);
                    KClass<?> categoryViewModelType = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
                    z6.b_2 categoryViewModelBean = new z6.b_2(rootQualifier, categoryViewModelType, null, categoryViewModelDefinition, factory);
                    module.a(new B6.a_2(categoryViewModelBean));
                    ViewModelDefinition subcategoryViewModelDefinition = new ViewModelDefinition(8);
                    KClass<?> subcategoryViewModelType = Reflection.getOrCreateKotlinClass(SubcategoryViewModel.class);
                    z6.b_2 subcategoryViewModelBean = new z6.b_2(rootQualifier, subcategoryViewModelType, null, subcategoryViewModelDefinition, factory);
                    module.a(new B6.a_2(subcategoryViewModelBean));
                    ViewModelDefinition catalogProductsViewModelDefinition = new ViewModelDefinition(9);
                    KClass<?> catalogProductsViewModelType = Reflection.getOrCreateKotlinClass(CatalogProductsViewModel.class);
                    z6.b_2 catalogProductsViewModelBean = new z6.b_2(rootQualifier, catalogProductsViewModelType, null, catalogProductsViewModelDefinition, factory);
                    module.a(new B6.a_2(catalogProductsViewModelBean));
                    ViewModelDefinition bringFriendViewModelDefinition = new ViewModelDefinition(11);
                    KClass<?> bringFriendViewModelType = Reflection.getOrCreateKotlinClass(BringFriendViewModel.class);
                    z6.b_2 bringFriendViewModelBean = new z6.b_2(rootQualifier, bringFriendViewModelType, null, bringFriendViewModelDefinition, factory);
                    module.a(new B6.a_2(bringFriendViewModelBean));
                    ViewModelDefinition offersSearchViewModelDefinition = new ViewModelDefinition(12);
                    KClass<?> offersSearchViewModelType = Reflection.getOrCreateKotlinClass(OffersSearchViewModel.class);
                    z6.b_2 offersSearchViewModelBean = new z6.b_2(rootQualifier, offersSearchViewModelType, null, offersSearchViewModelDefinition, factory);
                    module.a(new B6.a_2(offersSearchViewModelBean));
                    ViewModelDefinition promocodeViewModelDefinition = new ViewModelDefinition(13);
                    KClass<?> promocodeViewModelType = Reflection.getOrCreateKotlinClass(PromocodeViewModel.class);
                    z6.b_2 promocodeViewModelBean = new z6.b_2(rootQualifier, promocodeViewModelType, null, promocodeViewModelDefinition, factory);
                    module.a(new B6.a_2(promocodeViewModelBean));
                    ViewModelDefinition pharmacyViewModelDefinition = new ViewModelDefinition(14);
                    KClass<?> pharmacyViewModelType = Reflection.getOrCreateKotlinClass(PharmacyViewModel.class);
                    z6.b_2 pharmacyViewModelBean = new z6.b_2(rootQualifier, pharmacyViewModelType, null, pharmacyViewModelDefinition, factory);
                    module.a(new B6.a_2(pharmacyViewModelBean));
                    ViewModelDefinition orderHistoryViewModelDefinition = new ViewModelDefinition(15);
                    KClass<?> orderHistoryViewModelType = Reflection.getOrCreateKotlinClass(OrderHistoryViewModel.class);
                    z6.b_2 orderHistoryViewModelBean = new z6.b_2(rootQualifier, orderHistoryViewModelType, null, orderHistoryViewModelDefinition, factory);
                    module.a(new B6.a_2(orderHistoryViewModelBean));
                    ViewModelDefinition favoritesViewModelDefinition = new ViewModelDefinition(17);
                    KClass<?> favoritesViewModelType = Reflection.getOrCreateKotlinClass(FavoritesViewModel.class);
                    z6.b_2 favoritesViewModelBean = new z6.b_2(rootQualifier, favoritesViewModelType, null, favoritesViewModelDefinition, factory);
                    module.a(new B6.a_2(favoritesViewModelBean));
                    ViewModelDefinition secondPromocodeViewModelDefinition = new ViewModelDefinition(18);
                    KClass<?> secondPromocodeViewModelType = Reflection.getOrCreateKotlinClass(PromocodeViewModel.class);
                    z6.b_2 secondPromocodeViewModelBean = new z6.b_2(rootQualifier, secondPromocodeViewModelType, null, secondPromocodeViewModelDefinition, factory);
                    module.a(new B6.a_2(secondPromocodeViewModelBean));
                    ViewModelDefinition newsViewModelDefinition = new ViewModelDefinition(19);
                    KClass<?> newsViewModelType = Reflection.getOrCreateKotlinClass(NewsViewModel.class);
                    z6.b_2 newsViewModelBean = new z6.b_2(rootQualifier, newsViewModelType, null, newsViewModelDefinition, factory);
                    module.a(new B6.a_2(newsViewModelBean));
                    ViewModelDefinition supportViewModelDefinition = new ViewModelDefinition(20);
                    KClass<?> supportViewModelType = Reflection.getOrCreateKotlinClass(SupportViewModel.class);
                    z6.b_2 supportViewModelBean = new z6.b_2(rootQualifier, supportViewModelType, null, supportViewModelDefinition, factory);
                    module.a(new B6.a_2(supportViewModelBean));
                    ViewModelDefinition settingsViewModelDefinition = new ViewModelDefinition(21);
                    KClass<?> settingsViewModelType = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
                    z6.b_2 settingsViewModelBean = new z6.b_2(rootQualifier, settingsViewModelType, null, settingsViewModelDefinition, factory);
                    module.a(new B6.a_2(settingsViewModelBean));
                    return unit;
                }
            case 6:
                {
                    OffersMapUiState state = (OffersMapUiState) o;
                    Intrinsics.checkNotNullParameter(state, "it");
                    // The two trailing ints are Kotlin's default-argument masks for copy$default,
                    // one bit per parameter in the constructor's order, 32 per int. A set bit
                    // makes copy keep the current value of that field and ignore the positional
                    // argument in that slot. A cleared bit takes the argument. The placeholders
                    // exist only to fill slots. Adding, removing or reordering OffersMapUiState
                    // properties shifts both the argument positions and the bits, so the list and
                    // the masks have to be kept in step with that class.
                    return OffersMapUiState.copy$default(state, false, null, null, null, null, false, false, false, null, null, null, null,
                            false, false, null, false, null, null, null, false, null, null, null, null, false, false,
                            false, null, null, false, false, null, false, false, null, LoyaltyBadge.ERROR,
                            "Не удалось применить промокод",
                            null, false, null, null, false, false, false, null, null, false, false, false, 0, false,
                            false, false, 0, null, -49153, 134217343);
                }
            case 7:
                {
                    // This and case 10 build the same LabelHolder from the same binding type and
                    // differ only in the boolean. The flag is the only thing the two call sites
                    // pass differently, so swapping the cases changes behaviour.
                    ItemLabelBinding binding = (ItemLabelBinding) o;
                    int viewType = ProductCardFragment.viewType;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new LabelHolder(binding, false);
                }
            case 8:
                {
                    ItemArticleContentBinding binding = (ItemArticleContentBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new ArticleContentViewHolder(binding);
                }
            case 9:
                {
                    ItemAnalogBinding binding = (ItemAnalogBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new ProductAnalogViewHolder(binding);
                }
            case 10:
                {
                    // Same holder as case 7, but with true.
                    ItemLabelBinding binding = (ItemLabelBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new LabelHolder(binding, true);
                }
            case 11:
                {
                    ItemProductImageBinding binding = (ItemProductImageBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new ProductImageViewHolder(binding);
                }
            case 12:
                {
                    // Cases 12, 16, 17 and 21 have identical bodies. Each id is still its own
                    // entry, so changing one leaves the others as they are.
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 13:
                {
                    // The binding class alone does not pick the holder. This case and case 15 both
                    // take ItemSourcesBinding, but this one returns CharacteristicsViewHolder and
                    // case 15 returns SourcesViewHolder. The id is what decides.
                    ItemSourcesBinding binding = (ItemSourcesBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new CharacteristicsViewHolder(binding);
                }
            case 14:
                {
                    ItemDescriptionSectionBinding binding = (ItemDescriptionSectionBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new DescriptionSectionViewHolder(binding);
                }
            case 15:
                {
                    // Same binding type as case 13, different holder.
                    ItemSourcesBinding binding = (ItemSourcesBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new SourcesViewHolder(binding);
                }
            case 16:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 17:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 18:
                {
                    ItemProductAttributeBinding binding = (ItemProductAttributeBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new AttributeViewHolder(binding);
                }
            case 19:
                {
                    ItemCertificateImageBinding binding = (ItemCertificateImageBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new CertificateImageViewHolder(binding);
                }
            case 20:
                {
                    ItemPackProductBinding binding = (ItemPackProductBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new PackProductViewHolder(binding);
                }
            case 21:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 22:
                {
                    // VariationHolder, built from ItemOrderItemBinding, is a different class from
                    // the VariationViewHolder returned in cases 12, 16, 17 and 21.
                    ItemOrderItemBinding binding = (ItemOrderItemBinding) o;
                    KProperty<?>[] properties = ProductDetailsFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationHolder(binding);
                }
            case 23:
                {
                    // Returns a new holder on every call. No instance is cached or shared between
                    // calls.
                    ItemGradeBinding binding = (ItemGradeBinding) o;
                    GradeDialogCompanion companion = GradeDialog.Companion;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new GradeHolder(binding);
                }
            case 24:
                {
                    // Cases 24 and 25 serve the referral screen. One builds a ReferralViewHolder,
                    // the other a QuestionViewHolder, each from its own binding type.
                    ItemReferralBinding binding = (ItemReferralBinding) o;
                    KProperty<?>[] properties = ReferralFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new ReferralViewHolder(binding);
                }
            case 25:
                {
                    ItemQuestionBinding binding = (ItemQuestionBinding) o;
                    KProperty<?>[] properties = ReferralFragment.delegatedProperties;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new QuestionViewHolder(binding);
                }
            case 26:
                {
                    // Cases 26 to 28 and the default are callbacks that do nothing beyond
                    // rejecting a null argument and returning Unit. Cases 27 and 28 take a
                    // Product, while 26 and the default take an AdMarking.
                    AdMarking marking = (AdMarking) o;
                    MinOrderDialogCompanion companion = MinOrderProductsDialog.Companion;
                    Intrinsics.checkNotNullParameter(marking, "it");
                    return unit;
                }
            case 27:
                {
                    Product product = (Product) o;
                    MinOrderDialogCompanion companion = MinOrderProductsDialog.Companion;
                    Intrinsics.checkNotNullParameter(product, "it");
                    return unit;
                }
            case 28:
                {
                    Product product = (Product) o;
                    MinOrderDialogCompanion companion = MinOrderProductsDialog.Companion;
                    Intrinsics.checkNotNullParameter(product, "it");
                    return unit;
                }
            // Any id not listed, including 29 and above or a negative value, lands here and
            // expects an AdMarking. Passing a Product or a binding with such an id fails at the
            // cast.
            default:
                {
                    // A null argument gets past this cast and is rejected by the null check on the
                    // next lines.
                    AdMarking marking = (AdMarking) o;
                    MinOrderDialogCompanion companion = MinOrderProductsDialog.Companion;
                    Intrinsics.checkNotNullParameter(marking, "it");
                    return unit;
                }
        }
    }
}
