/*
 * Declares the Retrofit calls for signing in, all as Kotlin suspend functions seen from Java.
 * Retrofit resumes each continuation with a Response, so non-2xx statuses arrive as a Response to
 * inspect rather than as an exception. login returns a LoginDto, confirmPhone and refreshToken
 * both return a TokensDto, and logout returns the raw body.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import ru.teltaro.android.data.remote.dto.LoginDto;
import ru.teltaro.android.data.remote.dto.ResponseDto;
import ru.teltaro.android.data.remote.dto.TokensDto;
import ru.teltaro.android.domen.request.ConfirmPhoneData;
import ru.teltaro.android.domen.request.LoginData;
import ru.teltaro.android.domen.request.RefreshTokenData;

public interface AuthApi {

    @POST("users/authenticate/confirm")
    Object confirmPhone(
            @Body ConfirmPhoneData body,
            Continuation<? super Response<ResponseDto<TokensDto>>> continuation
    );

    @POST("users/authenticate/refresh")
    Object refreshToken(
            @Body RefreshTokenData body,
            Continuation<? super Response<ResponseDto<TokensDto>>> continuation
    );

    @POST("users/authenticate/login")
    Object login(
            @Body LoginData body,
            Continuation<? super Response<ResponseDto<LoginDto>>> continuation
    );

    /**
     * Only this call takes an Authorization header, and it also sends a RefreshTokenData body; the
     * unparsed ResponseBody is returned.
     */
    @POST("users/authenticate/logout")
    Object logout(
            @Header("Authorization") String authorization,
            @Body RefreshTokenData body,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
