package location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import app.location.LocationViewModel;
import app.placesearch.SearchEmptyItem;
import kotlin.Lazy;
import kotlin.Unit;
import ru.teltaro.android.domen.model.ItemLocation;
import ru.teltaro.android.presentation.dialog.search.SearchDialog;
import ru.teltaro.android.presentation.dialog.select_city.SelectCityDialog;

/**
 * The city sheet's controls, told apart by index: 0 the city name (opens the city search), 1 the
 * determine button (asks for the location permission), 2 confirm (keeps the city), 3 next time.
 */
public final class CityClickListener implements View.OnClickListener {
    public final SelectCityDialog dialog;
    public final int index;

    public CityClickListener(SelectCityDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SelectCityDialog dialog = this.dialog;
        switch (this.index) {
            case 0: {
                // The focus can reach the name while the sheet is being stopped (its window hidden
                // outside touch mode): no search sheet opens after the state is saved.
                if (dialog.isStateSaved()) {
                    return;
                }
                // The chosen city is shown and kept as the selection; confirm saves it.
                SearchDialog search = new SearchDialog();
                search.searchParams = new SearchEmptyItem(location -> {
                    ItemLocation city = (ItemLocation) location;
                    dialog.selectedCity = city;
                    if (dialog.getView() != null) {
                        dialog.getBinding().cityNameView.setText(city.getLocation());
                    }
                    return Unit.INSTANCE;
                });
                search.show(dialog.getChildFragmentManager(), SearchDialog.class.getName());
                return;
            }
            case 1:
                dialog.locationPickerLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                return;
            case 2: {
                ItemLocation city = dialog.selectedCity;
                if (city != null) {
                    viewModel(dialog).saveLocation(city);
                }
                dialog.dismiss();
                return;
            }
            default:
                dialog.dismiss();
        }
    }

    /** Looks up the city of the device's last known position; nothing happens without one. */
    public static void locate(SelectCityDialog dialog) {
        Context context = dialog.requireContext();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        if (last != null) {
            viewModel(dialog).determineLocation(last.getLatitude(), last.getLongitude());
        }
    }

    private static LocationViewModel viewModel(SelectCityDialog dialog) {
        return (LocationViewModel) ((Lazy) dialog.viewModelLazy).getValue();
    }
}
