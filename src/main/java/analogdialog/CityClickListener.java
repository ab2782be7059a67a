package analogdialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ru.teltaro.android.presentation.dialog.SelectedCityDialog;
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog;

/**
 * The chosen-city sheet's controls, told apart by index: 0 the city name (the user keeps the city
 * and the sheet closes), 1 change (the city sheet opens in its place).
 */
public final class CityClickListener implements View.OnClickListener {
    public final SelectedCityDialog dialog;
    public final int index;

    public CityClickListener(SelectedCityDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SelectedCityDialog dialog = this.dialog;
        if (this.index == 1) {
            FragmentManager manager = dialog.getParentFragmentManager();
            dialog.dismiss();
            new SelectCityDialog().show(manager, SelectCityDialog.class.getName());
            return;
        }
        dialog.dismiss();
    }
}
