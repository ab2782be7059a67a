/*
 * Builds a zero-argument Kotlin function object whose behavior on invoke is picked by an integer
 * kind fixed at construction, so many call sites can share one class. For kinds 0 and 2 to 28,
 * invoke passes ViewModelResolver.resolve a view model class, a ViewModelStore reached through the
 * argument, the receiver's default creation extras and a scope from NavigationHelper.scopeOf, and
 * returns the result. Kind 1 fills a LazyInitializer once, and any kind outside 0 to 28 passes a
 * Request to a RequestHandler. Receiver and argument are held as Object, so each creator must pair
 * the kind with objects of the types that branch casts to.
 */
package app.factory;

import app.basket.BasketViewModel;
import app.cart.CartViewModel;
import app.catalog.CatalogViewModel;
import app.catalog2.CatalogLvlTwoViewModel;
import app.catalog2.FragmentArgsProvider;
import app.catalog3.CatalogLvlThreeOwnerHolder;
import app.catalog3.CatalogLvlThreeViewModel;
import app.content.ConfidentialityViewModel;
import app.content.refresh.BringFriendViewModel;
import app.content.update.AgreementViewModel;
import app.content2.ContentRepositoryHolder;
import app.di.OutletsViewModel;
import app.filter.FilterDialogDependencyResolver;
import app.filter.FilterViewModel;
import app.grades.GradeViewModel;
import app.lazy.LazyInitializer;
import app.lazy.LazyValue;
import app.listeners.NotificationSettingsViewModel;
import app.location.LocationViewModel;
import app.main.MainViewModel;
import app.map.OutletMapViewModel;
import app.navigation.NavigationHelper;
import app.order.poll.CreatedOrderOwnerHolder;
import app.order.poll.CreatedOrderViewModel;
import content.MakeOrderInfoViewModel;
import app.product.RecentProductsViewModel;
import app.products2.SearchViewModel;
import app.profile.EditProfileViewModel;
import app.profile2.InputNameViewModel;
import app.referral.LazyProvider;
import app.referral.ReferralViewModel;
import app.request.Request;
import app.request.RequestHandler;
import app.resolver.ViewModelResolver;
import app.sales.SalesViewModel;
import app.staticinfo.StaticInfoOwnerHolder;
import app.staticinfo.StaticInfoViewModel;
import app.stateupdate.FaqViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import orders.OrdersViewModel;

import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;
import ru.teltaro.android.presentation.dialog.grades.GradeDialog;
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog;
import ru.teltaro.android.presentation.screen.cabinet.about_company.AboutCompanyFragment;
import ru.teltaro.android.presentation.screen.cabinet.agreement.AgreementFragment;
import ru.teltaro.android.presentation.screen.cabinet.bring_friend.BringFriendFragment;
import ru.teltaro.android.presentation.screen.cabinet.confidentiality.ConfidentialityFragment;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;
import ru.teltaro.android.presentation.screen.cabinet.faq.FaqFragment;
import ru.teltaro.android.presentation.screen.cabinet.mailing.MailingFragment;
import ru.teltaro.android.presentation.screen.cabinet.make_order_info.MakeOrderInfoFragment;
import ru.teltaro.android.presentation.screen.cabinet.offer.OfferFragment;
import ru.teltaro.android.presentation.screen.cabinet.static_info.StaticInfoFragment;
import ru.teltaro.android.presentation.screen.cart.CartFragment;
import ru.teltaro.android.presentation.screen.catalog.CatalogFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlThree.CatalogLvlThreeFragment;
import ru.teltaro.android.presentation.screen.catalog.lvlTwo.CatalogLvlTwoFragment;
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;
import ru.teltaro.android.presentation.screen.main.MainFragment;
import ru.teltaro.android.presentation.screen.orders.OrdersFragment;
import ru.teltaro.android.presentation.screen.orders.created.CreatedOrderFragment;
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment;
import ru.teltaro.android.presentation.screen.product.recent.RecentProductsFragment;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment;
import ru.teltaro.android.presentation.screen.search.SearchFragment;

// Shared lambda: kind 0..28 resolves a screen's view model, kind 1 fills a lazy value, kind 29 hands a request to its handler.
public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value, including the
     * 29 set by the request constructor, goes to the default branch.
     */
    public final int kind;
    /**
     * For view-model kinds this is the fragment or dialog that supplies creation extras and
     * navigation scope; for kind 1 it is the LazyInitializer and for the default branch the
     * RequestHandler. It is cast without checks, so a wrong type fails with ClassCastException
     * only when invoke runs, not at construction.
     */
    public final Object receiver;
    /**
     * For view-model kinds this leads to the ViewModelStore owner, through a SwitchFactory source,
     * a holder's fragment field or a LazyProvider target depending on the case; for kind 1 it is
     * the LazyValue handed to create, and for the default branch the Request.
     */
    public final Object argument;

    /**
     * Always produces the request-handling form: kind 29 has no case of its own, so invoke calls
     * handler.handle(request) and returns Unit.
     */
    public ViewModelInitializer(RequestHandler handler, Request request, boolean flag) {
        // Arity 0 tells the Kotlin runtime this lambda takes no parameters, which matches
        // Function0.
        super(0);
        this.kind = 29;
        this.receiver = handler;
        this.argument = request;
    }

    /**
     * The object keeps no result of its own, so each call runs the selected branch again:
     * view-model kinds call resolve again, and the default branch hands the same request to the
     * handler a second time.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view model type for this case is declared in this package. The
                // ViewModelStore comes from the argument's SwitchFactory source, cast to
                // AboutCompanyFragment, while the extras and scope come from the receiver, so the
                // store owner and the receiver are separate objects that need not be the same
                // instance.
                AboutCompanyFragment aboutCompanyFragment = (AboutCompanyFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AboutCompanyViewModel.class), ((AboutCompanyFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), aboutCompanyFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(aboutCompanyFragment), null);
            case 1:
                // A LazyInitializer receiver and a LazyValue argument are required here; this
                // branch produces no view model.
                LazyInitializer lazyInitializer = (LazyInitializer) this.receiver;
                LazyValue lazyValue = (LazyValue) this.argument;
                // create is called only while value is still null, so once it returns a non-null
                // result later invocations leave the value alone. A null result from create keeps
                // the field empty, and the next invoke calls create again.
                if (lazyInitializer.value == null) {
                    lazyInitializer.value = lazyInitializer.create(lazyValue);
                }
                // Unit is returned because this branch acts only through the initializer's field.
                return Unit.INSTANCE;
            case 2:
                AgreementFragment agreementFragment = (AgreementFragment) this.receiver;
                // Same shape as case 0: the SwitchFactory source must be an AgreementFragment or
                // the cast throws.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AgreementViewModel.class), ((AgreementFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), agreementFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(agreementFragment), null);
            case 3:
                BringFriendFragment bringFriendFragment = (BringFriendFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(BringFriendViewModel.class), ((BringFriendFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), bringFriendFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(bringFriendFragment), null);
            case 4:
                ConfidentialityFragment confidentialityFragment = (ConfidentialityFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ConfidentialityViewModel.class), ((ConfidentialityFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), confidentialityFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(confidentialityFragment), null);
            case 5:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), ((EditProfileFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), editProfileFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(editProfileFragment), null);
            case 6:
                FaqFragment faqFragment = (FaqFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(FaqViewModel.class), ((FaqFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), faqFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(faqFragment), null);
            case 7:
                MailingFragment mailingFragment = (MailingFragment) this.receiver;
                // The mailing screen resolves NotificationSettingsViewModel; the view model class
                // and the fragment name differ here.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(NotificationSettingsViewModel.class), ((MailingFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), mailingFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(mailingFragment), null);
            case 8:
                MakeOrderInfoFragment makeOrderInfoFragment = (MakeOrderInfoFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MakeOrderInfoViewModel.class), ((MakeOrderInfoFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), makeOrderInfoFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(makeOrderInfoFragment), null);
            case 9:
                OfferFragment offerFragment = (OfferFragment) this.receiver;
                // Keyed by ContentRepositoryHolder rather than a view model named after the
                // fragment; the store still comes from the argument's OfferFragment source.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ContentRepositoryHolder.class), ((OfferFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), offerFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(offerFragment), null);
            case 10:
                StaticInfoFragment staticInfoFragment = (StaticInfoFragment) this.receiver;
                // The argument here is a StaticInfoOwnerHolder, and its fragment field supplies
                // the store directly, with no cast to the receiver's type.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(StaticInfoViewModel.class), ((StaticInfoOwnerHolder) this.argument).fragment.getViewModelStore(), staticInfoFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(staticInfoFragment), null);
            case 11:
                CartFragment cartFragment = (CartFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CartViewModel.class), ((CartFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), cartFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(cartFragment), null);
            case 12:
                CatalogFragment catalogFragment = (CatalogFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CatalogViewModel.class), ((CatalogFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), catalogFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(catalogFragment), null);
            case 13:
                CatalogLvlThreeFragment catalogLvlThreeFragment = (CatalogLvlThreeFragment) this.receiver;
                // Same holder shape as case 10, with a CatalogLvlThreeOwnerHolder providing the
                // store.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CatalogLvlThreeViewModel.class), ((CatalogLvlThreeOwnerHolder) this.argument).fragment.getViewModelStore(), catalogLvlThreeFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(catalogLvlThreeFragment), null);
            case 14:
                CatalogLvlTwoFragment catalogLvlTwoFragment = (CatalogLvlTwoFragment) this.receiver;
                // The store comes from the fragment field of a FragmentArgsProvider argument,
                // again without a cast to CatalogLvlTwoFragment.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CatalogLvlTwoViewModel.class), ((FragmentArgsProvider) this.argument).fragment.getViewModelStore(), catalogLvlTwoFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(catalogLvlTwoFragment), null);
            case 15:
                FavoritesFragment favoritesFragment = (FavoritesFragment) this.receiver;
                // The favorites screen resolves BasketViewModel, so this case and the view model
                // class carry different names.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(BasketViewModel.class), ((FavoritesFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), favoritesFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(favoritesFragment), null);
            case 16:
                MainFragment mainFragment = (MainFragment) this.receiver;
                // Example: kind 16 needs a MainFragment receiver and a SwitchFactory whose source
                // is a MainFragment; with both supplied, resolve gets MainViewModel's Kotlin class
                // and that fragment's store.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MainViewModel.class), ((MainFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), mainFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(mainFragment), null);
            case 17:
                OrdersFragment ordersFragment = (OrdersFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OrdersViewModel.class), ((OrdersFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), ordersFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(ordersFragment), null);
            case 18:
                CreatedOrderFragment createdOrderFragment = (CreatedOrderFragment) this.receiver;
                // A CreatedOrderOwnerHolder argument provides the store through its fragment
                // field.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(CreatedOrderViewModel.class), ((CreatedOrderOwnerHolder) this.argument).fragment.getViewModelStore(), createdOrderFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(createdOrderFragment), null);
            case 19:
                OutletsFragment outletsFragment = (OutletsFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OutletsViewModel.class), ((OutletsFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), outletsFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(outletsFragment), null);
            case 20:
                ProductFilterDialog productFilterDialog = (ProductFilterDialog) this.receiver;
                // Dialogs follow the fragment pattern; this one reads its store from a
                // FilterDialogDependencyResolver's fragment field.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(FilterViewModel.class), ((FilterDialogDependencyResolver) this.argument).fragment.getViewModelStore(), productFilterDialog.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(productFilterDialog), null);
            case 21:
                GradeDialog gradeDialog = (GradeDialog) this.receiver;
                // The source must be a GradeDialog, the same type as the receiver.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(GradeViewModel.class), ((GradeDialog) ((SwitchFactory) this.argument).source).getViewModelStore(), gradeDialog.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(gradeDialog), null);
            case 22:
                RecentProductsFragment recentProductsFragment = (RecentProductsFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecentProductsViewModel.class), ((RecentProductsFragment) ((SwitchFactory) this.argument).source).getViewModelStore(), recentProductsFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(recentProductsFragment), null);
            case 23:
                InputNameDialog inputNameDialog = (InputNameDialog) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(InputNameViewModel.class), ((InputNameDialog) ((SwitchFactory) this.argument).source).getViewModelStore(), inputNameDialog.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(inputNameDialog), null);
            case 24:
                ReferralFragment referralFragment = (ReferralFragment) this.receiver;
                // From here through case 28 the argument is a LazyProvider, whose target is cast
                // back to the receiver's type to obtain the store.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ReferralViewModel.class), ((ReferralFragment) ((LazyProvider) this.argument).target).getViewModelStore(), referralFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(referralFragment), null);
            case 25:
                OffersMapDialog offersMapDialog = (OffersMapDialog) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(OutletMapViewModel.class), ((OffersMapDialog) ((LazyProvider) this.argument).target).getViewModelStore(), offersMapDialog.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(offersMapDialog), null);
            case 26:
                SalesFragment salesFragment = (SalesFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SalesViewModel.class), ((SalesFragment) ((LazyProvider) this.argument).target).getViewModelStore(), salesFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(salesFragment), null);
            case 27:
                SearchFragment searchFragment = (SearchFragment) this.receiver;
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SearchViewModel.class), ((SearchFragment) ((LazyProvider) this.argument).target).getViewModelStore(), searchFragment.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(searchFragment), null);
            case 28:
                SelectCityDialog selectCityDialog = (SelectCityDialog) this.receiver;
                // The select-city dialog resolves LocationViewModel, so the names differ here as
                // well.
                return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(LocationViewModel.class), ((SelectCityDialog) ((LazyProvider) this.argument).target).getViewModelStore(), selectCityDialog.getDefaultViewModelCreationExtras(), NavigationHelper.scopeOf(selectCityDialog), null);
            // Reached for kind 29 from the request constructor, and also for any other value
            // outside 0 to 28 passed to the general constructor. In every such case the receiver
            // must be a RequestHandler and the argument a Request.
            default:
                ((RequestHandler) this.receiver).handle((Request) this.argument);
                // Unit is returned because handling the request is the only effect.
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for every kind except the request form, and the kind is not range-checked, so the
     * caller must match receiver and argument to the types that case casts. Example: kind 24 needs
     * a ReferralFragment receiver and a LazyProvider whose target is a ReferralFragment.
     */
    public ViewModelInitializer(Object receiver, int kind, Object argument) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
