/*
 * Screen event holding a non-null phone string; a null argument fails the constructor's check.
 */
package app.order;

import app.common.AttributeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneAction extends AttributeUtils {
    public final String phone;

    public PhoneAction(String string) {
        Intrinsics.checkNotNullParameter(string, "phone");
        this.phone = string;
    }
}
