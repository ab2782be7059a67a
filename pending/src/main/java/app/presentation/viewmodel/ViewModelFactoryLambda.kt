/*
 * Produces one of eighteen kinds of result from three untyped slots, with caseIndex choosing the
 * branch when invoke runs, so a single zero-argument function class serves many call sites. Case 0
 * turns a certificate chain into a list of X509Certificate. Case 4 passes a destination field and
 * some arguments to the scope held by an n_2. Every other case gets a view model for a fragment or
 * dialog by passing e_2.t its class, a view model store, creation extras, a scope from a0.f and a
 * callback. The constructor slots carry no types, so each branch casts them, and a mismatch shows
 * up as ClassCastException only when invoke is called.
 */
package app.presentation.viewmodel

import P5.a_2
import P5.n_2
import P5.y_2
import U3.a0
import app.articles.ArticlesFragmentProvider
import app.articles.ArticlesFragmentSupplier
import app.articles.ArticlesViewModel
import app.banner.details.BannerDetailsArgumentProvider
import app.banner.details.BannerDetailsCallback
import app.banner.details.BannerDetailsViewModel
import app.catalog.ui.ProductListFunctions
import app.catalog.ui.ProductListSource
import app.catalog.ui.ProductListViewModel
import app.category.CategoryLvlThreeAction
import app.category.CategoryLvlThreeFragmentArguments
import app.content.loaders.ArticleDetailsArgumentsProvider
import app.content.loaders.ArticleDetailsFactoryLambda
import app.content.loaders.ArticleDetailsViewModel
import app.minorder.CartAvailabilityViewModel
import app.minorder.DialogFactory
import app.offers.OffersAction
import app.offers.OffersFragmentArguments
import app.offers.OffersPresenter
import app.order.ArgumentsProvider
import app.order.CreateOrderCallback
import app.order.CreateOrderViewModel
import app.order.actions.FragmentArgumentProvider
import app.order.actions.OrderDetailsEffects
import app.order.actions.OrderDetailsViewModel
import app.outlet.details.FragmentArgumentsProvider as OutletFragmentArgumentsProvider
import app.outlet.details.OutletDetailsFunction
import app.outlet.details.OutletDetailsViewModel
import app.placesearch.SearchDialogProvider
import app.placesearch.SearchViewModel
import app.presentation.viewmodel2.AnalogFragmentLambda
import app.presentation.viewmodel2.CheckoutViewModel
import app.presentation.viewmodel2.FragmentArgumentLambda
import app.product.cart.FragmentArgumentsProvider as ProductFragmentArgumentsProvider
import app.product.cart.ProductDetailsCallback
import app.product.cart.ProductDetailsViewModel
import app.productactions.SaleDetailsArgumentsProvider
import app.productactions.SaleDetailsThunk
import app.productactions.SaleDetailsViewModel
import app.referral.LazyProvider
import app.refresh.CategoryFragmentAction
import app.refresh.CategoryViewModel
import app.refresh.FragmentArgumentsProvider
import app.signin.SignInDialogProvider
import app.signin.SignInViewModel
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import p2.e_2
import ru.teltaro.android.presentation.dialog.outlets.min_order.MinOrderProductsDialog
import ru.teltaro.android.presentation.dialog.search.SearchDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment
import ru.teltaro.android.presentation.screen.banner.details.BannerDetailsFragment
import ru.teltaro.android.presentation.screen.category.lvl_1.CategoryFragment
import ru.teltaro.android.presentation.screen.category.lvl_2.CategoryLvlTwoFragment
import ru.teltaro.android.presentation.screen.category.lvl_3.CategoryLvlThreeFragment
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment
import ru.teltaro.android.presentation.screen.orders.details.OrderDetailsFragment
import ru.teltaro.android.presentation.screen.outlets.details.OutletDetailsFragment
import ru.teltaro.android.presentation.screen.product.analog.AnalogProductsFragment
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment

/**
 * Only invoke reads subject, source and argument, casting them as caseIndex dictates. In the view
 * model cases, subject is the fragment or dialog that supplies extras and the scope, source
 * supplies the view model store, and argument is the callback passed last to e_2.t.
 */
class ViewModelFactoryLambda(
    @JvmField
    val subject: Any?,
    @JvmField
    val source: Any?,
    @JvmField
    val argument: Any?,
    @JvmField
    val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Evaluates the chosen branch on every call and caches nothing, so repeated calls repeat the
     * casts and the call to e_2.t.
     */
    override fun invoke(): Any {
        // Any index outside 0 to 16, negatives included, falls to the else branch and is handled
        // as the banner details case.
        return when (caseIndex) {
            0 -> {
                // At runtime this unchecked cast only checks for List; element types are checked
                // one at a time in the loop below.
                val chain = source as List<Certificate>
                val scope = (subject as n_2).b
                // the chain is cleaned only when a cleaner is set
                val matched = if (scope != null) scope.c(argument as String, chain) else chain
                // The list is sized to the chain being returned; for example, a three-certificate
                // chain with no cleaner gives a list of three. An element that is not an
                // X509Certificate throws ClassCastException partway through, and no partial list
                // is returned.
                ArrayList<X509Certificate>(matched.size).apply {
                    for (cert in matched) {
                        add(cert as X509Certificate)
                    }
                }
            }

            1 -> {
                val fragment2 = subject as CategoryFragment
                val provider2 = source as FragmentArgumentsProvider
                val moduleCb = argument as CategoryFragmentAction
                // The store comes from the fragment held by the source provider, while extras and
                // the scope come from the subject fragment, so these can belong to different
                // fragments.
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // Whatever e_2.t returns for the class token, store, extras, scope and callback is
                // the value invoke returns; the later view model cases follow the same steps.
                e_2.t(CategoryViewModel::class, owner, extras, paramScope, moduleCb)
            }

            2 -> {
                val fragment2 = subject as CategoryLvlTwoFragment
                val provider2 = source as OffersFragmentArguments
                val moduleCb = argument as OffersAction
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // Same steps as case 1, with OffersPresenter as the requested class.
                e_2.t(OffersPresenter::class, owner, extras, paramScope, moduleCb)
            }

            3 -> {
                val fragment2 = subject as CategoryLvlThreeFragment
                val provider2 = source as CategoryLvlThreeFragmentArguments
                val moduleCb = argument as CategoryLvlThreeAction
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The level-three fragment requests the same OffersPresenter class as case 2 and
                // differs only in the fragment, provider and callback types cast above.
                e_2.t(OffersPresenter::class, owner, extras, paramScope, moduleCb)
            }

            4 -> {
                val layerScope = subject as n_2
                // The !! throws NullPointerException when the n_2 holds no b, unlike case 0, which
                // falls back to the unchanged chain when b is null.
                val scope = layerScope.b!!
                // The y_2 is asked for its arguments through a() on every invoke, just before they
                // are handed on.
                val args = (source as y_2).a()
                val destination = argument as a_2
                // The result of c on the destination's h.d with those arguments is what invoke
                // returns.
                scope.c(destination.h.d, args)
            }

            5 -> {
                val fragment2 = subject as CreateOrderFragment
                val provider2 = source as ArgumentsProvider
                val moduleCb = argument as CreateOrderCallback
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The create-order screen gets CreateOrderViewModel, tied to the store of the
                // provider's fragment.
                e_2.t(CreateOrderViewModel::class, owner, extras, paramScope, moduleCb)
            }

            6 -> {
                val fragment2 = subject as OrderDetailsFragment
                val provider2 = source as FragmentArgumentProvider
                val moduleCb = argument as OrderDetailsEffects
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The order details screen gets OrderDetailsViewModel, with OrderDetailsEffects
                // passed as the callback.
                e_2.t(OrderDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }

            7 -> {
                val fragment2 = subject as OutletDetailsFragment
                val provider2 = source as OutletFragmentArgumentsProvider
                val moduleCb = argument as OutletDetailsFunction
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The outlet details screen uses the outlet package's FragmentArgumentsProvider,
                // imported under an alias to avoid a name clash.
                e_2.t(OutletDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }

            8 -> {
                val fragment2 = subject as AnalogProductsFragment
                val provider2 = source as FragmentArgumentLambda
                val moduleCb = argument as AnalogFragmentLambda
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The analog products screen requests CheckoutViewModel, with
                // FragmentArgumentLambda supplying the store and AnalogFragmentLambda passed as
                // the callback.
                e_2.t(CheckoutViewModel::class, owner, extras, paramScope, moduleCb)
            }

            9 -> {
                val fragment2 = subject as ProductDetailsFragment
                val provider2 = source as ProductFragmentArgumentsProvider
                val moduleCb = argument as ProductDetailsCallback
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The product details provider is also an aliased FragmentArgumentsProvider, this
                // one from the product cart package.
                e_2.t(ProductDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }

            10 -> {
                val fragment2 = subject as ProductListFragment
                val provider2 = source as ProductListSource
                val moduleCb = argument as ProductListFunctions
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The product list screen takes its store from ProductListSource's fragment.
                e_2.t(ProductListViewModel::class, owner, extras, paramScope, moduleCb)
            }

            11 -> {
                val fragment2 = subject as SaleDetailsFragment
                val provider2 = source as SaleDetailsArgumentsProvider
                val moduleCb = argument as SaleDetailsThunk
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The sale details screen gets SaleDetailsViewModel, with SaleDetailsThunk as the
                // callback.
                e_2.t(SaleDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }

            12 -> {
                val fragment2 = subject as MinOrderProductsDialog
                val provider2 = source as LazyProvider
                val moduleCb = argument as DialogFactory
                // The dialog cases take the store from the LazyProvider's target, which must
                // itself be a MinOrderProductsDialog; any other target throws ClassCastException
                // before e_2.t is called.
                val owner = (provider2.target as MinOrderProductsDialog).viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                e_2.t(CartAvailabilityViewModel::class, owner, extras, paramScope, moduleCb)
            }

            13 -> {
                val fragment2 = subject as SearchDialog
                val provider2 = source as LazyProvider
                val moduleCb = argument as SearchDialogProvider
                // Same pattern as case 12, except the target must be a SearchDialog.
                val owner = (provider2.target as SearchDialog).viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                e_2.t(SearchViewModel::class, owner, extras, paramScope, moduleCb)
            }

            14 -> {
                val fragment2 = subject as SignInDialog
                val provider2 = source as LazyProvider
                val moduleCb = argument as SignInDialogProvider
                // The target must be a SignInDialog, or the cast fails before e_2.t runs.
                val owner = (provider2.target as SignInDialog).viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                e_2.t(SignInViewModel::class, owner, extras, paramScope, moduleCb)
            }

            15 -> {
                val fragment2 = subject as ArticleDetailsFragment
                val provider2 = source as ArticleDetailsArgumentsProvider
                val moduleCb = argument as ArticleDetailsFactoryLambda
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The article details screen gets ArticleDetailsViewModel, with
                // ArticleDetailsFactoryLambda as the callback.
                e_2.t(ArticleDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }

            16 -> {
                val fragment2 = subject as ArticlesFragment
                val provider2 = source as ArticlesFragmentProvider
                val moduleCb = argument as ArticlesFragmentSupplier
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // The article list screen gets ArticlesViewModel through
                // ArticlesFragmentProvider's fragment store.
                e_2.t(ArticlesViewModel::class, owner, extras, paramScope, moduleCb)
            }

            else -> {
                // Reached for caseIndex 17 and any other unmatched value, so a wrong index ends
                // here and fails at this cast unless the subject really is a
                // BannerDetailsFragment.
                val fragment2 = subject as BannerDetailsFragment
                val provider2 = source as BannerDetailsArgumentProvider
                val moduleCb = argument as BannerDetailsCallback
                val owner = provider2.fragment.viewModelStore
                val extras = fragment2.defaultViewModelCreationExtras
                val paramScope = a0.f(fragment2)
                // Returns BannerDetailsViewModel from e_2.t using the same arguments as the other
                // fragment cases.
                e_2.t(BannerDetailsViewModel::class, owner, extras, paramScope, moduleCb)
            }
        }
    }
}
