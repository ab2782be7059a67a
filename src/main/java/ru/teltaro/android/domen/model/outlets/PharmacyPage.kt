/*
 * Holds one page of PharmacyInfo items along with a separate total count.
 */
package ru.teltaro.android.domen.model.outlets

data class PharmacyPage(
    val items: List<PharmacyInfo>,
    val total: Int
)
