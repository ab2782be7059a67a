/*
 * Creates the app instance under the name [DEFAULT] from the given options, and returns G3.f_2.d()
 * instead if creation throws anything.
 */
package com.yandex.appmetrica.push.firebase.impl;

import android.content.Context;

/**
 * Class for getting Firebase app with default name.
 */
public class g_2 extends a_2 {

    public g_2(final Context context) {
        this(context, new e_2(context));
    }

    public g_2(final Context context, i_2 firebaseSource) {
        super(context, firebaseSource);
    }

    @Override
    public G3.f_2 a(G3.h_2 firebaseOptions) {
        try {
            return G3.f_2.g(firebaseOptions, this.a(), "[DEFAULT]");
        } catch (Throwable e) {
            // The caught Throwable is neither logged nor rethrown.
            return G3.f_2.d();
        }
    }
}
