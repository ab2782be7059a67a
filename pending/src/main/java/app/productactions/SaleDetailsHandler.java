package app.productactions;

import app.orders.adapter.BodyViewHolder;
import app.presentation.flow.ErrorHandlingFragment;
import mapping.AttributeUtils;

import ru.teltaro.android.databinding.ItemBodyBinding;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.product.Product;
import ru.teltaro.android.presentation.screen.sale.details.SaleDetailsFragment;

/**
 * One class backs several one-argument callbacks; classId decides both what obj must be and what
 * happens.
 */
public final class SaleDetailsHandler implements u5.l_2 {
    public final int classId;
    public final SaleDetailsFragment fragment;

    public SaleDetailsHandler(SaleDetailsFragment saleDetailsFragment, int i) {
        this.classId = i;
        this.fragment = saleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        h5.m_2 unit = h5.m_2.a;
        SaleDetailsFragment saleDetailsFragment = this.fragment;
        // Each case casts obj to its own type, so pairing an id with the wrong argument throws
        // ClassCastException.
        switch (i) {
            case 0:
                Product product = (Product) obj;
                C5.c_2[] kPropertyArr = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product, "it");
                // Navigation uses getDetailsId, not getId; case 4 uses getId for analogs.
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ToProductDetailsDirections(product.getDetailsId()));
                return unit;
            case 1:
                Product product2 = (Product) obj;
                C5.c_2[] kPropertyArr2 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product2, "it");
                saleDetailsFragment.getScreenConfig().handleAction(new ProductDetailsRequest(product2));
                return unit;
            case 2:
                Product product3 = (Product) obj;
                C5.c_2[] kPropertyArr3 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product3, "it");
                saleDetailsFragment.getScreenConfig().handleAction(new ProductAddRequest(product3));
                return unit;
            case 3:
                Product product4 = (Product) obj;
                C5.c_2[] kPropertyArr4 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product4, "it");
                saleDetailsFragment.getScreenConfig().handleAction(new ProductBuyRequest(product4));
                return unit;
            case 4:
                Product product5 = (Product) obj;
                C5.c_2[] kPropertyArr5 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product5, "it");
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new ToAnalogsDirections(product5.getId(), product5.getName()));
                return unit;
            case 5:
                ItemBodyBinding itemBodyBinding = (ItemBodyBinding) obj;
                C5.c_2[] kPropertyArr6 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(itemBodyBinding, "it");
                // The holder's callback is this fragment's case 6 handler, so changing either id
                // breaks body clicks.
                return new BodyViewHolder(itemBodyBinding, null, new SaleDetailsHandler(saleDetailsFragment, 6), 2);
            case 6:
                Body body = (Body) obj;
                C5.c_2[] kPropertyArr7 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(body, "it");
                ErrorHandlingFragment.handleActionClick(saleDetailsFragment, new p0.a_2(2131363172));
                return unit;
            default:
                Product product6 = (Product) obj;
                C5.c_2[] kPropertyArr8 = SaleDetailsFragment.$$delegatedProperties;
                v5.h_2.f(product6, "it");
                // Unlike the other product cases, this one updates secondary state and neither
                // navigates nor dispatches an action.
                saleDetailsFragment.getSecondaryState().setAttributes(AttributeUtils.toAttributes(product6));
                return unit;
        }
    }
}
