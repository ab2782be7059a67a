/*
 * No-argument callback that stores the fragment; caseIndex fixes which branch runs on each invoke.
 * Branches that return an object build list parts (a performance tracer, item decorations, list,
 * section and product adapters, and in the default branch a ConcatAdapter of the fragment's lazy
 * adapters), while the rest dispatch a navigation or view-model action and return Unit. Adapters
 * built here get ProductClickHandler, BannerClickHandler and MainFragmentLambda instances bound to
 * the same fragment, and ProductClickHandler in turn creates instances of this class for its title
 * rows, so the two classes refer to each other's index numbers.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.ConcatAdapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearSnapHelper;

import app.analytics.PerformanceTracer;
import app.catalog.ui.AllProductsArgs;
import app.decoration.ItemDecorationsBuilder;
import app.listwrapper.DottedWrapperViewHolder;
import app.orders.adapter.BannerViewHolder;
import app.orders.adapter.BrandViewHolder;
import app.orders.adapter.LimitedArticleViewHolder;
import app.orders.adapter.SaleEntryViewHolder;
import ru.teltaro.android.databinding.*;
import app.factory.ViewFactory;
import app.list.SectionListAdapter;
import app.list.SectionListHelper;
import app.orders.adapter.DiffCallback;
import app.orders.adapter.ItemDiffCallback;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.presentation.flow.ResponsiveItemAdapter;
import app.product.adapter.ProductListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.teltaro.android.presentation.screen.main.MainFragment;

// Builds the main screen's adapters and runs its navigation actions, selected by caseIndex.
public final class MainFragmentSupplier implements Function0 {
    public final int caseIndex;
    public final MainFragment fragment;

    public MainFragmentSupplier(int caseIndex, MainFragment mainFragment) {
        this.caseIndex = caseIndex;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.fragment;
        // Any unlisted index, including a negative one or one above 26, reaches the default branch
        // and builds the combined adapter rather than throwing.
        switch (this.caseIndex) {
            case 0:
                // The tracer receives the fragment's lifecycle scope, which is cancelled when the
                // fragment's lifecycle is destroyed.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(mainFragment), "MainFragment");
            case 1:
                ItemDecorationsBuilder itemDecorations = new ItemDecorationsBuilder(12);
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch may run only after attachment; both decorations are added before
                // build so the built result includes them.
                Context resources = mainFragment.requireContext();
                itemDecorations.addDecoration(new RoundLabelItemDecoration(resources));
                itemDecorations.addSpacing(new SpacingItemDecoration(0));
                return itemDecorations.build();
            case 2:
                // Cases 2, 13, 17, 22 and 24 differ only in the number given to ActionOnlyNavDirections. Cases 17
                // and 24 pass the same number, so they trigger the same action.
                // ProductClickHandler case 22 uses the same number as case 22 here.
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363142));
                return unit;
            case 3:
                // Cases 3 and 4 post singleton actions to the view model instead of navigating
                // themselves.
                mainFragment.getViewModel().handleAction(ClearErrorAction.INSTANCE);
                return unit;
            case 4:
                mainFragment.getViewModel().handleAction(InputNameDialogAction.INSTANCE);
                return unit;
            case 5:
                // The binding factory casts each binding to ItemBannerBinding, so this adapter
                // must only receive that binding type or the cast throws ClassCastException.
                kotlin.jvm.functions.Function1 bindingFactory = binding -> new BannerViewHolder((ItemBannerBinding) binding);
                ViewFactory viewFactory = new ViewFactory(14);
                BannerClickHandler onClick = new BannerClickHandler(0, mainFragment);
                DiffCallback diffCallback = DiffCallback.Companion.getBANNER();
                return new BindingListAdapter(viewFactory, bindingFactory, diffCallback, onClick);
            case 6:
                kotlin.jvm.functions.Function1 bindingFactory2 = binding -> new DottedWrapperViewHolder<>((ItemDottedWrapperBinding) binding);
                ViewFactory viewFactory2 = new ViewFactory(23);
                // Reading bannerAdapterLazy creates its value on first access; it must hold a
                // BindingListAdapter, such as the one case 5 builds, or the cast throws.
                return new SectionListAdapter(viewFactory2, bindingFactory2, (BindingListAdapter) mainFragment.bannerAdapterLazy.getValue(), new SectionListHelper(), new MainFragmentLambda(5, mainFragment));
            case 7:
                kotlin.jvm.functions.Function1 bindingFactory3 = binding -> new SaleEntryViewHolder((ItemSaleBinding) binding);
                ViewFactory viewFactory3 = new ViewFactory(16);
                // ProductClickHandler 20 builds a ShowAllViewHolder from an ItemShowAllBinding, 21
                // opens sale details by the tapped item's Sale slug, and 22 navigates to one fixed
                // target for any item.
                ProductClickHandler function12 = new ProductClickHandler(20, mainFragment);
                ItemDiffCallback itemDiffCallback = ItemDiffCallback.LIST_ITEM;
                ViewFactory viewFactory4 = new ViewFactory(17);
                ProductClickHandler function13 = new ProductClickHandler(21, mainFragment);
                // Case 14 builds the same adapter type with article holders and passes 0.33f where
                // this branch passes 0.05f.
                return new ResponsiveItemAdapter(viewFactory3, bindingFactory3, viewFactory4, function12, itemDiffCallback, 0.05f, function13, new ProductClickHandler(22, mainFragment));
            case 8:
                ViewFactory viewFactory5 = new ViewFactory(19);
                ProductClickHandler onBind = new ProductClickHandler(24, mainFragment);
                // Cases 8, 11 and 21 share one shape: a ProductClickHandler that builds a
                // TitledWrapperViewHolder, a lazy inner adapter, a new SectionListHelper and 16;
                // only the ViewFactory, the handler index and the wrapped adapter differ.
                return new SectionListAdapter(viewFactory5, onBind, (ResponsiveItemAdapter) mainFragment.titleAdapterLazy.getValue(), new SectionListHelper(), 16);
            case 9:
                MainFragment mainFragment3 = this.fragment;
                // ProductClickHandler 25 to 29 form this adapter's set, and 26 also logs
                // "click_product_of_the_day" before opening details. MainFragmentLambda 0 fills
                // the slot where cases 10, 20 and 26 pass an analogs handler.
                // The product of the day's card hands its ad callback the product; the product rows hand theirs the marking.
                return new ProductListAdapter(new ProductClickHandler(25, mainFragment3), new ProductClickHandler(26, mainFragment3), new ProductClickHandler(27, mainFragment3), new ProductClickHandler(28, mainFragment3), new ProductClickHandler(29, mainFragment3), null, new MainFragmentLambda(0, mainFragment3), null, (kotlin.jvm.functions.Function1) product -> { mainFragment3.showAdBottomSheet(((ru.teltaro.android.domen.model.product.Product) product).getAdMarking()); return unit; }, 7840);
            case 10:
                MainFragment mainFragment4 = this.fragment;
                // Handlers 0 to 5 do view tracking, details navigation, three view-model actions
                // and analogs navigation in the same slot order as cases 20 and 26; the eighth
                // slot gets MainFragmentSupplier 15, which opens the full product list, and the
                // last number is 7712 where cases 9 and 26, with null in that slot, pass 7840.
                ProductListAdapter productListAdapter = new ProductListAdapter(new ProductClickHandler(0, mainFragment4), new ProductClickHandler(1, mainFragment4), new ProductClickHandler(2, mainFragment4), new ProductClickHandler(3, mainFragment4), new ProductClickHandler(4, mainFragment4), null, new ProductClickHandler(5, mainFragment4), new MainFragmentSupplier(15, mainFragment4), (kotlin.jvm.functions.Function1) marking -> { mainFragment4.showAdBottomSheet((ru.teltaro.android.domen.model.ad.AdMarking) marking); return unit; }, 7712);
                return productListAdapter;
            case 11:
                ViewFactory viewFactory6 = new ViewFactory(18);
                ProductClickHandler onBind2 = new ProductClickHandler(23, mainFragment);
                // Wraps productsDecorLazy, cast to ProductListAdapter; ProductClickHandler 23
                // gives the wrapper a title and MainFragmentSupplier 25, which opens the product
                // list with default arguments.
                return new SectionListAdapter(viewFactory6, onBind2, (ProductListAdapter) mainFragment.productsDecorLazy.getValue(), new SectionListHelper(), 16);
            case 12:
                MainViewModel a0 = mainFragment.getViewModel();
                ProductClickHandler function14 = new ProductClickHandler(19, mainFragment);
                // The NavigationAction carries ProductClickHandler 19 as its callback, which takes
                // a city name string and shows SelectedCityDialog with it under "city_name".
                a0.handleAction(new NavigationAction(function14));
                return unit;
            case 13:
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363175));
                return unit;
            case 14:
                kotlin.jvm.functions.Function1 bindingFactory5 = binding -> new LimitedArticleViewHolder((ItemArticleLimitedBinding) binding);
                ViewFactory viewFactory10 = new ViewFactory(21);
                ViewFactory viewFactory11 = new ViewFactory(22);
                DiffCallback diffCallback5 = DiffCallback.Companion.getLIST_ITEM();
                // MainFragmentLambda 2, 3 and 4 fill the slots that case 7 gives to
                // ProductClickHandler 20, 21 and 22.
                return new ResponsiveItemAdapter(viewFactory10, bindingFactory5, viewFactory11, new MainFragmentLambda(2, mainFragment), diffCallback5, 0.33f, new MainFragmentLambda(3, mainFragment), new MainFragmentLambda(4, mainFragment));
            case 15:
                // Cases 15 and 25 are identical: both open the product list with
                // AllProductsArgs.DEFAULT.
                AllProductsArgs args = AllProductsArgs.DEFAULT;
                ErrorHandlingFragment.handleActionClick(mainFragment, new ToProductListAction(args));
                return unit;
            case 16:
                ViewFactory viewFactory12 = new ViewFactory(25);
                MainFragmentLambda mainFragmentLambda = new MainFragmentLambda(6, mainFragment);
                // Unlike the other section wrappers, this one passes a LinearSnapHelper in the
                // helper slot; it wraps headerAdapterLazy, cast to ResponsiveItemAdapter.
                return new SectionListAdapter(viewFactory12, mainFragmentLambda, (ResponsiveItemAdapter) mainFragment.headerAdapterLazy.getValue(), new LinearSnapHelper(), 16);
            case 17:
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363171));
                return unit;
            case 18:
                kotlin.jvm.functions.Function1 bindingFactory7 = binding -> new BrandViewHolder((ItemBrandBinding) binding);
                ViewFactory viewFactory15 = new ViewFactory(24);
                // BannerClickHandler with index 1 takes its Brand branch, so tapping a brand opens
                // the product list filtered by that brand.
                return new BindingListAdapter(viewFactory15, bindingFactory7, DiffCallback.Companion.getBRAND(), new BannerClickHandler(1, mainFragment));
            case 19:
                MainFragmentLambda mainFragmentLambda2 = new MainFragmentLambda(1, mainFragment);
                // Here the helper slot is null and the last number is 24, where the other section
                // wrappers pass 16.
                return new SectionListAdapter(new ViewFactory(20), mainFragmentLambda2, (BindingListAdapter) mainFragment.footerAdapterLazy.getValue(), null, 24);
            case 20:
                MainFragment mainFragment5 = this.fragment;
                // Same slot layout as case 10, with handlers 12 to 17, and MainFragmentSupplier 17
                // in the eighth slot, which runs a fixed ActionOnlyNavDirections instead of
                // opening the product list.
                ProductListAdapter productListAdapter3 = new ProductListAdapter(new ProductClickHandler(12, mainFragment5), new ProductClickHandler(13, mainFragment5), new ProductClickHandler(14, mainFragment5), new ProductClickHandler(15, mainFragment5), new ProductClickHandler(16, mainFragment5), null, new ProductClickHandler(17, mainFragment5), new MainFragmentSupplier(17, mainFragment5), (kotlin.jvm.functions.Function1) marking -> { mainFragment5.showAdBottomSheet((ru.teltaro.android.domen.model.ad.AdMarking) marking); return unit; }, 7712);
                return productListAdapter3;
            case 21:
                ViewFactory viewFactory16 = new ViewFactory(15);
                ProductClickHandler productClickHandler3 = new ProductClickHandler(18, mainFragment);
                return new SectionListAdapter(viewFactory16, productClickHandler3, (ProductListAdapter) mainFragment.spacerAdapterLazy.getValue(), new SectionListHelper(), 16);
            case 22:
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363174));
                return unit;
            case 23:
                // ToArticlesAction takes no arguments, so this navigation does not depend on any
                // item.
                ErrorHandlingFragment.handleActionClick(mainFragment, new ToArticlesAction());
                return unit;
            case 24:
                ErrorHandlingFragment.handleActionClick(mainFragment, new ActionOnlyNavDirections(2131363171));
                return unit;
            case 25:
                AllProductsArgs args2 = AllProductsArgs.DEFAULT;
                ErrorHandlingFragment.handleActionClick(mainFragment, new ToProductListAction(args2));
                return unit;
            case 26:
                MainFragment mainFragment6 = this.fragment;
                // Handlers 6 to 11 repeat what 0 to 5 do; unlike cases 10 and 20, the eighth slot
                // is null and the last number is 7840, as in case 9.
                return new ProductListAdapter(new ProductClickHandler(6, mainFragment6), new ProductClickHandler(7, mainFragment6), new ProductClickHandler(8, mainFragment6), new ProductClickHandler(9, mainFragment6), new ProductClickHandler(10, mainFragment6), null, new ProductClickHandler(11, mainFragment6), null, (kotlin.jvm.functions.Function1) marking -> { mainFragment6.showAdBottomSheet((ru.teltaro.android.domen.model.ad.AdMarking) marking); return unit; }, 7840);
            default:
                // ConcatAdapter receives the adapters in this array order, so moving an entry changes
                // that sequence. Each cast throws ClassCastException if its lazy value holds
                // another type.
                Adapter[] adapters = {mainFragment.bannerAdapter(), mainFragment.textAdapter(), (ProductListAdapter) mainFragment.productsAdapterLazy.getValue(), (SectionListAdapter) mainFragment.listAdapterLazy.getValue(), (SectionListAdapter) mainFragment.secondTextAdapterLazy.getValue(), (SectionListAdapter) mainFragment.bannerDecorLazy.getValue(), (SectionListAdapter) mainFragment.gridAdapterLazy.getValue(), (ProductListAdapter) mainFragment.loaderAdapterLazy.getValue()};
                // Reading each lazy value while filling the array creates any adapter not built
                // yet.
                return new ConcatAdapter(adapters);
        }
    }
}
