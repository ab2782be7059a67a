/*
 * Bundles the chosen outlet, delivery day, cart availability for that day and an optional
 * promocode result for checkout. It is parcelled by delegating to each part's own parcel code in a
 * fixed order. The nullable promocode is prefixed with a 0/1 marker so the reader knows whether
 * any promocode bytes follow.
 */
package ru.teltaro.android.domen.model.outlets

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import ru.teltaro.android.domen.model.Outlet

data class SelectedOutletDay(
    val outlet: Outlet,
    val deliveryDay: DeliveryDay,
    val availability: CartAvailabilityDay,
    val checkoutPromocodeLoyalty: PromocodeLoyalty? = null
) : Parcelable,
    Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        outlet.writeToParcel(dest, flags)
        // The enum is stored by name. DeliveryDay.valueOf on the read side throws
        // IllegalArgumentException if the name no longer matches a constant.
        dest.writeString(deliveryDay.name)
        availability.writeToParcel(dest, flags)
        // The marker int comes before the optional object. Reading 0 yields null and skips the
        // promocode read entirely, so both sides stay aligned.
        if (checkoutPromocodeLoyalty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            checkoutPromocodeLoyalty.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedOutletDay> = object : Parcelable.Creator<SelectedOutletDay> {
            override fun createFromParcel(parcel: Parcel) = SelectedOutletDay(
                outlet = parcelableCreator<Outlet>().createFromParcel(parcel),
                deliveryDay = DeliveryDay.valueOf(parcel.readString()!!),
                availability = CartAvailabilityDay.CREATOR.createFromParcel(parcel),
                checkoutPromocodeLoyalty = if (parcel.readInt() == 0) null else PromocodeLoyalty.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SelectedOutletDay>(size)
        }
    }
}
