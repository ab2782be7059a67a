package app.firebase

import analytics.FirebaseTracker
import android.os.Bundle
import ru.teltaro.android.domen.model.product.Product

/** The products as Firebase's "items" parameter (one bundle each). */
fun List<Product>.toFirebaseItems(): ArrayList<Bundle> = FirebaseTracker.fromProducts(this)
