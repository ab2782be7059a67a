/*
 * Product is an immutable snapshot of one catalog item that also carries per-user state: cart
 * quantity, cart errors and limits, favorite flag and cart line totals. The derived properties
 * decide which price to show and whether the item can be bought, and they read only the fields
 * stored here. Parcelable support is written by hand. writeToParcel emits every field in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order. A
 * nullable object or primitive is preceded by an int flag, 0 for null and 1 for present. enrich
 * produces a copy with cart and favorite state taken from lists supplied by the caller.
 */
package ru.teltaro.android.domen.model.product

import android.os.Parcel
import android.os.Parcelable
import app.ui2.ViewUtils.unboxIntOrZero
import java.math.BigDecimal
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.GroupType
import ru.teltaro.android.domen.model.ad.AdMarking

/**
 * The parameters from adMarking onward have defaults, so callers may omit them. Any new field must
 * be added at the same position in both writeToParcel and createFromParcel, because the parcel has
 * no field names and a single misplaced read shifts every value that follows it.
 */
data class Product(
    val activeIngredient: String,
    val analogs: List<Product>,
    val attributes: List<Attribute>,
    val averageRating: Int,
    val categories: List<Category>?,
    val category: Category?,
    val country: String,
    val description: String,
    val discount: String,
    val descriptionSections: List<DescriptionSection>,
    val dosage: String,
    val groupedProducts: List<String>,
    val id: String,
    val images: List<String>,
    val inStock: Boolean,
    val analogsExist: Boolean,
    val isFeatured: Boolean,
    val labels: List<LabelX>,
    val model: String,
    val name: String,
    val permalink: String,
    val stock: Int,
    val rating: String,
    val ratingCount: Int,
    val recommendations: List<Recommendation>,
    val regularPrice: BigDecimal,
    val relatedIds: List<String>,
    val reviews: List<String>,
    val salePrice: BigDecimal,
    val shortDescription: String,
    val sku: String,
    val tagline: String,
    val tags: List<String>,
    val totalReview: Int,
    val variations: List<Variation>,
    val vendor: String,
    val groupType: GroupType?,
    val parentProducts: List<Variation>,
    val childProducts: List<Variation>,
    val certificateImages: List<String>,
    val adMarking: AdMarking? = null,
    val countInCart: Int = 0,
    val cartError: String = "",
    val willEarn: Int = 0,
    val profit: BigDecimal = BigDecimal.ZERO,
    val isFavorite: Boolean = false,
    val priceFrom: BigDecimal? = null,
    val bitrixId: Long? = null,
    val isCartMutationInProgress: Boolean = false,
    val isCartOrderQuantityLimitReached: Boolean = false,
    val cartLineTotalPriceFrom: BigDecimal? = null,
    val cartLineTotalSalePrice: BigDecimal? = null,
    val cartLineTotalRegularPrice: BigDecimal? = null,
    val packAmount: Int? = null,
    val measure: String = "",
    val variationsReceived: Boolean = false,
    val deliveriesStopped: Boolean = false,
    val needPrescription: Boolean = false,
    val characteristics: List<ProductCharacteristic> = emptyList(),
) : Parcelable {
    // Prefers bitrixId, rendered as a decimal string, and falls back to id. For example, bitrixId
    // 42 gives "42", and bitrixId null with id "abc" gives "abc".
    fun getDetailsId(): String = bitrixId?.toString() ?: id

    // When isPriceFrom holds, priceFrom is known to be non-null and positive, so requireNotNull
    // cannot throw. Otherwise a positive salePrice wins and regularPrice is the fallback. With
    // salePrice 0 and regularPrice 150 the result is 150. With salePrice 99 it is 99. With
    // priceFrom 50 it is 50 whatever the other prices are.
    val actualPrice: BigDecimal
        get() = when {
            isPriceFrom -> requireNotNull(priceFrom)
            else -> salePrice.takeIf { it.signum() > 0 } ?: regularPrice
        }

    // A stock of zero or less never reports the limit, so that case places no cap here. With stock
    // 5 and countInCart 5 the limit is reached. With stock 0 and any count it is not.
    val isCartQuantityLimitReached: Boolean
        get() = stock > 0 && countInCart >= stock

    // Both conditions must hold: any non-empty cartError makes the product unavailable even if
    // inStock is true.
    val isAvailable: Boolean
        get() = cartError.isEmpty() && inStock

    // A zero or negative priceFrom is treated the same as null. The smart cast on priceFrom works
    // because it is a val of this class.
    val isPriceFrom: Boolean
        get() = priceFrom != null && priceFrom.signum() == 1

    // Returns false whenever a "from" price is in effect. Otherwise any non-zero salePrice counts,
    // including a negative one, whereas actualPrice only uses salePrice when it is positive.
    val discounted: Boolean
        get() = !isPriceFrom && salePrice.signum() != 0

    // Depends only on the discount text being non-empty, not on comparing salePrice with
    // regularPrice.
    val hasVisibleDiscount: Boolean
        get() = discount.isNotEmpty()

    // With regularPrice 200 and discount "-10%" the old price is shown. If regularPrice is 0, or
    // discount is empty, it is not shown.
    val hasVisibleOldPrice: Boolean
        get() = regularPrice.signum() != 0 && hasVisibleDiscount

    // Follows actualPrice, so with salePrice 0 and regularPrice 0 (and no positive priceFrom) this
    // is false.
    val hasVisiblePrice: Boolean
        get() = actualPrice.signum() != 0

    // Each readString()!! and createStringArrayList()!! throws if the parcel holds null at that
    // position. That cannot happen with parcels written by writeToParcel, because those fields are
    // non-null.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val activeIngredient = parcel.readString()!!
            // Each list is stored as its size followed by that many elements. Analogs are nested
            // Products, so reading recurses through Product.CREATOR.
            val analogsSize = parcel.readInt()
            val analogs = ArrayList<Product>(analogsSize).apply {
                repeat(analogsSize) { add(Product.CREATOR.createFromParcel(parcel)) }
            }
            val attributesSize = parcel.readInt()
            val attributes = ArrayList<Attribute>(attributesSize).apply {
                repeat(attributesSize) { add(Attribute.CREATOR.createFromParcel(parcel)) }
            }
            val averageRating = parcel.readInt()
            // Reads the presence flag first, then the size and elements only when the flag is
            // non-zero, mirroring the writer.
            val categories = if (parcel.readInt() == 0) {
                null
            } else {
                val categoriesSize = parcel.readInt()
                ArrayList<Category>(categoriesSize).apply {
                    repeat(categoriesSize) { add(Category.CREATOR.createFromParcel(parcel)) }
                }
            }
            val category = if (parcel.readInt() == 0) {
                null
            } else {
                Category.CREATOR.createFromParcel(parcel)
            }
            val country = parcel.readString()!!
            val description = parcel.readString()!!
            val discount = parcel.readString()!!
            val descriptionSectionsSize = parcel.readInt()
            val descriptionSections = ArrayList<DescriptionSection>(descriptionSectionsSize).apply {
                repeat(descriptionSectionsSize) { add(DescriptionSection.CREATOR.createFromParcel(parcel)) }
            }
            val dosage = parcel.readString()!!
            // Pairs with writeStringList on the writing side.
            val groupedProducts = parcel.createStringArrayList()!!
            val id = parcel.readString()!!
            val images = parcel.createStringArrayList()!!
            // Booleans travel as ints, and any non-zero value reads as true.
            val inStock = parcel.readInt() != 0
            val analogsExist = parcel.readInt() != 0
            val isFeatured = parcel.readInt() != 0
            val labelsSize = parcel.readInt()
            val labels = ArrayList<LabelX>(labelsSize).apply {
                repeat(labelsSize) { add(LabelX.CREATOR.createFromParcel(parcel)) }
            }
            val model = parcel.readString()!!
            val name = parcel.readString()!!
            val permalink = parcel.readString()!!
            val stock = parcel.readInt()
            val rating = parcel.readString()!!
            val ratingCount = parcel.readInt()
            val recommendationsSize = parcel.readInt()
            val recommendations = ArrayList<Recommendation>(recommendationsSize).apply {
                repeat(recommendationsSize) { add(Recommendation.CREATOR.createFromParcel(parcel)) }
            }
            // The cast to non-null BigDecimal fails if null was serialized here. The writer never
            // writes null because regularPrice is non-null.
            val regularPrice = parcel.readSerializable() as BigDecimal
            val relatedIds = parcel.createStringArrayList()!!
            val reviews = parcel.createStringArrayList()!!
            val salePrice = parcel.readSerializable() as BigDecimal
            val shortDescription = parcel.readString()!!
            val sku = parcel.readString()!!
            val tagline = parcel.readString()!!
            val tags = parcel.createStringArrayList()!!
            val totalReview = parcel.readInt()
            val variationsSize = parcel.readInt()
            val variations = ArrayList<Variation>(variationsSize).apply {
                repeat(variationsSize) { add(Variation.CREATOR.createFromParcel(parcel)) }
            }
            val vendor = parcel.readString()!!
            val groupType = if (parcel.readInt() == 0) {
                null
            } else {
                // The enum is restored by name. valueOf throws IllegalArgumentException if the
                // stored name is not a current GroupType constant.
                GroupType.valueOf(parcel.readString()!!)
            }
            val parentProductsSize = parcel.readInt()
            val parentProducts = ArrayList<Variation>(parentProductsSize).apply {
                repeat(parentProductsSize) { add(Variation.CREATOR.createFromParcel(parcel)) }
            }
            val childProductsSize = parcel.readInt()
            val childProducts = ArrayList<Variation>(childProductsSize).apply {
                repeat(childProductsSize) { add(Variation.CREATOR.createFromParcel(parcel)) }
            }
            val certificateImages = parcel.createStringArrayList()!!
            val adMarking = if (parcel.readInt() == 0) {
                null
            } else {
                AdMarking.CREATOR.createFromParcel(parcel)
            }
            val countInCart = parcel.readInt()
            val cartError = parcel.readString()!!
            val willEarn = parcel.readInt()
            val profit = parcel.readSerializable() as BigDecimal
            val isFavorite = parcel.readInt() != 0
            // Nullable BigDecimals are written without an extra flag, because Parcel's
            // serializable encoding itself records null.
            val priceFrom = parcel.readSerializable() as BigDecimal?
            val bitrixId = if (parcel.readInt() == 0) null else parcel.readLong()
            val isCartMutationInProgress = parcel.readInt() != 0
            val isCartOrderQuantityLimitReached = parcel.readInt() != 0
            val cartLineTotalPriceFrom = parcel.readSerializable() as BigDecimal?
            val cartLineTotalSalePrice = parcel.readSerializable() as BigDecimal?
            val cartLineTotalRegularPrice = parcel.readSerializable() as BigDecimal?
            val packAmount = if (parcel.readInt() == 0) null else parcel.readInt()
            val measure = parcel.readString()!!
            val variationsReceived = parcel.readInt() != 0
            val deliveriesStopped = parcel.readInt() != 0
            val needPrescription = parcel.readInt() != 0
            val characteristicsSize = parcel.readInt()
            val characteristics = ArrayList<ProductCharacteristic>(characteristicsSize).apply {
                repeat(characteristicsSize) { add(ProductCharacteristic.CREATOR.createFromParcel(parcel)) }
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly.
            return Product(
                activeIngredient,
                analogs,
                attributes,
                averageRating,
                categories,
                category,
                country,
                description,
                discount,
                descriptionSections,
                dosage,
                groupedProducts,
                id,
                images,
                inStock,
                analogsExist,
                isFeatured,
                labels,
                model,
                name,
                permalink,
                stock,
                rating,
                ratingCount,
                recommendations,
                regularPrice,
                relatedIds,
                reviews,
                salePrice,
                shortDescription,
                sku,
                tagline,
                tags,
                totalReview,
                variations,
                vendor,
                groupType,
                parentProducts,
                childProducts,
                certificateImages,
                adMarking,
                countInCart,
                cartError,
                willEarn,
                profit,
                isFavorite,
                priceFrom,
                bitrixId,
                isCartMutationInProgress,
                isCartOrderQuantityLimitReached,
                cartLineTotalPriceFrom,
                cartLineTotalSalePrice,
                cartLineTotalRegularPrice,
                packAmount,
                measure,
                variationsReceived,
                deliveriesStopped,
                needPrescription,
                characteristics,
            )
        }

        /**
         * Required by Parcelable.Creator. It returns an array of nulls of the requested length.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()

        // Copies the product with its cart quantity, cart limit flag and favorite state.
        fun Product.enrich(
            productsInCart: List<Product>,
            favoriteIds: List<String>,
        ): Product {
            // Takes the first cart entry with the same id and ignores later duplicates. If there
            // is no match, productInCart is null and the null-safe calls below pass null to
            // unboxIntOrZero and make the limit flag false.
            val productInCart = productsInCart.find { it.id == this.id }
            // All other fields, including cartError and isCartMutationInProgress, are carried over
            // unchanged from this product. isFavorite is a membership test on favoriteIds.
            return copy(
                countInCart = unboxIntOrZero(productInCart?.countInCart),
                isFavorite = favoriteIds.contains(this.id),
                isCartOrderQuantityLimitReached =
                    productInCart?.isCartOrderQuantityLimitReached == true,
            )
        }

    }

    // No special contents such as file descriptors are reported.
    override fun describeContents(): Int = 0

    // The write order here defines the parcel format that createFromParcel must read back field by
    // field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activeIngredient)
        // The size prefix lets the reader know how many nested elements to read. Children are
        // written with the same flags.
        dest.writeInt(analogs.size); analogs.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(attributes.size); attributes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(averageRating)
        // The flag 1 or 0 marks whether the list follows. Without it the reader could not tell
        // null from an empty list.
        if (categories == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { it.writeToParcel(dest, flags) }
        }
        if (category == null) dest.writeInt(0) else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
        dest.writeString(country)
        dest.writeString(description)
        dest.writeString(discount)
        dest.writeInt(descriptionSections.size); descriptionSections.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(dosage)
        dest.writeStringList(groupedProducts)
        dest.writeString(id)
        dest.writeStringList(images)
        // Booleans are written as 1 or 0 ints.
        dest.writeInt(if (inStock) 1 else 0)
        dest.writeInt(if (analogsExist) 1 else 0)
        dest.writeInt(if (isFeatured) 1 else 0)
        dest.writeInt(labels.size); labels.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(model)
        dest.writeString(name)
        dest.writeString(permalink)
        dest.writeInt(stock)
        dest.writeString(rating)
        dest.writeInt(ratingCount)
        dest.writeInt(recommendations.size); recommendations.forEach { it.writeToParcel(dest, flags) }
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization.
        dest.writeSerializable(regularPrice)
        dest.writeStringList(relatedIds)
        dest.writeStringList(reviews)
        dest.writeSerializable(salePrice)
        dest.writeString(shortDescription)
        dest.writeString(sku)
        dest.writeString(tagline)
        dest.writeStringList(tags)
        dest.writeInt(totalReview)
        dest.writeInt(variations.size); variations.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(vendor)
        if (groupType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Only the constant name is written, and the reader resolves it with valueOf.
            dest.writeString(groupType.name)
        }
        dest.writeInt(parentProducts.size); parentProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(childProducts.size); childProducts.forEach { it.writeToParcel(dest, flags) }
        dest.writeStringList(certificateImages)
        if (adMarking == null) dest.writeInt(0) else {
            dest.writeInt(1)
            adMarking.writeToParcel(dest, flags)
        }
        // Cart and favorite state is parcelled along with catalog data, so a restored product
        // keeps its cart quantity and error.
        dest.writeInt(countInCart)
        dest.writeString(cartError)
        dest.writeInt(willEarn)
        dest.writeSerializable(profit)
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeSerializable(priceFrom)
        // A Long needs its own presence flag because writeLong cannot represent null.
        if (bitrixId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(bitrixId)
        }
        dest.writeInt(if (isCartMutationInProgress) 1 else 0)
        dest.writeInt(if (isCartOrderQuantityLimitReached) 1 else 0)
        dest.writeSerializable(cartLineTotalPriceFrom)
        dest.writeSerializable(cartLineTotalSalePrice)
        dest.writeSerializable(cartLineTotalRegularPrice)
        // packAmount uses the same flag-then-value scheme as bitrixId.
        if (packAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(packAmount)
        }
        dest.writeString(measure)
        dest.writeInt(if (variationsReceived) 1 else 0)
        dest.writeInt(if (deliveriesStopped) 1 else 0)
        dest.writeInt(if (needPrescription) 1 else 0)
        // characteristics is the last field. createFromParcel stops reading after it, so anything
        // appended later must be appended on both sides.
        dest.writeInt(characteristics.size); characteristics.forEach { it.writeToParcel(dest, flags) }
    }
}
