/*
 * Declares the Retrofit suspend calls for the product catalogue: searching and filtering products,
 * daily promo products, analogues of a product, filter definitions, categories and single
 * products. searchProducts, filterProducts, getDailyPromoProducts and getAnalogs all return a page
 * of products as ProductsDto, so their results can be handled alike. Responses arrive as a
 * Response wrapping ResponseDto and must be checked for HTTP errors.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import ru.teltaro.android.data.remote.dto.CategoryDto;
import ru.teltaro.android.data.remote.dto.FilterDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.product.ProductDto;
import ru.teltaro.android.data.remote.dto.product.ProductsDto;

public interface ProductsApi {

    /**
     * Paging goes in the query, while the search criteria travel as a free-form map serialized
     * into the request body. The keys and value types are whatever the caller puts in, and a null
     * page or limit is left out.
     */
    @POST("products")
    Object searchProducts(
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Body Map<String, Object> body,
            Continuation<? super Response<ResponseDto<ProductsDto>>> continuation
    );

    @GET("categories")
    Object getProductCategories(
            @Query("limit") int limit,
            Continuation<? super Response<ResponseDto<List<CategoryDto>>>> continuation
    );

    @GET("products/promo/daily")
    Object getDailyPromoProducts(
            @Query("regionFias") String regionFias,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("isNeedPrescription") boolean isNeedPrescription,
            @Query("inStock") boolean inStock,
            Continuation<? super Response<ResponseDto<ProductsDto>>> continuation
    );

    /**
     * The product id goes into the path, and page and limit are boxed, so null leaves them out of
     * the query.
     */
    @GET("products/{id}/analogs")
    Object getAnalogs(
            @Path("id") String id,
            @Query("regionFias") String regionFias,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            Continuation<? super Response<ResponseDto<ProductsDto>>> continuation
    );

    @GET("products/filters")
    Object getFilters(
            @Query("regionFias") String regionFias,
            @Query("categorySlug") String categorySlug,
            Continuation<? super Response<ResponseDto<List<FilterDto>>>> continuation
    );

    /**
     * Every parameter is optional: a null value is dropped and each list element becomes its own
     * parameter. For example, vendors [a, b] with minPrice 100 gives
     * vendor=a&vendor=b&minPrice=100. The query key for inStock is isStock.
     */
    @GET("products")
    Object filterProducts(
            @Query("id") List<String> ids,
            @Query("regionFias") String regionFias,
            @Query("search") String search,
            @Query("page") Integer page,
            @Query("limit") Integer limit,
            @Query("minPrice") Integer minPrice,
            @Query("maxPrice") Integer maxPrice,
            @Query("vendor") List<String> vendors,
            @Query("model") List<String> models,
            @Query("activeIngredient") List<String> activeIngredients,
            @Query("dosage") List<String> dosages,
            @Query("country") List<String> countries,
            @Query("isStock") Boolean inStock,
            @Query("isNeedPrescription") Boolean isNeedPrescription,
            @Query("isHaveDiscount") Boolean hasDiscount,
            @Query("sort") String sort,
            @Query("brand") List<String> brands,
            Continuation<? super Response<ResponseDto<ProductsDto>>> continuation
    );

    /**
     * Returns the same ProductDto as getProduct but resolves the id through a separate path
     * segment.
     */
    @GET("products/bitrix/{id}")
    Object getProductByBitrixId(
            @Path("id") String id,
            @Query("regionFias") String regionFias,
            Continuation<? super Response<ResponseDto<ProductDto>>> continuation
    );

    @GET("products/{id}")
    Object getProduct(
            @Path("id") String id,
            @Query("regionFias") String regionFias,
            Continuation<? super Response<ResponseDto<ProductDto>>> continuation
    );
}
