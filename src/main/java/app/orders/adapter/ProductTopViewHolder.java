/*
 * Binds one product to the top block of a product page: image slider with a tab-strip indicator,
 * favorite and share actions, title, option lists, pack contents, and stock and prescription
 * markers. The constructor wires every nested RecyclerView once to adapters supplied by the
 * caller. bind only toggles visibility, rebuilds the indicator tabs and sets texts and listeners
 * for the current product. Item data for those adapters is not submitted here, so their owner must
 * feed them the product's images and options. The stored click callbacks stay on the holder, which
 * is handed to the ProductActionClickListener instances created in bind.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;
import kotlin.ranges.IntProgressionIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.presentation.flow.BindingListAdapter;
import app.presentation.flow.BindingViewHolder;
import androidx.recyclerview.widget.PagerSnapHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import ru.teltaro.android.databinding.ItemProductTopBlockBinding;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Product;

public final class ProductTopViewHolder extends BindingViewHolder<ProductTopData, ItemProductTopBlockBinding> {
    public final ItemProductTopBlockBinding binding;
    public final Function1 onFavoriteClick;
    public final Function1 onShareClick;

    /**
     * dialogFactory is stored as onShareClick and favoriteHandler as onFavoriteClick.
     * productDetailsCallback is reported under the name onImageScrolled if null, and it is passed
     * only to the slider's scroll listener.
     */
    public ProductTopViewHolder(ItemProductTopBlockBinding itemProductTopBlockBinding, BindingListAdapter imagesAdapter, BindingListAdapter countsAdapter, BindingListAdapter formsAdapter, BindingListAdapter dozesAdapter, BindingListAdapter volumesAdapter, BindingListAdapter childProductsAdapter, Function0 productDetailsCallback, Function1 dialogFactory, Function1 favoriteHandler, BindingListAdapter labelsAdapter) {
        super(itemProductTopBlockBinding);
        Intrinsics.checkNotNullParameter(itemProductTopBlockBinding, "binding");
        Intrinsics.checkNotNullParameter(imagesAdapter, "imagesAdapter");
        Intrinsics.checkNotNullParameter(countsAdapter, "countsAdapter");
        Intrinsics.checkNotNullParameter(formsAdapter, "formsAdapter");
        Intrinsics.checkNotNullParameter(dozesAdapter, "dozesAdapter");
        Intrinsics.checkNotNullParameter(volumesAdapter, "volumesAdapter");
        Intrinsics.checkNotNullParameter(childProductsAdapter, "childProductsAdapter");
        Intrinsics.checkNotNullParameter(productDetailsCallback, "onImageScrolled");
        Intrinsics.checkNotNullParameter(labelsAdapter, "labelsAdapter");
        this.binding = itemProductTopBlockBinding;
        this.onShareClick = dialogFactory;
        this.onFavoriteClick = favoriteHandler;
        itemProductTopBlockBinding.getRoot().getContext();

        // Слайдер изображений
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemProductTopBlockBinding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
        itemProductTopBlockBinding.imageListView.setAdapter(imagesAdapter);
        itemProductTopBlockBinding.imageListView.setLayoutManager(linearLayoutManager);
        // PagerSnapHelper makes the slider settle on one whole image after a fling, like a pager.
        new PagerSnapHelper().attachToRecyclerView(itemProductTopBlockBinding.imageListView);
        // With nested scrolling disabled, horizontal drags on the slider do not dispatch nested
        // scroll events to an enclosing scrolling parent.
        itemProductTopBlockBinding.imageListView.setNestedScrollingEnabled(false);
        // setHasFixedSize lets RecyclerView skip re-measuring itself when adapter contents change.
        itemProductTopBlockBinding.imageListView.setHasFixedSize(true);
        itemProductTopBlockBinding.imageListView.addOnScrollListener(new TabSyncScrollListener(linearLayoutManager, productDetailsCallback, this));


        itemProductTopBlockBinding.countsView.setAdapter(countsAdapter);
        itemProductTopBlockBinding.formsView.setAdapter(formsAdapter);
        itemProductTopBlockBinding.dozesView.setAdapter(dozesAdapter);
        itemProductTopBlockBinding.volumesView.setAdapter(volumesAdapter);
        itemProductTopBlockBinding.childProductsView.setAdapter(childProductsAdapter);
        itemProductTopBlockBinding.labelsView.setAdapter(labelsAdapter);
        // Counts, forms, doses and volumes share one pool, so their item views can be recycled
        // between those lists. Child products get a separate pool, keeping their views apart from
        // the option lists.
        RecycledViewPool sharedRecyclerViewPool = new RecycledViewPool();
        itemProductTopBlockBinding.countsView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.formsView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.dozesView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.volumesView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.childProductsView.setRecycledViewPool(new RecycledViewPool());
    }

    @Override
    public final void bind(Object obj, boolean hasDelimiterView, Function2 callback) {
        ProductTopData data = (ProductTopData) obj;
        boolean inStock;
        Intrinsics.checkNotNullParameter(data, "data");
        boolean showVolumes = data.showVolumes;
        boolean showDoses = data.showDozes;
        boolean showForms = data.showForms;
        boolean showCounts = data.showCounts;
        Product displayedProduct = data.product;
        ItemProductTopBlockBinding b = this.binding;
        View notAvailableView = b.notAvailableView;
        Intrinsics.checkNotNullExpressionValue(notAvailableView, "notAvailableView");
        inStock = displayedProduct.getInStock();
        // Visibility values are View.VISIBLE (0) and View.GONE (8). This variable starts as GONE
        // and is later reused for prescriptionView, where only the label search can switch it to
        // VISIBLE.
        int visibility = 8;
        // The not-available marker shows only when the product is out of stock, while labels show
        // only when it is in stock.
        notAvailableView.setVisibility(!inStock ? 0 : 8);
        View labelsView = b.labelsView;
        Intrinsics.checkNotNullExpressionValue(labelsView, "labelsView");
        labelsView.setVisibility(displayedProduct.getInStock() ? 0 : 8);
        // A new share listener is created on each bind with mode 0. It captures the current
        // product, so a recycled holder acts on the newly bound one.
        b.shareView.setOnClickListener(new ProductActionClickListener(this, displayedProduct, 0));
        // Old tabs are cleared first because holders are reused; without this, tabs from earlier
        // products would pile up.
        b.imageTabLayout.removeAllTabs();
        // По одной пустой вкладке-индикатору на каждое изображение
        IntProgression indices = RangesKt.until(0, displayedProduct.getImages().size());
        Intrinsics.checkNotNullParameter(indices, "<this>");
        int size;
        if (indices instanceof Collection) {
            size = ((Collection) indices).size();
        } else {
            Iterator iterator = indices.iterator();
            size = 0;
            while (iterator.hasNext()) {
                ((IntIterator) iterator).next();
                if (++size < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Adds one empty tab per image. Only the first one added is selected, since the tab count
        // is zero only on the first pass.
        for (int position = 0; position < size; position++) {
            TabLayout imageTabLayout = b.imageTabLayout;
            TabLayout.Tab tab = imageTabLayout.newTab();
            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty("")) {
                tab.view.setContentDescription("");
            }
            tab.setText("");
            imageTabLayout.addTab(tab, imageTabLayout.getTabCount() == 0);
        }
        TabLayout tabLayout = b.imageTabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "imageTabLayout");
        // The indicator stays hidden unless there are at least two images: 1 image gives GONE and
        // 2 give VISIBLE. The tabs are still built in either case.
        tabLayout.setVisibility(displayedProduct.getImages().size() > 1 ? 0 : 8);
        // The favorite view's selected state mirrors the product's favorite flag. Its listener
        // uses mode 1 and captures the same product.
        b.favoriteView.setSelected(displayedProduct.isFavorite());
        b.favoriteView.setOnClickListener(new ProductActionClickListener(this, displayedProduct, 1));
        b.titleView.setText(displayedProduct.getName());
        View countLabelView = b.countLabelView;
        Intrinsics.checkNotNullExpressionValue(countLabelView, "countLabelView");
        // Each option group's label and list read the same flag from ProductTopData, so they
        // appear and disappear together.
        countLabelView.setVisibility(showCounts ? 0 : 8);
        View countsView = b.countsView;
        Intrinsics.checkNotNullExpressionValue(countsView, "countsView");
        countsView.setVisibility(showCounts ? 0 : 8);
        View formLabelView = b.formLabelView;
        Intrinsics.checkNotNullExpressionValue(formLabelView, "formLabelView");
        formLabelView.setVisibility(showForms ? 0 : 8);
        View formsView = b.formsView;
        Intrinsics.checkNotNullExpressionValue(formsView, "formsView");
        formsView.setVisibility(showForms ? 0 : 8);
        View dozeLabelView = b.dozeLabelView;
        Intrinsics.checkNotNullExpressionValue(dozeLabelView, "dozeLabelView");
        dozeLabelView.setVisibility(showDoses ? 0 : 8);
        View dozesView = b.dozesView;
        Intrinsics.checkNotNullExpressionValue(dozesView, "dozesView");
        dozesView.setVisibility(showDoses ? 0 : 8);
        View volumeLabelView = b.volumeLabelView;
        Intrinsics.checkNotNullExpressionValue(volumeLabelView, "volumeLabelView");
        volumeLabelView.setVisibility(showVolumes ? 0 : 8);
        View volumesView = b.volumesView;
        Intrinsics.checkNotNullExpressionValue(volumesView, "volumesView");
        volumesView.setVisibility(showVolumes ? 0 : 8);
        View productsInPackLayout = b.productsInPackLayout;
        Intrinsics.checkNotNullExpressionValue(productsInPackLayout, "productsInPackLayout");
        // The pack contents section shows only when the product has child products.
        productsInPackLayout.setVisibility(!displayedProduct.getChildProducts().isEmpty() ? 0 : 8);
        View prescriptionView = b.prescriptionView;
        Intrinsics.checkNotNullExpressionValue(prescriptionView, "prescriptionView");
        List<LabelX> labels = displayedProduct.getLabels();
        // Метка рецепта видна только у товара в наличии
        if (!labels.isEmpty()) {
            Iterator<LabelX> it = labels.iterator();
            while (it.hasNext()) {
                // The resource string is fetched again on each iteration through the root view's
                // context.
                if (Intrinsics.areEqual(it.next().getTitle(), b.getRoot().getContext().getResources().getString(2131952243))) {
                    if (displayedProduct.getInStock()) {
                        visibility = 0;
                    }
                    break;
                }
            }
        }
        prescriptionView.setVisibility(visibility);

        // Applies text color and background tint from every matching label, so with duplicate
        // labels the last one wins; this runs whether or not the view is visible. Color.parseColor
        // throws IllegalArgumentException for a color string it cannot parse.
        Iterator<LabelX> labelsIterator = displayedProduct.getLabels().iterator();
        while (labelsIterator.hasNext()) {
            LabelX label = labelsIterator.next();
            if (Intrinsics.areEqual(label.getTitle(), b.getRoot().getContext().getResources().getString(2131952243))) {
                b.prescriptionView.setTextColor(Color.parseColor(label.getTextColor()));
                b.prescriptionView.getBackground().setTint(Color.parseColor(label.getBackgroundColor()));
            }
        }
    }
}
