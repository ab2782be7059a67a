/*
 * Declares the Retrofit suspend calls for outlets: one outlet by id, nearest outlets and outlet
 * locations searched by coordinates or text, and adding or removing the user's favourite outlets.
 * The favourite pair works like FavouritesApi: adding returns the updated IdsDto, and removal
 * returns Response<Unit>, so only the status is available.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ru.teltaro.android.data.remote.dto.IdsDto;
import ru.teltaro.android.data.remote.dto.LocationsDto;
import ru.teltaro.android.data.remote.dto.OutletDto;
import ru.teltaro.android.data.remote.dto.OutletsDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.domen.request.IdData;

public interface OutletsApi {

    @GET("outlets/{outlet_id}")
    Object getOutlet(
            @Path("outlet_id") String outletId,
            Continuation<? super Response<ResponseDto<OutletDto>>> continuation
    );

    @POST("users/me/favourite-outlets")
    Object addFavouriteOutlet(
            @Body IdData body,
            Continuation<? super Response<ResponseDto<IdsDto>>> continuation
    );

    /**
     * Every parameter is boxed, so any null one is dropped from the query. A caller can send lat
     * and lon, a search string, or both; for example, only search goes out when both coordinates
     * are null.
     */
    @GET("outlets/nearest")
    Object getNearestOutlets(
            @Query("regionFias") String regionFias,
            @Query("lat") Double latitude,
            @Query("lon") Double longitude,
            @Query("search") String search,
            @Query("limit") Integer limit,
            Continuation<? super Response<ResponseDto<OutletsDto>>> continuation
    );

    @DELETE("users/me/favourite-outlets/{id}")
    Object removeFavouriteOutlet(
            @Path("id") String id,
            Continuation<? super Response<Unit>> continuation
    );

    @GET("outlets/locations")
    Object getOutletLocations(
            @Query("lat") Double latitude,
            @Query("lon") Double longitude,
            @Query("search") String search,
            Continuation<? super Response<ResponseDto<LocationsDto>>> continuation
    );
}
