package ru.teltaro.android.data.repository_impl

import android.content.Context
import app.analytics.AnalyticsTracker
import app.api.ContentApi
import app.api.ProductsApi
import app.api.UserApi
import app.repository.bridge.DatabaseHolder

/** The main repository under the type the container binds (definition 4); its body is UserSession. */
class CatalogRepositoryImpl(
    context: Context,
    userApi: UserApi,
    productsApi: ProductsApi,
    contentApi: ContentApi,
    databaseHolder: DatabaseHolder,
    wishlistRepository: WishlistRepository?,
    analytics: AnalyticsTracker,
    scopeProvider: Any?
) : UserSession(context, userApi, productsApi, contentApi, databaseHolder, wishlistRepository, analytics, scopeProvider)
