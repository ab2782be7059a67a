/*
 * Supplies the product details screen's no-argument callbacks and lazily requested objects from
 * one class, with the index fixed at construction choosing what invoke does. Some indexes perform
 * an action and return Unit.INSTANCE: navigating up or along an action, reloading or retrying the
 * product, emitting close or clear events, or logging an analytics event. The others build and
 * return the screen's list adapters, their section wrappers, the concatenated adapter, the
 * decoration set or a value derived from the screen arguments, so each caller must cast the Object
 * result to the type its index yields. Adapters that handle taps get a ProductDetailsBiCallback
 * whose index picks the click behaviour.
 */
package app.product.cart;

import android.content.Context;

import androidx.lifecycle.e0_2;

import java.util.ArrayList;

import types.KClass;
import types.KProperty;
import utils.AttributeUtils;
import utils.MacUtils;
import coroutines.AsyncRunner;
import navigation.fragment.NavigationUtils;
import app.analytics.AnalyticsTracker;
import app.builder.AdapterBuilder;
import app.decoration.DecorationItem;
import app.di2.ModuleDefinitionLambda;
import app.di2.ScreenFactory;
import app.content.FragmentCallbackReference;
import app.orders.adapter.AttributeViewHolder;
import app.orders.adapter.CertificateImagesHolder;
import app.orders.adapter.CharacteristicsViewHolder;
import app.orders.adapter.DescriptionViewHolder;
import app.orders.adapter.DiffCallback;
import app.orders.adapter.ItemDiffCallback;
import app.orders.adapter.ProductAdapter;
import app.orders.adapter.SourcesViewHolder;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.product.adapter.ProductListAdapter;
import app.product.decoration.SectionDecoration;
import app.product.decoration.SpacingDecoration;
import app.list.GravitySnapHelper;
import app.list.SectionListAdapter;
import core.Unit;
import collections.CollectionUtils2;
import reflect.Reflection;
import view.ViewUtils;
import functions.Function0;
import recycler.AdapterItem;
import recycler.ConcatAdapter;
import navigation.ActionDirections;
import ru.teltaro.android.R;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

/**
 * Instances differ only by index; an index outside 0 to 28 does not fail but falls into the
 * default branch and builds an adapter.
 */
public final class ProductDetailsCallback implements Function0 {
    public final int index;
    /**
     * Every branch reads this fragment, whether for navigation, its lazily held adapters, its
     * arguments or its screen configuration.
     */
    public final ProductDetailsFragment fragment;

    public ProductDetailsCallback(ProductDetailsFragment productDetailsFragment, int index) {
        this.index = index;
        this.fragment = productDetailsFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // Each case returns at once, so one call never runs more than one behaviour.
        switch (index) {
            case 0: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Navigates back directly through the controller found for the fragment, without
                // the handleActionClick path that cases 2, 12 and 22 use.
                NavigationUtils.findController(productDetailsFragment).navigateUp();
                return unit;
            }
            case 1: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Taps on this adapter's VariationItem rows go to ProductDetailsBiCallback branch
                // 2, which forwards the productId as an event.
                return new BindingListAdapter(new ScreenFactory(18), new ModuleDefinitionLambda(16), ItemDiffCallback.INSTANCE, new ProductDetailsBiCallback(productDetailsFragment, 2));
            }
            case 2: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Cases 2, 12 and 22 differ only in the destination id passed to
                // handleActionClick.
                ErrorHandlingFragment.handleActionClick(productDetailsFragment, new ActionDirections(R.id.action_change_basket_to_home));
                return unit;
            }
            case 3: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                productDetailsFragment.loadProduct();
                return unit;
            }
            case 4: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(8), new ModuleDefinitionLambda(12), ItemDiffCallback.INSTANCE, new ProductDetailsBiCallback(productDetailsFragment, 1));
            }
            case 5: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Unlike case 3's direct loadProduct call, this hands a RetryCallable to
                // AsyncRunner.launch instead of doing the work itself.
                AsyncRunner.launch(e0_2.f(productDetailsFragment), null, new RetryCallable(productDetailsFragment, null), 3);
                return unit;
            }
            case 6: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(26), new ModuleDefinitionLambda(21), ItemDiffCallback.INSTANCE, new ProductDetailsBiCallback(productDetailsFragment, 7));
            }
            case 7: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Taps here are not routed through ProductDetailsBiCallback: the fourth argument
                // is a ScreenFactory, and rows are bound by ProductDetailsBindingFactory branch 1.
                return new BindingListAdapter(new ScreenFactory(10), new ProductDetailsBindingFactory(productDetailsFragment, 1), DiffCallback.SLUG_KEY, new ScreenFactory(11));
            }
            case 8: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Rows are compared with PRODUCT_PAIR_PRICE, and a null final argument means no
                // click callback is supplied.
                return new ProductAdapter(new ScreenFactory(17), new ProductDetailsBindingFactory(productDetailsFragment, 23), DiffCallback.PRODUCT_PAIR_PRICE, null);
            }
            case 9: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // ProductDetailsBiCallback has no case for index 8, so taps here take its default
                // branch and open the variation's details.
                return new BindingListAdapter(new ScreenFactory(27), new ModuleDefinitionLambda(22), DiffCallback.VARIATION, new ProductDetailsBiCallback(productDetailsFragment, 8));
            }
            case 10: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // ProductDetailsBiCallback branch 6 matches its default branch, so taps on this
                // adapter and on case 9's navigate the same way.
                return new BindingListAdapter(new ScreenFactory(25), new ModuleDefinitionLambda(20), DiffCallback.VARIATION_BY_KEY, new ProductDetailsBiCallback(productDetailsFragment, 6));
            }
            case 11: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Cases 11, 14, 16, 17 and 18 share one shape: a ProductDetailsBindingFactory
                // binds rows, each case uses its own diff rule, and null means no tap handler.
                return new BindingListAdapter(new ScreenFactory(12), new ProductDetailsBindingFactory(productDetailsFragment, 2), DiffCallback.PRODUCT_BY_ID, null);
            }
            case 12: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                ErrorHandlingFragment.handleActionClick(productDetailsFragment, new ActionDirections(R.id.action_remove_product));
                return unit;
            }
            case 13:
                // Returns the result of MacUtils.of for the id held in the fragment's StateHolder
                // arguments, not Unit.
                return MacUtils.of(((StateHolder) productDetailsFragment.args.getValue()).getId());
            case 14: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(23), new ProductDetailsBindingFactory(productDetailsFragment, 25), DiffCallback.PRODUCT_BY_KEY, null);
            }
            case 15: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // STRING_ID adapters pair with string-item branches: here branch 5 (certificates
                // viewer), and in the default case branch 0 (photos viewer).
                return new BindingListAdapter(new ScreenFactory(22), new ModuleDefinitionLambda(19), DiffCallback.STRING_ID, new ProductDetailsBiCallback(productDetailsFragment, 5));
            }
            case 16: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(16), new ProductDetailsBindingFactory(productDetailsFragment, 22), DiffCallback.LIST, null);
            }
            case 17: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(20), new ProductDetailsBindingFactory(productDetailsFragment, 24), DiffCallback.VARIATION_BY_ID, null);
            }
            case 18: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new BindingListAdapter(new ScreenFactory(24), new ProductDetailsBindingFactory(productDetailsFragment, 26), DiffCallback.PRODUCT_PAIR, null);
            }
            case 19: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Cases 19 and 21 build the same product-list shape with different factory indexes
                // (16–21 here, 10–15 there) and items providers 3 and 2; the
                // FragmentCallbackReference names the fragment's showAdBottomSheet method as the
                // ad-marking handler.
                return new ProductListAdapter(new ProductDetailsBindingFactory(productDetailsFragment, 16), new ProductDetailsBindingFactory(productDetailsFragment, 17), new ProductDetailsBindingFactory(productDetailsFragment, 18), new ProductDetailsBindingFactory(productDetailsFragment, 19), new ProductDetailsBindingFactory(productDetailsFragment, 20), null, new ProductDetailsBindingFactory(productDetailsFragment, 21), new ProductDetailsItemsProvider(productDetailsFragment, 3), new FragmentCallbackReference(1, productDetailsFragment, ProductDetailsFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 15), 7712);
            }
            case 20: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // The section reuses the fragment's analogsAdapter, obtained through getValue,
                // instead of creating its own list, and adds a GravitySnapHelper.
                return new SectionListAdapter(new ScreenFactory(28), new ProductDetailsBindingFactory(productDetailsFragment, 27), (ProductListAdapter) productDetailsFragment.analogsAdapter.getValue(), new GravitySnapHelper(), 16);
            }
            case 21: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                return new ProductListAdapter(new ProductDetailsBindingFactory(productDetailsFragment, 10), new ProductDetailsBindingFactory(productDetailsFragment, 11), new ProductDetailsBindingFactory(productDetailsFragment, 12), new ProductDetailsBindingFactory(productDetailsFragment, 13), new ProductDetailsBindingFactory(productDetailsFragment, 14), null, new ProductDetailsBindingFactory(productDetailsFragment, 15), new ProductDetailsItemsProvider(productDetailsFragment, 2), new FragmentCallbackReference(1, productDetailsFragment, ProductDetailsFragment.class, "showAdBottomSheet", "showAdBottomSheet(Lru/teltaro/android/domen/model/ad/AdMarking;)V", 0, 0, 18), 7712);
            }
            case 22: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                ErrorHandlingFragment.handleActionClick(productDetailsFragment, new ActionDirections(R.id.action_to_similar_products));
                return unit;
            }
            case 23: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Mirrors case 20 for the fragment's similarAdapter.
                return new SectionListAdapter(new ScreenFactory(9), new ProductDetailsBindingFactory(productDetailsFragment, 0), (ProductListAdapter) productDetailsFragment.similarAdapter.getValue(), new GravitySnapHelper(), 16);
            }
            case 24: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // The array order fixes the order in which the eleven adapters are joined: header,
                // product, variations, info, description, attributes, characteristics, sources,
                // documents, then the analogs and similar sections. Building this concatenation
                // fetches every one of them through getValue.
                AdapterItem[] adapters = {(BindingListAdapter) productDetailsFragment.headerAdapter.getValue(), (ProductAdapter) productDetailsFragment.productAdapter.getValue(), (BindingListAdapter) productDetailsFragment.variationsAdapter.getValue(), (BindingListAdapter) productDetailsFragment.infoAdapter.getValue(), (BindingListAdapter) productDetailsFragment.descriptionAdapter.getValue(), (BindingListAdapter) productDetailsFragment.attributesAdapter.getValue(), (BindingListAdapter) productDetailsFragment.characteristicsAdapter.getValue(), (BindingListAdapter) productDetailsFragment.sourcesAdapter.getValue(), (BindingListAdapter) productDetailsFragment.documentsAdapter.getValue(), (SectionListAdapter) productDetailsFragment.analogsSectionAdapter.getValue(), (SectionListAdapter) productDetailsFragment.similarSectionAdapter.getValue()};
                return new ConcatAdapter(adapters);
            }
            case 25: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // The first spacing goes to description, certificate image, sources and
                // characteristics holders, using pixel values converted from 28 dp and 8 dp;
                // attribute holders get 28 dp and 0. Both spacings are added straight to the
                // decorations list, while the section divider goes through addDecoration.
                AdapterBuilder adapterBuilder = new AdapterBuilder(12);
                ((ArrayList) adapterBuilder.decorations).add(new DecorationItem(new SpacingDecoration(productDetailsFragment.P(), CollectionUtils2.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(DescriptionViewHolder.class), Reflection.getOrCreateKotlinClass(CertificateImagesHolder.class), Reflection.getOrCreateKotlinClass(SourcesViewHolder.class), Reflection.getOrCreateKotlinClass(CharacteristicsViewHolder.class)}), ViewUtils.dpToPx(28), ViewUtils.dpToPx(8))));
                ((ArrayList) adapterBuilder.decorations).add(new DecorationItem(new SpacingDecoration(productDetailsFragment.P(), AttributeUtils.listOf(Reflection.getOrCreateKotlinClass(AttributeViewHolder.class)), ViewUtils.dpToPx(28), 0.0f)));
                // i() can return null here, and the divider colour then falls back to -1, which as
                // an ARGB int is opaque white, instead of colorApp.
                Context context = productDetailsFragment.i();
                adapterBuilder.addDecoration(new SectionDecoration(context != null ? context.getColor(R.color.colorApp) : -1, Reflection.getOrCreateKotlinClass(AttributeViewHolder.class), ViewUtils.dpToPx(1), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)));
                return adapterBuilder.build();
            }
            case 26: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Cases 26 and 27 only send singleton events to the screen configuration; whatever
                // handles those events decides what closing or clearing does.
                productDetailsFragment.getScreenConfig().onEvent(CloseEvent.INSTANCE);
                return unit;
            }
            case 27: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                productDetailsFragment.getScreenConfig().onEvent(ClearEvent.INSTANCE);
                return unit;
            }
            case 28: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Logs a fixed event name with no parameters, once per invocation.
                AnalyticsTracker.trackSimpleEvent(productDetailsFragment.W(), "product_photo_swiped");
                return unit;
            }
            default: {
                KProperty[] properties = ProductDetailsFragment.delegatedProperties;
                // Any unlisted index lands here and builds a STRING_ID adapter whose taps go to
                // ProductDetailsBiCallback branch 0, which opens the viewer over the photos
                // adapter's current list.
                return new BindingListAdapter(new ScreenFactory(7), new ModuleDefinitionLambda(11), DiffCallback.STRING_ID, new ProductDetailsBiCallback(productDetailsFragment, 0));
            }
        }
    }
}
