package com.bumptech.glide;

import app.adapter.BindingRegistry;
import app.adapter.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Base class of the product filter dialog's events (ApplyFilters, ResetFilters, FilterClicked,
 * ...), which FilterViewModel takes. Its static buildAdapter (from the first commit's merged helper) builds an adapter.
 */
public abstract class c_2 {

    /** An adapter whose row types the setup block registers (the `adapter { addBinding(...) }` block). */
    public static MultiTypeAdapter buildAdapter(Function1 setup) {
        BindingRegistry registry = new BindingRegistry();
        setup.invoke(registry);
        return new MultiTypeAdapter(registry);
    }
}
