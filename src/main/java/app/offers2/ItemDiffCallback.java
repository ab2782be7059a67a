/*
 * Tells a list diff when two items are the same entry and when their contents match, for two item
 * types chosen by kind: 0 for ItemPlace and any other value for PharmacyInfo. Contents compare by
 * equals in both cases. Identity uses address, name and region for places and the id for
 * pharmacies.
 */
package app.offers2;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.domen.model.outlets.PharmacyInfo;


public final class ItemDiffCallback extends ItemCallback {
    /**
     * Items are cast according to kind, so passing the other type's items throws
     * ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int i10) {
        this.kind = i10;
    }

    @Override // ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ItemPlace) obj).equals((ItemPlace) obj2);
            default:
                return ((PharmacyInfo) obj).equals((PharmacyInfo) obj2);
        }
    }

    @Override // ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemPlace itemPlace = (ItemPlace) obj;
                ItemPlace itemPlace2 = (ItemPlace) obj2;
                // All three fields must match, so two places with the same address but different
                // names count as separate items rather than one changed item.
                if (Intrinsics.areEqual(itemPlace.getAddress(), itemPlace2.getAddress())) {
                    if (Intrinsics.areEqual(itemPlace.getName(), itemPlace2.getName())) {
                        if (Intrinsics.areEqual(itemPlace.getRegion(), itemPlace2.getRegion())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return Intrinsics.areEqual(((PharmacyInfo) obj).getId(), ((PharmacyInfo) obj2).getId());
        }
    }
}
