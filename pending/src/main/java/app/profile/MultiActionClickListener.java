/*
 * Turns one view click into one of many screen-specific reactions, chosen by an integer code fixed
 * at construction and paired with two untyped objects. onClick reads the code and casts the two
 * objects to the types that branch expects. Depending on the branch, it then flips view
 * visibility, forwards an unwrapped payload to a stored callback, posts an action or update to a
 * view model, navigates, copies text to the clipboard, or builds a dialog. The listener's own
 * fields are final, so it holds no state between clicks. The only state a click changes lives in
 * the objects it was given, such as the edit-profile flag or the arrow view's selected state.
 */
package app.profile;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import D5.n_2;
import H1.g_2;
import app.articles.ArticlesViewModel;
import app.articles.OnCategoryClick;
import app.basket.FavoritesUiState;
import app.cart.CartUiState;
import app.catalog.ItemClickHandler;
import app.catalog.OutletItemWrapper;
import app.catalog.ProductItemWrapper;
import app.content.loaders.ArticleDetailsHandler;
import app.di.SearchFilterCallback;
import app.orders.adapter.BodyViewHolder;
import app.orders.adapter.CertificateImagesHolder;
import app.orders.adapter.OutletHolder;
import app.orders.adapter.RecentlySearchedViewHolder;
import app.map.OnMapOpen;
import app.map.OnToggleDay;
import app.navigation.NavigationHelper;
import app.offers.CategorySelectAction;
import app.offers2.SearchSuggestionAdapter;
import app.order.ViewHandler;
import app.placesearch.DialogLauncher;
import app.placesearch.SearchQueryItem;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.TracedViewModel;
import app.product.action.ProductActionState;
import app.profile2.InputNameViewModel;
import app.profile2.ProfileNameUpdater;
import app.sales.OnTagClick;
import app.sales.SalesViewModel;
import app.stateupdate.FaqCategorySelectUpdate;
import app.stateupdate.FaqViewModel;
import app.util.AppUtils;
import app.util.container.ImageLoader;
import k3.h_2;
import k3.k;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p0.H_2;
import ru.teltaro.android.databinding.DialogCancelOrderBinding;
import ru.teltaro.android.databinding.DialogInputNameBinding;
import ru.teltaro.android.databinding.FragmentEditProfileBinding;
import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding;
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding;
import ru.teltaro.android.databinding.LayoutSearchOutletsBinding;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Tag;
import ru.teltaro.android.domen.model.article.ArticleCategory;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.content.FaqCategory;
import ru.teltaro.android.domen.model.outlets.DeliveryDay;
import ru.teltaro.android.presentation.dialog.ArticleContentDialog;
import ru.teltaro.android.presentation.dialog.cancel_order.CancelOrderDialog;
import ru.teltaro.android.presentation.dialog.input_name.InputNameDialog;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.article.article_details.ArticleDetailsFragment;
import ru.teltaro.android.presentation.screen.article.list.ArticlesFragment;
import ru.teltaro.android.presentation.screen.cabinet.edit.EditProfileFragment;
import ru.teltaro.android.presentation.screen.cabinet.faq.FaqFragment;
import ru.teltaro.android.presentation.screen.cart.CartFragment;
import ru.teltaro.android.presentation.screen.category.lvl_2.CategoryLvlTwoFragment;
import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;
import ru.teltaro.android.presentation.screen.outlets.OutletsFragment;
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;
import ru.teltaro.android.presentation.screen.sale.list.SalesFragment;

/**
 * Click listener shared by several screens; {@code action} selects what a click does.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * The runtime types of first and second must match the branch chosen by action, or the casts
     * in onClick throw ClassCastException.
     */
    public final Object first;
    /**
     * Fixed for the life of the instance, so one listener always performs the same reaction, and
     * each distinct behaviour on a screen needs its own instance.
     */
    public final int action;
    public final Object second;

    /**
     * Nothing is checked here. A wrong pairing of action and objects is only noticed on the first
     * click, when onClick's casts fail.
     */
    public MultiActionClickListener(Object fragment, int action, Object arg) {
        this.action = action;
        this.first = fragment;
        this.second = arg;
    }

    @Override
    public void onClick(View view) {
        int id = this.action;
        Object arg2 = this.second;
        Object arg1 = this.first;

        // Ids 0 to 22 have their own branches. Every other value falls through to the articles
        // branch.
        switch (id) {
            // Here the binding comes first and the fragment second, the reverse of branches such
            // as 1, 6 and 15, where the fragment is the first object.
            case 0: {
                FragmentEditProfileBinding binding = (FragmentEditProfileBinding) arg1;
                EditProfileFragment fragment = (EditProfileFragment) arg2;
                TextView deleteProfileTextView = binding.wannaDeleteProfileTextView;
                // keyboardShown is read before it is flipped. While it is true, the icon uses the
                // first id and the message and confirm views are hidden. While it is false, both
                // views are shown. The flag then flips for the next click.
                int iconId = fragment.keyboardShown ? 2131231002 : 2131231003;
                Drawable icon = fragment.P().getDrawable(iconId);
                // Only the right-hand slot gets a drawable. Passing null for left, top and bottom
                // clears anything previously set in those slots.
                deleteProfileTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                View msgView = binding.deleteMessageProfileTextView;
                // Worked example: with keyboardShown false, the icon is 2131231003, both views get
                // 0 (View.VISIBLE) and the flag becomes true. The next click picks 2131231002,
                // sets both views to 8 (View.GONE) and resets the flag to false.
                msgView.setVisibility(fragment.keyboardShown ? 8 : 0);
                View confirmView = binding.deleteProfileTextView;
                confirmView.setVisibility(fragment.keyboardShown ? 8 : 0);
                fragment.keyboardShown = !fragment.keyboardShown;
                break;
            }
            case 1: {
                FaqFragment faqFragment = (FaqFragment) arg1;
                FaqCategory faqCategory = (FaqCategory) arg2;
                // kotlin.Lazy creates the view model on the first getValue and returns the same
                // instance on every later call, so repeated clicks share one view model.
                Lazy vmLazy = (Lazy) faqFragment.viewModel;
                FaqViewModel vm = (FaqViewModel) vmLazy.getValue();
                String catTitle = faqCategory.getTitle();
                // The category reaches the update only by its title, and the trailing null fills
                // the update's third constructor argument.
                FaqCategorySelectUpdate update = new FaqCategorySelectUpdate(vm, catTitle, null);
                TracedViewModel.async(vm, vm, update);
                break;
            }
            case 2: {
                // The handler receives the wrapper together with the tag stored under the given
                // key.
                Function2 handler = (Function2) arg1;
                // The tag is fetched at click time, not captured at construction. View.getTag
                // returns null when nothing is stored under that key, so the handler can receive
                // null as its second argument.
                g_2 wrapper = (g_2) arg2;
                Object tag = wrapper.a.getTag(2131362204);
                handler.invoke(wrapper, tag);
                break;
            }
            case 3: {
                // Branches 3 and 4 share ItemClickHandler but call different callbacks. Each
                // unwraps its item, so the callback gets the bare product or outlet rather than
                // the wrapper.
                ItemClickHandler handler = (ItemClickHandler) arg1;
                ProductItemWrapper wrapper = (ProductItemWrapper) arg2;
                handler.onProductClick.invoke(wrapper.product);
                break;
            }
            case 4: {
                ItemClickHandler handler = (ItemClickHandler) arg1;
                OutletItemWrapper wrapper = (OutletItemWrapper) arg2;
                handler.onOutletClick.invoke(wrapper.outlet);
                break;
            }
            case 5: {
                // The value must be a CartUiState for the cast, but it is then used only through
                // ProductActionState's hasUserProfile, the same check the favourites branch makes.
                ProductActionState cartState = (CartUiState) arg1;
                CartFragment cartFragment = (CartFragment) arg2;
                // Without a user profile the sign-in dialog opens instead of navigating.
                if (cartState.hasUserProfile()) {
                    H_2 navController = ImageLoader.findNavController(cartFragment);
                    // This cast fails unless the object O() returns is a RootActivity.
                    RootActivity root = (RootActivity) cartFragment.O();
                    NavigationHelper.navigateTo(navController, root, 2131362608);
                } else {
                    cartFragment.showSignInDialog(true);
                }
                break;
            }
            case 6: {
                CategoryLvlTwoFragment catFragment = (CategoryLvlTwoFragment) arg1;
                Category cat = (Category) arg2;
                CategorySelectAction action = new CategorySelectAction(cat);
                // The selection is routed through the static
                // ErrorHandlingFragment.handleActionClick with the fragment as receiver, not
                // through a method on the fragment itself.
                ErrorHandlingFragment.handleActionClick(catFragment, action);
                break;
            }
            case 7: {
                ProductActionState favState = (FavoritesUiState) arg1;
                FavoritesFragment favFragment = (FavoritesFragment) arg2;
                // Same check as the cart branch, with a different destination id.
                if (favState.hasUserProfile()) {
                    H_2 navController = ImageLoader.findNavController(favFragment);
                    RootActivity root = (RootActivity) favFragment.O();
                    NavigationHelper.navigateTo(navController, root, 2131362610);
                } else {
                    favFragment.showSignInDialog(true);
                }
                break;
            }
            case 8: {
                OutletsFragment outletsFragment = (OutletsFragment) arg1;
                LayoutSearchOutletsBinding searchBinding = (LayoutSearchOutletsBinding) arg2;
                CharSequence text = searchBinding.searchQueryView.getText();
                // The search dialog starts from the query currently typed.
                String searchQuery = text.toString();
                FragmentManager fm = outletsFragment.O().n();
                // The filter callback uses code 1 on the outlets fragment.
                SearchFilterCallback filterCallback = new SearchFilterCallback(outletsFragment, 1);
                SearchQueryItem queryItem = new SearchQueryItem(searchQuery, filterCallback);
                DialogLauncher.showSearchDialog(fm, queryItem);
                break;
            }
            case 9: {
                CancelOrderDialog dialog = (CancelOrderDialog) arg1;
                DialogCancelOrderBinding dlgBinding = (DialogCancelOrderBinding) arg2;
                // U() always runs first. When no cancel action is set, the click does nothing
                // more.
                dialog.U();
                // The action is read only after U() has run, so this null check sees any change
                // U() makes to cancelOrderAction.
                ViewHandler action = dialog.cancelOrderAction;
                if (action != null) {
                    Editable desc = dlgBinding.cancelOrderDescriptionEditText.getText();
                    // String.valueOf turns a null Editable into the text "null", not an empty
                    // string.
                    String descStr = String.valueOf(desc);
                    action.invoke(descStr);
                }
                break;
            }
            case 10: {
                InputNameDialog fragmentInstance = (InputNameDialog) arg1;
                DialogInputNameBinding inputBinding = (DialogInputNameBinding) arg2;
                InputNameViewModel vm = (InputNameViewModel) ((Lazy) fragmentInstance.viewModel).getValue();
                Editable nameEdit = inputBinding.nameEditText.getText();
                // The entered name is used without trimming.
                String newNameStr = String.valueOf(nameEdit);
                // The raw name goes into the update with no empty-string or length check in this
                // branch.
                ProfileNameUpdater updater = new ProfileNameUpdater(newNameStr, vm, null);
                TracedViewModel.async(vm, vm, updater);
                break;
            }
            case 11: {
                // The cast is to k while the variable is typed h_2, so arg1 must be a k here.
                // Branch 21 applies the same cast to its second object.
                h_2 bar = (k) arg1;
                View.OnClickListener inner = (View.OnClickListener) arg2;
                // The wrapped listener runs before bar.a(1).
                inner.onClick(view);
                // This branch passes 1 to bar.a, while branch 21 passes 3 to the same method.
                bar.a(1);
                break;
            }
            case 12: {
                LayoutOffersOutletCardBinding outletBinding = (LayoutOffersOutletCardBinding) arg1;
                OffersMapDialog mapDialog = (OffersMapDialog) arg2;
                // The promocode input is cleared before the map-open event is dispatched.
                outletBinding.promocodeInput.setText("");
                OnMapOpen openEvent = OnMapOpen.INSTANCE;
                mapDialog.getViewModel().dispatch(openEvent);
                break;
            }
            case 13: {
                OffersMapDialog mapDialog = (OffersMapDialog) arg1;
                DeliveryDay day = (DeliveryDay) arg2;
                // A new OnToggleDay is built on every click, wrapping the DeliveryDay object bound
                // when the listener was created.
                OnToggleDay toggle = new OnToggleDay(day);
                mapDialog.getViewModel().dispatch(toggle);
                break;
            }
            case 14: {
                SearchSuggestionAdapter searchAdapter = (SearchSuggestionAdapter) arg1;
                ItemPlace place = (ItemPlace) arg2;
                // The adapter's listener field is read on each click, so assigning a new listener
                // later redirects clicks from listeners that already exist.
                searchAdapter.listener.invoke(place);
                break;
            }
            case 15: {
                SaleDetailsFragment saleFragment = (SaleDetailsFragment) arg1;
                Sale sale = (Sale) arg2;
                Context ctx = saleFragment.P();
                // The promocode is passed on exactly as returned, with no null or empty check
                // before copyToClipboard.
                String promocode = sale.getPromocode();
                String hint = saleFragment.m(2131952262);
                AppUtils.copyToClipboard(ctx, promocode, hint);
                break;
            }
            case 16: {
                SalesFragment salesFragment = (SalesFragment) arg1;
                Tag tag = (Tag) arg2;
                // The view model behind viewModelLazy is created here on first access if nothing
                // read it earlier. Tag clicks then go to it as an OnTagClick action.
                Lazy vmLazy = (Lazy) salesFragment.viewModelLazy;
                OnTagClick action = new OnTagClick(tag);
                ((SalesViewModel) vmLazy.getValue()).onAction(action);
                break;
            }
            case 17: {
                BodyViewHolder holderInst = (BodyViewHolder) arg1;
                Body body = (Body) arg2;
                // The callback is read from the holder at click time, so one assigned after
                // binding is still used.
                Function1 callback = holderInst.onSecondClick;
                // With no second-click callback set, the click is ignored.
                if (callback != null) {
                    callback.invoke(body);
                }
                break;
            }
            case 18: {
                ItemCertificateImagesWrapperBinding certBinding = (ItemCertificateImagesWrapperBinding) arg1;
                CertificateImagesHolder certHolder = (CertificateImagesHolder) arg2;
                // The old selection state decides the outcome. Collapsed becomes expanded with the
                // views shown, and expanded becomes collapsed with them hidden.
                boolean wasSelected = certBinding.arrowImageView.isSelected();
                certBinding.arrowImageView.setSelected(!wasSelected);
                View headerView = certBinding.headerView;
                // Worked example: an unselected arrow becomes selected, header and images get 0
                // (View.VISIBLE), and the adapter receives certHolder.data. A second click
                // deselects the arrow, sets both views to 8 (View.GONE) and leaves the adapter's
                // data as it was.
                headerView.setVisibility(wasSelected ? 8 : 0);
                View imagesView = certBinding.images;
                imagesView.setVisibility(wasSelected ? 8 : 0);
                // Data is pushed to the adapter only when expanding.
                if (!wasSelected) {
                    certHolder.adapter.t(certHolder.data);
                }
                break;
            }
            case 19: {
                OutletHolder outletHolder = (OutletHolder) arg1;
                Outlet outlet = (Outlet) arg2;
                // The outlet is forwarded unchanged. The holder's clickListener field is read per
                // click, like the adapter listener in branch 14.
                outletHolder.clickListener.invoke(outlet);
                break;
            }
            case 20: {
                RecentlySearchedViewHolder searchHolder = (RecentlySearchedViewHolder) arg1;
                String query = (String) arg2;
                // The stored query string is passed as given, with no trimming or empty check.
                searchHolder.listener.invoke(query);
                break;
            }
            case 21: {
                n_2 reporter = (n_2) arg1;
                h_2 bar = (k) arg2;
                // The reporter runs before bar.a(3).
                reporter.invoke();
                bar.a(3);
                break;
            }
            case 22: {
                ArticleDetailsFragment articleFragment = (ArticleDetailsFragment) arg1;
                List headers = (List) arg2;
                // The manager is fetched before the dialog is built, so the cast and the lookup
                // happen even if dialog setup later fails.
                FragmentManager fm = articleFragment.O().n();
                // A null header list becomes an empty list, so the dialog never holds null.
                if (headers == null) {
                    headers = EmptyList.INSTANCE;
                }
                ArticleDetailsHandler headerHandler = new ArticleDetailsHandler(articleFragment, 3);
                // A fresh dialog is created on every click. Its headers and adapter are set as
                // plain fields before b0 is called with the manager and tag.
                ArticleContentDialog dialog = new ArticleContentDialog();
                dialog.headers = headers;
                dialog.headersAdapter = headerHandler;
                // The class name serves as the dialog tag.
                dialog.b0(fm, ArticleContentDialog.class.getName());
                break;
            }
            // Besides codes of 23 and above, this branch also catches negative codes. Any unknown
            // action is treated as an articles category click and fails its casts unless the two
            // objects happen to match.
            default: {
                ArticlesFragment articlesFragment = (ArticlesFragment) arg1;
                ArticleCategory articleCat = (ArticleCategory) arg2;
                Lazy stateLazy = (Lazy) articlesFragment.stateLazy;
                // The category is wrapped in a new OnCategoryClick each time and handed to the
                // view model that stateLazy creates on first access.
                OnCategoryClick catClick = new OnCategoryClick(articleCat);
                ((ArticlesViewModel) stateLazy.getValue()).onAction(catClick);
                break;
            }
        }
    }
}
