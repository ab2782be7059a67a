package ru.teltaro.android.presentation.screen.product.list;

import android.os.Parcelable;

import androidx.annotation.Keep;

import reflect.e_2;

@Keep
public abstract class ProductListArgs implements Parcelable {
    private ProductListArgs() {
    }

    /**
     * Public entry for subclasses; the marker argument is ignored and adds no state.
     */
    public ProductListArgs(e_2 constructorMarker) {
        this();
    }
}
