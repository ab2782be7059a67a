/*
 * Click listener whose case number picks the action: case 0 passes the fragment's lifecycle scope
 * and a new DetailsLaunchBlock to F5.D_2.p, and any other value sends DetailsEvent.BUTTON_CLICKED
 * to the screen config; the clicked view is never read.
 */
package app.product.cart;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.teltaro.android.presentation.screen.product.details.ProductDetailsFragment;

public final class DetailsClickListener
        implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final ProductDetailsFragment fragment;

    public DetailsClickListener(ProductDetailsFragment productdetailsfragment, int i) {
        caseIndex = i;
        fragment = productdetailsfragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                // A new DetailsLaunchBlock is built on every click, with null as its second
                // argument.
                F5.D_2.p(LifecycleOwnerKt.getLifecycleScope(fragment), null, new DetailsLaunchBlock(fragment, null), 3);
                return;

            default:
                fragment.getScreenConfig().onEvent(DetailsEvent.BUTTON_CLICKED);
                return;
        }
    }

}
