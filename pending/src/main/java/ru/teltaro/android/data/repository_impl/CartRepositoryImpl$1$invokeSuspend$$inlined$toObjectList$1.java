/*
 * Subclassing TypeToken keeps the generic type List<? extends CartItem> available at runtime, so
 * Gson can parse JSON arrays into cart items.
 */
package ru.teltaro.android.data.repository_impl;

import com.google.gson.reflect.TypeToken;

import model.CartItem;

import java.util.List;

public final class CartRepositoryImpl$1$invokeSuspend$$inlined$toObjectList$1 extends TypeToken<List<? extends CartItem>> {
}
