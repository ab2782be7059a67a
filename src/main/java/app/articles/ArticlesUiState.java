/*
 * Immutable snapshot of the article list screen: the articles, the categories, two flags and an
 * error text. State is never changed in place; copy$default builds a new instance. Equality over
 * all five fields lets a state flow compare snapshots by value.
 */
package app.articles;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.presentation.flow.BaseState;

import com.google.android.gms.internal.measurement.b1_2;



// Screen state of the article list.
public final class ArticlesUiState extends BaseState {
public final List articles;
public final List categories;
public final boolean hasCategorizedArticles;
public final boolean isLoading;
public final String error;

public ArticlesUiState(final List articles, final List categories, final boolean hasCategorizedArticles, final boolean isLoading, final String error) {
    super();
    // Null lists are rejected. error is not checked here and may be null.
    Intrinsics.checkNotNullParameter(articles, "articles");
    Intrinsics.checkNotNullParameter(categories, "categories");
    this.articles = articles;
    this.categories = categories;
    this.hasCategorizedArticles = hasCategorizedArticles;
    this.isLoading = isLoading;
    this.error = error;
}

// Copies the state; each set bit of n keeps the current value of that field.
public static ArticlesUiState copy$default(final ArticlesUiState $this, final ArrayList articles, List categories, boolean hasCategorizedArticles, boolean isLoading, String error, final int n) {
    List articleList = articles;
    // For example, n = 15 sets bits 0x1 to 0x8, so articles, categories and both flags are kept
    // and only the passed error is taken. n = 23 (0x17) keeps every field except isLoading.
    if ((n & 0x1) != 0x0) {
        articleList = $this.articles;
    }
    if ((n & 0x2) != 0x0) {
        categories = $this.categories;
    }
    if ((n & 0x4) != 0x0) {
        hasCategorizedArticles = $this.hasCategorizedArticles;
    }
    if ((n & 0x8) != 0x0) {
        isLoading = $this.isLoading;
    }
    if ((n & 0x10) != 0x0) {
        error = $this.error;
    }
    // The resulting error must be non-null here. A copy that keeps a null error from $this, or
    // passes null without bit 0x10, throws.
    $this.getClass();
    Intrinsics.checkNotNullParameter(articleList, "articles");
    Intrinsics.checkNotNullParameter(categories, "categories");
    Intrinsics.checkNotNullParameter(error, "error");
    return new ArticlesUiState(articleList, categories, hasCategorizedArticles, isLoading, error);
}

@Override
public final boolean equals(final Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof ArticlesUiState)) {
        return false;
    }
    final ArticlesUiState articlesUiState = (ArticlesUiState)o;
    // Lists compare with equals, so states holding different list objects with equal contents are
    // equal.
    if (!Intrinsics.areEqual(this.articles, articlesUiState.articles)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.categories, articlesUiState.categories)) {
        return false;
    }
    if (this.hasCategorizedArticles != articlesUiState.hasCategorizedArticles) {
        return false;
    }
    if (this.isLoading != articlesUiState.isLoading) {
        return false;
    }
    if (!Intrinsics.areEqual(this.error, articlesUiState.error)) {
        return false;
    }
    return true;
}

@Override
public final int hashCode() {
    // The hash starts from the articles hash times 31, folds in categories and both flags through
    // b1_2.hashStep, and adds the error hash last.
    return this.error.hashCode() + b1_2.hashStep(b1_2.hashStep(b1_2.hashStep(this.articles.hashCode() * 31, this.categories, 31), this.hasCategorizedArticles, 31), this.isLoading, 31);
}

@Override
public final String toString() {
    final StringBuilder sb = new StringBuilder("ArticlesUiState(articles=");
    sb.append(this.articles);
    sb.append(", categories=");
    sb.append(this.categories);
    sb.append(", hasCategorizedArticles=");
    sb.append(this.hasCategorizedArticles).append(", isLoading=").append(this.isLoading).append(", error=");
    return b1_2.appendAndBuild(sb, this.error, ")");
}
}
