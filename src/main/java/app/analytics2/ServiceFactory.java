package app.analytics2;

import app.di2.ContextHolder;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tracing.MetricsFactory;

/**
 * Builds one Retrofit service: OkHttp with the token interceptor (when given), Gson, and the base URL.
 * The system property teltaro.api.url, when set (e.g. http://127.0.0.1:8080/), replaces the base URL's
 * scheme, host and port and keeps its path, so every service reaches that server instead.
 */
public final class ServiceFactory {
    public static final String API_URL_PROPERTY = "teltaro.api.url";

    public final TokenRefreshInterceptor interceptor;
    public final MetricsFactory metricsFactory;
    public final ContextHolder contextHolder;

    public ServiceFactory(TokenRefreshInterceptor interceptor, MetricsFactory metricsFactory, ContextHolder contextHolder) {
        this.interceptor = interceptor;
        this.metricsFactory = metricsFactory;
        this.contextHolder = contextHolder;
    }

    public final <T> T createService(Class<T> service, String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    public static String baseUrl(String baseUrl) {
        String server = System.getProperty(API_URL_PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
