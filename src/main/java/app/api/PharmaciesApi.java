/*
 * Declares the Retrofit suspend calls for locating pharmacies. Outlets inside a viewport or map
 * area are requested with a POST body. Other calls cover the nearest pharmacies around a point,
 * the outlet of the user's last order, and cart availability at one outlet with a promocode. Each
 * call resumes with a Response wrapping ResponseDto.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.outlets.MapPharmaciesDto;
import ru.teltaro.android.data.remote.dto.outlets.OutletCartAvailabilityWithPromocodeDto;
import ru.teltaro.android.data.remote.dto.outlets.PharmaciesViewportDto;
import ru.teltaro.android.data.remote.dto.outlets.ViewportDto;
import ru.teltaro.android.domen.request.CartAvailabilityData;
import ru.teltaro.android.domen.request.MapPharmaciesData;
import ru.teltaro.android.domen.request.ViewportPharmaciesData;

public interface PharmaciesApi {

    @POST("outlets/viewport")
    Object getViewportPharmacies(
            @Body ViewportPharmaciesData body,
            Continuation<? super Response<ResponseDto<PharmaciesViewportDto>>> continuation
    );

    @POST("outlets/map")
    Object getMapPharmacies(
            @Body MapPharmaciesData body,
            Continuation<? super Response<ResponseDto<MapPharmaciesDto>>> continuation
    );

    @POST("outlets/{id}/cart-availability-with-promocode")
    Object checkCartAvailability(
            @Path("id") String id,
            @Body CartAvailabilityData body,
            Continuation<? super Response<ResponseDto<OutletCartAvailabilityWithPromocodeDto>>> continuation
    );

    /**
     * The payload is declared as Object, so this interface fixes no structure for it and the
     * caller has to read it as it arrives.
     */
    @GET("users/me/last-order-outlet")
    Object getLastOrderOutlet(
            Continuation<? super Response<ResponseDto<Object>>> continuation
    );

    /**
     * Unlike OutletsApi, the coordinates and max_count are primitives here and are always sent,
     * and the region key is spelled region_fias. Only a null regionFias is dropped.
     */
    @GET("outlets/area-nearest-pharmacies")
    Object getNearestPharmacies(
            @Query("lat") double latitude,
            @Query("lon") double longitude,
            @Query("region_fias") String regionFias,
            @Query("max_count") int maxCount,
            Continuation<? super Response<ResponseDto<ViewportDto>>> continuation
    );
}
