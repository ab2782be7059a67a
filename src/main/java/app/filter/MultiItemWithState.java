/*
 * Immutable value holding an id, a name, a count, a checked flag and a nullable slug. equals
 * compares all five fields and hashCode mixes the same five, so equal values hash alike.
 * FilterDiffCallback reads id for identity, and name, count and isChecked for content.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.b1_2;

import util.HashUtils;
import text.TextUtils;

public final class MultiItemWithState {
    public final java.lang.String id;
    public final java.lang.String name;
    public final int count;
    public final boolean isChecked;
    public final java.lang.String slug;

    /**
     * Parameter order differs from field order, with count first; only id and name are
     * null-checked, so slug may be null.
     */
    public MultiItemWithState(int count, java.lang.String id, String name, java.lang.String slug, boolean isChecked) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
        this.count = count;
        this.isChecked = isChecked;
        this.slug = slug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiItemWithState)) {
            return false;
        }
        MultiItemWithState multiItemWithState = (MultiItemWithState)obj;
        return Intrinsics.areEqual(this.id, multiItemWithState.id) && Intrinsics.areEqual(this.name, multiItemWithState.name) && this.count == multiItemWithState.count && this.isChecked == multiItemWithState.isChecked && Intrinsics.areEqual(this.slug, multiItemWithState.slug);
    }

    public final int hashCode() {
        int f = b1_2.hashStep(this.id.hashCode() * 31, this.name, 31);
        int hash = HashUtils.mixBoolean(HashUtils.mixInt(this.count, f, 31), 31, this.isChecked);
        java.lang.String str = this.slug;
        // A null slug adds 0, so values without a slug still hash consistently.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("MultiItemWithState(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(", slug=");
        return TextUtils.finish(sb, this.slug, ")");
    }
}
