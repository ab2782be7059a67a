/*
 * Serves many RecyclerView rows and filter chips with one click listener class: caseIndex picks a
 * branch, and the three untyped fields are cast to that branch's types on each click. Cases 0 and
 * 1 report a removed filter entry to the screen's view model and drop the clicked chip from its
 * chip group. The other branches pass the bound item and a value read from the row's holder to an
 * optional callback. Three branches also gate the click on item state: stock for products, the
 * page alias for banners, and selection plus availability for variation items.
 */
package app.renvovia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.catalog.ui.EntrySelected;
import app.orders.adapter.ArticleContentViewHolder;
import app.orders.adapter.ArticleViewHolder;
import app.orders.adapter.BannerViewHolder;
import app.orders.adapter.BodyViewHolder;
import app.orders.adapter.BrandViewHolder;
import app.orders.adapter.CategoryViewHolder;
import app.orders.adapter.CertificateImageViewHolder;
import app.orders.adapter.OrderItemHolder;
import app.orders.adapter.OrderViewHolder;
import app.orders.adapter.OutletHolder;
import app.orders.adapter.PackProductViewHolder;
import app.orders.adapter.ProductAnalogViewHolder;
import app.orders.adapter.ProductImageViewHolder;
import app.orders.adapter.RecentlySearchedViewHolder;
import app.orders.adapter.SaleViewHolder;
import app.orders.adapter.SearchChipViewHolder;
import app.orders.adapter.SearchResult;
import app.orders.adapter.SearchResultViewHolder;
import app.orders.adapter.SmallImageViewHolder;
import app.orders.adapter.SubstanceViewHolder;
import app.orders.adapter.VariationHolder;
import app.orders.adapter.VariationItem;
import app.orders.adapter.VariationViewHolder;

import ru.teltaro.android.databinding.FragmentCategoryBinding;
import ru.teltaro.android.databinding.FragmentProductListBinding;
import ru.teltaro.android.domen.model.Banner;
import ru.teltaro.android.domen.model.Brand;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.domen.model.Sale;
import ru.teltaro.android.domen.model.Substance;
import ru.teltaro.android.domen.model.article.Article;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.orders.Order;
import ru.teltaro.android.domen.model.orders.OrderItem;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.domen.model.product.Variation;
import ru.teltaro.android.presentation.screen.category.base.BaseCategoryFragment;
import ru.teltaro.android.presentation.screen.product.list.ProductListFragment;

import v0.O_2;
import v0.m0_2;

public final class CategoryItemClickListener implements View.OnClickListener {
   /**
    * Branch selector: 0 to 21 pick the numbered cases, and any other value, negative included,
    * falls through to the variation-item default branch.
    */
   public final int caseIndex;
   /**
    * Third constructor argument; every branch casts it to the binding or view holder that the
    * branch reads from.
    */
   public final Object extra;
   /**
    * First constructor argument, whose type changes with the branch: a fragment in cases 0 and 1,
    * the bound item in case 2, case 5 and the default branch, and the callback in all the others.
    */
   public final Object payload;
   /**
    * Second constructor argument: the filter map entry in cases 0 and 1, the callback where
    * payload holds the item, and otherwise the item that is handed to the callback.
    */
   public final Object target;


   /**
    * The argument order differs from the field order. Callers must type payload, target and extra
    * as the chosen branch expects, because a mismatch only surfaces as a ClassCastException when
    * the row is clicked.
    */
   public CategoryItemClickListener(Object payload, Object target, Object extra, int caseIndex) {
      this.caseIndex = caseIndex;
      this.payload = payload;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      int caseIndex = this.caseIndex;
      Object extra = this.extra;
      Object target = this.target;
      Object payload = this.payload;
      // Each branch returns right after its work, so at most one event or callback fires per
      // click.
      switch(caseIndex) {
      case 0:
         BaseCategoryFragment categoryFragment = (BaseCategoryFragment)payload;
         Map.Entry categoryEntry = (Map.Entry)target;
         FragmentCategoryBinding categoryBinding = (FragmentCategoryBinding)extra;
         ((CategoryViewModel)categoryFragment.getScreenConfig()).sendEvent(new SaveBasketStorageContinuation(categoryEntry));
         // The event carrying the removed entry is sent before the clicked view is taken out of
         // filtersChipGroup, so the view model is told of the change even though the chip
         // disappears at once.
         categoryBinding.filtersChipGroup.removeView(view);
         return;
      case 1:
         ProductListFragment productListFragment = (ProductListFragment)payload;
         Map.Entry productListEntry = (Map.Entry)target;
         FragmentProductListBinding productListBinding = (FragmentProductListBinding)extra;
         // Same removal flow as case 0, but the product list screen's config receives an
         // EntrySelected event through onEvent instead of sendEvent.
         productListFragment.getScreenConfig().onEvent(new EntrySelected(productListEntry));
         productListBinding.filtersChipGroup.removeView(view);
         return;
      case 2:
         Product product = (Product)payload;
         u5.p_2 onProductClick = (u5.p_2)target;
         m0_2 productHolder = (ProductAnalogViewHolder)extra;
         // Out-of-stock products ignore clicks even when a callback is set. The stock check runs
         // first, so product must not be null.
         if(product.getInStock() && onProductClick != null) {
            onProductClick.invoke(product, productHolder.b());
         }
         return;
      case 3:
         u5.p_2 onArticleContentClick = (u5.p_2)payload;
         // Case 3 is one of six branches (3, 9, 15, 16, 17 and 21) whose item is a plain String
         // rather than a model object.
         String articleContent = (String)target;
         m0_2 articleContentHolder = (ArticleContentViewHolder)extra;
         // A null callback turns the click into a no-op. Cases 3 to 21 all check for a null
         // callback and pass the item together with the holder's b() value.
         if(onArticleContentClick != null) {
            onArticleContentClick.invoke(articleContent, articleContentHolder.b());
         }
         return;
      case 4:
         u5.p_2 onArticleClick = (u5.p_2)payload;
         Article article = (Article)target;
         m0_2 articleHolder = (ArticleViewHolder)extra;
         if(onArticleClick != null) {
            onArticleClick.invoke(article, articleHolder.b());
         }
         return;
      case 5:
         // Here the banner comes first and the callback second, the reverse of the neighbouring
         // cases.
         Banner banner = (Banner)payload;
         u5.p_2 onBannerClick = (u5.p_2)target;
         m0_2 bannerHolder = (BannerViewHolder)extra;
         // Banners without a page alias are not clickable
         if(!E5.g_2.n0(banner.getPageAlias()) && onBannerClick != null) {
            onBannerClick.invoke(banner, bannerHolder.b());
         }
         return;
      case 6:
         u5.p_2 onBodyClick = (u5.p_2)payload;
         Body body = (Body)target;
         m0_2 bodyHolder = (BodyViewHolder)extra;
         if(onBodyClick != null) {
            onBodyClick.invoke(body, bodyHolder.b());
         }
         return;
      case 7:
         u5.p_2 onBrandClick = (u5.p_2)payload;
         Brand brand = (Brand)target;
         m0_2 brandHolder = (BrandViewHolder)extra;
         if(onBrandClick != null) {
            onBrandClick.invoke(brand, brandHolder.b());
         }
         return;
      case 8:
         u5.p_2 onCategoryClick = (u5.p_2)payload;
         Category category = (Category)target;
         m0_2 categoryHolder = (CategoryViewHolder)extra;
         if(onCategoryClick != null) {
            onCategoryClick.invoke(category, categoryHolder.b());
         }
         return;
      case 9:
         u5.p_2 onCertificateClick = (u5.p_2)payload;
         String certificateImage = (String)target;
         m0_2 certificateHolder = (CertificateImageViewHolder)extra;
         if(onCertificateClick != null) {
            onCertificateClick.invoke(certificateImage, certificateHolder.b());
         }
         return;
      case 10:
         u5.p_2 onVariationHolderClick = (u5.p_2)payload;
         // Variations reach callbacks from three branches: case 10 for VariationHolder rows, case
         // 14 for pack rows and the default branch for VariationItem rows. The default branch
         // differs by passing the wrapping item and a computed position.
         Variation holderVariation = (Variation)target;
         m0_2 variationRowHolder = (VariationHolder)extra;
         if(onVariationHolderClick != null) {
            onVariationHolderClick.invoke(holderVariation, variationRowHolder.b());
         }
         return;
      case 11:
         u5.p_2 onOutletClick = (u5.p_2)payload;
         Outlet outlet = (Outlet)target;
         m0_2 outletHolder = (OutletHolder)extra;
         if(onOutletClick != null) {
            onOutletClick.invoke(outlet, outletHolder.b());
         }
         return;
      case 12:
         u5.p_2 onOrderClick = (u5.p_2)payload;
         Order order = (Order)target;
         m0_2 orderHolder = (OrderViewHolder)extra;
         if(onOrderClick != null) {
            onOrderClick.invoke(order, orderHolder.b());
         }
         return;
      case 13:
         u5.p_2 onOrderItemClick = (u5.p_2)payload;
         OrderItem orderItem = (OrderItem)target;
         m0_2 orderItemHolder = (OrderItemHolder)extra;
         if(onOrderItemClick != null) {
            onOrderItemClick.invoke(orderItem, orderItemHolder.b());
         }
         return;
      case 14:
         u5.p_2 onPackClick = (u5.p_2)payload;
         Variation packVariation = (Variation)target;
         m0_2 packHolder = (PackProductViewHolder)extra;
         if(onPackClick != null) {
            onPackClick.invoke(packVariation, packHolder.b());
         }
         return;
      case 15:
         u5.p_2 onProductImageClick = (u5.p_2)payload;
         String productImage = (String)target;
         m0_2 productImageHolder = (ProductImageViewHolder)extra;
         if(onProductImageClick != null) {
            onProductImageClick.invoke(productImage, productImageHolder.b());
         }
         return;
      case 16:
         u5.p_2 onSmallImageClick = (u5.p_2)payload;
         String smallImage = (String)target;
         m0_2 smallImageHolder = (SmallImageViewHolder)extra;
         if(onSmallImageClick != null) {
            onSmallImageClick.invoke(smallImage, smallImageHolder.b());
         }
         return;
      case 17:
         u5.p_2 onRecentSearchClick = (u5.p_2)payload;
         String recentSearch = (String)target;
         m0_2 recentSearchHolder = (RecentlySearchedViewHolder)extra;
         if(onRecentSearchClick != null) {
            onRecentSearchClick.invoke(recentSearch, recentSearchHolder.b());
         }
         return;
      case 18:
         u5.p_2 onSaleClick = (u5.p_2)payload;
         Sale sale = (Sale)target;
         m0_2 saleHolder = (SaleViewHolder)extra;
         if(onSaleClick != null) {
            onSaleClick.invoke(sale, saleHolder.b());
         }
         return;
      case 19:
         u5.p_2 onSearchResultClick = (u5.p_2)payload;
         SearchResult searchResult = (SearchResult)target;
         m0_2 searchResultHolder = (SearchResultViewHolder)extra;
         if(onSearchResultClick != null) {
            onSearchResultClick.invoke(searchResult, searchResultHolder.b());
         }
         return;
      case 20:
         u5.p_2 onSubstanceClick = (u5.p_2)payload;
         Substance substance = (Substance)target;
         m0_2 substanceHolder = (SubstanceViewHolder)extra;
         if(onSubstanceClick != null) {
            onSubstanceClick.invoke(substance, substanceHolder.b());
         }
         return;
      case 21:
         u5.p_2 onSearchChipClick = (u5.p_2)payload;
         String searchChip = (String)target;
         m0_2 searchChipHolder = (SearchChipViewHolder)extra;
         if(onSearchChipClick != null) {
            onSearchChipClick.invoke(searchChip, searchChipHolder.b());
         }
         return;
      default:
         VariationItem variationItem = (VariationItem)payload;
         u5.p_2 onVariationClick = (u5.p_2)target;
         m0_2 variationHolder = (VariationViewHolder)extra;
         // Clicking the already selected variation or an unavailable one does nothing. Only a
         // fresh, available choice with a callback reaches the position lookup.
         if(!variationItem.selected && variationItem.available && onVariationClick != null) {
            // Position of the holder inside its binding adapter, or -1 when it is not attached
            O_2 bindingAdapter = variationHolder.s;
            int position = -1;
            // Each step guards a null. If s, r or r's adapter is missing, or J gives -1, position
            // stays -1; otherwise the raw value goes through adapter.b, so J giving 3 becomes b(s,
            // holder, 3).
            if(bindingAdapter != null) {
               RecyclerView recyclerView = variationHolder.r;
               if(recyclerView != null) {
                  O_2 adapter = recyclerView.getAdapter();
                  if(adapter != null) {
                     int adapterPosition = variationHolder.r.J(variationHolder);
                     if(adapterPosition != -1) {
                        position = adapter.b(variationHolder.s, variationHolder, adapterPosition);
                     }
                  }
               }
            }

            // Unlike the other branches, the second argument is this computed int rather than the
            // holder's b() value, so the callback can receive -1.
            onVariationClick.invoke(variationItem, position);
         }
         return;
      }
   }
}
