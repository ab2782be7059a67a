/*
 * Declares the Retrofit calls that read and change the shopping basket, and every one returns the
 * whole basket as a BasketV3Dto inside ResponseDto. A caller can therefore replace its local copy
 * with each reply. The methods are suspend functions resumed with a Response, so HTTP error
 * statuses are checked on it rather than caught.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.data.remote.dto.BasketV3Dto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.domen.request.BasketBulkChangeData;
import ru.teltaro.android.domen.request.BasketCalculateData;
import ru.teltaro.android.domen.request.BasketRepeatOrderData;
import ru.teltaro.android.domen.request.BasketSelectAllData;
import ru.teltaro.android.domen.request.UpsertBasketData;

public interface BasketApi {

    @PUT("basket")
    Object upsertBasket(
            @Body UpsertBasketData body,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );

    @POST("basket/bulk-change")
    Object bulkChangeBasket(
            @Body BasketBulkChangeData body,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );

    @POST("basket/calculate")
    Object calculateBasket(
            @Body BasketCalculateData body,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );

    /**
     * Uses the same basket/bulk-change endpoint as bulkChangeBasket; only the body type differs,
     * so the two requests are distinguished by their payload.
     */
    @POST("basket/bulk-change")
    Object selectAllBasket(
            @Body BasketSelectAllData body,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );

    @POST("basket/repeat-order")
    Object repeatBasketOrder(
            @Body BasketRepeatOrderData body,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );

    /**
     * Retrofit leaves any null regionFias, sessId or userId out of the query string, so a caller
     * can send only the identifiers it has.
     */
    @GET("basket")
    Object getBasket(
            @Query("regionFias") String regionFias,
            @Query("sessId") String sessId,
            @Query("userId") String userId,
            Continuation<? super Response<ResponseDto<BasketV3Dto>>> continuation
    );
}
