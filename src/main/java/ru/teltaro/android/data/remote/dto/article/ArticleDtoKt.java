/*
 * Builds domain articles from article DTOs and wraps a page of them with its pagination. toArticle
 * replaces missing text fields with empty strings and missing lists with empty lists, while a
 * missing category or author is passed on as null. toPaginatedList calls toArticle once per item
 * and hands the pagination DTO to PaginationDtoKt.toPagination, so a change to a single article's
 * defaults applies to every page.
 */
package ru.teltaro.android.data.remote.dto.article;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ru.teltaro.android.data.remote.dto.PaginationDtoKt;
import ru.teltaro.android.data.remote.dto.content.BodyDto;
import ru.teltaro.android.data.remote.dto.content.ImageDto;
import ru.teltaro.android.domen.model.PaginatedList;
import ru.teltaro.android.domen.model.article.Article;
import ru.teltaro.android.domen.model.article.ArticleAuthor;
import ru.teltaro.android.domen.model.article.ArticleCategory;
import ru.teltaro.android.domen.model.content.Body;
import ru.teltaro.android.domen.model.content.BodyKt;

import app.ui2.ViewUtils;
import app.ui2.DateFormatter;
import app.ui2.DateFormat2;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDtoKt {
    public static final Article toArticle(ArticleDto articleDto) {
        List list;
        List list2;
        List list3;
        List<Body> bodyList;
        List list4;
        String url;
        String url2;
        Intrinsics.checkNotNullParameter(articleDto, "<this>");
        String title = articleDto.getTitle();
        String str = null;
        if (title == null) {
            title = "";
        }
        // The id and, further down, the view count are numeric and go through
        // ViewUtils.unboxIntOrZero instead of an empty-string default.
        int unboxIntOrZero = ViewUtils.unboxIntOrZero(articleDto.getId());
        String slug = articleDto.getSlug();
        if (slug == null) {
            slug = "";
        }
        // The main image and the preview image are resolved the same way: a missing image or a
        // missing URL becomes an empty string.
        ImageDto image = articleDto.getImage();
        if (image != null) {
            url = image.getUrl();
        } else {
            url = null;
        }
        if (url == null) {
            url = "";
        }
        ArticleCategoryDto category = articleDto.getCategory();
        // The category is mapped only when present, so Article receives null for a missing
        // category.
        ArticleCategory articleCategory = category != null ? ArticleCategoryDtoKt.toArticleCategory(category) : null;
        String previewDescription = articleDto.getPreviewDescription();
        if (previewDescription == null) {
            previewDescription = "";
        }
        ImageDto previewImage = articleDto.getPreviewImage();
        if (previewImage != null) {
            url2 = previewImage.getUrl();
        } else {
            url2 = null;
        }
        if (url2 != null) {
            str = url2;
        } else {
            str = "";
        }
        // The publication date is read with DateFormat2.DEFAULT through DateFormatter.parse2, the
        // same format the ad marking mapper uses.
        Date parse2 = DateFormatter.parse2(articleDto.getPublishedAt(), DateFormat2.DEFAULT);
        int unboxIntOrZero2 = ViewUtils.unboxIntOrZero(articleDto.getViews());
        String readingTime = articleDto.getReadingTime();
        if (readingTime == null) {
            readingTime = "";
        }
        // Label titles are flattened to plain strings, and labels whose title is null are skipped,
        // so labels [A, null title, B] give [A, B]. A null label object would fail at getTitle, so
        // the list must hold no null entries.
        Iterable<LabelTitleDto> labels = articleDto.getLabels();
        if (labels == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (LabelTitleDto labelTitleDto : labels) {
                String title2 = labelTitleDto.getTitle();
                if (title2 != null) {
                    arrayList.add(title2);
                }
            }
            list = arrayList;
        }
        if (list == null) {
            list2 = CollectionsKt.emptyList();
        } else {
            list2 = list;
        }
        // Body blocks are converted by BodyKt.toBodyList, and a missing body becomes an empty list
        // instead of null.
        List<BodyDto> body = articleDto.getBody();
        if (body == null) {
            bodyList = null;
        } else {
            bodyList = BodyKt.toBodyList(body);
        }
        if (bodyList == null) {
            list3 = CollectionsKt.emptyList();
        } else {
            list3 = bodyList;
        }
        ArticleAuthorDto author = articleDto.getAuthor();
        ArticleAuthor articleAuthor = author != null ? ArticleAuthorDtoKt.toArticleAuthor(author) : null;
        // Related products are passed on as the same list object when present, and as an empty
        // list otherwise.
        List<String> relatedProducts = articleDto.getRelatedProducts();
        if (relatedProducts == null) {
            list4 = CollectionsKt.emptyList();
        } else {
            list4 = relatedProducts;
        }
        return new Article(title, unboxIntOrZero, slug, url, articleCategory, previewDescription, str, parse2, unboxIntOrZero2, readingTime, list2, list3, articleAuthor, list4);
    }

    public static final PaginatedList<Article> toPaginatedList(ArticlesDto articlesDto) {
        List<Article> list;
        Intrinsics.checkNotNullParameter(articlesDto, "<this>");
        // A null item list gives an empty page. Each item goes through toArticle, so a null entry
        // fails its checkNotNullParameter.
        Iterable items = articlesDto.getItems();
        if (items == null) {
            list = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                arrayList.add(ArticleDtoKt.toArticle((ArticleDto) it.next()));
            }
            list = arrayList;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Pagination is converted separately and does not depend on how many items were mapped.
        return new PaginatedList<>(list, PaginationDtoKt.toPagination(articlesDto.getPagination()));
    }
}
