/*
 * Builds Koin module contents, a UI state update, list view holders and no-op callbacks from one
 * Function1, where the int id given at construction picks the body that invoke runs. Ids 0 to 5
 * take a Koin Module and register beans in it. Each bean gets a KClass key, the root scope
 * qualifier, an optional StringQualifier, a numbered definition object or an inline lambda, and a
 * Singleton or Factory kind, and index saves it in the module's mappings. The two inline
 * definitions in case 5 resolve beans that cases 0 and 3 register, so they can only be built when
 * those modules are loaded into the same Koin application. Ids 6 and up turn their argument into a
 * new OffersMapUiState, a view holder, or Unit.
 */
package app.di2;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.definition.BeanDefinitionKt;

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
import bonuses.BonusesViewModel;
import app.cart.CartViewModel;
import app.cart2.CartSessionStore;
import app.cart2.DataStore;
import app.cart2.LocalCartStore;
import app.cart2.SessionLock;
import app.catalog.CatalogViewModel;
import content.MakeOrderInfoViewModel;
import app.refresh.CategoryViewModel;
import app.basket.BasketViewModel;
import app.content.ConfidentialityViewModel;
import app.deeplink.DeepLinkHandler;
import app.di.DefinitionDispatcher;
import app.di.OutletsViewModel;
import app.stateupdate.FaqViewModel;
import app.filter.FilterViewModel;
import app.content.refresh.BringFriendViewModel;
import app.json.JsonConverter;
import app.location.LocationViewModel;
import app.main.MainViewModel;
import app.map.LoyaltyBadge;
import app.map.OffersMapUiState;
import app.map.OutletMapViewModel;
import app.minorder.CartAvailabilityViewModel;
import app.listeners.NotificationSettingsViewModel;
import app.signin.TimerFormatter;
import app.profile3.AuthViewModel;
import app.content2.ContentRepositoryHolder;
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
import app.grades.GradeViewModel;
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
import app.staticinfo.StaticInfoViewModel;
import app.product.RecentProductsViewModel;
import app.referral.ReferralViewModel;
import resource.ResourceProvider;
import app.repository.bridge.DatabaseHolder;
import app.repository.bridge.RepositoryBridge;
import app.repository.bridge.RepositoryOps;
import ru.teltaro.android.presentation.root.RootViewModel;
import app.productactions.SaleDetailsViewModel;
import app.sales.SalesViewModel;
import app.placesearch.SearchViewModel;
import app.signin.SignInViewModel;
import tracing.MetricsFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import ru.teltaro.android.data.repository_impl.SourceTargetHolder;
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
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;

/**
 * Shared lambda body selected by id: Koin module declarations, view holder
 * factories, a promo code error state update and no-op item callbacks.
 */
public final class ModuleDefinitionLambda implements Function1 {
    /**
     * Read once at the start of every invoke and never reassigned, so one instance runs the same
     * case on every call. Any int is accepted: 0 to 28 have their own case, and every other value,
     * negative ones included, lands in the default case, which expects an AdMarking.
     */
    public final int id;

    /**
     * There is no range check on id. For example, new ModuleDefinitionLambda(40) constructs fine,
     * and its invoke then acts as the AdMarking no-op: it returns Unit for a non-null AdMarking
     * and throws for anything else.
     */
    public ModuleDefinitionLambda(int id) {
        this.id = id;
    }

    /**
     * The argument type depends on id: cases 0 to 5 take Module, 6 takes OffersMapUiState, 7 to 25
     * take a view binding, and 26 onward take AdMarking or Product. The cast runs before the null
     * check. A wrong type fails with ClassCastException, and a null passes the cast, then fails in
     * Intrinsics.checkNotNullParameter. Callers must cast the result per id: Unit for module and
     * callback cases, a view holder for binding cases, a new OffersMapUiState for case 6.
     */
    @Override
    public final Object invoke(Object o) {
        int caseId = id;
        // Unit.INSTANCE is Kotlin's single value for a function that returns nothing. The module
        // and callback cases return it so that Kotlin callers expecting a Unit result get that
        // object and not null.
        Unit unit = Unit.INSTANCE;
        // Every case returns from inside its own block, so no case falls through into the next.
        // Adding an id means adding a new case with its own return; otherwise the new id is
        // handled by default.
        switch (caseId) {
            case 0:
                {
                    // Each module case should run once per Module. A second run on the same Module
                    // repeats every key, and because index passes false for overriding, it fails
                    // on the first duplicate.
                    Module module = (Module) o;
                    // The cast and this check both run before the first bean is built, so a wrong
                    // or null argument leaves the module with no partial registrations. The string
                    // is only the parameter name reported in the NullPointerException message.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // The DefinitionDispatcher becomes the fourth BeanDefinition argument, the
                    // function Koin invokes with a scope and parameters to build a DataStore. This
                    // class never calls it; Koin does so when the bean is first resolved.
                    DefinitionDispatcher dataStoreDefinition = new DefinitionDispatcher(1);
                    // Kind.Singleton is stored in the definition as metadata. The single-instance
                    // behaviour comes from the SingleInstanceFactory wrapper, which builds the
                    // DataStore on its first resolution and returns that same object to every
                    // later get in the Koin application.
                    Kind singleton = Kind.Singleton;
                    // getOrCreateKotlinClass maps the Java class to its KClass. Koin uses it as
                    // the bean's primary type, and index turns it into part of the lookup key, so
                    // a get must name DataStore exactly.
                    KClass<?> dataStoreType = Reflection.getOrCreateKotlinClass(DataStore.class);
                    // The same ScopeRegistry.Companion.getRootScopeQualifier() value is the first argument of every BeanDefinition in every
                    // module case. Only the type, the optional StringQualifier, the definition object and
                    // the kind vary between beans.
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    // The final empty list is the secondary types list. The bean is therefore
                    // bound to no supertype or interface, and index saves only the primary key
                    // anyway, so a lookup by any other type does not find it.
                    BeanDefinition dataStoreBean = new BeanDefinition(rootQualifier, dataStoreType, null, dataStoreDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    // Throughout this class, beans built with Kind.Singleton are wrapped in
                    // SingleInstanceFactory before module.a, and beans built with Kind.Factory are wrapped in
                    // FactoryInstanceFactory. A bean moved from one kind to the other should change its wrapper
                    // too, to stay in that pattern.
                    index(module, new SingleInstanceFactory(dataStoreBean));
                    // LocalCartStore, AnalyticsTracker, EcommerceTracker, MetricsFactory and the
                    // ResourceProvider below repeat the DataStore steps, each with a fresh
                    // DefinitionDispatcher. No two beans share a definition object.
                    DefinitionDispatcher localCartStoreDefinition = new DefinitionDispatcher(2);
                    KClass<?> localCartStoreType = Reflection.getOrCreateKotlinClass(LocalCartStore.class);
                    BeanDefinition localCartStoreBean = new BeanDefinition(rootQualifier, localCartStoreType, null, localCartStoreDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(localCartStoreBean));
                    DefinitionDispatcher analyticsTrackerDefinition = new DefinitionDispatcher(3);
                    KClass<?> analyticsTrackerType = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                    BeanDefinition analyticsTrackerBean = new BeanDefinition(rootQualifier, analyticsTrackerType, null, analyticsTrackerDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(analyticsTrackerBean));
                    // This EcommerceTracker singleton is also resolved, with no qualifier, by both
                    // inline definitions in case 5. Those view models therefore share this one
                    // instance rather than getting their own.
                    DefinitionDispatcher ecommerceTrackerDefinition = new DefinitionDispatcher(4);
                    KClass<?> ecommerceTrackerType = Reflection.getOrCreateKotlinClass(EcommerceTracker.class);
                    BeanDefinition ecommerceTrackerBean = new BeanDefinition(rootQualifier, ecommerceTrackerType, null, ecommerceTrackerDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(ecommerceTrackerBean));
                    DefinitionDispatcher metricsFactoryDefinition = new DefinitionDispatcher(5);
                    KClass<?> metricsFactoryType = Reflection.getOrCreateKotlinClass(MetricsFactory.class);
                    BeanDefinition metricsFactoryBean = new BeanDefinition(rootQualifier, metricsFactoryType, null, metricsFactoryDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(metricsFactoryBean));
                    DefinitionDispatcher contentRefresherDefinition = new DefinitionDispatcher(6);
                    // The key type is ResourceProvider, although the locals are named for a
                    // content refresher. Code that resolves this bean must ask for
                    // ResourceProvider.
                    KClass<?> contentRefresherType = Reflection.getOrCreateKotlinClass(ResourceProvider.class);
                    BeanDefinition contentRefresherBean = new BeanDefinition(rootQualifier, contentRefresherType, null, contentRefresherDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(contentRefresherBean));
                    return unit;
                }
            case 1:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    DefinitionDispatcher contentRepositoryDefinition = new DefinitionDispatcher(7);
                    // With Kind.Factory and FactoryInstanceFactory, every resolution of a bean in
                    // this case builds a new object. For example, two screens that each resolve a
                    // ContentRepository get two separate instances and share no state through it.
                    Kind factory = Kind.Factory;
                    KClass<?> contentRepositoryType = Reflection.getOrCreateKotlinClass(ContentRepository.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition contentRepositoryBean = new BeanDefinition(rootQualifier, contentRepositoryType, null, contentRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(contentRepositoryBean));
                    DefinitionDispatcher productSearchViewModelDefinition = new DefinitionDispatcher(16);
                    KClass<?> productSearchViewModelType = Reflection.getOrCreateKotlinClass(ProductSearchViewModel.class);
                    BeanDefinition productSearchViewModelBean = new BeanDefinition(rootQualifier, productSearchViewModelType, null, productSearchViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productSearchViewModelBean));
                    // ProductWrapperSource, ProductItemsSource, SortedProductsSource and
                    // WrappedProductsSource are all factory beans as well. Any two resolutions of
                    // one of them yield two distinct objects, never a shared source.
                    DefinitionDispatcher productWrapperSourceDefinition = new DefinitionDispatcher(9);
                    KClass<?> productWrapperSourceType = Reflection.getOrCreateKotlinClass(ProductWrapperSource.class);
                    BeanDefinition productWrapperSourceBean = new BeanDefinition(rootQualifier, productWrapperSourceType, null, productWrapperSourceDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productWrapperSourceBean));
                    DefinitionDispatcher productItemsSourceDefinition = new DefinitionDispatcher(10);
                    KClass<?> productItemsSourceType = Reflection.getOrCreateKotlinClass(ProductItemsSource.class);
                    BeanDefinition productItemsSourceBean = new BeanDefinition(rootQualifier, productItemsSourceType, null, productItemsSourceDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productItemsSourceBean));
                    DefinitionDispatcher similarProductsViewModelDefinition = new DefinitionDispatcher(11);
                    KClass<?> similarProductsViewModelType = Reflection.getOrCreateKotlinClass(SimilarProductsViewModel.class);
                    BeanDefinition similarProductsViewModelBean = new BeanDefinition(rootQualifier, similarProductsViewModelType, null, similarProductsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(similarProductsViewModelBean));
                    DefinitionDispatcher sortedProductsSourceDefinition = new DefinitionDispatcher(12);
                    KClass<?> sortedProductsSourceType = Reflection.getOrCreateKotlinClass(SortedProductsSource.class);
                    BeanDefinition sortedProductsSourceBean = new BeanDefinition(rootQualifier, sortedProductsSourceType, null, sortedProductsSourceDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(sortedProductsSourceBean));
                    DefinitionDispatcher productsPagingViewModelDefinition = new DefinitionDispatcher(13);
                    KClass<?> productsPagingViewModelType = Reflection.getOrCreateKotlinClass(ProductsPagingViewModel.class);
                    BeanDefinition productsPagingViewModelBean = new BeanDefinition(rootQualifier, productsPagingViewModelType, null, productsPagingViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productsPagingViewModelBean));
                    DefinitionDispatcher wrappedProductsSourceDefinition = new DefinitionDispatcher(14);
                    KClass<?> wrappedProductsSourceType = Reflection.getOrCreateKotlinClass(WrappedProductsSource.class);
                    BeanDefinition wrappedProductsSourceBean = new BeanDefinition(rootQualifier, wrappedProductsSourceType, null, wrappedProductsSourceDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(wrappedProductsSourceBean));
                    // ProductSearchRepository is a factory here, unlike the singleton repositories
                    // registered in case 3. Each get creates a new repository object.
                    DefinitionDispatcher productSearchRepositoryDefinition = new DefinitionDispatcher(15);
                    KClass<?> productSearchRepositoryType = Reflection.getOrCreateKotlinClass(ProductSearchRepository.class);
                    BeanDefinition productSearchRepositoryBean = new BeanDefinition(rootQualifier, productSearchRepositoryType, null, productSearchRepositoryDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productSearchRepositoryBean));
                    // Ids here do not follow registration order. 7 comes first, for
                    // ContentRepository, and 8 last, for ProductListViewModel. Across cases 0 to 2,
                    // DefinitionDispatcher ids 1 to 29 each appear exactly once: 1 to 6 in case 0,
                    // 7 to 16 here, 17 to 29 in case 2. When reordering lines, move the id with
                    // its type.
                    DefinitionDispatcher productListViewModelDefinition = new DefinitionDispatcher(8);
                    // This is app.products.ProductListViewModel. Case 5 registers a different
                    // class with the same simple name, app.catalog.ui.ProductListViewModel. Their
                    // keys differ because the key carries the full class name, so both
                    // registrations coexist, and a caller must import the class it means.
                    KClass<?> productListViewModelType = Reflection.getOrCreateKotlinClass(ProductListViewModel.class);
                    BeanDefinition productListViewModelBean = new BeanDefinition(rootQualifier, productListViewModelType, null, productListViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productListViewModelBean));
                    return unit;
                }
            case 2:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // TokenRefreshInterceptor (id 23) and JsonConverter (id 29) are the only
                    // unqualified DefinitionDispatcher beans in this case. Both are singletons, so
                    // every consumer gets the same instance.
                    DefinitionDispatcher tokenRefreshInterceptorDefinition = new DefinitionDispatcher(23);
                    Kind singleton = Kind.Singleton;
                    KClass<?> tokenRefreshInterceptorType = Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition tokenRefreshInterceptorBean = new BeanDefinition(rootQualifier, tokenRefreshInterceptorType, null, tokenRefreshInterceptorDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(tokenRefreshInterceptorBean));
                    DefinitionDispatcher jsonConverterDefinition = new DefinitionDispatcher(29);
                    KClass<?> jsonConverterType = Reflection.getOrCreateKotlinClass(JsonConverter.class);
                    BeanDefinition jsonConverterBean = new BeanDefinition(rootQualifier, jsonConverterType, null, jsonConverterDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(jsonConverterBean));
                    // DefinitionFactory and ContextHolder are not imported, so Java resolves them
                    // from this package, app.di2, and moving either class breaks this line.
                    // DefinitionFactory numbers are separate from DefinitionDispatcher numbers, so
                    // DefinitionFactory(0) does not clash with any id above.
                    DefinitionFactory contextHolderDefinition = new DefinitionFactory(0);
                    KClass<?> contextHolderType = Reflection.getOrCreateKotlinClass(ContextHolder.class);
                    BeanDefinition contextHolderBean = new BeanDefinition(rootQualifier, contextHolderType, null, contextHolderDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(contextHolderBean));
                    // Every bean before this point passes null as the third argument of BeanDefinition.
                    // From here on, each API bean passes an StringQualifier built from a string. The
                    // strings do not follow the type names: ShopApiCheck is under "cart",
                    // DeleteOrderApi under "orders", PharmaciesApi under "outletsV3" and
                    // CheckoutApi under "cartV3". Any lookup must use exactly the string given
                    // here, and the pairing can only be read from this case.
                    StringQualifier authQualifier = new StringQualifier("auth");
                    // AuthApi is the only qualified bean in this case whose definition is a
                    // DefinitionFactory. Every other qualified API bean below uses a
                    // DefinitionDispatcher.
                    DefinitionFactory authApiDefinition = new DefinitionFactory(1);
                    KClass<?> authApiType = Reflection.getOrCreateKotlinClass(AuthApi.class);
                    // The StringQualifier is the third argument and becomes part of the index key.
                    // A get for AuthApi without the "auth" qualifier builds a different key and
                    // does not reach this bean.
                    BeanDefinition authApiBean = new BeanDefinition(rootQualifier, authApiType, authQualifier, authApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(authApiBean));
                    StringQualifier mainQualifier = new StringQualifier("main");
                    DefinitionDispatcher userApiDefinition = new DefinitionDispatcher(17);
                    KClass<?> userApiType = Reflection.getOrCreateKotlinClass(UserApi.class);
                    // UserApi is keyed under "main". The key uses the qualifier's string value, so
                    // a lookup with any StringQualifier holding "main" matches, not only this
                    // object.
                    BeanDefinition userApiBean = new BeanDefinition(rootQualifier, userApiType, mainQualifier, userApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(userApiBean));
                    StringQualifier cartQualifier = new StringQualifier("cart");
                    DefinitionDispatcher shopApiCheckDefinition = new DefinitionDispatcher(18);
                    KClass<?> shopApiCheckType = Reflection.getOrCreateKotlinClass(ShopApiCheck.class);
                    BeanDefinition shopApiCheckBean = new BeanDefinition(rootQualifier, shopApiCheckType, cartQualifier, shopApiCheckDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(shopApiCheckBean));
                    StringQualifier favoritesQualifier = new StringQualifier("favorites");
                    DefinitionDispatcher favouritesApiDefinition = new DefinitionDispatcher(19);
                    KClass<?> favouritesApiType = Reflection.getOrCreateKotlinClass(FavouritesApi.class);
                    // The qualifier is spelled "favorites" while the type is FavouritesApi. A
                    // lookup must use the string exactly as written here.
                    BeanDefinition favouritesApiBean = new BeanDefinition(rootQualifier, favouritesApiType, favoritesQualifier, favouritesApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(favouritesApiBean));
                    StringQualifier outletsQualifier = new StringQualifier("outlets");
                    DefinitionDispatcher outletsApiDefinition = new DefinitionDispatcher(20);
                    KClass<?> outletsApiType = Reflection.getOrCreateKotlinClass(OutletsApi.class);
                    // OutletsApi under "outlets" and PharmaciesApi under "outletsV3" further down
                    // are two separate beans of different types. A lookup for one never falls back
                    // to the other.
                    BeanDefinition outletsApiBean = new BeanDefinition(rootQualifier, outletsApiType, outletsQualifier, outletsApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(outletsApiBean));
                    StringQualifier ordersQualifier = new StringQualifier("orders");
                    DefinitionDispatcher deleteOrderApiDefinition = new DefinitionDispatcher(21);
                    KClass<?> deleteOrderApiType = Reflection.getOrCreateKotlinClass(DeleteOrderApi.class);
                    // DeleteOrderApi uses "orders" and OrdersApi below uses "ordersV3". Because
                    // the type is part of the key, a get for OrdersApi with "orders" finds
                    // nothing, and neither does a get for DeleteOrderApi with "ordersV3".
                    BeanDefinition deleteOrderApiBean = new BeanDefinition(rootQualifier, deleteOrderApiType, ordersQualifier, deleteOrderApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(deleteOrderApiBean));
                    StringQualifier contentQualifier = new StringQualifier("content");
                    DefinitionDispatcher contentApiDefinition = new DefinitionDispatcher(22);
                    KClass<?> contentApiType = Reflection.getOrCreateKotlinClass(ContentApi.class);
                    BeanDefinition contentApiBean = new BeanDefinition(rootQualifier, contentApiType, contentQualifier, contentApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(contentApiBean));
                    StringQualifier productsV3Qualifier = new StringQualifier("productsV3");
                    DefinitionDispatcher productsApiDefinition = new DefinitionDispatcher(24);
                    KClass<?> productsApiType = Reflection.getOrCreateKotlinClass(ProductsApi.class);
                    // ProductsApi is keyed only under "productsV3"; this case registers no plain
                    // "products" qualifier for it. Like the other API beans, it is a singleton
                    // shared by every consumer.
                    BeanDefinition productsApiBean = new BeanDefinition(rootQualifier, productsApiType, productsV3Qualifier, productsApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(productsApiBean));
                    StringQualifier cartV3Qualifier = new StringQualifier("cartV3");
                    DefinitionDispatcher checkoutApiDefinition = new DefinitionDispatcher(25);
                    KClass<?> checkoutApiType = Reflection.getOrCreateKotlinClass(CheckoutApi.class);
                    BeanDefinition checkoutApiBean = new BeanDefinition(rootQualifier, checkoutApiType, cartV3Qualifier, checkoutApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(checkoutApiBean));
                    StringQualifier outletsV3Qualifier = new StringQualifier("outletsV3");
                    DefinitionDispatcher pharmaciesApiDefinition = new DefinitionDispatcher(26);
                    KClass<?> pharmaciesApiType = Reflection.getOrCreateKotlinClass(PharmaciesApi.class);
                    BeanDefinition pharmaciesApiBean = new BeanDefinition(rootQualifier, pharmaciesApiType, outletsV3Qualifier, pharmaciesApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(pharmaciesApiBean));
                    StringQualifier basketV3Qualifier = new StringQualifier("basketV3");
                    DefinitionDispatcher basketApiDefinition = new DefinitionDispatcher(27);
                    KClass<?> basketApiType = Reflection.getOrCreateKotlinClass(BasketApi.class);
                    // BasketApi under "basketV3" is a different type and key from CheckoutApi
                    // under "cartV3" and ShopApiCheck under "cart". Any of the three resolves only
                    // with its own type and string together.
                    BeanDefinition basketApiBean = new BeanDefinition(rootQualifier, basketApiType, basketV3Qualifier, basketApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(basketApiBean));
                    StringQualifier ordersV3Qualifier = new StringQualifier("ordersV3");
                    DefinitionDispatcher ordersApiDefinition = new DefinitionDispatcher(28);
                    KClass<?> ordersApiType = Reflection.getOrCreateKotlinClass(OrdersApi.class);
                    BeanDefinition ordersApiBean = new BeanDefinition(rootQualifier, ordersApiType, ordersV3Qualifier, ordersApiDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(ordersApiBean));
                    return unit;
                }
            case 3:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Every bean in this case is a singleton built from DefinitionFactory, with
                    // ids 2 to 9 in registration order. Here, unlike case 1, line order and id
                    // order agree.
                    DefinitionFactory cartSessionStoreDefinition = new DefinitionFactory(2);
                    Kind singleton = Kind.Singleton;
                    KClass<?> cartSessionStoreType = Reflection.getOrCreateKotlinClass(CartSessionStore.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition cartSessionStoreBean = new BeanDefinition(rootQualifier, cartSessionStoreType, null, cartSessionStoreDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(cartSessionStoreBean));
                    DefinitionFactory sessionLockDefinition = new DefinitionFactory(3);
                    KClass<?> sessionLockType = Reflection.getOrCreateKotlinClass(SessionLock.class);
                    BeanDefinition sessionLockBean = new BeanDefinition(rootQualifier, sessionLockType, null, sessionLockDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(sessionLockBean));
                    DefinitionFactory catalogRepositoryDefinition = new DefinitionFactory(4);
                    // CatalogRepositoryImpl is keyed by the implementation class itself, and the
                    // inline definitions in case 5 resolve it by that exact class. A lookup by an
                    // interface it may implement finds nothing, since no secondary types are
                    // bound.
                    KClass<?> catalogRepositoryType = Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class);
                    BeanDefinition catalogRepositoryBean = new BeanDefinition(rootQualifier, catalogRepositoryType, null, catalogRepositoryDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(catalogRepositoryBean));
                    DefinitionFactory databaseHolderDefinition = new DefinitionFactory(5);
                    KClass<?> databaseHolderType = Reflection.getOrCreateKotlinClass(DatabaseHolder.class);
                    BeanDefinition databaseHolderBean = new BeanDefinition(rootQualifier, databaseHolderType, null, databaseHolderDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(databaseHolderBean));
                    DefinitionFactory repositoryBridgeDefinition = new DefinitionFactory(6);
                    // RepositoryBridge is a singleton that both inline definitions in case 5 fetch
                    // with no qualifier. Those view models share this one instance.
                    KClass<?> repositoryBridgeType = Reflection.getOrCreateKotlinClass(RepositoryBridge.class);
                    BeanDefinition repositoryBridgeBean = new BeanDefinition(rootQualifier, repositoryBridgeType, null, repositoryBridgeDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(repositoryBridgeBean));
                    DefinitionFactory wishlistRepositoryDefinition = new DefinitionFactory(7);
                    // WishlistRepository is the third case-3 singleton that the case-5 inline
                    // definitions resolve. If this module is not loaded, creating those view
                    // models fails at its scope.get.
                    KClass<?> wishlistRepositoryType = Reflection.getOrCreateKotlinClass(WishlistRepository.class);
                    BeanDefinition wishlistRepositoryBean = new BeanDefinition(rootQualifier, wishlistRepositoryType, null, wishlistRepositoryDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(wishlistRepositoryBean));
                    DefinitionFactory repositoryOpsDefinition = new DefinitionFactory(8);
                    KClass<?> repositoryOpsType = Reflection.getOrCreateKotlinClass(RepositoryOps.class);
                    BeanDefinition repositoryOpsBean = new BeanDefinition(rootQualifier, repositoryOpsType, null, repositoryOpsDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(repositoryOpsBean));
                    DefinitionFactory productRepositoryDefinition = new DefinitionFactory(9);
                    // The key type is SourceTargetHolder, although the locals are named for a
                    // product repository. Resolve it as SourceTargetHolder.
                    KClass<?> productRepositoryType = Reflection.getOrCreateKotlinClass(SourceTargetHolder.class);
                    BeanDefinition productRepositoryBean = new BeanDefinition(rootQualifier, productRepositoryType, null, productRepositoryDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(productRepositoryBean));
                    return unit;
                }
            case 4:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    DefinitionFactory productPairerDefinition = new DefinitionFactory(10);
                    // All four beans in this case are factories from DefinitionFactory ids 10 to
                    // 13. Every resolution of ProductPairer, PromocodeUseCase, DeepLinkHandler or
                    // ProductAdMarkingUseCase builds a new object.
                    Kind factory = Kind.Factory;
                    KClass<?> productPairerType = Reflection.getOrCreateKotlinClass(ProductPairer.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition productPairerBean = new BeanDefinition(rootQualifier, productPairerType, null, productPairerDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productPairerBean));
                    DefinitionFactory promocodeUseCaseDefinition = new DefinitionFactory(11);
                    KClass<?> promocodeUseCaseType = Reflection.getOrCreateKotlinClass(PromocodeUseCase.class);
                    BeanDefinition promocodeUseCaseBean = new BeanDefinition(rootQualifier, promocodeUseCaseType, null, promocodeUseCaseDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(promocodeUseCaseBean));
                    DefinitionFactory deepLinkHandlerDefinition = new DefinitionFactory(12);
                    KClass<?> deepLinkHandlerType = Reflection.getOrCreateKotlinClass(DeepLinkHandler.class);
                    BeanDefinition deepLinkHandlerBean = new BeanDefinition(rootQualifier, deepLinkHandlerType, null, deepLinkHandlerDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(deepLinkHandlerBean));
                    DefinitionFactory adMarkingUseCaseDefinition = new DefinitionFactory(13);
                    KClass<?> adMarkingUseCaseType = Reflection.getOrCreateKotlinClass(ProductAdMarkingUseCase.class);
                    BeanDefinition adMarkingUseCaseBean = new BeanDefinition(rootQualifier, adMarkingUseCaseType, null, adMarkingUseCaseDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(adMarkingUseCaseBean));
                    return unit;
                }
            case 5:
                {
                    Module module = (Module) o;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // OffersPresenter is the only Singleton in this case and is registered before
                    // the Factory local is even read. Every bean after it is Factory. Keep it on
                    // Singleton and SingleInstanceFactory if it is moved.
                    DefinitionFactory offersPresenterDefinition = new DefinitionFactory(24);
                    Kind singleton = Kind.Singleton;
                    // The key type is TimerFormatter; the locals and the comment above name it
                    // differently. Lookups must use TimerFormatter, and as a singleton one
                    // instance serves every caller.
                    KClass<?> offersPresenterType = Reflection.getOrCreateKotlinClass(TimerFormatter.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    BeanDefinition offersPresenterBean = new BeanDefinition(rootQualifier, offersPresenterType, null, offersPresenterDefinition, singleton, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new SingleInstanceFactory(offersPresenterBean));
                    DefinitionFactory mainViewModelDefinition = new DefinitionFactory(28);
                    // From here on every bean is a factory. Each resolution creates a new view
                    // model, and its state is not shared with another screen that resolves the
                    // same type.
                    Kind factory = Kind.Factory;
                    KClass<?> mainViewModelType = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    BeanDefinition mainViewModelBean = new BeanDefinition(rootQualifier, mainViewModelType, null, mainViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(mainViewModelBean));
                    DefinitionFactory rootTasksViewModelDefinition = new DefinitionFactory(16);
                    KClass<?> rootTasksViewModelType = Reflection.getOrCreateKotlinClass(RootViewModel.class);
                    BeanDefinition rootTasksViewModelBean = new BeanDefinition(rootQualifier, rootTasksViewModelType, null, rootTasksViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(rootTasksViewModelBean));
                    // Three definition classes are mixed from here on: DefinitionFactory,
                    // ViewModelFactory and ScreenFactory. A number belongs only to its own class.
                    // For example, ViewModelFactory(28) for LocationViewModel and
                    // DefinitionFactory(28) for MainViewModel are unrelated objects, so a moved
                    // bean must keep both its class and its number.
                    ViewModelFactory locationViewModelDefinition = new ViewModelFactory(28);
                    KClass<?> locationViewModelType = Reflection.getOrCreateKotlinClass(LocationViewModel.class);
                    BeanDefinition locationViewModelBean = new BeanDefinition(rootQualifier, locationViewModelType, null, locationViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(locationViewModelBean));
                    DefinitionFactory filterViewModelDefinition = new DefinitionFactory(19);
                    KClass<?> filterViewModelType = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
                    BeanDefinition filterViewModelBean = new BeanDefinition(rootQualifier, filterViewModelType, null, filterViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(filterViewModelBean));
                    ViewModelFactory salesViewModelDefinition = new ViewModelFactory(12);
                    KClass<?> salesViewModelType = Reflection.getOrCreateKotlinClass(SalesViewModel.class);
                    BeanDefinition salesViewModelBean = new BeanDefinition(rootQualifier, salesViewModelType, null, salesViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(salesViewModelBean));
                    DefinitionFactory signInViewModelDefinition = new DefinitionFactory(15);
                    KClass<?> signInViewModelType = Reflection.getOrCreateKotlinClass(SignInViewModel.class);
                    BeanDefinition signInViewModelBean = new BeanDefinition(rootQualifier, signInViewModelType, null, signInViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(signInViewModelBean));
                    // ScreenFactory appears four times in this case: id 3 for
                    // EditProfileViewModel, 1 for ProductDetailsViewModel, 2 for
                    // RecentProductsViewModel and 0 for CategoryLvlThreePresenter.
                    ScreenFactory editProfileViewModelDefinition = new ScreenFactory(3);
                    KClass<?> editProfileViewModelType = Reflection.getOrCreateKotlinClass(EditProfileViewModel.class);
                    BeanDefinition editProfileViewModelBean = new BeanDefinition(rootQualifier, editProfileViewModelType, null, editProfileViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(editProfileViewModelBean));
                    ViewModelFactory inputNameViewModelDefinition = new ViewModelFactory(14);
                    KClass<?> inputNameViewModelType = Reflection.getOrCreateKotlinClass(InputNameViewModel.class);
                    BeanDefinition inputNameViewModelBean = new BeanDefinition(rootQualifier, inputNameViewModelType, null, inputNameViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(inputNameViewModelBean));
                    ViewModelFactory referralViewModelDefinition = new ViewModelFactory(17);
                    KClass<?> referralViewModelType = Reflection.getOrCreateKotlinClass(ReferralViewModel.class);
                    BeanDefinition referralViewModelBean = new BeanDefinition(rootQualifier, referralViewModelType, null, referralViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(referralViewModelBean));
                    ViewModelFactory bannerDetailsViewModelDefinition = new ViewModelFactory(11);
                    KClass<?> bannerDetailsViewModelType = Reflection.getOrCreateKotlinClass(BannerDetailsViewModel.class);
                    BeanDefinition bannerDetailsViewModelBean = new BeanDefinition(rootQualifier, bannerDetailsViewModelType, null, bannerDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(bannerDetailsViewModelBean));
                    DefinitionFactory createOrderViewModelDefinition = new DefinitionFactory(29);
                    KClass<?> createOrderViewModelType = Reflection.getOrCreateKotlinClass(CreateOrderViewModel.class);
                    BeanDefinition createOrderViewModelBean = new BeanDefinition(rootQualifier, createOrderViewModelType, null, createOrderViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(createOrderViewModelBean));
                    ViewModelFactory createdOrderViewModelDefinition = new ViewModelFactory(9);
                    KClass<?> createdOrderViewModelType = Reflection.getOrCreateKotlinClass(CreatedOrderViewModel.class);
                    BeanDefinition createdOrderViewModelBean = new BeanDefinition(rootQualifier, createdOrderViewModelType, null, createdOrderViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(createdOrderViewModelBean));
                    DefinitionFactory orderDetailsViewModelDefinition = new DefinitionFactory(17);
                    KClass<?> orderDetailsViewModelType = Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class);
                    BeanDefinition orderDetailsViewModelBean = new BeanDefinition(rootQualifier, orderDetailsViewModelType, null, orderDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(orderDetailsViewModelBean));
                    DefinitionFactory outletDetailsViewModelDefinition = new DefinitionFactory(27);
                    KClass<?> outletDetailsViewModelType = Reflection.getOrCreateKotlinClass(OutletDetailsViewModel.class);
                    BeanDefinition outletDetailsViewModelBean = new BeanDefinition(rootQualifier, outletDetailsViewModelType, null, outletDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(outletDetailsViewModelBean));
                    ViewModelFactory checkoutViewModelDefinition = new ViewModelFactory(23);
                    // The key type is BasketViewModel, although the locals say checkout. As
                    // elsewhere in this case, the class literal, not the local name, decides how
                    // the bean is resolved.
                    KClass<?> checkoutViewModelType = Reflection.getOrCreateKotlinClass(BasketViewModel.class);
                    BeanDefinition checkoutViewModelBean = new BeanDefinition(rootQualifier, checkoutViewModelType, null, checkoutViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(checkoutViewModelBean));
                    ScreenFactory productDetailsViewModelDefinition = new ScreenFactory(1);
                    KClass<?> productDetailsViewModelType = Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class);
                    BeanDefinition productDetailsViewModelBean = new BeanDefinition(rootQualifier, productDetailsViewModelType, null, productDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productDetailsViewModelBean));
                    ViewModelFactory catalogViewModelDefinition = new ViewModelFactory(10);
                    KClass<?> catalogViewModelType = Reflection.getOrCreateKotlinClass(CatalogViewModel.class);
                    BeanDefinition catalogViewModelBean = new BeanDefinition(rootQualifier, catalogViewModelType, null, catalogViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(catalogViewModelBean));
                    // From here the case returns to DefinitionFactory ids 14 to 29, skipping 16,
                    // 24 and 28. Those three were already used above for MainViewModel,
                    // OffersPresenter and RootViewModel.
                    ViewModelFactory saleDetailsViewModelDefinition = new ViewModelFactory(13);
                    KClass<?> saleDetailsViewModelType = Reflection.getOrCreateKotlinClass(SaleDetailsViewModel.class);
                    BeanDefinition saleDetailsViewModelBean = new BeanDefinition(rootQualifier, saleDetailsViewModelType, null, saleDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(saleDetailsViewModelBean));
                    ViewModelFactory offersViewModelDefinition = new ViewModelFactory(24);
                    // The key type is AuthViewModel with ViewModelFactory(24). This is a different
                    // object from the DefinitionFactory(24) used for TimerFormatter at the top of
                    // this case.
                    KClass<?> offersViewModelType = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
                    BeanDefinition offersViewModelBean = new BeanDefinition(rootQualifier, offersViewModelType, null, offersViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(offersViewModelBean));
                    ViewModelFactory faqViewModelDefinition = new ViewModelFactory(4);
                    KClass<?> faqViewModelType = Reflection.getOrCreateKotlinClass(FaqViewModel.class);
                    BeanDefinition faqViewModelBean = new BeanDefinition(rootQualifier, faqViewModelType, null, faqViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(faqViewModelBean));
                    ViewModelFactory confidentialityViewModelDefinition = new ViewModelFactory(20);
                    KClass<?> confidentialityViewModelType = Reflection.getOrCreateKotlinClass(ConfidentialityViewModel.class);
                    BeanDefinition confidentialityViewModelBean = new BeanDefinition(rootQualifier, confidentialityViewModelType, null, confidentialityViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(confidentialityViewModelBean));
                    ViewModelFactory cartViewModelDefinition = new ViewModelFactory(22);
                    KClass<?> cartViewModelType = Reflection.getOrCreateKotlinClass(CartViewModel.class);
                    BeanDefinition cartViewModelBean = new BeanDefinition(rootQualifier, cartViewModelType, null, cartViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(cartViewModelBean));
                    ViewModelFactory agreementViewModelDefinition = new ViewModelFactory(3);
                    KClass<?> agreementViewModelType = Reflection.getOrCreateKotlinClass(AgreementViewModel.class);
                    BeanDefinition agreementViewModelBean = new BeanDefinition(rootQualifier, agreementViewModelType, null, agreementViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(agreementViewModelBean));
                    ViewModelFactory aboutCompanyViewModelDefinition = new ViewModelFactory(8);
                    KClass<?> aboutCompanyViewModelType = Reflection.getOrCreateKotlinClass(AboutCompanyViewModel.class);
                    BeanDefinition aboutCompanyViewModelBean = new BeanDefinition(rootQualifier, aboutCompanyViewModelType, null, aboutCompanyViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(aboutCompanyViewModelBean));
                    ViewModelFactory basketViewModelDefinition = new ViewModelFactory(2);
                    // This class is written fully qualified because the simple name
                    // ProductListViewModel already refers to the app.products import. Its key
                    // differs from case 1's ProductListViewModel key, even though the locals here
                    // say basket.
                    KClass<?> basketViewModelType = Reflection.getOrCreateKotlinClass(app.catalog.ui.ProductListViewModel.class);
                    BeanDefinition basketViewModelBean = new BeanDefinition(rootQualifier, basketViewModelType, null, basketViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(basketViewModelBean));
                    DefinitionFactory outletMapViewModelDefinition = new DefinitionFactory(23);
                    KClass<?> outletMapViewModelType = Reflection.getOrCreateKotlinClass(OutletMapViewModel.class);
                    BeanDefinition outletMapViewModelBean = new BeanDefinition(rootQualifier, outletMapViewModelType, null, outletMapViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(outletMapViewModelBean));
                    DefinitionFactory cartAvailabilityViewModelDefinition = new DefinitionFactory(25);
                    KClass<?> cartAvailabilityViewModelType = Reflection.getOrCreateKotlinClass(CartAvailabilityViewModel.class);
                    BeanDefinition cartAvailabilityViewModelBean = new BeanDefinition(rootQualifier, cartAvailabilityViewModelType, null, cartAvailabilityViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(cartAvailabilityViewModelBean));
                    DefinitionFactory outletsViewModelDefinition = new DefinitionFactory(26);
                    KClass<?> outletsViewModelType = Reflection.getOrCreateKotlinClass(OutletsViewModel.class);
                    BeanDefinition outletsViewModelBean = new BeanDefinition(rootQualifier, outletsViewModelType, null, outletsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(outletsViewModelBean));
                    ViewModelFactory notificationSettingsViewModelDefinition = new ViewModelFactory(19);
                    KClass<?> notificationSettingsViewModelType = Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class);
                    BeanDefinition notificationSettingsViewModelBean = new BeanDefinition(rootQualifier, notificationSettingsViewModelType, null, notificationSettingsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(notificationSettingsViewModelBean));
                    DefinitionFactory articleDetailsViewModelDefinition = new DefinitionFactory(21);
                    KClass<?> articleDetailsViewModelType = Reflection.getOrCreateKotlinClass(ArticleDetailsViewModel.class);
                    BeanDefinition articleDetailsViewModelBean = new BeanDefinition(rootQualifier, articleDetailsViewModelType, null, articleDetailsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(articleDetailsViewModelBean));
                    DefinitionFactory articlesViewModelDefinition = new DefinitionFactory(20);
                    KClass<?> articlesViewModelType = Reflection.getOrCreateKotlinClass(ArticlesViewModel.class);
                    BeanDefinition articlesViewModelBean = new BeanDefinition(rootQualifier, articlesViewModelType, null, articlesViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(articlesViewModelBean));
                    DefinitionFactory bonusesViewModelDefinition = new DefinitionFactory(18);
                    KClass<?> bonusesViewModelType = Reflection.getOrCreateKotlinClass(BonusesViewModel.class);
                    BeanDefinition bonusesViewModelBean = new BeanDefinition(rootQualifier, bonusesViewModelType, null, bonusesViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(bonusesViewModelBean));
                    DefinitionFactory ordersViewModelDefinition = new DefinitionFactory(14);
                    KClass<?> ordersViewModelType = Reflection.getOrCreateKotlinClass(OrdersViewModel.class);
                    BeanDefinition ordersViewModelBean = new BeanDefinition(rootQualifier, ordersViewModelType, null, ordersViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(ordersViewModelBean));
                    ViewModelFactory placeSearchViewModelDefinition = new ViewModelFactory(5);
                    // The key type is GradeViewModel, while the locals say placeSearch.
                    // SearchViewModel below is the bean actually keyed under a search type.
                    KClass<?> placeSearchViewModelType = Reflection.getOrCreateKotlinClass(GradeViewModel.class);
                    BeanDefinition placeSearchViewModelBean = new BeanDefinition(rootQualifier, placeSearchViewModelType, null, placeSearchViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(placeSearchViewModelBean));
                    ViewModelFactory searchViewModelDefinition = new ViewModelFactory(16);
                    // This SearchViewModel is the imported app.placesearch class. The next bean,
                    // app.products2.SearchViewModel, is a different class with a different key, so
                    // the two never collide.
                    KClass<?> searchViewModelType = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
                    BeanDefinition searchViewModelBean = new BeanDefinition(rootQualifier, searchViewModelType, null, searchViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(searchViewModelBean));
                    // The product search screen's view model (SearchFragment's; the first commit names it but registers none).
                    KClass<?> productSearchScreenType = Reflection.getOrCreateKotlinClass(app.products2.SearchViewModel.class);
                    // The cast gives the Java lambda Koin's definition shape, a Function2 of Scope
                    // and ParametersHolder returning the instance. The body ignores params and
                    // fetches four beans with no qualifier. Each scope.get throws if its type has
                    // no definition, so cases 0 and 3 must be loaded, and the order of the
                    // arguments must match the constructor's parameter order.
                    BeanDefinition productSearchScreenBean = new BeanDefinition(rootQualifier, productSearchScreenType, null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.products2.SearchViewModel>) (scope, params) -> new app.products2.SearchViewModel((CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null)), factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(productSearchScreenBean));
                    // The analogues screen's view model (AnalogProductsFragment's, by the product's id; the first commit names it but registers none).
                    KClass<?> analogProductsViewModelType = Reflection.getOrCreateKotlinClass(app.presentation.viewmodel2.AnalogProductsViewModel.class);
                    // The first constructor argument is fetched as a String by type alone, with no
                    // qualifier, and params is never read. The String must therefore be resolvable
                    // from the scope when the view model is created, or scope.get throws before
                    // the constructor runs. The other four arguments come from the same beans as
                    // the lambda above.
                    BeanDefinition analogProductsViewModelBean = new BeanDefinition(rootQualifier, analogProductsViewModelType, null, (kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.presentation.viewmodel2.AnalogProductsViewModel>) (scope, params) -> new app.presentation.viewmodel2.AnalogProductsViewModel((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (CatalogRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(CatalogRepositoryImpl.class), null, null), (RepositoryBridge) scope.get(Reflection.getOrCreateKotlinClass(RepositoryBridge.class), null, null), (WishlistRepository) scope.get(Reflection.getOrCreateKotlinClass(WishlistRepository.class), null, null), (EcommerceTracker) scope.get(Reflection.getOrCreateKotlinClass(EcommerceTracker.class), null, null)), factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(analogProductsViewModelBean));
                    ScreenFactory recentProductsViewModelDefinition = new ScreenFactory(2);
                    KClass<?> recentProductsViewModelType = Reflection.getOrCreateKotlinClass(RecentProductsViewModel.class);
                    BeanDefinition recentProductsViewModelBean = new BeanDefinition(rootQualifier, recentProductsViewModelType, null, recentProductsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(recentProductsViewModelBean));
                    ViewModelFactory categoryViewModelDefinition = new ViewModelFactory(27);
                    KClass<?> categoryViewModelType = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
                    BeanDefinition categoryViewModelBean = new BeanDefinition(rootQualifier, categoryViewModelType, null, categoryViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(categoryViewModelBean));
                    // The second category level's view model: ViewModelFactory's default body (any id past 28).
                    ViewModelFactory categoryLvlTwoDefinition = new ViewModelFactory(29);
                    // CategoryLvlTwoPresenter, from package subcategory, is named inline with no
                    // import, and its key uses that full name. ViewModelFactory(29) is the highest
                    // ViewModelFactory number used in this class.
                    BeanDefinition categoryLvlTwoBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(subcategory.CategoryLvlTwoPresenter.class), null, categoryLvlTwoDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(categoryLvlTwoBean));
                    // The third category level's view model: ScreenFactory 0.
                    BeanDefinition categoryLvlThreeBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(app.category.CategoryLvlThreePresenter.class), null, new ScreenFactory(0), factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(categoryLvlThreeBean));
                    ViewModelFactory subcategoryViewModelDefinition = new ViewModelFactory(25);
                    // This is app.catalog2.CatalogViewModel, a different class and key from the
                    // imported app.catalog.CatalogViewModel registered earlier with
                    // ViewModelFactory(10). The locals here say subcategory.
                    KClass<?> subcategoryViewModelType = Reflection.getOrCreateKotlinClass(app.catalog2.CatalogViewModel.class);
                    BeanDefinition subcategoryViewModelBean = new BeanDefinition(rootQualifier, subcategoryViewModelType, null, subcategoryViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(subcategoryViewModelBean));
                    ViewModelFactory catalogProductsViewModelDefinition = new ViewModelFactory(7);
                    // The key type is MakeOrderInfoViewModel, and ContentRepositoryHolder and
                    // StaticInfoViewModel below are likewise keyed by their class literals, not by
                    // their local names. Resolve each one by the class shown.
                    KClass<?> catalogProductsViewModelType = Reflection.getOrCreateKotlinClass(MakeOrderInfoViewModel.class);
                    BeanDefinition catalogProductsViewModelBean = new BeanDefinition(rootQualifier, catalogProductsViewModelType, null, catalogProductsViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(catalogProductsViewModelBean));
                    ViewModelFactory bringFriendViewModelDefinition = new ViewModelFactory(15);
                    KClass<?> bringFriendViewModelType = Reflection.getOrCreateKotlinClass(BringFriendViewModel.class);
                    BeanDefinition bringFriendViewModelBean = new BeanDefinition(rootQualifier, bringFriendViewModelType, null, bringFriendViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(bringFriendViewModelBean));
                    ViewModelFactory offersSearchViewModelDefinition = new ViewModelFactory(6);
                    KClass<?> offersSearchViewModelType = Reflection.getOrCreateKotlinClass(ContentRepositoryHolder.class);
                    BeanDefinition offersSearchViewModelBean = new BeanDefinition(rootQualifier, offersSearchViewModelType, null, offersSearchViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(offersSearchViewModelBean));
                    ViewModelFactory promocodeViewModelDefinition = new ViewModelFactory(26);
                    KClass<?> promocodeViewModelType = Reflection.getOrCreateKotlinClass(StaticInfoViewModel.class);
                    BeanDefinition promocodeViewModelBean = new BeanDefinition(rootQualifier, promocodeViewModelType, null, promocodeViewModelDefinition, factory, kotlin.collections.CollectionsKt.emptyList());
                    index(module, new FactoryInstanceFactory(promocodeViewModelBean));
                    return unit;
                }
            case 6:
                {
                    OffersMapUiState state = (OffersMapUiState) o;
                    // As in the binding cases, "it" is only the name reported in the
                    // NullPointerException message when the state is null.
                    Intrinsics.checkNotNullParameter(state, "it");
                    // copy$default returns a new OffersMapUiState and leaves the passed state
                    // unchanged, so the caller must use the return value. In Kotlin's generated
                    // copy$default, each parameter whose bit is set in the mask integers keeps the
                    // value from state, so the false, null and 0 placeholders are not all written.
                    // LoyaltyBadge.ERROR and the Russian message about failing to apply a promo
                    // code are the values this update sets. Adding a field to OffersMapUiState
                    // changes this call's arity and masks.
                    return OffersMapUiState.copy$default(state, false, null, null, null, null, false, false, false, null, null, null, null,
                            false, false, null, false, null, null, null, false, null, null, null, null, false, false,
                            false, null, null, false, false, null, false, false, null, LoyaltyBadge.ERROR,
                            "Не удалось применить промокод",
                            null, false, null, null, false, false, false, null, null, false, false, false, 0, false,
                            false, false, 0, null, -1, 134217343);
                }
            case 7:
                {
                    ItemLabelBinding binding = (ItemLabelBinding) o;
                    // Case 7 and case 10 both build a LabelHolder from an ItemLabelBinding and
                    // differ only in the boolean passed, false here and true there. The id alone
                    // chooses that flag.
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new LabelHolder(binding, false);
                }
            case 8:
                {
                    ItemArticleContentBinding binding = (ItemArticleContentBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    // Each binding case wraps its binding in a new holder on every call. Nothing
                    // is cached, so a caller that needs a holder per list item gets one per
                    // invoke.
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
                    ItemLabelBinding binding = (ItemLabelBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new LabelHolder(binding, true);
                }
            case 11:
                {
                    ItemProductImageBinding binding = (ItemProductImageBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new ProductImageViewHolder(binding);
                }
            case 12:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    // Cases 12, 16, 17 and 21 have identical bodies and all return a
                    // VariationViewHolder for an ItemVariationBinding. Any of those ids yields the
                    // same holder type.
                    return new VariationViewHolder(binding);
                }
            case 13:
                {
                    ItemSourcesBinding binding = (ItemSourcesBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    // Case 13 and case 15 both take an ItemSourcesBinding but return different
                    // holders: CharacteristicsViewHolder here and SourcesViewHolder there. The id,
                    // not the binding type, picks the holder.
                    return new CharacteristicsViewHolder(binding);
                }
            case 14:
                {
                    ItemDescriptionSectionBinding binding = (ItemDescriptionSectionBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new DescriptionSectionViewHolder(binding);
                }
            case 15:
                {
                    ItemSourcesBinding binding = (ItemSourcesBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new SourcesViewHolder(binding);
                }
            case 16:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 17:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 18:
                {
                    ItemProductAttributeBinding binding = (ItemProductAttributeBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new AttributeViewHolder(binding);
                }
            case 19:
                {
                    ItemCertificateImageBinding binding = (ItemCertificateImageBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new CertificateImageViewHolder(binding);
                }
            case 20:
                {
                    ItemPackProductBinding binding = (ItemPackProductBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new PackProductViewHolder(binding);
                }
            case 21:
                {
                    ItemVariationBinding binding = (ItemVariationBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new VariationViewHolder(binding);
                }
            case 22:
                {
                    ItemOrderItemBinding binding = (ItemOrderItemBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    // An ItemOrderItemBinding yields a VariationHolder. This is a different class
                    // from the VariationViewHolder returned for ItemVariationBinding in cases 12,
                    // 16, 17 and 21.
                    return new VariationHolder(binding);
                }
            case 23:
                {
                    ItemGradeBinding binding = (ItemGradeBinding) o;
                    Intrinsics.checkNotNullParameter(binding, "it");
                    return new GradeHolder(binding);
                }
            case 24:
                {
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
                    AdMarking marking = (AdMarking) o;
                    Intrinsics.checkNotNullParameter(marking, "it");
                    // Cases 26 to 28 and default only cast and null-check their argument, then
                    // return Unit. Their only observable effect is an exception on a wrong or null
                    // argument.
                    return unit;
                }
            case 27:
                {
                    Product product = (Product) o;
                    // Cases 27 and 28 have the same body for a Product. Either id gives the same
                    // no-op.
                    Intrinsics.checkNotNullParameter(product, "it");
                    return unit;
                }
            case 28:
                {
                    Product product = (Product) o;
                    Intrinsics.checkNotNullParameter(product, "it");
                    return unit;
                }
            default:
                {
                    // Default takes an AdMarking, like case 26, and handles every id without its
                    // own case, including 29 and negatives. A new id added without a case becomes
                    // this no-op and fails with ClassCastException if its argument is not an
                    // AdMarking.
                    AdMarking marking = (AdMarking) o;
                    Intrinsics.checkNotNullParameter(marking, "it");
                    return unit;
                }
        }
    }

    /**
     * Indexes a definition in its module under its type, qualifier and scope, as Koin's single and
     * factory do.
     */
    private static void index(Module module, InstanceFactory factory) {
        // The definition is read back from the factory, so the key always describes the bean that
        // the factory wraps. The two cannot disagree.
        BeanDefinition definition = factory.getBeanDefinition();
        // indexKey combines the primary type, the qualifier and the scope qualifier into one key.
        // Passing false makes Koin's saveMapping throw if that key is already in this module,
        // rather than replace it. Only the primary type is indexed, and nothing adds the factory
        // to the module's eager set, so singletons here are built on first lookup.
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier()), factory, false);
    }
}
