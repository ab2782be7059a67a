/*
 * Converts the payload of a ResponseDto into a domain value, using the conversion chosen by the
 * kind fixed at construction. Each case casts getData to the type its kind expects, so a payload
 * of another type throws ClassCastException. Single-object kinds mostly return null when the
 * response or payload is missing, and list kinds mostly return EmptyList.INSTANCE; kinds 7, 8, 11,
 * 19 and 27 differ, as noted at their cases. Nothing besides kind is stored, so one instance can
 * be shared across calls.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

import java.util.List;

import ru.teltaro.android.data.remote.dto.BannersDto;
import ru.teltaro.android.data.remote.dto.BannersDtoKt;
import ru.teltaro.android.data.remote.dto.BonusesDto;
import ru.teltaro.android.data.remote.dto.BonusesDtoKt;
import ru.teltaro.android.data.remote.dto.BrandsDto;
import ru.teltaro.android.data.remote.dto.BrandsDtoKt;
import ru.teltaro.android.data.remote.dto.CategoriesDto;
import ru.teltaro.android.data.remote.dto.CategoriesDtoKt;
import ru.teltaro.android.data.remote.dto.CategoryDto;
import ru.teltaro.android.data.remote.dto.FilterDtoKt;
import ru.teltaro.android.data.remote.dto.GradeDto;
import ru.teltaro.android.data.remote.dto.GradesDto;
import ru.teltaro.android.data.remote.dto.GradesDtoKt;
import ru.teltaro.android.data.remote.dto.NotificationSettingsDto;
import ru.teltaro.android.data.remote.dto.NotificationSettingsDtoKt;
import ru.teltaro.android.data.remote.dto.QuestionDto;
import ru.teltaro.android.data.remote.dto.QuestionsDto;
import ru.teltaro.android.data.remote.dto.QuestionsDtoKt;
import ru.teltaro.android.data.remote.dto.ReferralsDto;
import ru.teltaro.android.data.remote.dto.ReferralsDtoKt;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.SalesDto;
import ru.teltaro.android.data.remote.dto.SalesDtoKt;
import ru.teltaro.android.data.remote.dto.StaticInfoDto;
import ru.teltaro.android.data.remote.dto.StaticInfoKt;
import ru.teltaro.android.data.remote.dto.StaticsInfoDto;
import ru.teltaro.android.data.remote.dto.SuggestionsDto;
import ru.teltaro.android.data.remote.dto.UserProfileDto;
import ru.teltaro.android.data.remote.dto.UserProfileDtoKt;
import ru.teltaro.android.data.remote.dto.ad.AdMarkerBodyDtoKt;
import ru.teltaro.android.data.remote.dto.ad.AdProductsDto;
import ru.teltaro.android.data.remote.dto.article.ArticleCategoriesDto;
import ru.teltaro.android.data.remote.dto.article.ArticleCategoryDto;
import ru.teltaro.android.data.remote.dto.article.ArticleCategoryDtoKt;
import ru.teltaro.android.data.remote.dto.article.ArticleDto;
import ru.teltaro.android.data.remote.dto.article.ArticleDtoKt;
import ru.teltaro.android.data.remote.dto.article.ArticlesDto;
import ru.teltaro.android.data.remote.dto.content.ContentDto;
import ru.teltaro.android.data.remote.dto.content.FaqCategoriesDto;
import ru.teltaro.android.data.remote.dto.content.FaqCategoriesDtoKt;
import ru.teltaro.android.data.remote.dto.content.FaqCategoryDto;
import ru.teltaro.android.data.remote.dto.product.ProductDto;
import ru.teltaro.android.data.remote.dto.product.ProductsDto;
import ru.teltaro.android.data.remote.dto.product.ProductsDtoKt;
import ru.teltaro.android.data.remote.dto.substance.SubstanceDto;
import ru.teltaro.android.data.remote.dto.substance.SubstancesDto;
import ru.teltaro.android.data.remote.dto.substance.SubstancesDtoKt;
import ru.teltaro.android.domen.model.Category;
import ru.teltaro.android.domen.model.Grade;
import ru.teltaro.android.domen.model.Question;
import ru.teltaro.android.domen.model.article.ArticleCategory;
import ru.teltaro.android.domen.model.content.ContentKt;
import ru.teltaro.android.domen.model.content.FaqCategory;
import ru.teltaro.android.domen.model.filter.Filter;
import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.FilterItemKt;
import ru.teltaro.android.domen.model.product.Products;

/** Maps the payload of a ResponseDto to its domain model; kind selects the mapping. */
public final class ResponseDtoMapper implements Function1 {
    /**
     * Chosen once at construction. Values 0 to 28 select a case, and every other value, negative
     * ones included, uses the default products mapping.
     */
    public final int kind;

    public ResponseDtoMapper(int i) {
        // The kind is not checked here. An out-of-range value only shows up as the default case
        // when invoke runs.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every case first casts p0 to ResponseDto, so an argument of another type throws. A null
        // argument is allowed and treated as a missing response.
        switch (this.kind) {
            // Kinds 0, 1, 12, 26 and 28 run the same content mapping and return null when the
            // response or its payload is missing.
            case 0: {
                ResponseDto responseDto = (ResponseDto) p0;
                ContentDto contentDto = responseDto != null ? (ContentDto) responseDto.getData() : null;
                // toContent is only reached with a non-null ContentDto, so these kinds never hand
                // it null.
                Object content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                return content;
            }
            case 1: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Kind 1 repeats kind 0 exactly; both kinds give the same result for the same
                // response.
                ContentDto contentDto = responseDto != null ? (ContentDto) responseDto.getData() : null;
                Object content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                return content;
            }
            case 2: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Suggestions need no conversion. A missing response, payload or item list returns
                // EmptyList.INSTANCE instead of null.
                SuggestionsDto suggestionsDto = responseDto != null ? (SuggestionsDto) responseDto.getData() : null;
                List<String> items = suggestionsDto != null ? suggestionsDto.getItems() : null;
                return items == null ? EmptyList.INSTANCE : items;
            }
            case 3: {
                ResponseDto responseDto = (ResponseDto) p0;
                GradeDto gradeDto = responseDto != null ? (GradeDto) responseDto.getData() : null;
                // A single grade maps through toGrade. Kind 17 maps a list of grades and returns
                // EmptyList.INSTANCE instead of null.
                Grade grade = gradeDto != null ? GradesDtoKt.toGrade(gradeDto) : null;
                return grade;
            }
            case 4: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Kinds 4, 5, 6, 9, 10, 15 and 21 to 25 share one shape: a null response or
                // payload returns null; otherwise the payload's mapping function runs.
                ArticleDto articleDto = responseDto != null ? (ArticleDto) responseDto.getData() : null;
                Object article = articleDto != null ? ArticleDtoKt.toArticle(articleDto) : null;
                return article;
            }
            case 5: {
                ResponseDto responseDto = (ResponseDto) p0;
                ReferralsDto referralsDto = responseDto != null ? (ReferralsDto) responseDto.getData() : null;
                Object referrals = referralsDto != null ? ReferralsDtoKt.toReferrals(referralsDto) : null;
                return referrals;
            }
            case 6: {
                ResponseDto responseDto = (ResponseDto) p0;
                ProductDto productDto = responseDto != null ? (ProductDto) responseDto.getData() : null;
                Object product = productDto != null ? ProductsDtoKt.toProduct(productDto) : null;
                // Kind 6 maps one product with toProduct, while kind 27 and the default map a
                // whole ProductsDto with toProducts.
                return product;
            }
            case 7: {
                ResponseDto responseDto = (ResponseDto) p0;
                QuestionsDto questionsDto = responseDto != null ? (QuestionsDto) responseDto.getData() : null;
                List<QuestionDto> items = questionsDto != null ? questionsDto.getItems() : null;
                // Unlike kind 16, toQuestions always runs here. When the list is missing it gets
                // EmptyList.INSTANCE as its input instead of being skipped.
                return QuestionsDtoKt.toQuestions(items == null ? EmptyList.INSTANCE : items);
            }
            case 8: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Substances are read through getSubstances rather than getItems.
                SubstancesDto substancesDto = responseDto != null ? (SubstancesDto) responseDto.getData() : null;
                List<SubstanceDto> substances = substancesDto != null ? substancesDto.getSubstances() : null;
                // A missing substance list gives null, not EmptyList.INSTANCE, so callers of this kind must
                // handle null.
                return substances != null ? SubstancesDtoKt.toSubstances(substances) : null;
            }
            case 9: {
                ResponseDto responseDto = (ResponseDto) p0;
                AdProductsDto adProductsDto = responseDto != null ? (AdProductsDto) responseDto.getData() : null;
                // Ad markings come from the whole AdProductsDto payload, not from an item list
                // inside it.
                Object adMarkings = adProductsDto != null ? AdMarkerBodyDtoKt.toAdMarkings(adProductsDto) : null;
                return adMarkings;
            }
            case 10: {
                ResponseDto responseDto = (ResponseDto) p0;
                BonusesDto bonusesDto = responseDto != null ? (BonusesDto) responseDto.getData() : null;
                Object bonuses = bonusesDto != null ? BonusesDtoKt.toBonuses(bonusesDto) : null;
                return bonuses;
            }
            case 11: {
                ResponseDto responseDto = (ResponseDto) p0;
                UserProfileDto userProfileDto = responseDto != null ? (UserProfileDto) responseDto.getData() : null;
                // toUserProfile runs even when the response or payload is null, so it receives
                // null and decides the result itself.
                Object userProfile = UserProfileDtoKt.toUserProfile(userProfileDto);
                return userProfile;
            }
            case 12: {
                ResponseDto responseDto = (ResponseDto) p0;
                ContentDto contentDto = responseDto != null ? (ContentDto) responseDto.getData() : null;
                Object content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                return content;
            }
            case 13: {
                ResponseDto responseDto = (ResponseDto) p0;
                ArticleCategoriesDto articleCategoriesDto = responseDto != null ? (ArticleCategoriesDto) responseDto.getData() : null;
                // Article categories come from the payload's item list; the surrounding
                // ArticleCategoriesDto is not passed on.
                List<ArticleCategoryDto> items = articleCategoriesDto != null ? articleCategoriesDto.getItems() : null;
                List<ArticleCategory> articleCategories = items != null ? ArticleCategoryDtoKt.toArticleCategories(items) : null;
                // Null at any step (response, payload or items) ends in EmptyList.INSTANCE. A list that is
                // present but empty still goes through the mapper.
                return articleCategories == null ? EmptyList.INSTANCE : articleCategories;
            }
            case 14: {
                ResponseDto responseDto = (ResponseDto) p0;
                CategoriesDto categoriesDto = responseDto != null ? (CategoriesDto) responseDto.getData() : null;
                List<CategoryDto> items = categoriesDto != null ? categoriesDto.getItems() : null;
                // Example: a null response skips getItems and toCategories and returns
                // EmptyList.INSTANCE. A CategoriesDto whose items is [] returns whatever
                // toCategories gives for an empty list.
                List<Category> categories = items != null ? CategoriesDtoKt.toCategories(items) : null;
                return categories == null ? EmptyList.INSTANCE : categories;
            }
            case 15: {
                ResponseDto responseDto = (ResponseDto) p0;
                ArticlesDto articlesDto = responseDto != null ? (ArticlesDto) responseDto.getData() : null;
                // The whole ArticlesDto goes to toPaginatedList, unlike kinds 13 and 14, which map
                // only the item list.
                Object paginatedList = articlesDto != null ? ArticleDtoKt.toPaginatedList(articlesDto) : null;
                return paginatedList;
            }
            case 16: {
                ResponseDto responseDto = (ResponseDto) p0;
                QuestionsDto questionsDto = responseDto != null ? (QuestionsDto) responseDto.getData() : null;
                List<QuestionDto> items = questionsDto != null ? questionsDto.getItems() : null;
                // Kind 16 reads the same QuestionsDto as kind 7. With items null, kind 16 returns
                // EmptyList.INSTANCE itself, while kind 7 returns toQuestions(EmptyList.INSTANCE).
                List<Question> questions = items != null ? QuestionsDtoKt.toQuestions(items) : null;
                return questions == null ? EmptyList.INSTANCE : questions;
            }
            case 17: {
                ResponseDto responseDto = (ResponseDto) p0;
                GradesDto gradesDto = responseDto != null ? (GradesDto) responseDto.getData() : null;
                List<GradeDto> items = gradesDto != null ? gradesDto.getItems() : null;
                // Example: a GradesDto whose items is null gives EmptyList.INSTANCE without
                // toGrades being called.
                List<Grade> grades = items != null ? GradesDtoKt.toGrades(items) : null;
                return grades == null ? EmptyList.INSTANCE : grades;
            }
            case 18: {
                ResponseDto responseDto = (ResponseDto) p0;
                FaqCategoriesDto faqCategoriesDto = responseDto != null ? (FaqCategoriesDto) responseDto.getData() : null;
                // FAQ categories are read from getCategories, not getItems, and fall back to
                // EmptyList.INSTANCE like the other list kinds.
                List<FaqCategoryDto> categories = faqCategoriesDto != null ? faqCategoriesDto.getCategories() : null;
                List<FaqCategory> faqCategories = categories != null ? FaqCategoriesDtoKt.toFaqCategories(categories) : null;
                return faqCategories == null ? EmptyList.INSTANCE : faqCategories;
            }
            case 19: {
                ResponseDto responseDto = (ResponseDto) p0;
                StaticsInfoDto staticsInfoDto = responseDto != null ? (StaticsInfoDto) responseDto.getData() : null;
                List<StaticInfoDto> items = staticsInfoDto != null ? staticsInfoDto.getItems() : null;
                // toStaticInfoDto always runs, with EmptyList.INSTANCE standing in for missing items.
                return StaticInfoKt.toStaticInfoDto(items == null ? EmptyList.INSTANCE : items);
            }
            case 20: {
                ResponseDto responseDto = (ResponseDto) p0;
                // The payload is cast to a raw List and handed to toFilters as it is; the cast
                // does not check the element type.
                List filterDtos = responseDto != null ? (List) responseDto.getData() : null;
                List<Filter> list = filterDtos != null ? FilterDtoKt.toFilters(filterDtos) : null;
                // Two mappings run in turn, toFilters and then toFilterItems. A null at any stage,
                // including either mapping's result, gives EmptyList.INSTANCE.
                List<FilterItem> filterItems = list != null ? FilterItemKt.toFilterItems(list) : null;
                return filterItems == null ? EmptyList.INSTANCE : filterItems;
            }
            case 21: {
                ResponseDto responseDto = (ResponseDto) p0;
                BannersDto bannersDto = responseDto != null ? (BannersDto) responseDto.getData() : null;
                // Banners map from the whole BannersDto. A missing payload gives null rather than
                // an empty list.
                Object banners = bannersDto != null ? BannersDtoKt.toBanners(bannersDto) : null;
                return banners;
            }
            case 22: {
                ResponseDto responseDto = (ResponseDto) p0;
                BrandsDto brandsDto = responseDto != null ? (BrandsDto) responseDto.getData() : null;
                // Brands, and also products in kind 23 and sales in kind 24, are passed whole to
                // their toPaginatedList functions.
                Object paginatedList = brandsDto != null ? BrandsDtoKt.toPaginatedList(brandsDto) : null;
                return paginatedList;
            }
            case 23: {
                ResponseDto responseDto = (ResponseDto) p0;
                ProductsDto productsDto = responseDto != null ? (ProductsDto) responseDto.getData() : null;
                Object paginatedList = productsDto != null ? ProductsDtoKt.toPaginatedList(productsDto) : null;
                return paginatedList;
            }
            case 24: {
                ResponseDto responseDto = (ResponseDto) p0;
                SalesDto salesDto = responseDto != null ? (SalesDto) responseDto.getData() : null;
                Object paginatedList = salesDto != null ? SalesDtoKt.toPaginatedList(salesDto) : null;
                return paginatedList;
            }
            case 25: {
                ResponseDto responseDto = (ResponseDto) p0;
                NotificationSettingsDto notificationSettingsDto = responseDto != null ? (NotificationSettingsDto) responseDto.getData() : null;
                // Notification settings follow the same rule as the other single-object kinds:
                // null in gives null out.
                Object notificationSettings = notificationSettingsDto != null ? NotificationSettingsDtoKt.toNotificationSettings(notificationSettingsDto) : null;
                return notificationSettings;
            }
            case 26: {
                ResponseDto responseDto = (ResponseDto) p0;
                ContentDto contentDto = responseDto != null ? (ContentDto) responseDto.getData() : null;
                Object content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                return content;
            }
            case 27: {
                ResponseDto responseDto = (ResponseDto) p0;
                // Kind 23, kind 27 and the default all read a ProductsDto. Kind 23 builds a
                // paginated list, while kind 27 and the default build Products.
                ProductsDto productsDto = responseDto != null ? (ProductsDto) responseDto.getData() : null;
                Products products = productsDto != null ? ProductsDtoKt.toProducts(productsDto) : null;
                // Falls back to an empty product page.
                return products == null ? new Products(CollectionsKt.emptyList(), 0, false) : products;
            }
            case 28: {
                ResponseDto responseDto = (ResponseDto) p0;
                ContentDto contentDto = responseDto != null ? (ContentDto) responseDto.getData() : null;
                Object content = contentDto != null ? ContentKt.toContent(contentDto) : null;
                return content;
            }
            default: {
                ResponseDto responseDto = (ResponseDto) p0;
                ProductsDto productsDto = responseDto != null ? (ProductsDto) responseDto.getData() : null;
                // Same mapping as kind 27 but without the fallback page, so a missing response or
                // payload returns null. Any kind above 28 or below 0 lands here.
                Products products = productsDto != null ? ProductsDtoKt.toProducts(productsDto) : null;
                return products;
            }
        }
    }
}
