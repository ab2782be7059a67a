/*
 * Receives fragment results and scroll changes for the create-order screen. The tick set at
 * construction picks how j reacts. Tick 1 decodes an OffersMapEvent from the bundle and turns it
 * into a screen event or navigation, 2 navigates to one fixed action, and other values send
 * BooleanAction(false). onScroll ignores the tick and asks the fragment to recompute its bottom
 * container visibility.
 */
package app.order;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.NavigationHelper;
import app.offers2.AgreementRequested;
import app.offers2.BackToDestinationRequested;
import app.offers2.OffersMapEvent;
import app.offers2.OutletSelected;
import app.offers2.PrimaryTabRequested;
import app.offers2.ProductRequested2;
import app.offers2.SecondaryTabRequested;
import app.presentation.flow.BaseFragment;
import app.util.container.ImageLoader;

import j0.S_2;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import viewsupport.NestedScrollCallback;

import ru.teltaro.android.presentation.root.RootActivity;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

public final class ResultListener
        implements NestedScrollCallback, S_2 {
    public final int tick;
    public final CreateOrderFragment fragment;

    public ResultListener(CreateOrderFragment fragment, int n10) {
        this.tick = n10;
        this.fragment = fragment;
    }

    @Override
    public void j(Bundle bundle, String string) {
        int tick = this.tick;
        CreateOrderFragment fragment = this.fragment;
        switch (tick) {
            case 1: {
                Intrinsics.checkNotNullParameter(string, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The class loader is set before reading so the bundle can resolve OffersMapEvent
                // subclasses when it deserializes the payload.
                bundle.setClassLoader(OffersMapEvent.class.getClassLoader());
                Serializable serializable = bundle.getSerializable("offers_map_dialog_payload");
                OffersMapEvent event;
                // A missing key and a value of another type both become null, and null passes
                // every branch below without acting.
                if (serializable instanceof OffersMapEvent) {
                    event = (OffersMapEvent) serializable;
                } else {
                    event = null;
                }
                if (event instanceof OutletSelected) {
                    fragment.getScreenConfig().handleEvent(new SelectedDayAction(((OutletSelected) event).selection));
                } else if (Intrinsics.areEqual(event, PrimaryTabRequested.INSTANCE)) {
                    // Primary and secondary tab requests use the same helper with different menu
                    // ids; both cast the host activity to RootActivity, which fails for any other
                    // activity.
                    NavigationHelper.navigateToTab(ImageLoader.findNavController(fragment), (RootActivity) fragment.requireActivity(), 2131362608);
                } else if (event instanceof ProductRequested2) {
                    String productId = ((ProductRequested2) event).productId;
                    BaseFragment.handleActionClick(fragment, new ProductDetailsArgs(productId));
                } else if (Intrinsics.areEqual(event, AgreementRequested.INSTANCE)) {
                    BaseFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
                } else if (Intrinsics.areEqual(event, SecondaryTabRequested.INSTANCE)) {
                    NavigationHelper.navigateToTab(ImageLoader.findNavController(fragment), (RootActivity) fragment.requireActivity(), 2131362607);
                } else if (Intrinsics.areEqual(event, BackToDestinationRequested.INSTANCE)) {
                    // Pops back to a fixed destination and keeps that destination on the stack,
                    // since inclusive is false.
                    ImageLoader.findNavController(fragment).popBackStack(2131362568, false);
                } else if (event != null) {
                    // A non-null event of an unhandled OffersMapEvent subtype throws here, so a
                    // new subtype needs its own branch.
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(string, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                BaseFragment.handleActionClick(fragment, new ActionOnlyNavDirections(2131363142));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(string, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // Tick 0 and any value other than 1 and 2 end here, ignoring the bundle.
                fragment.getScreenConfig().handleEvent(new BooleanAction(false));
                return;
            }
        }
    }

    @Override
    public void onScroll(NestedScrollView nestedScrollView) {
        this.fragment.updateBottomContainerVisibility();
    }
}
