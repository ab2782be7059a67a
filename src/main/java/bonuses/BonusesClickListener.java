/*
 * Click handler for the bonuses screen, with the action picked by the index given at construction.
 * Index 0 opens the grade dialog through the activity's support fragment manager. Any other index
 * asks the screen's view model to reveal more bonuses by launching LoadMoreBonuses through
 * TracedViewModel.async.
 */
package bonuses;

import androidx.fragment.app.FragmentManager;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

import android.view.View;

import app.presentation.flow.TracedViewModel;


import ru.teltaro.android.presentation.dialog.grades.GradeDialog;
import ru.teltaro.android.presentation.screen.bonuses.BonusesFragment;

public final class BonusesClickListener implements View.OnClickListener {
    public final int index;
    public final BonusesFragment fragment;

    public BonusesClickListener(BonusesFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                BonusesFragment this$0 = this.fragment;
                KProperty[] kPropertyArr = BonusesFragment.bindingProperties;
                FragmentManager fragmentManager = this$0.requireActivity().getSupportFragmentManager();
                if (fragmentManager != null) {
                    // The dialog is tagged with its class name.
                    new GradeDialog().show(fragmentManager, GradeDialog.class.getName());
                    return;
                }
                return;
            default:
                BonusesFragment this$02 = this.fragment;
                KProperty[] kPropertyArr2 = BonusesFragment.bindingProperties;
                // Reading presenterLazy creates the view model on first access if it does not
                // exist yet.
                BonusesViewModel bonusesViewModel = (BonusesViewModel) ((Lazy) this$02.presenterLazy).getValue();
                bonusesViewModel.getClass();
                TracedViewModel.async(bonusesViewModel, bonusesViewModel, new LoadMoreBonuses(bonusesViewModel, null));
                return;
        }
    }
}
