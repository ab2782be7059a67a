/*
 * Declares the Retrofit suspend calls for the signed-in user's profile, bonuses, grades, referrals
 * and notification settings. It also covers search suggestions, substance search, categories and
 * ad-marked products. Reads and their PATCH updates share a path, as with getProfile and
 * updateProfile on users/me and the notification settings pair. Each call resumes with a Response,
 * so HTTP errors are checked on it.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ru.teltaro.android.data.remote.dto.BonusesDto;
import ru.teltaro.android.data.remote.dto.CategoriesDto;
import ru.teltaro.android.data.remote.dto.CategoryDto;
import ru.teltaro.android.data.remote.dto.GradeDto;
import ru.teltaro.android.data.remote.dto.GradesDto;
import ru.teltaro.android.data.remote.dto.NotificationSettingsDto;
import ru.teltaro.android.data.remote.dto.ReferralsDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.SuggestionsDto;
import ru.teltaro.android.data.remote.dto.UserProfileDto;
import ru.teltaro.android.data.remote.dto.ad.AdMarkerBodyDto;
import ru.teltaro.android.data.remote.dto.ad.AdProductsDto;
import ru.teltaro.android.data.remote.dto.substance.SubstancesDto;
import ru.teltaro.android.domen.model.mailing.NotificationSettingsDomain;
import ru.teltaro.android.domen.request.PatchUserProfileData;

public interface UserApi {

    @GET("users/me/settings/notifications")
    Object getNotificationSettings(
            Continuation<? super Response<ResponseDto<NotificationSettingsDto>>> continuation
    );

    @GET("search/suggest")
    Object searchSuggestions(
            @Query("search") String search,
            Continuation<? super Response<ResponseDto<SuggestionsDto>>> continuation
    );

    @GET("categories/{id}")
    Object getCategory(
            @Path("id") String id,
            Continuation<? super Response<ResponseDto<CategoryDto>>> continuation
    );

    @GET("users/me/bonuses")
    Object getBonuses(
            Continuation<? super Response<ResponseDto<BonusesDto>>> continuation
    );

    /**
     * The reply carries the updated UserProfileDto, the same type getProfile returns, so a caller
     * can refresh its profile from it without another read.
     */
    @PATCH("users/me")
    Object updateProfile(
            @Body PatchUserProfileData body,
            Continuation<? super Response<ResponseDto<UserProfileDto>>> continuation
    );

    @GET("users/me/referrals")
    Object getReferrals(
            Continuation<? super Response<ResponseDto<ReferralsDto>>> continuation
    );

    /**
     * getNotificationSettings decodes a NotificationSettingsDto, but this update sends a
     * NotificationSettingsDomain as the body. It returns Response<Unit>, so any reply body is
     * discarded and success shows only in the status.
     */
    @PATCH("users/me/settings/notifications")
    Object updateNotificationSettings(
            @Body NotificationSettingsDomain body,
            Continuation<? super Response<Unit>> continuation
    );

    @GET("users/me")
    Object getProfile(
            Continuation<? super Response<ResponseDto<UserProfileDto>>> continuation
    );

    @GET("search/metacatalog")
    Object searchMetacatalog(
            @Query("search") String search,
            Continuation<? super Response<ResponseDto<SubstancesDto>>> continuation
    );

    @GET("users/me/grades")
    Object getGrades(
            Continuation<? super Response<ResponseDto<GradesDto>>> continuation
    );

    /**
     * A null parent is dropped from the query. The path is the same categories path that
     * ProductsApi.getProductCategories uses with a limit parameter instead.
     */
    @GET("categories")
    Object getCategories(
            @Query("parent") String parent,
            Continuation<? super Response<ResponseDto<CategoriesDto>>> continuation
    );

    /**
     * The filter travels in the POST body, while page and limit are primitive ints added to the
     * query string and always sent.
     */
    @POST("products/ad-marked")
    Object getAdMarkedProducts(
            @Body AdMarkerBodyDto body,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<ResponseDto<AdProductsDto>>> continuation
    );

    @GET("users/me/grades/current")
    Object getCurrentGrade(
            Continuation<? super Response<ResponseDto<GradeDto>>> continuation
    );
}
