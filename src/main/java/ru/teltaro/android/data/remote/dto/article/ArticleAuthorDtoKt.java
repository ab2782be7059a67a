/*
 * Maps an article author DTO to the domain author, replacing each missing text field, and a
 * missing image or image URL, with an empty string so that all four constructor arguments are
 * non-null.
 */
package ru.teltaro.android.data.remote.dto.article;

import ru.teltaro.android.data.remote.dto.content.ImageDto;
import ru.teltaro.android.domen.model.article.ArticleAuthor;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleAuthorDtoKt {
    public static final ArticleAuthor toArticleAuthor(ArticleAuthorDto articleAuthorDto) {
        String url;
        Intrinsics.checkNotNullParameter(articleAuthorDto, "<this>");
        String id2 = articleAuthorDto.getId();
        if (id2 == null) {
            id2 = "";
        }
        String name = articleAuthorDto.getName();
        if (name == null) {
            name = "";
        }
        String profession = articleAuthorDto.getProfession();
        if (profession == null) {
            profession = "";
        }
        // A null image object and an image with a null URL both collapse to the same empty photo
        // URL, so the two cases cannot be told apart afterwards.
        ImageDto image = articleAuthorDto.getImage();
        String str = null;
        if (image != null) {
            url = image.getUrl();
        } else {
            url = null;
        }
        if (url != null) {
            str = url;
        } else {
            str = "";
        }
        return new ArticleAuthor(id2, name, profession, str);
    }
}
