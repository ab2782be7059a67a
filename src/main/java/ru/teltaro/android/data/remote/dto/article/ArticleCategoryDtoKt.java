/*
 * Turns category DTOs into domain categories, one at a time or as a list; the list version maps
 * each element through the single mapper and keeps the input order.
 */
package ru.teltaro.android.data.remote.dto.article;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.domen.model.article.ArticleCategory;

import app.ui2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCategoryDtoKt {
    public static final ArticleCategory toArticleCategory(ArticleCategoryDto articleCategoryDto) {
        Intrinsics.checkNotNullParameter(articleCategoryDto, "<this>");
        // The numeric id goes through ViewUtils.unboxIntOrZero, while slug and title fall back to
        // empty strings.
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(articleCategoryDto.getId());
        String slug = articleCategoryDto.getSlug();
        if (slug == null) {
            slug = "";
        }
        String title = articleCategoryDto.getTitle();
        // The final boolean argument is always false when a category comes from this mapper.
        return new ArticleCategory(unboxIntOrZero, slug, title == null ? "" : title, false);
    }

    public static final List<ArticleCategory> toArticleCategories(List<ArticleCategoryDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The result is presized to the input size. A null element fails in toArticleCategory's
        // checkNotNullParameter, so the list must hold no nulls.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ArticleCategoryDto> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(ArticleCategoryDtoKt.toArticleCategory((ArticleCategoryDto) it.next()));
        }
        return arrayList;
    }
}
