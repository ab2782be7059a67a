/*
 * Handles clicks on the outlet details screen, choosing what to do by index. Index 0 launches an
 * UpdateFavoriteStateJob on the fragment's view model for this outlet. Any other index builds a
 * route to the outlet's coordinates and shows a chooser of navigation apps. Errors from the route
 * path are caught and printed, not thrown.
 */
package app.outlet.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import h5.RunResult;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import app.presentation.flow.TracedViewModel;
import app.util.NavigatorApps;


import java.util.List;

import ru.teltaro.android.domen.model.Outlet;
import ru.teltaro.android.presentation.screen.outlets.details.OutletDetailsFragment;

public final class OutletNavigationClickListener implements View.OnClickListener {
    public final int index;

    public OutletNavigationClickListener(OutletDetailsFragment fragment, Outlet outlet, int index) {
        this.index = index;
        this.fragment = fragment;
        this.outlet = outlet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0 -> {
                OutletDetailsFragment fragment = this.fragment;
                OutletDetailsViewModel vm = fragment.getViewModel();
                Outlet item = this.outlet;
                TracedViewModel.async(vm, vm, (scope, continuation) -> new UpdateFavoriteStateJob(vm, item).run((kotlin.coroutines.Continuation) continuation));
                // This return keeps a favorite click from falling through to the navigation code
                // below.
                return;
            }
            default -> {
            }
        }
        OutletDetailsFragment fragment = this.fragment;
        double lat = this.outlet.getLat();
        double lon = this.outlet.getLon();
        String label = this.outlet.getCaption();
        List preferredPackages = NavigatorApps.apps;
        Intrinsics.checkNotNullParameter(label, "label");
        Object result;
        try {
            String naviUri = "yandexnavi://build_route_on_map?lat_to=" + lat + "&lon_to=" + lon;
            Intent naviIntent = new Intent("android.intent.action.VIEW", Uri.parse(naviUri));
            naviIntent.setPackage("ru.yandex.yandexnavi");

            String mapsUri = "yandexmaps://maps.yandex.ru?lat_to=" + lat + "&lon_to=" + lon;
            Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse(mapsUri));
            mapsIntent.setPackage("ru.yandex.yandexmaps");

            // Example: the same point gives "google.navigation:q=55.75,37.62".
            String googleUri = "google.navigation:q=" + lat + "," + lon;
            Intent googleIntent = new Intent("android.intent.action.VIEW", Uri.parse(googleUri));
            googleIntent.setPackage("com.google.android.apps.maps");

            // The navigator intent is the chooser's main target, and INITIAL_INTENTS adds the
            // Google Maps and Yandex Maps intents as extra entries, with the caption as the title.
            Intent chooser = Intent.createChooser(naviIntent, label);
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                    (Parcelable[]) new Intent[]{googleIntent, mapsIntent});

            List<ResolveInfo> resolved;
            // API 33 and later use the ResolveInfoFlags overload, and older releases use the int
            // one; both pass the same flag value, 128.
            if (Build.VERSION.SDK_INT >= 33) {
                resolved = fragment.requireContext().getPackageManager()
                        .queryIntentActivities(chooser, android.content.pm.PackageManager.ResolveInfoFlags.of(128));
            } else {
                resolved = fragment.requireContext().getPackageManager()
                        .queryIntentActivities(chooser, 128);
            }
            Intrinsics.checkNotNull(resolved);
            // The chooser starts only when the query finds at least one activity; otherwise the
            // click does nothing.
            if (resolved.size() > 0) {
                fragment.startActivity(chooser);
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        Throwable error = RunResult.exceptionOrNull(result);
        if (error != null) {
            // Only a failure reaches this print; a success carries Unit, and nothing is rethrown.
            error.printStackTrace();
        }
    }

    public final OutletDetailsFragment fragment;
    public final Outlet outlet;
}
