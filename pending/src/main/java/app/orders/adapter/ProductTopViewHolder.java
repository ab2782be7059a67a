package app.orders.adapter;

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
import app.product.cart.DetailsBindingFactory;
import app.product.cart.ProductDetailsCallback;
import ru.teltaro.android.databinding.ItemProductTopBlockBinding;
import ru.teltaro.android.domen.model.product.LabelX;
import ru.teltaro.android.domen.model.product.Product;

/**
 * Binds the top block of a product card: image slider, stock state, favorite and share actions,
 * option lists and the prescription label.
 */
public final class ProductTopViewHolder extends BindingViewHolder<ProductTopData, ItemProductTopBlockBinding> {
    public final ItemProductTopBlockBinding binding;
    public final DetailsBindingFactory onFavoriteClick;
    public final DetailsBindingFactory onShareClick;

    /**
     * All adapters are created by the caller and attached once here. bind() only toggles
     * visibility and never replaces adapters.
     */
    public ProductTopViewHolder(ItemProductTopBlockBinding itemProductTopBlockBinding, BindingListAdapter imagesAdapter, BindingListAdapter countsAdapter, BindingListAdapter formsAdapter, BindingListAdapter dozesAdapter, BindingListAdapter volumesAdapter, BindingListAdapter childProductsAdapter, ProductDetailsCallback productDetailsCallback, DetailsBindingFactory dialogFactory, DetailsBindingFactory favoriteHandler, BindingListAdapter labelsAdapter) {
        v5.h_2.f(itemProductTopBlockBinding, "binding");
        v5.h_2.f(imagesAdapter, "imagesAdapter");
        v5.h_2.f(countsAdapter, "countsAdapter");
        v5.h_2.f(formsAdapter, "formsAdapter");
        v5.h_2.f(dozesAdapter, "dozesAdapter");
        v5.h_2.f(volumesAdapter, "volumesAdapter");
        v5.h_2.f(childProductsAdapter, "childProductsAdapter");
        v5.h_2.f(productDetailsCallback, "onImageScrolled");
        v5.h_2.f(labelsAdapter, "labelsAdapter");
        super(itemProductTopBlockBinding);
        this.binding = itemProductTopBlockBinding;
        this.onShareClick = dialogFactory;
        this.onFavoriteClick = favoriteHandler;
        android.support.v4.media.session.a_2.o(itemProductTopBlockBinding);

        // Слайдер изображений
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        itemProductTopBlockBinding.imageListView.setAdapter(imagesAdapter);
        itemProductTopBlockBinding.imageListView.setLayoutManager(linearLayoutManager);
        new v0.E_2(1).a(itemProductTopBlockBinding.imageListView);
        itemProductTopBlockBinding.imageListView.setNestedScrollingEnabled(false);
        // The slider's size does not depend on its adapter contents.
        itemProductTopBlockBinding.imageListView.setHasFixedSize(true);
        itemProductTopBlockBinding.imageListView.j(new TabSyncScrollListener(linearLayoutManager, productDetailsCallback, this));


        itemProductTopBlockBinding.countsView.setAdapter(countsAdapter);
        itemProductTopBlockBinding.formsView.setAdapter(formsAdapter);
        itemProductTopBlockBinding.dozesView.setAdapter(dozesAdapter);
        itemProductTopBlockBinding.volumesView.setAdapter(volumesAdapter);
        itemProductTopBlockBinding.childProductsView.setAdapter(childProductsAdapter);
        itemProductTopBlockBinding.labelsView.setAdapter(labelsAdapter);
        // Counts, forms, dozes and volumes share one pool so their item views can be reused across
        // the four lists. Child products get a pool of their own.
        v0.c0_2 sharedRecyclerViewPool = new v0.c0_2();
        itemProductTopBlockBinding.countsView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.formsView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.dozesView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.volumesView.setRecycledViewPool(sharedRecyclerViewPool);
        itemProductTopBlockBinding.childProductsView.setRecycledViewPool(new v0.c0_2());
    }

    @Override
    public final void bind(Object obj, boolean hasDelimiterView, u5.p_2 callback) {
        ProductTopData data = (ProductTopData) obj;
        boolean inStock;
        v5.h_2.f(data, "data");
        boolean showVolumes = data.showVolumes;
        boolean showDoses = data.showDozes;
        boolean showForms = data.showForms;
        boolean showCounts = data.showCounts;
        Product displayedProduct = data.product;
        ItemProductTopBlockBinding b = this.binding;
        View notAvailableView = b.notAvailableView;
        v5.h_2.e(notAvailableView, "notAvailableView");
        inStock = displayedProduct.getInStock();
        // Starts as 8 (GONE). It is only used for prescriptionView and becomes 0 (VISIBLE) only
        // when a matching label is found on an in-stock product.
        int visibility = 8;
        // The not-available notice and the labels list are mutually exclusive: one is shown for
        // out-of-stock products, the other for in-stock ones.
        notAvailableView.setVisibility(!inStock ? 0 : 8);
        View labelsView = b.labelsView;
        v5.h_2.e(labelsView, "labelsView");
        labelsView.setVisibility(displayedProduct.getInStock() ? 0 : 8);
        // Share and favorite use the same listener class. They differ only by the last argument,
        // so keep 0 on share and 1 on favorite.
        b.shareView.setOnClickListener(new ProductActionClickListener(this, displayedProduct, 0));
        b.imageTabLayout.h();
        // По одной пустой вкладке-индикатору на каждое изображение
        B5.a_2 indices = Y5.l_2.L(0, displayedProduct.getImages().size());
        v5.h_2.f(indices, "<this>");
        int size;
        if (indices instanceof Collection) {
            size = ((Collection) indices).size();
        } else {
            Iterator iterator = indices.iterator();
            size = 0;
            while (((B5.b_2) iterator).c) {
                ((i5.u_2) iterator).next();
                if (++size < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // Adds one tab for each index counted above, so 0 images add no tabs.
        for (int position = 0; position < size; position++) {
            TabLayout imageTabLayout = b.imageTabLayout;
            l3.f_2 tab = imageTabLayout.g();
            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty("")) {
                tab.e.setContentDescription("");
            }
            tab.a = "";
            l3.h_2 tabView = tab.e;
            if (tabView != null) {
                tabView.d();
            }
            imageTabLayout.a(tab, imageTabLayout.b.isEmpty());
        }
        TabLayout tabLayout = b.imageTabLayout;
        v5.h_2.e(tabLayout, "imageTabLayout");
        // Indicators appear only for two or more images. With 0 or 1 image the tab row is hidden.
        tabLayout.setVisibility(displayedProduct.getImages().size() > 1 ? 0 : 8);
        b.favoriteView.setSelected(displayedProduct.isFavorite());
        b.favoriteView.setOnClickListener(new ProductActionClickListener(this, displayedProduct, 1));
        b.titleView.setText(displayedProduct.getName());
        View countLabelView = b.countLabelView;
        v5.h_2.e(countLabelView, "countLabelView");
        // Each option section toggles its caption and its list together from the same flag.
        countLabelView.setVisibility(showCounts ? 0 : 8);
        View countsView = b.countsView;
        v5.h_2.e(countsView, "countsView");
        countsView.setVisibility(showCounts ? 0 : 8);
        View formLabelView = b.formLabelView;
        v5.h_2.e(formLabelView, "formLabelView");
        formLabelView.setVisibility(showForms ? 0 : 8);
        View formsView = b.formsView;
        v5.h_2.e(formsView, "formsView");
        formsView.setVisibility(showForms ? 0 : 8);
        View dozeLabelView = b.dozeLabelView;
        v5.h_2.e(dozeLabelView, "dozeLabelView");
        dozeLabelView.setVisibility(showDoses ? 0 : 8);
        View dozesView = b.dozesView;
        v5.h_2.e(dozesView, "dozesView");
        dozesView.setVisibility(showDoses ? 0 : 8);
        View volumeLabelView = b.volumeLabelView;
        v5.h_2.e(volumeLabelView, "volumeLabelView");
        volumeLabelView.setVisibility(showVolumes ? 0 : 8);
        View volumesView = b.volumesView;
        v5.h_2.e(volumesView, "volumesView");
        volumesView.setVisibility(showVolumes ? 0 : 8);
        View productsInPackLayout = b.productsInPackLayout;
        v5.h_2.e(productsInPackLayout, "productsInPackLayout");
        // The "products in pack" block is shown only when the product has at least one child
        // product.
        productsInPackLayout.setVisibility(!displayedProduct.getChildProducts().isEmpty() ? 0 : 8);
        View prescriptionView = b.prescriptionView;
        v5.h_2.e(prescriptionView, "prescriptionView");
        List<LabelX> labels = displayedProduct.getLabels();
        // Метка рецепта видна только у товара в наличии
        if (!labels.isEmpty()) {
            // The scan stops at the first label whose title matches the string resource. An
            // out-of-stock match still leaves the view hidden.
            Iterator<LabelX> it = labels.iterator();
            while (it.hasNext()) {
                if (v5.h_2.a(it.next().getTitle(), android.support.v4.media.session.a_2.o(b).getResources().getString(2131952243))) {
                    if (displayedProduct.getInStock()) {
                        visibility = 0;
                    }
                    break;
                }
            }
        }
        prescriptionView.setVisibility(visibility);

        // Every matching label applies its colors, so with duplicates the last one wins. Colors
        // are set even when prescriptionView is hidden. An unparsable color string makes
        // Color.parseColor throw IllegalArgumentException.
        Iterator<LabelX> labelsIterator = displayedProduct.getLabels().iterator();
        while (labelsIterator.hasNext()) {
            LabelX label = labelsIterator.next();
            if (v5.h_2.a(label.getTitle(), android.support.v4.media.session.a_2.o(b).getResources().getString(2131952243))) {
                b.prescriptionView.setTextColor(Color.parseColor(label.getTextColor()));
                b.prescriptionView.getBackground().setTint(Color.parseColor(label.getBackgroundColor()));
            }
        }
    }
}
