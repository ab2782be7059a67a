/*
 * Declares one Retrofit suspend call that sends a PATCH with a DeleteOrderData body to the user's
 * order, addressed by id in the path, and returns the raw response body unparsed.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import ru.teltaro.android.domen.request.DeleteOrderData;

public interface DeleteOrderApi {

    @PATCH("users/me/orders/{order_id}")
    Object deleteOrder(
            @Path("order_id") String orderId,
            @Body DeleteOrderData body,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
