package ru.teltaro.android.domen.model.product

import android.content.Context

/** ProductKt.getPrioritizedLabel in the receiver form the Kotlin screens call. */
fun Product.getPrioritizedLabel(context: Context, isPackage: Boolean): LabelX? = ProductKt.getPrioritizedLabel(this, context, isPackage)
