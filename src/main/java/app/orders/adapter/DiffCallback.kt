/*
 * Supplies DiffUtil item callbacks whose comparison is chosen by an integer kind rather than by
 * subclass. areItemsTheSame, areContentsTheSame and getChangePayload all switch on the same kind,
 * so each kind's branches must cast to the type it was created with. DiffUtil asks areItemsTheSame
 * first and areContentsTheSame only for matching items. It asks getChangePayload only when
 * contents differ. Several kinds share one strategy and differ only in their type parameter.
 */
package app.orders.adapter

import androidx.recyclerview.widget.DiffUtil
import app.presentation.flow.DiffItem
import app.presentation.flow.IntItem
import app.presentation.flow.ObjectItem
import java.math.BigDecimal
import ru.teltaro.android.domen.model.Banner
import ru.teltaro.android.domen.model.Bonus
import ru.teltaro.android.domen.model.Brand
import ru.teltaro.android.domen.model.Category
import ru.teltaro.android.domen.model.Grade
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.domen.model.Question
import ru.teltaro.android.domen.model.article.Article
import ru.teltaro.android.domen.model.content.Body
import ru.teltaro.android.domen.model.orders.Order
import ru.teltaro.android.domen.model.orders.OrderItem
import ru.teltaro.android.domen.model.product.Attribute
import ru.teltaro.android.domen.model.product.DescriptionSection
import ru.teltaro.android.domen.model.product.LabelX
import ru.teltaro.android.domen.model.product.Product
import ru.teltaro.android.domen.model.product.ProductCharacteristic
import ru.teltaro.android.domen.model.product.Variation

/**
 * The suppression covers the casts to List<ProductCharacteristic> and Pair<Product, Product?>.
 * Their type arguments are erased at runtime, so only the outer List or Pair type is checked.
 */
@Suppress("UNCHECKED_CAST")
class DiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

  /**
   * Each constant ties a kind number to its type parameter, so callers use these instead of the
   * constructor. A number whose branch casts to a different type throws ClassCastException on the
   * first comparison. Numbers outside 0..28 fall to the else branches, which cast to Question.
   */
  companion object {

    // Copy with the frequently changing fields reset, so that only the rest is compared.
    fun resetPrice(product: Product) = product.copy(
      discount = "",
      willEarn = 0,
      profit = BigDecimal.ZERO,
      regularPrice = BigDecimal.ZERO,
      salePrice = BigDecimal.ZERO,
      priceFrom = null,
    )

    val PRODUCT = DiffCallback<Product>(0)
    val ARTICLE = DiffCallback<Article>(1)
    val STRING = DiffCallback<String>(2)
    val LIST_ITEM = DiffCallback<DiffItem>(3)
    val BANNER = DiffCallback<Banner>(4)
    val BODY = DiffCallback<Body>(5)
    val BONUS = DiffCallback<Bonus>(6)
    val BRAND = DiffCallback<Brand>(7)
    val CATEGORY = DiffCallback<Category>(8)
    val LIST = DiffCallback<List<*>>(9)
    val VARIATION = DiffCallback<Variation>(10)
    val GRADE = DiffCallback<Grade>(11)
    val LABEL = DiffCallback<LabelX>(12)
    val ORDER = DiffCallback<Order>(13)
    val ORDER_ITEM = DiffCallback<OrderItem>(14)
    val OUTLET = DiffCallback<Outlet>(15)
    /**
     * VARIATION_BY_ID and VARIATION_BY_KEY use the same id identity and full equality as
     * VARIATION.
     */
    val VARIATION_BY_ID = DiffCallback<Variation>(16)
    val VARIATION_BY_KEY = DiffCallback<Variation>(17)
    val PRODUCT_BY_ID = DiffCallback<Product>(18)
    val ATTRIBUTE = DiffCallback<Attribute>(19)
    val ATTRIBUTE_LIST = DiffCallback<List<*>>(20)
    /**
     * Compares exactly like PRODUCT: by id for identity and by full equality for contents.
     */
    val PRODUCT_BY_KEY = DiffCallback<Product>(21)
    val DESCRIPTION_SECTION = DiffCallback<DescriptionSection>(22)
    val STRING_ID = DiffCallback<String>(23)
    val PRODUCT_PAIR = DiffCallback<Pair<Product, Product?>>(24)
    val PRODUCT_PAIR_PRICE = DiffCallback<Pair<Product, Product?>>(25)
    val STRING_TAG = DiffCallback<String>(26)
    val STRING_KEY = DiffCallback<String>(27)
    val SLUG_KEY = DiffCallback<Any>(28)
    val QUESTION = DiffCallback<Question>(29)
  }

  /**
   * Called only for pairs already judged the same item. Most kinds compare the whole object with
   * ==, while kinds 3, 20 and 22 look at part of it.
   */
  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
    0 -> oldItem as Product == newItem as Product
    1 -> oldItem as Article == newItem as Article
    2 -> oldItem as String == newItem as String
    // Wrapped values are compared with ==. An ObjectItem against an IntItem, or any other DiffItem
    // subtype, counts as changed.
    3 -> when {
      oldItem is ObjectItem && newItem is ObjectItem -> oldItem.value == newItem.value
      oldItem is IntItem && newItem is IntItem -> oldItem.value == newItem.value
      else -> false
    }
    4 -> {
      val banner1 = oldItem as Banner
      val banner2 = newItem as Banner
      false
    }
    5 -> oldItem as Body == newItem as Body
    6 -> oldItem as Bonus == newItem as Bonus
    7 -> oldItem as Brand == newItem as Brand
    8 -> oldItem as Category == newItem as Category
    9 -> {
      val list1 = oldItem as List<*>
      val list2 = newItem as List<*>
      false
    }
    10 -> oldItem as Variation == newItem as Variation
    11 -> oldItem as Grade == newItem as Grade
    12 -> oldItem as LabelX == newItem as LabelX
    13 -> oldItem as Order == newItem as Order
    14 -> oldItem as OrderItem == newItem as OrderItem
    15 -> oldItem as Outlet == newItem as Outlet
    16 -> oldItem as Variation == newItem as Variation
    17 -> oldItem as Variation == newItem as Variation
    18 -> {
      val product1 = oldItem as Product
      val product2 = newItem as Product
      true
    }
    19 -> oldItem as Attribute == newItem as Attribute
    20 -> {
      val list1 = oldItem as List<ProductCharacteristic>
      val list2 = newItem as List<ProductCharacteristic>

      // The size check is needed because zip stops at the shorter list. Without it, [a, b] against
      // [a, b, c] would pass as equal.
      list1.size == list2.size && list1.zip(list2).all {
        val (first, second) = it
        first == second
      }
    }
    21 -> oldItem as Product == newItem as Product
    // The header already decides identity, so contents compare only content. A change limited to
    // other fields does not rebind the row.
    22 -> {
      val descriptionSection1 = oldItem as DescriptionSection
      val descriptionSection2 = newItem as DescriptionSection


      descriptionSection1.content == descriptionSection2.content
    }
    23 -> oldItem as String == newItem as String
    24 -> oldItem as Pair<Product, Product?> == newItem as Pair<Product, Product?>
    25 -> oldItem as Pair<Product, Product?> == newItem as Pair<Product, Product?>
    26 -> oldItem as String == newItem as String
    27 -> {
      val oldString = oldItem as String
      val newString = newItem as String
      oldString == newString
    }
    28 -> {
      val oldSlug = oldItem as Any
      val newSlug = newItem as Any
      oldSlug == newSlug
    }
    else -> {
      val oldQuestion = oldItem as Question
      val newQuestion = newItem as Question
      oldQuestion == newQuestion
    }
  }

  /**
   * A true here with a false from areContentsTheSame updates the row in place. A false here
   * removes the old row and inserts a new one.
   */
  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
    0 -> {
      val product1 = oldItem as Product
      val product2 = newItem as Product
      product1.id == product2.id
    }
    // Articles are identified by title. Two articles with the same title count as one item, and a
    // retitled article is removed and reinserted.
    1 -> {
      val article1 = oldItem as Article
      val article2 = newItem as Article
      article1.title == article2.title
    }
    2 -> oldItem as String == newItem as String
    // Matching ObjectItems must wrap Article values; any other wrapped value throws
    // ClassCastException here. areContentsTheSame, by contrast, accepts any value.
    3 -> when {
      oldItem is ObjectItem && newItem is ObjectItem -> {
        val article1 = oldItem.value as Article
        val article2 = newItem.value as Article
        article1.id == article2.id
      }
      oldItem is IntItem && newItem is IntItem -> oldItem.value == newItem.value
      else -> false
    }
    4 -> {
      val banner1 = oldItem as Banner
      val banner2 = newItem as Banner
      false
    }
    5 -> {
      val body1 = oldItem as Body
      val body2 = newItem as Body
      body1.id == body2.id
    }
    // Bonus, LabelX and the String kinds 2, 23 and 26 use full equality as identity. Any change
    // therefore shows as a removal plus an insertion, not an update.
    6 -> oldItem as Bonus == newItem as Bonus
    7 -> {
      val brand1 = oldItem as Brand
      val brand2 = newItem as Brand
      brand1.id == brand2.id
    }
    8 -> {
      val category1 = oldItem as Category
      val category2 = newItem as Category
      category1.id == category2.id
    }
    9 -> {
      val list1 = oldItem as List<*>
      val list2 = newItem as List<*>
      true
    }
    10 -> {
      val variation1 = oldItem as Variation
      val variation2 = newItem as Variation
      variation1.id == variation2.id
    }
    11 -> {
      val grade1 = oldItem as Grade
      val grade2 = newItem as Grade
      grade1.title == grade2.title
    }
    12 -> oldItem as LabelX == newItem as LabelX
    13 -> {
      val order1 = oldItem as Order
      val order2 = newItem as Order
      order1.id == order2.id
    }
    14 -> {
      val orderItem1 = oldItem as OrderItem
      val orderItem2 = newItem as OrderItem
      orderItem1.id == orderItem2.id
    }
    15 -> {
      val outlet1 = oldItem as Outlet
      val outlet2 = newItem as Outlet
      outlet1.id == outlet2.id
    }
    16 -> {
      val variation1 = oldItem as Variation
      val variation2 = newItem as Variation
      variation1.id == variation2.id
    }
    17 -> {
      val variation1 = oldItem as Variation
      val variation2 = newItem as Variation
      variation1.id == variation2.id
    }
    18 -> {
      val product1 = oldItem as Product
      val product2 = newItem as Product
      product1.id == product2.id
    }
    // Attributes are identified by name, so a new value under the same name updates the row in
    // place.
    19 -> {
      val attr1 = oldItem as Attribute
      val attr2 = newItem as Attribute
      attr1.name == attr2.name
    }
    20 -> {
      val list1 = oldItem as List<ProductCharacteristic>
      val list2 = newItem as List<ProductCharacteristic>


      true
    }
    21 -> {
      val product1 = oldItem as Product
      val product2 = newItem as Product
      product1.id == product2.id
    }
    22 -> {
      val descriptionSection1 = oldItem as DescriptionSection
      val descriptionSection2 = newItem as DescriptionSection
      descriptionSection1.header == descriptionSection2.header
    }
    23 -> oldItem as String == newItem as String
    // Identity is the first product's id only. The second product may change or be null without
    // affecting it.
    24 -> {
      val productProductPair1 = oldItem as Pair<Product, Product?>
      val productProductPair2 = newItem as Pair<Product, Product?>
      productProductPair1.first.id == productProductPair2.first.id
    }
    25 -> {
      val productProductPair1 = oldItem as Pair<Product, Product?>
      val productProductPair2 = newItem as Pair<Product, Product?>
      true
    }
    26 -> oldItem as String == newItem as String
    27 -> {
      val oldString = oldItem as String
      val newString = newItem as String
      true
    }
    28 -> {
      val oldSlug = oldItem as Any
      val newSlug = newItem as Any
      true
    }
    else -> {
      val question1 = oldItem as Question
      val question2 = newItem as Question
      question1.slug == question2.slug
    }
  }

  /**
   * Only kind 25 returns a payload. Every other kind defers to the base ItemCallback, which
   * returns null and leads to a full rebind.
   */
  override fun getChangePayload(oldItem: T, newItem: T): Any? =
    when (kind) {
      // Returns ChangePayload.INSTANCE when the second products are equal and the first products
      // differ only in the fields resetPrice clears. Example: the same product at salePrice 100
      // and then 90 resets to ZERO both times, so the payload is passed on to onBindViewHolder. A
      // changed name or second product yields null instead.
      25 -> {
        val productProductNew1 = oldItem as Pair<Product, Product?>
        val productProductNew2 = newItem as Pair<Product, Product?>
        if (productProductNew1.second == productProductNew2.second && resetPrice(productProductNew1.first) == resetPrice(
            productProductNew2.first
          )
        ) {
          ChangePayload.INSTANCE
        } else {
          null
        }
      }
      else -> super.getChangePayload(oldItem, newItem)
    }
}
