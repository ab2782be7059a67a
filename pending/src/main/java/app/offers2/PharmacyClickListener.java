/*
 * Forwards a click on a pharmacy row to the adapter's listener, passing the pharmacy bound at
 * construction.
 */
package app.offers2;

import android.view.View;

import ru.teltaro.android.domen.model.outlets.PharmacyInfo;

public final class PharmacyClickListener implements View.OnClickListener {
    public final int mode;
    public final PharmacyListAdapter adapter;
    public final PharmacyInfo pharmacy;

    public PharmacyClickListener(PharmacyListAdapter pharmacyListAdapter, PharmacyInfo pharmacyInfo, int i5) {
        this.mode = i5;
        this.adapter = pharmacyListAdapter;
        this.pharmacy = pharmacyInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches make the same call, so the mode value does not change the outcome.
        switch (this.mode) {
            case 0:
                this.adapter.listener.invoke(this.pharmacy);
                break;
            default:
                this.adapter.listener.invoke(this.pharmacy);
                break;
        }
    }
}
