package app.referral

import app.network.base.ResultWrapper
import ru.teltaro.android.data.repository_impl.ResponseDtoMapper

/** Loads the referral list and stores it in the state, empty when none came back. */
internal suspend fun ReferralListLoader(viewModel: ReferralViewModel) {
  val result =
    viewModel.repository.executeSafely(
      { viewModel.repository.contentApi.getReferralQuestions() },
      ResponseDtoMapper(7)::invoke,
      null,
    ) as ResultWrapper<*>
  val state = viewModel.state
  // The retry re-reads state, so other fields changed concurrently are kept.
  while (true) {
    val current = state.value
    // Null data sets an empty list, replacing any earlier one rather than keeping it.
    val questions = result.data as List<*>? ?: emptyList<Any>()
    val next = ReferralUiState.`copy$default`(current as ReferralUiState, null, null, null, null, questions, 30)
    if (state.compareAndSet(current, next)) break
  }
}
