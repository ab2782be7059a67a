/*
 * Immutable pair of a WorkStatusColor and a label, with equality and hashing over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Work status display model.
 */
public final class WorkStatus {

    /**
     * Status color.
     */
    public final WorkStatusColor color;

    /**
     * Label text; the constructor rejects null.
     */
    public final String text;

    public WorkStatus(WorkStatusColor color, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.color = color;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Colours compare by reference and texts by null-safe equality.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkStatus)) {
            return false;
        }
        WorkStatus workStatus = (WorkStatus) other;
        if (this.color != workStatus.color) {
            return false;
        }
        return Intrinsics.areEqual(this.text, workStatus.text);
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 times the colour hash plus the text hash, so equal objects hash
        // alike.
        return this.text.hashCode() + (this.color.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WorkStatus(color=" + this.color + ", text=" + this.text + ")";
    }
}
