/*
 * Holds map results split into clusters and individual outlets.
 */
package ru.teltaro.android.domen.model.outlets

data class OffersMap(
    val clusters: List<MapCluster>,
    val outlets: List<MapOutlet>
)
