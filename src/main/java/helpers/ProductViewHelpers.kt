package helpers

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.teltaro.android.domen.model.product.DescriptionSection

/** The product card's view helpers: its binding delegate and the split of its description sections. */
object ProductViewHelpers {
    /** The fragment's view binding, bound to its view. */
    fun <F : Fragment, VB : ViewBinding> viewBinding(fragment: F, bind: (android.view.View) -> VB): ViewBindingProperty<F, VB> =
        fragment.viewBinding { f: F -> bind(f.requireView()) }

    /** The main description: the first section's text (null without sections). */
    fun descriptionText(sections: List<DescriptionSection>): String? = sections.firstOrNull()?.content

    /** The sections after the main one, shown folded. */
    fun extraDescriptionSections(sections: List<DescriptionSection>): List<DescriptionSection> = sections.drop(1)
}
