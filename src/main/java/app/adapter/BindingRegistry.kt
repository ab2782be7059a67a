/*
 * Collects view binding registrations: addBinding presets a BindingBuilder with the default diff
 * callbacks below and a reflective inflater, then applies configure, so its settings win, and
 * appends the builder to bindings in call order.
 */
package app.adapter

import androidx.viewbinding.ViewBinding

class BindingRegistry() {
    val bindings = mutableListOf<BindingBuilder>()

    /**
     * By default, items match by identity and contents match by equals, and no change payload is
     * produced.
     */
    @JvmField val sameItemCallback = { _: DiffScope, old: Any?, new: Any? -> old === new }
    @JvmField val sameContentCallback = { _: DiffScope, old: Any?, new: Any? -> old == new }
    @JvmField val changePayloadCallback = { _: DiffScope, _: Any?, _: Any? -> null }

    fun <VBind : ViewBinding> addBinding(
        clazz: Class<VBind>,
        predicate: (Any?) -> Boolean,
        configure: BindingBuilder.() -> Unit
    ) {
        val binding = BindingBuilder().apply {
            contentCallback = sameContentCallback
            itemCallback = sameItemCallback
            changePayload = changePayloadCallback
            inflate = InflateAction(this@BindingRegistry, clazz)
            this.predicate = predicate
        }.apply(configure)

        bindings.add(binding)
    }


}
