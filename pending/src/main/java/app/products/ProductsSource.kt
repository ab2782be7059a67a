/*
 * Abstract base shared by several unrelated features. Its two untyped fields, primary and
 * secondary, hold different objects depending on the constructor or the feature in use: a
 * broadcast receiver and its activity delegate, an effect operation and its stop signal, two
 * objects of type k for authenticated encryption, a context and a menu-item wrapper cache, or an
 * ad-marking use case and the current product key. Each method casts the fields to the type it
 * expects, so calling a method that does not match what the fields hold throws a
 * ClassCastException. Subclasses supply the abstract lifecycle, filter and state hooks.
 */
package app.products

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import android.view.View
import collections.SmallMap
import com.google.android.gms.internal.measurement.b1_2
import com.google.crypto.tink.shaded.protobuf.k
import delegates.ActivityDelegate
import fragments.EffectOperation
import items.ItemHolder
import items.ItemState
import kotlinx.coroutines.flow.MutableStateFlow
import mac.OneTimeMac
import math.MathHelper
import menuitems.SupportItem
import menuwrappers.ItemWrapper
import app.products.pairing.ProductAdMarkingUseCase
import receivers.DelegateReceiver
import ru.teltaro.android.domen.model.product.Products
import signals.StopSignal
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.AEADBadTagException

abstract class ProductsSource {
    @JvmField
    var secondary: Any? = null

    @JvmField
    var primary: Any? = null

    constructor(value: Any?) {
        primary = value
    }

    /**
     * Fills secondary with count fresh ItemHolder objects; a zero or negative count leaves an
     * empty list.
     */
    constructor(count: Int) {
        secondary = ArrayList<ItemHolder>()
        for (i in 0 until count) {
            (secondary as ArrayList<ItemHolder>).add(ItemHolder())
        }
    }

    constructor(operation: EffectOperation, signal: StopSignal) {
        this.primary = operation
        secondary = signal
    }

    constructor(delegate: ActivityDelegate) {
        secondary = delegate
    }

    constructor()

    abstract fun onChange()

    /**
     * Unregisters the receiver held in primary through the ActivityDelegate in secondary; does
     * nothing when primary is null.
     */
    fun releaseReceiver() {
        val receiver = this.primary as DelegateReceiver?
        if (receiver != null) {
            try {
                (secondary as ActivityDelegate).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            // Cleared even when unregistering failed, so registerReceiver builds a fresh receiver
            // afterwards.
            this.primary = null
        }
    }

    fun completeSignal() {
        val operation = this.primary as EffectOperation
        val signal = secondary as StopSignal
        val signals = operation.signals
        // The operation completes only when this call actually removed the signal and left the set
        // empty, so a repeated call for an already removed signal never completes it again.
        if (signals.remove(signal) && signals.isEmpty()) {
            operation.complete()
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteBuffer, nonce: ByteArray, associatedData: ByteArray?): ByteArray {
        // The last 16 bytes of the remaining input are the tag; with 40 bytes remaining, 24 bytes
        // are the body and the final 16 are the tag.
        if (ciphertext.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        // The start is saved so the body can be rewound twice: once after the tag is read, and
        // again after macData consumes it.
        val position = ciphertext.position()
        val tag = ByteArray(16)
        (ciphertext as Buffer).position(ciphertext.limit() - 16)
        ciphertext.get(tag)
        (ciphertext as Buffer).position(position)
        (ciphertext as Buffer).limit(ciphertext.limit() - 16)
        // Null associated data is treated as zero bytes, so null and an empty array give the same
        // MAC.
        val aad = associatedData ?: ByteArray(0)
        try {
            // The first 32 bytes returned by secondary's a(0, nonce) serve as the one-time MAC key
            // for this nonce.
            val keyStream = (secondary as k).a(0, nonce)
            val macKey = ByteArray(32)
            keyStream.get(macKey)
            // MessageDigest.isEqual compares the two tags; this failure, like any other
            // GeneralSecurityException here, is rethrown as AEADBadTagException.
            if (!MessageDigest.isEqual(OneTimeMac.compute(macKey, macData(aad, ciphertext)), tag)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            throw AEADBadTagException(e.toString())
        }
        (ciphertext as Buffer).position(position)
        // Reached only after the tag matched; the body is passed to primary's k with a buffer
        // sized to it, and the input's limit stays shortened by 16.
        val cipher = this.primary as k
        val plaintext = ByteBuffer.allocate(ciphertext.remaining())
        cipher.k(nonce, plaintext, ciphertext)
        return plaintext.array()
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(output: ByteBuffer, nonce: ByteArray, plaintext: ByteArray, associatedData: ByteArray?) {
        // Output needs room for the plaintext plus the 16-byte tag; 20 bytes of plaintext need 36
        // bytes remaining.
        if (output.remaining() < plaintext.size + 16) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        val position = output.position()
        val cipher = this.primary as k
        if (output.remaining() < plaintext.size) {
            throw IllegalArgumentException("Given ByteBuffer output is too small")
        }
        // primary's k writes from the saved position; the MAC then covers the span from that
        // position up to 16 bytes before the limit, so the tag lands in the last 16 bytes.
        cipher.k(nonce, output, ByteBuffer.wrap(plaintext))
        (output as Buffer).position(position)
        (output as Buffer).limit(output.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        // The MAC key is derived the same way decrypt derives it, so a tag made here verifies
        // there under the same nonce and the same two objects.
        val keyStream = (secondary as k).a(0, nonce)
        val macKey = ByteArray(32)
        keyStream.get(macKey)
        // macData leaves the output's position at the tag slot, so once the limit is restored the
        // tag fills the final 16 bytes.
        val tag = OneTimeMac.compute(macKey, macData(aad, output))
        (output as Buffer).limit(output.limit() + 16)
        output.put(tag)
    }

    abstract fun getApplicableMode(): Int

    /**
     * Returns one cached wrapper per SupportItem, created on first request with primary as its
     * Context and kept in the SmallMap held in secondary; other menu items are returned unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportItem) {
            if (secondary as SmallMap<Any?, Any?>? == null) {
                secondary = SmallMap<Any?, Any?>(0)
            }
            var wrapper = (secondary as SmallMap<Any?, Any?>).get(item) as MenuItem?
            if (wrapper == null) {
                wrapper = ItemWrapper(primary as Context, item)
                (secondary as SmallMap<Any?, Any?>).put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    /**
     * Merges one fetched page into productsState, using secondary as the key of the current list
     * and primary as the ad-marking use case when markAds is set.
     */
    suspend fun loadProducts(
        fetch: suspend () -> Products?,
        clear: Boolean = false,
        markAds: Boolean = false,
        excludeIds: List<Any>? = null,
        key: Any? = null
    ) {
        val page = fetch()
        if (page == null) {
            // an empty result resets the list once for every new key
            if (clear && key != null && key != secondary) {
                // Storing the key first means a second null fetch for the same key emits no second
                // reset.
                secondary = key
                productsState().emit(Products(isReset = true))
            }
            return
        }
        // pages that belong to an outdated key are dropped
        if (!clear && key != null) {
            val lastKey = secondary
            // Example: a list loaded under key A ignores a later non-clearing page for key B; a
            // page with a null key, or one arriving before any key is stored, is accepted.
            if (lastKey != null && key != lastKey) {
                return
            }
        }
        if (clear) {
            // A clearing load adopts its key even when it is null, which lets any later
            // non-clearing page through.
            secondary = key
        }
        val merged = if (clear) page.productsList
        else productsState().value.productsList + page.productsList
        // distinctBy keeps the first item for each id, so items already shown win over duplicates
        // from the new page.
        var list = merged.distinctBy { it.id }.toList()
        if (markAds) {
            val useCase = this.primary as ProductAdMarkingUseCase
            list = useCase.applyAdMarkings(list, excludeIds)
        }
        // totalCount comes from the latest page only, and clear is passed on to the emitted
        // Products.
        productsState().emit(Products(list, page.totalCount, clear))
    }

    abstract fun productsState(): MutableStateFlow<Products>

    abstract fun start()

    fun isVisibilityUnchanged(): Boolean {
        val operation = this.primary as EffectOperation
        val view: View = operation.fragment.mView
        val alpha = view.alpha
        // state stays 4 for a VISIBLE but fully transparent view; VISIBLE with non-zero alpha
        // gives 2, INVISIBLE stays 4, GONE gives 3, and any other visibility throws.
        var state = 4
        if (alpha != 0.0f || view.visibility != 0) {
            val visibility = view.visibility
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw IllegalArgumentException(b1_2.g(visibility, "Unknown visibility "))
                    }
                    state = 3
                }
            } else {
                state = 2
            }
        }
        val finalState = operation.finalState
        // True when the states match or neither is 2; for example, a GONE view (3) with finalState
        // 4 counts as unchanged, while a visible view (2) with finalState 3 does not.
        return state == finalState || state != 2 && finalState != 2
    }

    @Throws(InvalidKeyException::class)
    abstract fun newCipher(initialCounter: Int, key: ByteArray): k

    abstract fun stop()

    abstract fun update(state: ItemState)

    abstract fun reset()

    fun registerReceiver() {
        // Releasing first unregisters any earlier receiver, so these methods never hold two
        // registrations at once.
        releaseReceiver()
        val filter = createIntentFilter()
        // A filter with no actions leaves nothing registered.
        if (filter.countActions() == 0) {
            return
        }
        if (primary as DelegateReceiver? == null) {
            primary = DelegateReceiver(2, this)
        }
        (secondary as ActivityDelegate).context.registerReceiver(primary as DelegateReceiver, filter)
    }

    abstract fun pause()

    abstract fun resume()

    companion object {
        @JvmStatic
        fun clampedProgress(value: Int, start: Int, range: Int): Float {
            // The ratio of how far value is past start to range is passed through MathHelper.clamp
            // with bounds 0 and 1; value 150, start 100 and range 200 give 0.25.
            return MathHelper.clamp((value - start).toFloat() / range, 0.0f, 1.0f)
        }

        /** Pads the associated data and the ciphertext to 16 bytes and appends both lengths. */
        @JvmStatic
        fun macData(associatedData: ByteArray, ciphertext: ByteBuffer): ByteArray {
            val paddedAadLength: Int
            if (associatedData.size % 16 == 0) {
                paddedAadLength = associatedData.size
            } else {
                // For example, 5 bytes of associated data pad to 16, 16 bytes stay 16, and an
                // empty array stays 0.
                paddedAadLength = associatedData.size + 16 - associatedData.size % 16
            }
            val remaining = ciphertext.remaining()
            val rest = remaining % 16
            // A 20-byte body pads to 32, so with 5 bytes of associated data macDataLength is 48
            // and the buffer holds 64 bytes.
            val macDataLength = (if (rest == 0) remaining else remaining + 16 - rest) + paddedAadLength
            val buffer = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(associatedData)
            (buffer as Buffer).position(paddedAadLength)
            // Copies the ciphertext from its position to its limit and moves its position to the
            // limit, so callers must rewind it before reusing it.
            buffer.put(ciphertext)
            (buffer as Buffer).position(macDataLength)
            // The two unpadded lengths are written as 8-byte little-endian values into the final
            // 16 bytes.
            buffer.putLong(associatedData.size.toLong())
            buffer.putLong(remaining.toLong())
            return buffer.array()
        }
    }
}
