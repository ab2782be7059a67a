/*
 * Bottom sheet that shows an ad's advertiser and erid from an AdMarking and closes from its close
 * button. It uses its own theme resource, and its presenter comes from a lazy, as in the other
 * sheets.
 */
package ru.teltaro.android.presentation.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.sequences.BoundReporterFunction;


import app.analytics.PerformanceTracer;


import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;



import ru.teltaro.android.databinding.BottomSheetAdBinding;
import ru.teltaro.android.domen.model.ad.AdMarking;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class AdBottomSheet extends SimpleBottomSheetDialog<BottomSheetAdBinding> {
    /**
     * Must be set before the view is created, since setupViews reads it once; a later change is
     * not shown.
     */
    public AdMarking adMarking;
    public final Lazy presenterLazy = LazyKt.lazy(new BoundReporterFunction(7, this));

    @Override
    public final int getTheme() {
        // Overrides the dialog theme with a fixed style resource.
        return 2132017458;
    }

    @Override
    public final PerformanceTracer getPresenter() {
        return (PerformanceTracer) this.presenterLazy.getValue();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        BottomSheetAdBinding inflate = BottomSheetAdBinding.inflate(inflater, parent, false);
        return inflate;
    }

    @Override
    public final void setupViews(ViewBinding viewBinding) {
        BottomSheetAdBinding adBinding = (BottomSheetAdBinding) viewBinding;
        // Closing only dismisses the sheet; nothing else is reported.
        adBinding.closeButton.setOnClickListener(v -> dismiss());
        TextView nameText = adBinding.nameText;
        AdMarking adMarking = this.adMarking;
        String advertiser;
        if (adMarking != null) {
            advertiser = adMarking.getAdvertiser();
        } else {
            advertiser = null;
        }
        // A missing marking or a missing advertiser both end up as empty text, so setText never
        // receives null.
        if (advertiser == null) {
            advertiser = "";
        }
        nameText.setText(advertiser);
        TextView eridText = adBinding.eridText;
        AdMarking adMarking2 = this.adMarking;
        String erid;
        if (adMarking2 != null) {
            erid = adMarking2.getErid();
        } else {
            erid = null;
        }
        // The erid gets the same fallback: no marking or no erid shows an empty string.
        if (erid == null) {
            erid = "";
        }
        eridText.setText(erid);
    }
}
