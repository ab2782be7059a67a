/*
 * Event carrying a non-null phone string, with equals, hashCode and toString based solely on
 * phone.
 */
package app.profile3;

import kotlin.jvm.internal.Intrinsics;


public final class OnChangePhone extends AppUtils {
	public final String phone;

	public OnChangePhone(String phone) {
		super();
		// phone is passed to Intrinsics.checkNotNullParameter under the name "phone" before it is stored.
		Intrinsics.checkNotNullParameter(phone, "phone");
		this.phone = phone;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof OnChangePhone)) return false;
		OnChangePhone that = (OnChangePhone) o;
		if (!Intrinsics.areEqual(phone, that.phone)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// No null check is needed here because the constructor's checkNotNullParameter throws
		// NullPointerException for a null phone.
		return phone.hashCode();
	}

	@Override
	public final String toString() {
		return "OnChangePhone(phone=" + this.phone + ")";
	}
}
