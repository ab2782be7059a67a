/*
 * Registers an OkHttp-backed loader with Glide, so GlideUrl images are fetched as InputStreams
 * through a single OkHttpClient.
 */
package ru.teltaro.android.util.glide;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

@GlideModule
public final class PolzaGlideModule extends AppGlideModule {

    public final Lazy okHttpClientLazy;

    public PolzaGlideModule() {
        super();
        // The OkHttp client is not built until registerComponents first reads it.
        okHttpClientLazy = LazyKt.lazy(OkHttpClient::new);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // replace, unlike append, removes the registry's existing GlideUrl-to-InputStream loaders,
        // so this factory handles every such URL.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(((OkHttpClient)okHttpClientLazy.getValue())));
    }
}
