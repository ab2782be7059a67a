package app.referral

import app.network.base.BaseKoinComponent
import ru.teltaro.android.data.repository_impl.RepositoryLoader
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper
import ru.teltaro.android.domen.model.Referral

/** Loads the referral list and stores it in the state, empty when none came back. */
internal suspend fun ReferralListLoader(viewModel: ReferralViewModel) {
  val result =
    BaseKoinComponent.executeSafely(
      RepositoryLoader(14, null, viewModel.repository),
      ResponseDtoMapper(7),
      null,
    )
  val state = viewModel.state
  // The retry re-reads state, so other fields changed concurrently are kept.
  while (true) {
    val current = state.value
    // Null data sets an empty list, replacing any earlier one rather than keeping it.
    val referrals = result.data as List<Referral>? ?: emptyList()
    val next = current.copy(sortedReferrals = referrals)
    if (state.compareAndSet(current, next)) break
  }
}
