/*
 * Turns the Retrofit response of a basket change into the new basket, or into an exception. A
 * failed response is read as a JSON error. A 400 error that names a quantity limit becomes a
 * CartQuantityLimitException carrying a total or per-product limit. Any other failure becomes an
 * HttpErrorException built from the raw error body.
 */
package ru.teltaro.android.data.repository_impl;

import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;

import kotlin.ResultKt;
import app.network.base.ErrorMessageParser;
import app.network.base.HttpErrorException;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import java.util.regex.Pattern;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.teltaro.android.data.remote.dto.BasketV3Dto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.domen.model.cart.CartQuantityLimit;
import ru.teltaro.android.domen.model.cart.CartQuantityLimitException;

public abstract class BasketMutationMapper {
    public static final BasketV3Dto mapBasketMutation(Response response) {
        Response rawResponse = response;
        if (!rawResponse.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            Integer limitValue = null;
            String string;
            if (errorBody != null) {
                // The error body can be read only once, and a read error counts as no body.
                try { string = errorBody.string(); } catch (java.io.IOException e) { string = null; }
            } else {
                string = null;
            }
            if (string == null) {
                string = "";
            }
            Object error;
            try {
                BasketMutationErrorDto dto = new Gson().fromJson(string, BasketMutationErrorDto.class);
                if (dto != null) {
                    error = dto.getError();
                } else {
                    error = null;
                }
            } catch (Throwable t) {
                // Malformed JSON is kept as a failure value, which the next step treats as no
                // message, so the response ends up as an HttpErrorException.
                error = ResultKt.createFailure(t);
            }
            String message = (String) (error instanceof Failure ? null : error);
            if (message != null) {
                // Takes the quantity out of a "максимум N шт" message
                Pattern pattern = Pattern.compile("\u043c\u0430\u043a\u0441\u0438\u043c\u0443\u043c\\s+(\\d+)\\s*\u0448\u0442", 66);
                MatchResult find = new Regex(pattern).find(message, 0);
                if (find != null) {
                    String digits = (String) CollectionsKt.getOrNull(find.getGroupValues(), 1);
                    if (digits != null) {
                        // toIntOrNull returns null for a number too large for an Int, which sends
                        // the response down the generic error path.
                        limitValue = StringsKt.toIntOrNull(digits);
                    }
                }
            }
            // limitValue can be non-null only when message was non-null, so the contains check
            // never receives null.
            if (rawResponse.code() != 400 || limitValue == null || !StringsKt.contains(message, "лимит", true)) {
                throw new HttpErrorException(response, ErrorMessageParser.messageOf(string));
            }
            CartQuantityLimit limit;
            // A message mentioning "общ" refers to the limit for the whole basket
            if (StringsKt.contains(message, "общ", true)) {
                limit = new CartQuantityLimit.Total(limitValue);
            } else {
                limit = new CartQuantityLimit.PerProduct(limitValue);
            }
            throw new CartQuantityLimitException(limit, message);
        }
        ResponseDto responseDto = (ResponseDto) response.body();
        if (responseDto != null) {
            BasketV3Dto basketV3Dto = (BasketV3Dto) responseDto.getData();
            if (basketV3Dto != null) {
                return basketV3Dto;
            }
        }
        // A successful response with no body or no data cannot yield a basket.
        throw new IllegalStateException("Successful basket mutation did not include a basket snapshot");
    }
}
