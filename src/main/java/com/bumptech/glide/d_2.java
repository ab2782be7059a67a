package com.bumptech.glide;

/**
 * Base class of the product list's events (IdEvent, PageEvent, EntrySelected, ...), which
 * ProductListViewModel.onEvent takes.
 */
public abstract class d_2 {
    /** The install id: read from private preferences by App.onCreate, made once per install. */
    public static String installId;

}
