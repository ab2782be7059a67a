/*
 * No-argument callback bound to a favorites fragment, with its type choosing one screen action.
 * Types 0 and 1 send the shared SignInClick and InputNameDialogDismiss events to the screen
 * config. Type 2 builds an object instead of acting. Any type above 2 navigates by a fixed action
 * id with no arguments.
 */
package app.basket;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;

import ru.teltaro.android.presentation.screen.favorites.FavoritesFragment;

import app.analytics.PerformanceTracer;
import app.presentation.flow.ErrorHandlingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FavoritesEventHandler implements Function0 {
    // Selects which screen action this handler performs
    public final int type;
    public final FavoritesFragment fragment;

    public FavoritesEventHandler(FavoritesFragment favoritesFragment, int i) {
        this.type = i;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        FavoritesFragment favoritesFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = FavoritesFragment.bindingProperties;
                favoritesFragment.getScreenConfig().onEvent(SignInClick.instance);
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = FavoritesFragment.bindingProperties;
                favoritesFragment.getScreenConfig().onEvent(InputNameDialogDismiss.instance);
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = FavoritesFragment.bindingProperties;
                // Type 2 returns a new PerformanceTracer bound to the fragment's lifecycle scope
                // and labelled with the fragment name, so this branch yields the tracer, not Unit.
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(favoritesFragment), "FavoritesFragment");
            default:
                KProperty[] kPropertyArr4 = FavoritesFragment.bindingProperties;
                // ActionOnlyNavDirections carries only the action id, so the destination receives
                // an empty argument set.
                ErrorHandlingFragment.handleActionClick(favoritesFragment, new ActionOnlyNavDirections(2131363142));
                return unit;
        }
    }
}
