/*
 * Fetches referrals through the repository's executeSafely, then writes the error text, summary
 * info and referral list into the UI state with a compare-and-set retry.
 */
package app.referral

import app.network.base.ResultWrapper
import app.network.base.SuccessResult
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.Referrals

/** Loads the referral summary and list together with the error message, if any. */
internal suspend fun ReferralsInfoLoader(viewModel: ReferralViewModel) {
    val result: ResultWrapper<Referrals?> = viewModel.repository.executeSafely(
        { viewModel.repository.userApi.getReferrals() },
        ResponseDtoMapper(5)::invoke,
        null,
    ) as ResultWrapper<Referrals?>
    val state = viewModel.state
    while (true) {
        val current = state.value
        // Success gives an empty error; a failure without a message also gives an empty string.
        val error = if (result is SuccessResult) "" else result.message ?: ""
        val referrals = result.data
        val info = referrals?.info
        // Missing data leaves info null and the list empty.
        val list = referrals?.referrals ?: emptyList()
        val next = ReferralUiState.`copy$default`(current as ReferralUiState, error, null, info, list, null, 36)
        if (state.compareAndSet(current, next)) break
    }
}
