/*
 * Declares the Retrofit suspend calls that list, add and remove the user's favourites. Adding
 * returns the updated id list as IdsDto. Removal uses Response<Unit>, so Retrofit discards any
 * reply body and only the status shows whether it worked.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import ru.teltaro.android.data.remote.dto.IdsDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.domen.request.IdData;

public interface FavouritesApi {

    @GET("users/me/favourites")
    Object getFavourites(
            Continuation<? super Response<ResponseDto<IdsDto>>> continuation
    );

    @POST("users/me/favourites")
    Object addFavourite(
            @Body IdData body,
            Continuation<? super Response<ResponseDto<IdsDto>>> continuation
    );

    @DELETE("users/me/favourites/{id}")
    Object removeFavourite(
            @Path("id") String id,
            Continuation<? super Response<Unit>> continuation
    );
}
