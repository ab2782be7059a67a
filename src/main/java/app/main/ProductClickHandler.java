/*
 * One-argument callback bound to the fragment whose caseIndex picks what is done with the
 * argument: most branches take a Product and record a list view, open its details or analogs, or
 * post a product action to the view model, while others build row view holders from bindings, show
 * the city dialog or open sale details. Indices come in groups that MainFragmentSupplier hands
 * together to one adapter: 0 to 5, 6 to 11 and 12 to 17 are identical six-handler sets, and 25 to
 * 29 form a fourth. Each branch casts its argument, so a caller passing another type gets
 * ClassCastException.
 */
package app.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.fragment.app.FragmentManager;

import app.orders.adapter.ShowAllViewHolder;
import app.listwrapper.TitledWrapperViewHolder;
import app.presentation.flow.DiffItem;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ObjectItem;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.teltaro.android.databinding.ItemShowAllBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.dialog.SelectedCityDialog;
import ru.teltaro.android.presentation.screen.main.MainFragment;

public final class ProductClickHandler implements Function1 {
    public final int caseIndex;
    public final MainFragment fragment;

    public ProductClickHandler(int caseIndex, MainFragment mainFragment) {
        this.caseIndex = caseIndex;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.fragment;
        // Index 29 and any unlisted index, including a negative one, reach the default branch.
        switch (this.caseIndex) {
            case 0:
                Product product = (Product) obj;
                Intrinsics.checkNotNullParameter(product, "it");
                // trackViewItemList takes a list, so the single product shown is wrapped in a
                // one-element list.
                mainFragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product));
                return unit;
            case 1:
                Product product2 = (Product) obj;
                Intrinsics.checkNotNullParameter(product2, "it");
                // Details navigation uses getDetailsId, whereas the analogs branch uses getId
                // together with the name.
                ToProductDetailsAction action = new ToProductDetailsAction(product2.getDetailsId());
                ErrorHandlingFragment.handleActionClick(mainFragment, action);
                return unit;
            case 2:
                Product product3 = (Product) obj;
                Intrinsics.checkNotNullParameter(product3, "it");
                // Cases 2, 3 and 4 differ only in the action type posted, ProductClickAction,
                // ProductSelectAction or ProductDetailsAction, each carrying the whole product;
                // what each does is up to the view model.
                mainFragment.getViewModel().handleAction(new ProductClickAction(product3));
                return unit;
            case 3:
                Product product4 = (Product) obj;
                Intrinsics.checkNotNullParameter(product4, "it");
                mainFragment.getViewModel().handleAction(new ProductSelectAction(product4));
                return unit;
            case 4:
                Product product5 = (Product) obj;
                Intrinsics.checkNotNullParameter(product5, "it");
                mainFragment.getViewModel().handleAction(new ProductDetailsAction(product5));
                return unit;
            case 5:
                Product product6 = (Product) obj;
                Intrinsics.checkNotNullParameter(product6, "it");
                ToAnalogsAction action2 = new ToAnalogsAction(product6.getId(), product6.getName());
                ErrorHandlingFragment.handleActionClick(mainFragment, action2);
                return unit;
            case 6:
                // Cases 6 to 11 repeat cases 0 to 5 branch for branch; MainFragmentSupplier case
                // 26 uses them.
                Product product7 = (Product) obj;
                Intrinsics.checkNotNullParameter(product7, "it");
                mainFragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product7));
                return unit;
            case 7:
                Product product8 = (Product) obj;
                Intrinsics.checkNotNullParameter(product8, "it");
                ToProductDetailsAction action3 = new ToProductDetailsAction(product8.getDetailsId());
                ErrorHandlingFragment.handleActionClick(mainFragment, action3);
                return unit;
            case 8:
                Product product9 = (Product) obj;
                Intrinsics.checkNotNullParameter(product9, "it");
                mainFragment.getViewModel().handleAction(new ProductClickAction(product9));
                return unit;
            case 9:
                Product product10 = (Product) obj;
                Intrinsics.checkNotNullParameter(product10, "it");
                mainFragment.getViewModel().handleAction(new ProductSelectAction(product10));
                return unit;
            case 10:
                Product product11 = (Product) obj;
                Intrinsics.checkNotNullParameter(product11, "it");
                mainFragment.getViewModel().handleAction(new ProductDetailsAction(product11));
                return unit;
            case 11:
                Product product12 = (Product) obj;
                Intrinsics.checkNotNullParameter(product12, "it");
                ToAnalogsAction action4 = new ToAnalogsAction(product12.getId(), product12.getName());
                ErrorHandlingFragment.handleActionClick(mainFragment, action4);
                return unit;
            case 12:
                // Cases 12 to 17 repeat the same six branches again, for MainFragmentSupplier case
                // 20.
                Product product13 = (Product) obj;
                Intrinsics.checkNotNullParameter(product13, "it");
                mainFragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product13));
                return unit;
            case 13:
                Product product14 = (Product) obj;
                Intrinsics.checkNotNullParameter(product14, "it");
                ToProductDetailsAction action5 = new ToProductDetailsAction(product14.getDetailsId());
                ErrorHandlingFragment.handleActionClick(mainFragment, action5);
                return unit;
            case 14:
                Product product15 = (Product) obj;
                Intrinsics.checkNotNullParameter(product15, "it");
                mainFragment.getViewModel().handleAction(new ProductClickAction(product15));
                return unit;
            case 15:
                Product product16 = (Product) obj;
                Intrinsics.checkNotNullParameter(product16, "it");
                mainFragment.getViewModel().handleAction(new ProductSelectAction(product16));
                return unit;
            case 16:
                Product product17 = (Product) obj;
                Intrinsics.checkNotNullParameter(product17, "it");
                mainFragment.getViewModel().handleAction(new ProductDetailsAction(product17));
                return unit;
            case 17:
                Product product18 = (Product) obj;
                Intrinsics.checkNotNullParameter(product18, "it");
                ToAnalogsAction action6 = new ToAnalogsAction(product18.getId(), product18.getName());
                ErrorHandlingFragment.handleActionClick(mainFragment, action6);
                return unit;
            case 18:
                // Cases 18, 23 and 24 each build a TitledWrapperViewHolder from the binding, a
                // string resource, a new MainFragmentSupplier and the number 2; only the string id
                // and the supplier index differ.
                ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) obj;
                Intrinsics.checkNotNullParameter(binding, "binding");
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise.
                String string = mainFragment.getString(2131951969);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // MainFragmentSupplier 24 runs the same fixed navigation as its case 17;
                // MainFragmentSupplier case 21 wraps this holder.
                return new TitledWrapperViewHolder<>(binding, string, new MainFragmentSupplier(24, mainFragment), 2);
            case 19:
                // This branch takes a city name string, not a product; MainFragmentSupplier case
                // 12 puts it in a NavigationAction.
                String cityName = (String) obj;
                Intrinsics.checkNotNullParameter(cityName, "cityName");
                // Despite the variable name, this is the activity's support fragment manager, so
                // the dialog is shown at activity level rather than as a child of this fragment.
                FragmentManager childFragmentManager = mainFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getSupportFragmentManager(...)");
                SelectedCityDialog selectedCityDialog = new SelectedCityDialog();
                selectedCityDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("city_name", cityName)}));
                // The dialog's class name serves as the transaction tag, so it can be found again
                // by that tag.
                selectedCityDialog.show(childFragmentManager, SelectedCityDialog.class.getName());
                return unit;
            case 20:
                ItemShowAllBinding binding2 = (ItemShowAllBinding) obj;
                Intrinsics.checkNotNullParameter(binding2, "it");
                // The show-all holder gets MainFragmentLambda 7; MainFragmentSupplier case 7 uses
                // this branch as its holder factory.
                return new ShowAllViewHolder<>(binding2, new MainFragmentLambda(7, mainFragment));
            case 21:
                DiffItem diffItem = (DiffItem) obj;
                Intrinsics.checkNotNullParameter(diffItem, "item");
                // The item must be an ObjectItem wrapping a Sale, or one of the two casts throws
                // ClassCastException; only the sale's slug is passed on.
                ToSaleDetailsAction toSaleDetailsAction = new ToSaleDetailsAction(((Sale) ((ObjectItem) diffItem).value).getSlug());
                ErrorHandlingFragment.handleActionClick(mainFragment, toSaleDetailsAction);
                return unit;
            case 22:
                DiffItem diffItem2 = (DiffItem) obj;
                Intrinsics.checkNotNullParameter(diffItem2, "it");
                // Every tap goes to the same ActionOnlyNavDirections target, whatever the item.
                // MainFragmentSupplier case 22 passes the same number.
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363174));
                return unit;
            case 23:
                ItemTitledWrapperBinding binding3 = (ItemTitledWrapperBinding) obj;
                Intrinsics.checkNotNullParameter(binding3, "binding");
                String string2 = mainFragment.getString(2131951967);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // MainFragmentSupplier 25 opens the full product list with
                // AllProductsArgs.DEFAULT; MainFragmentSupplier case 11 wraps this holder.
                return new TitledWrapperViewHolder<>(binding3, string2, new MainFragmentSupplier(25, mainFragment), 2);
            case 24:
                ItemTitledWrapperBinding binding4 = (ItemTitledWrapperBinding) obj;
                Intrinsics.checkNotNullParameter(binding4, "binding");
                String string3 = mainFragment.getString(2131951970);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // MainFragmentSupplier 22 is the fixed ActionOnlyNavDirections branch;
                // MainFragmentSupplier case 8 wraps this holder.
                return new TitledWrapperViewHolder<>(binding4, string3, new MainFragmentSupplier(22, mainFragment), 2);
            case 25:
                Product product19 = (Product) obj;
                Intrinsics.checkNotNullParameter(product19, "it");
                // Cases 25 to 29 are the set MainFragmentSupplier case 9 passes to its adapter.
                mainFragment.getSecondaryState().trackViewItemList(CollectionsKt.listOf(product19));
                return unit;
            case 26:
                Product product20 = (Product) obj;
                Intrinsics.checkNotNullParameter(product20, "it");
                // This event carries the product name, where banner events carry a slug, and it is
                // recorded before the details navigation is dispatched.
                mainFragment.getPrimaryState().trackEvent("click_product_of_the_day", new Pair("name", product20.getName()));
                ToProductDetailsAction action7 = new ToProductDetailsAction(product20.getDetailsId());
                ErrorHandlingFragment.handleActionClick(mainFragment, action7);
                return unit;
            case 27:
                Product product21 = (Product) obj;
                Intrinsics.checkNotNullParameter(product21, "it");
                // Cases 27, 28 and the default branch mirror cases 2, 3 and 4.
                mainFragment.getViewModel().handleAction(new ProductClickAction(product21));
                return unit;
            case 28:
                Product product22 = (Product) obj;
                Intrinsics.checkNotNullParameter(product22, "it");
                mainFragment.getViewModel().handleAction(new ProductSelectAction(product22));
                return unit;
            default:
                Product product23 = (Product) obj;
                Intrinsics.checkNotNullParameter(product23, "it");
                // Index 29, the last handler of the case 9 set, lands here and posts
                // ProductDetailsAction like cases 4, 10 and 16.
                mainFragment.getViewModel().handleAction(new ProductDetailsAction(product23));
                return unit;
        }
    }
}
