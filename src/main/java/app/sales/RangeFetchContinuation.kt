/*
 * Forwards the from/to range and companyRef to the repository's loadRecentDefault.
 */
package app.sales


suspend fun SalesViewModel.rangeFetch(from: Int, to: Int, companyRef: ArrayList<Any>) =
    repository.loadRecentDefault(from, to, companyRef)
