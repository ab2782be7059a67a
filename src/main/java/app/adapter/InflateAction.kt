/*
 * Inflates a view binding by reflection for BindingRegistry, which creates one of these for each
 * registered binding class. Each call looks up the class's inflate method again and invokes it
 * statically.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class InflateAction(
    private val registry: BindingRegistry,
    private val bindingClass: Class<*>
) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Static inflate(LayoutInflater, ViewGroup, boolean) of the generated binding class
        val inflateMethod: Method =
            bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // Passing false leaves attaching the view to the parent up to the caller. A class without
        // this method makes getMethod throw NoSuchMethodException.
        return inflateMethod.invoke(null, inflater, parent, false) as ViewBinding
    }
}
