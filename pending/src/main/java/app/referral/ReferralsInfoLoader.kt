package app.referral

import app.network.base.BaseKoinComponent
import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.Referrals

/** Loads the referral summary and list together with the error message, if any. */
internal suspend fun ReferralsInfoLoader(viewModel: ReferralViewModel) {
    val result: ResultWrapper<Referrals?> = BaseKoinComponent.executeSafely(
        RepositoryLoader(15, null, viewModel.repository),
        ResponseDtoMapper(5),
        null,
    )
    val state = viewModel.state
    while (true) {
        val current = state.value
        // A missing message yields an empty string, clearing any earlier error.
        val error = result.message ?: ""
        val referrals = result.data
        val info = referrals?.info
        val list = referrals?.referrals ?: emptyList()
        // Null data sets info to null and the list to empty, replacing earlier values.
        val next = current.copy(error = error, info = info, referrals = list)
        if (state.compareAndSet(current, next)) break
    }
}
