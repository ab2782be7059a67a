/*
 * Resets the session location, then collects the merged fias and region flows with
 * TokenStartupAction; collectLatest cancels the previous handling whenever a new value arrives.
 */
package ru.teltaro.android.data.repository_impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class StateCombineCollector(
    private val owner: UserSession,
) {
    suspend operator fun invoke() {
        owner.resetLocation()
        merge(
            I5.z_2(owner.fiasFlow, 2),
            owner.regionFlow,
        ).collectLatest(TokenStartupAction(owner))
    }
}
