/*
 * Routes create-order screen callbacks to navigation or screen events, with the tick fixed at
 * construction choosing the branch. Tick 0 opens the offers map dialog from a view click, 1 maps a
 * clicked link string to a navigation target, and 2 forwards a phone string as a PhoneAction. Any
 * other tick sends an ObjectAction whose ViewHandler gets the fragment's binding. Each branch
 * returns Unit.
 */
package app.order;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.dialogs.MapDialogTags;
import app.presentation.flow.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.databinding.FragmentCreateOrderBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.screen.orders.create.CreateOrderFragment;

public final class ClickHandler
        implements Function1 {
    /**
     * Selects the branch in invoke; values outside 0 to 2 fall to the default branch, so the
     * number must match the intended callback.
     */
    public final int tick;
    public final CreateOrderFragment fragment;

    public ClickHandler(CreateOrderFragment fragment, int n10) {
        this.tick = n10;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int tick = this.tick;
        Unit unit = Unit.INSTANCE;
        CreateOrderFragment fragment = this.fragment;
        switch (tick) {
            case 0: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                // Only one map dialog may be shown at a time.
                if (manager.findFragmentByTag(OffersMapDialog.class.getName()) == null) {
                    OffersMapDialog.Companion.getClass();
                    // The check above finds an existing dialog only by OffersMapDialog's class
                    // name, so a repeated tap shows nothing while one under that tag is attached.
                    MapDialogTags.show(manager);
                }
                return unit;
            }
            case 1: {
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "it");
                NavDirections directions;
                // The string is compared with two resource strings: the first match goes to
                // ToAgreementDirections, the second to a fixed action id, and any other string
                // returns without navigating.
                if (string.equals(fragment.getString(2131951833))) {
                    directions = new ToAgreementDirections();
                } else {
                    if (!string.equals(fragment.getString(2131951839))) {
                        return unit;
                    }
                    directions = new ActionOnlyNavDirections(2131363164);
                }
                BaseFragment.handleActionClick(fragment, directions);
                return unit;
            }
            case 2: {
                String string = (String) object;
                Intrinsics.checkNotNullParameter(string, "it");
                fragment.getScreenConfig().handleEvent(new PhoneAction(string));
                return unit;
            }
            default: {
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                // The binding from createArgs goes to a ViewHandler with tick 0, which later
                // reacts to CreateOrderCommand values.
                FragmentCreateOrderBinding binding = fragment.createArgs();
                fragment.getScreenConfig().handleEvent(new ObjectAction(new ViewHandler(fragment, 0, binding)));
                return unit;
            }
        }
    }
}
