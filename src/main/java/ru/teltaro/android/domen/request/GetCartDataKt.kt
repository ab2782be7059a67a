/*
 * Maps a product list to cart request objects, producing one line per product in list order; an
 * empty list yields empty items.
 */
@file:JvmName("GetCartDataKt")

package ru.teltaro.android.domen.request

import ru.teltaro.android.domen.model.product.Product

/**
 * Each line copies id, actualPrice and countInCart, with discount always 0.
 */
fun List<Product>.toGetCartData(regionFias: String, promocode: String? = null, loyaltyCard: String? = null) =
        GetCartData(regionFias, promocode, loyaltyCard, map { GetCartProductData(it.id, it.actualPrice, it.countInCart, 0) })

/**
 * The V3 form keeps only id and countInCart and takes no loyaltyCard.
 */
fun List<Product>.toGetCartDataV3(regionFias: String, promocode: String? = null) =
    GetCartDataV3(regionFias, promocode, map { GetCartProductDataV3(it.id, it.countInCart) })
