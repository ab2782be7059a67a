/*
 * A parameter holder whose lookups fall back to its plain parameter list, except for one class
 * that is answered from the extras held in owner. The constructor takes the values produced by the
 * supplied function and turns them into a new mutable list with toMutableList, so the holder does
 * not share the source holder's list object.
 */
package paging;

import kotlin.jvm.internal.ClassReference;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;


import extras.ViewModelExtras;


import java.util.ArrayList;
import java.util.List;

import app.navigation.LazyFactory;

import app.params.DefinitionParameters;


public final class ArticleListPage extends DefinitionParameters {
    public final ViewModelExtras owner;

    /**
     * Returns an empty list when the function, the parameters it returns or their values list is
     * null, so the super constructor always gets a non-null list.
     */
    private static ArrayList valuesOf(Function0 fn) {
        if (fn != null) {
            DefinitionParameters parameters = (DefinitionParameters) fn.invoke();
            if (parameters != null) {
                List values = parameters.values;
                if (values != null) {
                    return CollectionsKt.toMutableList(values);
                }
            }
        }
        return new ArrayList();
    }

    /**
     * Lets code outside the class reach the inherited lookup, which superFindValue keeps private.
     */
    public static Object callSuperFindValue(ArticleListPage page, ClassReference kClass) {
        return page.superFindValue(kClass);
    }

    @Override
    public final Object findValue(ClassReference kClass) {
        // The fallback is created on every call, but it is invoked only when the requested class
        // is not b0_2.
        LazyFactory fallback = new LazyFactory(this, 1, kClass);
        if (!kClass.equals(Reflection.getOrCreateKotlinClass(b0_2.class))) {
            return fallback.invoke();
        }
        // A b0_2 is built from the extras instead of being taken from the parameter list
        return e0_2.d(this.owner);
    }

    private Object superFindValue(ClassReference kClass) {
        return super.findValue(kClass);
    }

    public ArticleListPage(Function0 fn, ViewModelExtras owner) {
        super(valuesOf(fn), 2);
        this.owner = owner;
    }
}
