/*
 * Wraps PriceFormat.formatNegative as a Kotlin Function1 object, so it can be passed where a
 * BigDecimal-to-String function is expected. INSTANCE is the shared reference.
 */
package app.cart;

import java.math.BigDecimal;

import app.core.PriceFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FormatDiscountRoublePriceAltFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature describe the referenced function, and Kotlin uses
     * them for reflection and for equality of references.
     */
    public static final FormatDiscountRoublePriceAltFunction INSTANCE = new FormatDiscountRoublePriceAltFunction(1, PriceFormat.class, "formatNegative", "formatNegative(Ljava/math/BigDecimal;)Ljava/lang/String;", 1);

    public FormatDiscountRoublePriceAltFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        Intrinsics.checkNotNullParameter(bigDecimal, "p0");
        return PriceFormat.formatNegative(bigDecimal);
    }
}
