package app.adapter

import androidx.viewbinding.ViewBinding

class BindingRegistry() {
    val bindings = mutableListOf<BindingBuilder<Any>>()

    val sameItemCallback = ItemCallbackKind.IDENTITY
    val sameContentCallback = ItemCallbackKind.EQUALS
    val changePayloadCallback = ItemCallbackKind.ALWAYS_NULL

    fun <VBind : ViewBinding, Item> addBinding(
        clazz: Class<VBind>,
        viewBinder: (VBind) -> ViewModelAdapter.ViewBinder<Item>,
        configure: BindingBuilder<Item>.() -> Unit
    ) {
        // configure runs before the builder is added, so stored builders are already set up.
        val binding = BindingBuilder(
            sameContentCallback,
            sameItemCallback,
            changePayloadCallback,
            InflateAction(this, clazz),
            viewBinder
        ).apply(configure)

        // The unchecked cast lets builders for different item types share one list.
        bindings.add(binding as BindingBuilder<Any>)
    }


}
