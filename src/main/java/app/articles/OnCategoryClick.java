/*
 * Action value carrying the clicked category. Equality, hash and text all come from that category
 * alone, so two clicks on equal categories are equal.
 */
package app.articles;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.ScreenAction;


import ru.teltaro.android.domen.model.article.ArticleCategory;

// Intent: a category was clicked.
public final class OnCategoryClick extends ScreenAction {
public final ArticleCategory category;

public OnCategoryClick(final ArticleCategory category) {
    this.category = category;
}

@Override
public final boolean equals(final Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof OnCategoryClick)) {
        return false;
    }
    final OnCategoryClick other = (OnCategoryClick)o;
    if (!Intrinsics.areEqual(this.category, other.category)) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // Unlike equals, hashCode calls the category directly and needs it to be non-null.
    return this.category.hashCode();
}

@Override
public final String toString() {
    return "OnCategoryClick(category=" + this.category + ")";
}
}
