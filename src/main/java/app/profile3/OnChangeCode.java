package app.profile3;

import kotlin.jvm.internal.Intrinsics;


/**
 * An event carrying the entered code. Two instances are equal when Intrinsics.areEqual matches their codes.
 */
public final class OnChangeCode extends AppUtils {
	public final String code;

	public OnChangeCode(String code) {
		this.code = code;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof OnChangeCode)) return false;
		OnChangeCode that = (OnChangeCode) o;
		if (!Intrinsics.areEqual(code, that.code)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash uses only code, which keeps it consistent with equals.
		return code == null ? 0 : code.hashCode();
	}

	@Override
	public final String toString() {
		return "OnChangeCode(code=" + this.code + ")";
	}
}
