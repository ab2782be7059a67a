package app.offers2;

import ru.teltaro.android.domen.model.ItemPlace;
import ru.teltaro.android.domen.model.outlets.PharmacyInfo;

import reflect.h_2;

/**
 * With kind 0 it diffs ItemPlace rows; any other kind diffs PharmacyInfo rows. Passing the other
 * model type throws ClassCastException.
 */
public final class ItemDiffCallback extends v0.b_2 {
    public final int kind;

    public ItemDiffCallback(int i10) {
        this.kind = i10;
    }

    /**
     * Compares whole objects with equals, so any changed field counts as a difference.
     */
    @Override // v0.b_2
    public final boolean a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ItemPlace) obj).equals((ItemPlace) obj2);
            default:
                return ((PharmacyInfo) obj).equals((PharmacyInfo) obj2);
        }
    }

    /**
     * Places match only when address, name and region all agree. Pharmacies match on id alone,
     * whatever their other fields are.
     */
    @Override // v0.b_2
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ItemPlace itemPlace = (ItemPlace) obj;
                ItemPlace itemPlace2 = (ItemPlace) obj2;
                if (h_2.a(itemPlace.getAddress(), itemPlace2.getAddress())) {
                    if (h_2.a(itemPlace.getName(), itemPlace2.getName())) {
                        if (h_2.a(itemPlace.getRegion(), itemPlace2.getRegion())) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return h_2.a(((PharmacyInfo) obj).getId(), ((PharmacyInfo) obj2).getId());
        }
    }
}
