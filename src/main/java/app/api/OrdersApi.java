/*
 * Declares the Retrofit suspend calls for orders: creating one from a CreateOrderV3Data body,
 * listing the user's orders, and reading one by id in full or short form. Each call resumes with a
 * Response wrapping ResponseDto, so HTTP failures are checked on the Response.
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
import ru.teltaro.android.data.remote.dto.orders.OrderDto;
import ru.teltaro.android.data.remote.dto.orders.OrderShortDto;
import ru.teltaro.android.data.remote.dto.orders.OrderV3Dto;
import ru.teltaro.android.data.remote.dto.orders.OrdersDto;
import ru.teltaro.android.domen.request.CreateOrderV3Data;

public interface OrdersApi {

    @GET("users/me/orders/{id}/short")
    Object getShortOrder(
            @Path("id") String id,
            Continuation<? super Response<ResponseDto<OrderShortDto>>> continuation
    );

    /**
     * isActive is a boxed Boolean. Passing null leaves the active parameter out of the query,
     * while true or false sends it.
     */
    @GET("users/me/orders")
    Object getOrders(
            @Query("active") Boolean isActive,
            Continuation<? super Response<ResponseDto<OrdersDto>>> continuation
    );

    @POST("orders")
    Object createOrder(
            @Body CreateOrderV3Data body,
            Continuation<? super Response<ResponseDto<OrderV3Dto>>> continuation
    );

    @GET("users/me/orders/{id}")
    Object getOrder(
            @Path("id") String id,
            Continuation<? super Response<ResponseDto<OrderDto>>> continuation
    );
}
