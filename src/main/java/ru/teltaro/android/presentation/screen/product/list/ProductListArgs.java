/*
 * Abstract Parcelable root for product list arguments; its no-argument constructor is private, so
 * outside code reaches it only through the public constructor taking a DefaultConstructorMarker.
 */
package ru.teltaro.android.presentation.screen.product.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

import androidx.annotation.Keep;


@Keep
public abstract class ProductListArgs implements Parcelable {
    private ProductListArgs() {
    }

    public ProductListArgs(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
