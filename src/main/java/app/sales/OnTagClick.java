/*
 * Event for a tap on a sales tag. SalesViewModel.onAction answers it by launching ToggleTagAction
 * with the tag. Equality and hashing here use the Tag object itself, while the toggle matches tags
 * by slug.
 */
package app.sales;

import kotlin.jvm.internal.Intrinsics;

import ru.teltaro.android.domen.model.Tag;

public final class OnTagClick extends j2.ScreenIntent {
    public final Tag tag;

    public OnTagClick(Tag tag) {
        this.tag = tag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnTagClick)) {
            return false;
        }
        OnTagClick onTagClick = (OnTagClick) other;
        return Intrinsics.areEqual(this.tag, onTagClick.tag);
    }

    public final int hashCode() {
        return this.tag.hashCode();
    }

    public final String toString() {
        return "OnTagClick(tag=" + this.tag + ")";
    }
}
