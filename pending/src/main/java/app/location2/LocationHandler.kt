/*
 * Adapts one object to several unrelated interfaces by keeping a single untyped value and casting
 * it to whatever each method needs. The value can be a ByteBuffer for cache-key hashing, a
 * LocationRequestConfig for the location call, an InputStream for byte reading, an a_2 for child
 * bounds, a ValueVariantAnimator for list diffing, a Throwable slot for collecting failures, or a
 * Trace for metric conversion. Only the methods that match the stored value can run; any other
 * method fails with a ClassCastException. The kind field is read only by notifyListener and the
 * constructors, and toTraceMetric builds nested instances of the class for subtraces.
 */
package app.location2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.a_2
import app.cache.disk.ListenerNotifier
import app.cache.disk.RemoteClientCall
import app.cache.disk.TaskWrapper
import app.minorder.CompositeCallback
import app.tasks.CallOutcome
import app.tasks.ResultHolder
import cancellation.CancelToken
import cancellation.CancelTokenStub
import cancellation.Checks
import com.google.android.gms.internal.measurement.x_2
import com.google.android.gms.location.LocationResult
import com.google.firebase.perf.metrics.Trace
import keys.CacheKeyUpdater
import locationapi.LocationCallbackListener
import locationapi.LocationRequestBuilder
import locationapi.LocationRequestConfig
import locationservice.ClientListener
import locationservice.LocationClient
import locationservice.LocationListenerEntry
import locationservice.LocationReceiver
import locationservice.LocationServiceProxy
import locationservice.LocationTask
import locationservice.ParcelWriter
import locationservice.TaskForwarder
import perfcounters.CounterValue
import perfmetrics.TraceMetricData
import perfsessions.SessionRecord
import recycler.ChildBoundsCallback
import recycler.ItemDiffCallback
import recycler.RecyclerLayoutParams
import recycler.ValueVariantAnimator
import requests.RequestTag
import app.media.MultiServiceAdapter
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Objects

/**
 * kind picks what the secondary constructor stores and which branch notifyListener takes; value is
 * cast afresh in every method, so it must already hold the matching type before that method is
 * called.
 */
class LocationHandler(@JvmField val kind: Int, @JvmField var value: Any?) :
    ByteReader, CacheKeyUpdater, ChildBoundsCallback, RemoteClientCall, ListenerNotifier {
    /**
     * Stores the request config as the value under kind 7, which is the value type accept expects;
     * the tag is not kept.
     */
    constructor(location: LocationRequestConfig, tag: RequestTag) : this(
        7, location
    )

    /**
     * Kind 2 starts with a null value, kind 5 with a MultiServiceAdapter, and every other kind
     * with a 4-byte buffer, which is the only case updateKey can use.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            2 -> null
            5 -> MultiServiceAdapter(11)
            else -> ByteBuffer.allocate(4)
        }
    )

    override fun updateKey(
        keyBytes: ByteArray,
        option: Any?,
        messageDigest: MessageDigest
    ) {
        // A null option returns before anything reaches the digest, so the key then contributes
        // nothing at all, not even keyBytes.
        val p1 = option as Int? ?: return
        messageDigest.update(keyBytes)
        // The 4-byte buffer is shared by every call on this instance, so the reset, write and
        // read-back happen under its lock to stop two threads from mixing their ints.
        synchronized(value as ByteBuffer) {
            (value as ByteBuffer).position(0)
            // The position must be reset first, because putInt on a 4-byte buffer already at
            // position 4 throws BufferOverflowException. ByteBuffer is big-endian by default, so
            // option 1 feeds bytes 00 00 00 01 after keyBytes.
            messageDigest.update((value as ByteBuffer).putInt(p1).array())
        }
    }

    /**
     * Tries three ways to serve one location request, from newest to oldest: the callback-based
     * binder call, the current-location binder call, and a plain update request. It returns after
     * the first one that applies, and resultHolder receives the outcome in each case.
     */
    override fun accept(target: Any?, result: Any?) {
        val resultHolder = result as ResultHolder
        val client = target as LocationClient
        val locationRequest = value as LocationRequestConfig
        val featureArray = client.features()
        // A null feature list, a missing feature, or a version below 1 all fall through to the
        // next path.
        if (featureArray != null) {
            val feature = featureArray.firstOrNull {
                "location_updates_with_callback" == it.name
            }
            if (feature != null && feature.version() >= 1L) {
                val service: x_2 = client.service() as LocationServiceProxy
                val callbackBinder = LocationTask(
                    resultHolder
                )
                val receiver = LocationReceiver(4, null, callbackBinder, null, null)
                val request = service.A()
                // The request config is written before the receiver, and the remote side reads the
                // parcel in that same order.
                ParcelWriter.write(
                    request, locationRequest
                )
                ParcelWriter.write(
                    request, receiver
                )
                // The reply parcel is recycled only after its binder has been read, because a
                // recycled parcel must not be read again.
                val reply = service.B(request, 92)
                val binder = reply.readStrongBinder()
                val cancelTokenId = CancelTokenStub.id
                if (binder != null) {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    if (localInterface is CancelToken) {
                        val cancelToken = localInterface
                    }
                }
                reply.recycle()
                CallOutcome()
                return
            }
        }
        val featureArray2 = client.features()
        if (featureArray2 != null) {
            val feature2 = featureArray2.firstOrNull {
                "get_current_location" == it.name
            }
            // This path needs version 2 or above of the feature. A client that only reports
            // version 1 goes on to the update-request path.
            if (feature2 != null && feature2.version() >= 2L) {
                val service: x_2 = client.service() as LocationServiceProxy
                val callbackBinder = LocationTask(
                    resultHolder
                )
                val request = service.A()
                ParcelWriter.write(
                    request, locationRequest
                )
                // Here the callback binder goes straight into the parcel, with no LocationReceiver
                // wrapped around it.
                request.writeStrongBinder(callbackBinder)
                val reply = service.B(
                    request, 87
                )
                val binder = reply.readStrongBinder()
                val cancelTokenId = CancelTokenStub.id
                if (binder != null) {
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                    if (localInterface is CancelToken) {
                        val cancelToken = localInterface
                    }
                }
                reply.recycle()
                CallOutcome()
                return
            }
        }
        // Fallback path: the listener is wrapped in a task whose key must not be null, and the
        // worker and task pair delivers updates back into resultHolder.
        val clientListener = ClientListener(
            client, resultHolder
        )
        val locationCallbackTask =
            TaskWrapper(
                clientListener
            )
        Objects.requireNonNull(locationCallbackTask.key)
        val worker = CompositeCallback(16, locationCallbackTask, resultHolder, false)
        val taskCompletionSource = ResultHolder()
        // Builds a new update request from the config with a zero interval, keeping its priority,
        // duration, granularity, maximum age, bypass flag, throttle behavior and work source.
        val requestBuilder = LocationRequestBuilder(locationRequest.priority, 0L)
        requestBuilder.minUpdateIntervalMillis = 0L
        val durationMillis = locationRequest.durationMillis
        // A duration of 0 or below is rejected here, before the request is built or sent.
        Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
        requestBuilder.durationMillis = durationMillis
        requestBuilder.setGranularity(locationRequest.granularity)
        requestBuilder.setMaxUpdateAgeMillis(locationRequest.maxUpdateAgeMillis)
        requestBuilder.bypass = locationRequest.bypass
        val throttleBehavior = locationRequest.throttleBehavior
        // Only throttle values 0, 1 and 2 are accepted. For example, 3 throws with the message
        // "throttle behavior 3 must be a ThrottleBehavior.THROTTLE_* constant".
        if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
            throw IllegalArgumentException(
                String.format(
                    "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
                    throttleBehavior
                )
            )
        }
        requestBuilder.throttleBehavior = throttleBehavior
        requestBuilder.waitForAccurateLocation = true
        requestBuilder.workSource = locationRequest.workSource
        // The completion source's task is forwarded into resultHolder, so the caller sees the
        // result even though the request used a separate holder.
        client.requestUpdates(worker, requestBuilder.build(), taskCompletionSource)
        taskCompletionSource.task.continueWith(TaskForwarder(resultHolder))
        CallOutcome()
    }

    /**
     * The layout params must be RecyclerLayoutParams, or the cast throws. The result is the a_2.L
     * position of the view less its left margin, so the margin counts as part of the child.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return a_2.L(view) - layoutParams.leftMargin
    }

    /**
     * Reads two bytes in big-endian order: bytes 0x01 then 0x02 give (1 shl 8) or 2 = 258. An end
     * of stream on either read throws.
     */
    @Throws(IOException::class)
    override fun readUInt16(): Int = (readUInt8().toInt() shl 8) or (readUInt8().toInt() shl 0)

    /**
     * When exactly one side is null, false is returned.
     */
    fun areItemsSame(i: Int, j: Int): Boolean {
        val state = value as ValueVariantAnimator
        val oldItem = state.oldItems.get(i)
        val newItem = state.newItems.get(j)
        return if (oldItem != null && newItem != null) {
            val itemCallback = state.differ.config.itemCallback as ItemDiffCallback<Any>
            itemCallback.sameItem(oldItem, newItem)
        } else {
            if (oldItem === newItem) {
                // If both items are null we consider them the same.
                true
            } else {
                false
            }
        }
    }

    /**
     * The parent's start edge is its left padding, so children are measured from inside the
     * padding.
     */
    override fun parentStart(): Int = (value as a_2).paddingLeft

    /**
     * Kind 8 delivers the stored LocationResult to the listener. Every other kind treats the value
     * as a listener entry and clears its handle without calling the listener.
     */
    override fun notifyListener(listener: LocationCallbackListener) {
        when (kind) {
            8 -> listener.onLocationResult(value as LocationResult)
            else -> (value as LocationListenerEntry).handle.clear()
        }
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // InputStream.read returns -1 at end of stream, and this turns that into
        // EndOfStreamException rather than returning a sentinel value.
        val read = (value as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * The end edge is a_2.n less the right padding, which mirrors parentStart.
     */
    override fun parentEnd(): Int = (value as a_2).n - (value as a_2).paddingRight

    @Throws(IOException::class)
    override fun read(
        length: Int,
        buffer: ByteArray
    ): Int {
        // Keeps reading until length bytes have arrived, because a single InputStream.read may
        // return fewer bytes than requested.
        var totalBytesRead = 0
        var bytesRead = 0
        while (totalBytesRead < length) {
            bytesRead = (value as InputStream).read(buffer, totalBytesRead, length - totalBytesRead)
            if (bytesRead == -1) {
                break
            }
            totalBytesRead += bytesRead
        }
        // The method throws only when the stream ended before any byte was read. A partial read
        // returns its count: asking for 10 with 6 left returns 6, and the next call throws. A
        // length of 0 returns 0.
        if (totalBytesRead == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        }
        return totalBytesRead
    }

    override fun childAt(index: Int): View? = (value as a_2).F(index)

    /**
     * The result is a_2.O for the view plus its right margin, which mirrors childStart.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return a_2.O(view) + layoutParams.rightMargin
    }

    /**
     * As in areItemsSame, a null on one side gives false.
     */
    fun areContentsSame(i: Int, j: Int): Boolean {
        val state = value as ValueVariantAnimator
        val oldItem = state.oldItems.get(i)
        val newItem = state.newItems.get(j)
        return if (oldItem != null && newItem != null) {
            val itemCallback = state.differ.config.itemCallback as ItemDiffCallback<Any>
            itemCallback.sameContents(oldItem, newItem)
        } else {
            // Two nulls count as equal contents, matching areItemsSame.
            oldItem == null && newItem == null
        }
    }

    /** Runs [block]; a failure is stored in [value] or added as suppressed to the one already stored. */
    suspend fun runSuppressing(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            // The first failure becomes the stored value, and later failures are attached to it as
            // suppressed exceptions. If A fails and then B fails, the value is A with B in its
            // suppressed list.
            val error = value as Throwable?
            if (error != null) {
                error.addSuppressed(e)
            } else {
                value = e
            }
        }
    }

    /**
     * Converts the stored trace into a metric message holding its name, start time, duration,
     * counters, nested subtraces, custom attributes and sessions.
     */
    fun toTraceMetric(): TraceMetricData {
        val builder = TraceMetricData.newBuilder()
        builder.setName((value as Trace).d)
        builder.setClientStartTimeUs((value as Trace).k.a)
        val trace = value as Trace
        builder.setDurationUs(trace.k.b(trace.l))
        for (counter in (value as Trace).e.values as Collection<CounterValue>) {
            val name = counter.name
            val count = counter.count.get()
            name.javaClass
            // Each change to builder.instance is preceded by copyOnWrite, so the builder never
            // changes a message instance that something else may already share.
            builder.copyOnWrite()
            TraceMetricData.mutableCounters(builder.instance as TraceMetricData).put(name, count)
        }
        val subtraces = (value as Trace).h
        if (!subtraces.isEmpty()) {
            val size = subtraces.size
            var index = 0
            while (index < size) {
                val item = subtraces.get(index)
                index++
                val subtrace = item as Trace
                // Each subtrace goes through a new instance holding that subtrace, so nesting of
                // any depth is converted by recursion.
                val subtraceMetric = LocationHandler(10, subtrace).toTraceMetric()
                builder.copyOnWrite()
                TraceMetricData.addSubtrace(builder.instance as TraceMetricData, subtraceMetric)
            }
        }
        val attributes = (value as Trace).getAttributes()
        builder.copyOnWrite()
        TraceMetricData.mutableCustomAttributes(builder.instance as TraceMetricData).putAll(attributes)
        val sessionTrace = value as Trace
        // The session list is copied under its own lock and null entries are dropped. The result
        // is then an unmodifiable snapshot that later session changes do not affect.
        val sessions = synchronized(sessionTrace.g) {
            val allSessions = ArrayList<SessionRecord>()
            for (session in sessionTrace.g as List<SessionRecord?>) {
                if (session != null) {
                    allSessions.add(session)
                }
            }
            Collections.unmodifiableList(allSessions)
        }
        val perfSessions = SessionRecord.buildProtos(sessions)
        // buildProtos may return null, and in that case the metric gets no sessions rather than an
        // empty add.
        if (perfSessions != null) {
            val sessionList = Arrays.asList(*perfSessions)
            builder.copyOnWrite()
            TraceMetricData.addAllPerfSessions(builder.instance as TraceMetricData, sessionList)
        }
        return builder.build() as TraceMetricData
    }

    fun changePayload(i: Int, j: Int): Any? {
        val state = value as ValueVariantAnimator
        val oldItem = state.oldItems.get(i)
        val newItem = state.newItems.get(j)
        return if (oldItem != null && newItem != null) {
            val itemCallback = state.differ.config.itemCallback as ItemDiffCallback<Any>
            itemCallback.payload(oldItem, newItem)
        } else {
            // A null on either side throws AssertionError, so a payload can only be asked for when
            // both items exist.
            throw AssertionError()
        }
    }

    @Throws(IOException::class)
    override fun skip(length: Long): Long = (value as InputStream).let {
        // A negative length skips nothing and returns 0.
        if (length < 0L) {
            return@let 0L
        } else {
            var n = length
            while (n > 0L) {
                val result = it.skip(n)
                // InputStream.skip may return 0 without being at the end, so one byte is read to
                // tell a stall from the end. A byte read counts as one skipped, and -1 stops the
                // loop.
                if (result <= 0L) {
                    if (it.read() != -1) { --n } else { break }
                } else {
                    n -= result
                }
            }
            // Returns the number of bytes actually skipped. For example, skip(10) on a stream with
            // 7 bytes left returns 7.
            return@let length - n
        }
    }
}
