/*
 * Zero-argument function whose behaviour is chosen by kind. Kind 0 pops every visible entry of a
 * navigator state. Kind 1 delegates to ArticleListPage.create. Kind 2, and every other value,
 * resolves a view model, BonusesViewModel or AuthViewModel, for a fragment. target and payload
 * have a different type for each kind and are cast inside invoke, so a wrong pairing fails with
 * ClassCastException.
 */
package app.navigation;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.p0_2;

import fragment.BaseFragment;

import navigation.NavigatorState;

import app.referral.LazyProvider;

import bonuses.BonusesViewModel;

import app.profile3.AuthViewModel;

import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment;
import ru.teltaro.android.presentation.screen.cabinet.CabinetFragment;

import diext.NavigationHelper;

import di.ViewModelScope;

import viewmodel.CreationExtras;

import resolver.ViewModelResolver;

import paging.ArticleListPage;



import lang.Unit;

import java.util.Objects;

public final class LazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind 0 with the state as target and the fragment as payload. The entry argument is not
     * stored, and the fragment is read only in the logging branch.
     */
    public LazyFactory(BaseFragment fragment, NavBackStackEntry entry, NavigatorState state) {
        super(0);
        this.kind = 0;
        this.target = state;
        this.payload = fragment;
    }

    public LazyFactory(Object target, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, 1 or 2 falls through to default; for example, kind 3 resolves
        // AuthViewModel.
        switch (this.kind) {
            case 0: {
                NavigatorState state = (NavigatorState) this.target;
                BaseFragment fragment = (BaseFragment) this.payload;
                // Pops each entry of the state's current visible entries list, in list order.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) state.visibleEntries.flow.getValue()) {
                    if (FragmentManager.isLoggable(2)) {
                        Objects.toString(entry);
                        Objects.toString(fragment);
                    }
                    state.pop(entry);
                }
                return Unit.INSTANCE;
            }
            case 1:
                return ArticleListPage.create((ArticleListPage) this.target, (ClassReference) this.payload);
            case 2: {
                BonusesFragment fragment2 = (BonusesFragment) this.target;
                // The view model store owner comes from the fragment inside the LazyProvider
                // payload. The creation extras and the scope come from the target fragment. null
                // is passed as the last argument.
                p0_2 contextOwner = ((BonusesFragment) ((LazyProvider) this.payload).target).getViewModelStoreOwner();
                CreationExtras creationExtras = fragment2.creationExtras();
                ViewModelScope fragmentScope = NavigationHelper.fragmentScope(fragment2);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(BonusesViewModel.class), contextOwner, creationExtras, fragmentScope, null);
            }
            default: {
                CabinetFragment fragment2 = (CabinetFragment) this.target;
                p0_2 contextOwner = ((CabinetFragment) ((LazyProvider) this.payload).target).getViewModelStoreOwner();
                CreationExtras creationExtras = fragment2.creationExtras();
                ViewModelScope fragmentScope = NavigationHelper.fragmentScope(fragment2);
                return ViewModelResolver.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), contextOwner, creationExtras, fragmentScope, null);
            }
        }
    }
}
