/*
 * Acts as one Function1 whose behaviour is fixed by a case number given at construction. Cases 0–2
 * and 22–26, and any value outside 0–26, turn an item view binding into a view holder. Cases 3–20
 * take a Product and forward it to the fragment's screen config, analytics, share helper or
 * navigation, and case 21 reloads the product; all of these return Unit. The holder cases read
 * their nested adapters and the sharedPool value through getValue() on ProductDetailsFragment
 * fields. Cases 1 and 23 also build further instances of this class with other case numbers and
 * hand them to their holders as listeners, so the callbacks for cases 3, 4 and 6 to 9 are produced
 * here.
 */
package app.product.cart;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.FragmentCallbackReference;
import app.listwrapper.TitledWrapperViewHolder;
import app.mapping.AttributeUtils;
import app.orders.adapter.CertificateImagesHolder;
import app.orders.adapter.DescriptionViewHolder;
import app.orders.adapter.PackInfoViewHolder;
import app.orders.adapter.PackInformationHolder;
import app.orders.adapter.PriceViewHolder;
import app.orders.adapter.ProductPackHolder;
import app.orders.adapter.ProductTopViewHolder;
import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.ErrorHandlingFragment;
import app.share.ShareUtils;
import h5.Unit;
import u5.Function1;
import v0.c0_2;

import ru.teltaro.android.databinding.ItemCertificateImagesWrapperBinding;
import ru.teltaro.android.databinding.ItemPackInformationBinding;
import ru.teltaro.android.databinding.ItemProductDescriptionBinding;
import ru.teltaro.android.databinding.ItemProductPackInformationBinding;
import ru.teltaro.android.databinding.ItemProductPackWrapperBinding;
import ru.teltaro.android.databinding.ItemProductPriceBinding;
import ru.teltaro.android.databinding.ItemProductTopBlockBinding;
import ru.teltaro.android.databinding.ItemTitledWrapperBinding;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

/**
 * Creates the view holders of the product details screen and handles product callbacks;
 * the branch taken is selected by {@code caseIndex}.
 */
public final class DetailsBindingFactory
        implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0–26 reaches the default branch, which
     * builds a titled wrapper holder.
     */
    public final int caseIndex;
    /**
     * Every branch reads adapters, strings or services from this fragment, or sends events or
     * navigation through it.
     */
    public final ProductDetailsFragment fragment;

    public DetailsBindingFactory(ProductDetailsFragment productdetailsfragment, int i) {
        caseIndex = i;
        fragment = productdetailsfragment;
    }

    /**
     * The argument's type depends on the case: a view binding for holder cases, a Product for
     * callback cases, and unused in case 21; passing the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(Object o) {
        // The callback cases have no result of their own, so each returns this shared value.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) o;
                    // Fragment.getString resolves the title from the fragment's resources, so the
                    // fragment must be attached to a context when the holder is created.
                    String title = fragment.getString(2131952225);
                    DetailsCallback callback = new DetailsCallback(fragment, 2);
                    return new TitledWrapperViewHolder<>(binding, title, callback, 2);
                }
            case 1:
                {
                    ItemProductTopBlockBinding binding = (ItemProductTopBlockBinding) o;
                    // Each nested list on the top block gets its own adapter from the fragment;
                    // the holder takes them in constructor order, with callback and the two
                    // listeners before bonuses, which is read after callback but passed last.
                    BindingListAdapter images = (BindingListAdapter) fragment.imagesAdapter.getValue();
                    BindingListAdapter labels = (BindingListAdapter) fragment.labelsAdapter.getValue();
                    BindingListAdapter badges = (BindingListAdapter) fragment.badgesAdapter.getValue();
                    BindingListAdapter variants = (BindingListAdapter) fragment.variantsAdapter.getValue();
                    BindingListAdapter colors = (BindingListAdapter) fragment.colorsAdapter.getValue();
                    BindingListAdapter offers = (BindingListAdapter) fragment.offersAdapter.getValue();
                    DetailsCallback callback = fragment.topBlockCallback;
                    BindingListAdapter bonuses = (BindingListAdapter) fragment.bonusesAdapter.getValue();
                    // Case 3 shares the product's permalink and case 4 sends SelectProductEvent;
                    // both are created fresh for each holder and point at the same fragment.
                    DetailsBindingFactory shareListener = new DetailsBindingFactory(fragment, 3);
                    DetailsBindingFactory selectListener = new DetailsBindingFactory(fragment, 4);
                    return new ProductTopViewHolder(binding, images, labels, badges, variants, colors, offers,
                            callback, shareListener, selectListener, bonuses);
                }
            case 2:
                {
                    ItemProductPackWrapperBinding binding = (ItemProductPackWrapperBinding) o;
                    BindingListAdapter parentProductsAdapter = (BindingListAdapter) fragment.parentProductsAdapter.getValue();
                    ProductPackHolder holder = new ProductPackHolder(binding);
                    // The adapter is attached to the binding's list after the holder is created;
                    // both work on the same binding object.
                    binding.parentProductsView.setAdapter(parentProductsAdapter);
                    // The prefetch setting applies only to a LinearLayoutManager; if the layout
                    // sets another manager, or none so getLayoutManager returns null, instanceof
                    // is false, manager stays null and prefetch is left as is.
                    RecyclerView.LayoutManager layoutManager = binding.parentProductsView.getLayoutManager();
                    LinearLayoutManager manager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        manager = (LinearLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        // Asks the nested list to lay out its first two items ahead of time when
                        // the outer list prefetches it.
                        manager.setInitialPrefetchItemCount(2);
                    }
                    return holder;
                }
            case 3:
                {
                    Product product = (Product) o;
                    // Shares the product's permalink through the fragment rather than building the
                    // link here.
                    ShareUtils.shareLink(fragment, product.getPermalink());
                    return unit;
                }
            case 4:
                {
                    Product product = (Product) o;
                    // Selection is reported as an event to the screen config instead of being
                    // handled in this class.
                    fragment.getScreenConfig().onEvent(new SelectProductEvent(product));
                    return unit;
                }
            case 5:
                {
                    Product product = (Product) o;
                    String id = product.getId();
                    String name = product.getName();
                    // Both id and name must be non-null, or ToAnalogsArgs throws
                    // IllegalArgumentException before handleActionClick is reached.
                    ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogsArgs(id, name));
                    return unit;
                }
            case 6:
                {
                    Product product = (Product) o;
                    // Cases 6, 7, 13 and 19 all send ProductViewed for the product they receive.
                    fragment.getScreenConfig().onEvent(new ProductViewed(product));
                    return unit;
                }
            case 7:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductViewed(product));
                    return unit;
                }
            case 8:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductActionEvent(product));
                    return unit;
                }
            case 9:
                {
                    Product product = (Product) o;
                    String id = product.getId();
                    String name = product.getName();
                    ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogsArgs(id, name));
                    return unit;
                }
            case 10:
                {
                    Product product = (Product) o;
                    // Converts the product to an analytics item and logs it; case 16 does the
                    // same.
                    fragment.getAnalytics().logEvent(AttributeUtils.toAnalyticsItem(product));
                    return unit;
                }
            case 11:
                {
                    Product product = (Product) o;
                    String detailsId = product.getDetailsId();
                    // Navigation here uses only the product's details id, not its main id.
                    ErrorHandlingFragment.handleActionClick(fragment, new ToDetailsArgs(detailsId));
                    return unit;
                }
            case 12:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new SelectProductEvent(product));
                    return unit;
                }
            case 13:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductViewed(product));
                    return unit;
                }
            case 14:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductActionEvent(product));
                    return unit;
                }
            case 15:
                {
                    Product product = (Product) o;
                    String id = product.getId();
                    String name = product.getName();
                    ErrorHandlingFragment.handleActionClick(fragment, new ToAnalogsArgs(id, name));
                    return unit;
                }
            case 16:
                {
                    Product product = (Product) o;
                    fragment.getAnalytics().logEvent(AttributeUtils.toAnalyticsItem(product));
                    return unit;
                }
            case 17:
                {
                    Product product = (Product) o;
                    String detailsId = product.getDetailsId();
                    ErrorHandlingFragment.handleActionClick(fragment, new ToDetailsArgs(detailsId));
                    return unit;
                }
            case 18:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new SelectProductEvent(product));
                    return unit;
                }
            case 19:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductViewed(product));
                    return unit;
                }
            case 20:
                {
                    Product product = (Product) o;
                    fragment.getScreenConfig().onEvent(new ProductActionEvent(product));
                    return unit;
                }
            case 21:
                {
                    // The argument is ignored, so any value, including null, triggers the reload.
                    fragment.loadProduct();
                    return unit;
                }
            case 22:
                {
                    ItemCertificateImagesWrapperBinding binding = (ItemCertificateImagesWrapperBinding) o;
                    // Only the certificate image adapter is passed; this holder gets no callbacks.
                    BindingListAdapter certificateImages = (BindingListAdapter) fragment.certificateImagesAdapter.getValue();
                    return new CertificateImagesHolder(binding, certificateImages);
                }
            case 23:
                {
                    ItemProductPriceBinding binding = (ItemProductPriceBinding) o;
                    // Listener order matches PriceViewHolder's constructor: cases 6 and 7 both
                    // report ProductViewed, DetailsCallback case 5 sits between them, then case 8
                    // sends ProductActionEvent and case 9 opens analogs.
                    DetailsBindingFactory viewListener = new DetailsBindingFactory(fragment, 6);
                    DetailsCallback callback = new DetailsCallback(fragment, 5);
                    DetailsBindingFactory secondViewListener = new DetailsBindingFactory(fragment, 7);
                    DetailsBindingFactory actionListener = new DetailsBindingFactory(fragment, 8);
                    DetailsBindingFactory analogsListener = new DetailsBindingFactory(fragment, 9);
                    return new PriceViewHolder(binding, viewListener, callback, secondViewListener, actionListener, analogsListener);
                }
            case 24:
                {
                    ItemPackInformationBinding binding = (ItemPackInformationBinding) o;
                    // Each reference pairs a fragment method name with its JVM descriptor:
                    // openAttribute takes an Attribute and showCertificateFullScreen takes a
                    // String, both returning void; the trailing numbers are passed as given.
                    FragmentCallbackReference openAttribute = new FragmentCallbackReference(1, fragment, ProductDetailsFragment.class, "openAttribute",
                            "openAttribute(Lru/teltaro/android/domen/model/product/Attribute;)V", 0, 0, 16);
                    FragmentCallbackReference showCertificate = new FragmentCallbackReference(1, fragment, ProductDetailsFragment.class, "showCertificateFullScreen",
                            "showCertificateFullScreen(Ljava/lang/String;)V", 0, 0, 17);
                    return new PackInformationHolder(binding, openAttribute, showCertificate);
                }
            case 25:
                {
                    ItemProductDescriptionBinding binding = (ItemProductDescriptionBinding) o;
                    BindingListAdapter description = (BindingListAdapter) fragment.descriptionAdapter.getValue();
                    // The same sharedPool value is passed to this holder and to the pack
                    // information holder in case 26.
                    c0_2 pool = (c0_2) fragment.sharedPool.getValue();
                    return new DescriptionViewHolder(binding, description, pool);
                }
            case 26:
                {
                    ItemProductPackInformationBinding binding = (ItemProductPackInformationBinding) o;
                    BindingListAdapter packInformation = (BindingListAdapter) fragment.packInformationAdapter.getValue();
                    c0_2 pool = (c0_2) fragment.sharedPool.getValue();
                    return new PackInfoViewHolder(binding, packInformation, pool);
                }
            default:
                {
                    ItemTitledWrapperBinding binding = (ItemTitledWrapperBinding) o;
                    // Uses the same layout and holder type as case 0, but with a different title
                    // string and DetailsCallback case 3.
                    String title = fragment.getString(2131952204);
                    DetailsCallback callback = new DetailsCallback(fragment, 3);
                    return new TitledWrapperViewHolder<>(binding, title, callback, 2);
                }
        }
    }
}
