/*
 * Bundles one shared ReferralsInfo with a non-null list of Referral entries.
 */
package ru.teltaro.android.domen.model

data class Referrals(
    val info: ReferralsInfo,
    val referrals: List<Referral>,
)
