/*
 * Declares read-only Retrofit GET calls for content: banners, sales and sale tags, articles and
 * their categories, brands, FAQ questions and static pages. Most static pages share the
 * static_info path and differ only in a fixed slug, while getStaticContent takes the slug as an
 * argument. All methods are suspend functions resumed with a Response wrapping ResponseDto, so
 * callers check the HTTP status themselves.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;

import ru.teltaro.android.data.remote.dto.BannerDto;
import ru.teltaro.android.data.remote.dto.BannersDto;
import ru.teltaro.android.data.remote.dto.BrandsDto;
import ru.teltaro.android.data.remote.dto.QuestionsDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.SaleDto;
import ru.teltaro.android.data.remote.dto.SalesDto;
import ru.teltaro.android.data.remote.dto.StaticsInfoDto;
import ru.teltaro.android.data.remote.dto.TagsDto;
import ru.teltaro.android.data.remote.dto.article.ArticleCategoriesDto;
import ru.teltaro.android.data.remote.dto.article.ArticleDto;
import ru.teltaro.android.data.remote.dto.article.ArticlesDto;
import ru.teltaro.android.data.remote.dto.content.ContentDto;
import ru.teltaro.android.data.remote.dto.content.FaqCategoriesDto;

public interface ContentApi {

    @GET("banners/page/{pageAlias}")
    Object getBannerByPage(@Path("pageAlias") String pageAlias,
                           Continuation<? super Response<ResponseDto<BannerDto>>> continuation);

    /**
     * The category is fixed inside the path string, so this is the questions request with category
     * REFERRAL and no page or limit parameters.
     */
    @GET("static_info/questions?category=REFERRAL")
    Object getReferralQuestions(Continuation<? super Response<ResponseDto<QuestionsDto>>> continuation);

    @GET("static_info/privedi-druga")
    Object getReferralRules(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    @GET("static_info/politika-konfidencialnosti")
    Object getPrivacyPolicy(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    /**
     * page and limit are primitive ints and are always sent, while a null category is dropped and
     * the request goes out without one.
     */
    @GET("static_info/questions")
    Object getQuestions(@Query("page") int page,
                        @Query("limit") int limit,
                        @Query("category") String category,
                        Continuation<? super Response<ResponseDto<QuestionsDto>>> continuation);

    @GET("static_info/o-kompanii")
    Object getAboutCompany(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    @GET("static_info/kak-sdelat-zakaz")
    Object getHowToOrder(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    /**
     * Each entry in tags becomes its own tags parameter; for example, two tags give tags=a&tags=b.
     * A null or empty list sends none, and a null isMainPage is also omitted.
     */
    @GET("sales")
    Object getSales(@Query("page") int page,
                    @Query("limit") int limit,
                    @Query("tags") List<String> tags,
                    @Query("main_page") Boolean isMainPage,
                    Continuation<? super Response<ResponseDto<SalesDto>>> continuation);

    /**
     * Retrofit percent-encodes the slug into a single path segment, so a slash inside it does not
     * add a segment.
     */
    @GET("articles/{slug}")
    Object getArticle(@Path("slug") String slug,
                      Continuation<? super Response<ResponseDto<ArticleDto>>> continuation);

    /**
     * The trailing slash stays in the request URL, unlike the articles path used by getArticles.
     */
    @GET("articles/categories/")
    Object getArticleCategories(@Query("page") int page,
                                @Query("limit") int limit,
                                Continuation<? super Response<ResponseDto<ArticleCategoriesDto>>> continuation);

    @GET("static_info/user-agreement")
    Object getUserAgreement(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    /**
     * hasPrescription is a primitive boolean, so is_need_prescription is always sent as true or
     * false.
     */
    @GET("sales/tags")
    Object getSaleTags(@Query("page") int page,
                       @Query("limit") int limit,
                       @Query("is_need_prescription") boolean hasPrescription,
                       Continuation<? super Response<ResponseDto<TagsDto>>> continuation);

    @GET("banners")
    Object getBanners(@Query("page") int page,
                      @Query("limit") int limit,
                      @Query("regionFias") String regionFias,
                      @Query("banner_type") String bannerType,
                      Continuation<? super Response<ResponseDto<BannersDto>>> continuation);

    @GET("brands")
    Object getBrands(@Query("regionFias") String regionFias,
                     @Query("page") int page,
                     @Query("limit") int limit,
                     Continuation<? super Response<ResponseDto<BrandsDto>>> continuation);

    /**
     * category is a boxed Integer, so passing null leaves it out of the query.
     */
    @GET("articles")
    Object getArticles(@Query("page") int page,
                       @Query("limit") int limit,
                       @Query("category") Integer category,
                       Continuation<? super Response<ResponseDto<ArticlesDto>>> continuation);

    @GET("static_info/questions/categories")
    Object getFaqCategories(Continuation<? super Response<ResponseDto<FaqCategoriesDto>>> continuation);

    @GET("static_info")
    Object getStaticInfo(Continuation<? super Response<ResponseDto<StaticsInfoDto>>> continuation);

    /**
     * Requests any static page by slug. The fixed getters above send the same request with a
     * constant slug; for example, getPrivacyPolicy matches this call with the slug
     * politika-konfidencialnosti.
     */
    @GET("static_info/{slug}")
    Object getStaticContent(@Path("slug") String slug,
                            Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    @GET("static_info/public-offer")
    Object getPublicOffer(Continuation<? super Response<ResponseDto<ContentDto>>> continuation);

    @GET("sales/{slug}")
    Object getSale(@Path("slug") String slug,
                   Continuation<? super Response<ResponseDto<SaleDto>>> continuation);
}
