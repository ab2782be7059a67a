/*
 * Behaves exactly like FormatFromRoublePriceAltFunction: a Function1 that formats a BigDecimal
 * with PriceFormat.formatWithCurrency, shared through INSTANCE.
 */
package app.cart;

import java.math.BigDecimal;

import app.core.PriceFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FormatFromRoublePriceFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes formatWithCurrency by owner, name and JVM signature for Kotlin reflection and for
     * reference equality.
     */
    public static final FormatFromRoublePriceFunction INSTANCE = new FormatFromRoublePriceFunction(1, PriceFormat.class, "formatWithCurrency", "formatWithCurrency(Ljava/math/BigDecimal;)Ljava/lang/String;", 1);

    public FormatFromRoublePriceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        Intrinsics.checkNotNullParameter(bigDecimal, "p0");
        return PriceFormat.formatWithCurrency(bigDecimal);
    }
}
