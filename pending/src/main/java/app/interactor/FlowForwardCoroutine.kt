package app.interactor

import app.collectors.SendingCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

// Collects the upstream flow into the producer scope
private class FlowForwardCoroutine(
    private val collector: Flow<Any?>,
) {
    suspend fun forward(value: ProducerScope<Any>) {
        // Suspends until the upstream completes, sending each value into the producer's channel.
        collector.collect(SendingCollector(1, value))
    }
}
