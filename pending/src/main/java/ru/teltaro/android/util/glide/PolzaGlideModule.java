package ru.teltaro.android.util.glide;

import kotlin.Lazy;

import update.ItemCallbackKind;

import android.content.Context;

import com.bumptech.glide.h_2;


import loader.ImageLoader;

import okhttp3.OkHttpClient;

import app.fonts.FontCompatBase;

import app.net.okhttp.OkHttpModelLoaderFactory;

/**
 * Glide module that sends image loading through an OkHttp client.
 */
public final class PolzaGlideModule extends ImageLoader {

    public final Lazy okHttpClientLazy;

    public PolzaGlideModule() {
        super();
        // The OkHttp client is not built until applyOptions first reads it.
        okHttpClientLazy = FontCompatBase.createLazy(new ItemCallbackKind(22));
    }

    @Override
    public final void applyOptions(Context context, com.bumptech.glide.b_2 glide, h_2 registry) {
        registry.j(new OkHttpModelLoaderFactory(((OkHttpClient)okHttpClientLazy.getValue())));
    }
}
