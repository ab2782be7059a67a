/*
 * Immutable value holding the three delivery strings. Equality compares title, shortDate and
 * buttonTitle in that order, and the hash and text form are built from all three.
 */
package app.offers2;

import com.google.android.gms.internal.measurement.b1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text for an offer's delivery block. Only buttonTitle is null-checked; title and shortDate
 * may be null.
 */
public final class OfferDeliveryCopy {
    public final String buttonTitle;
    public final String shortDate;
    public final String title;

    /**
     * Arguments arrive as title, shortDate and buttonTitle, which is not the order the fields are
     * declared in.
     */
    public OfferDeliveryCopy(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str3, "buttonTitle");
        this.title = str;
        this.shortDate = str2;
        this.buttonTitle = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDeliveryCopy)) {
            return false;
        }
        OfferDeliveryCopy offerDeliveryCopy = (OfferDeliveryCopy) obj;
        // The comparison accepts null, so two copies that both have a null title or shortDate are
        // equal.
        if (!Intrinsics.areEqual(this.title, offerDeliveryCopy.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDate, offerDeliveryCopy.shortDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.buttonTitle, offerDeliveryCopy.buttonTitle);
    }

    @Override
    public final int hashCode() {
        // A null title adds 0 to the hash. buttonTitle is dereferenced directly, which the
        // constructor's null check allows.
        return this.buttonTitle.hashCode() + b1_2.hashStep((this.title == null ? 0 : this.title.hashCode()) * 31, this.shortDate, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = util.HashUtils.concat("OfferDeliveryCopy(title=", this.title, ", shortDate=", this.shortDate, ", buttonTitle=");
        return b1_2.appendAndBuild(m, this.buttonTitle, ")");
    }
}
