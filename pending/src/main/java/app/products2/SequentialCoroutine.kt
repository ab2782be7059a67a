package app.products2

import kotlinx.coroutines.Job

import F5.p0_2

class SequentialCoroutine(
    private val first: Job,
    private val second: Job
) {
    suspend operator fun invoke() {
        first as p0_2
        first.E()
        // This cast runs only after first.E() completes, so a failure leaves first's effect done.
        second as p0_2
        second.E()
    }
}
