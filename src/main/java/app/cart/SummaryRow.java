/*
 * A value holder for one summary line, made of a visibility flag and non-null text. equals,
 * hashCode and toString all cover both fields, so two rows with the same flag and text compare
 * equal.
 */
package app.cart;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryRow {
    public final boolean visible;
    public final String text;

    public SummaryRow(boolean visible, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.visible = visible;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryRow)) {
            return false;
        }
        SummaryRow summaryRow = (SummaryRow) obj;
        if (this.visible != summaryRow.visible) {
            return false;
        }
        return Intrinsics.areEqual(this.text, summaryRow.text);
    }

    public final int hashCode() {
        // The hash is the text's hash plus 31 times the flag's hash, where Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return this.text.hashCode() + (Boolean.hashCode(this.visible) * 31);
    }

    public final String toString() {
        return "SummaryRow(visible=" + this.visible + ", text=" + this.text + ")";
    }
}
