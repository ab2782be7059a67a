package app.products2

import kotlinx.coroutines.JobSupport

import kotlinx.coroutines.Job

class SequentialCoroutine(
    private val first: Job,
    private val second: Job
) {
    suspend operator fun invoke() {
        first as JobSupport
        first.E()
        // This cast runs only after first.E() completes, so a failure leaves first's effect done.
        second as JobSupport
        second.E()
    }
}
