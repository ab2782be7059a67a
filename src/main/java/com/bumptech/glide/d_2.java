package com.bumptech.glide;

/**
 * Base class of the product list's events (IdEvent, PageEvent, EntrySelected, ...), which
 * ProductListViewModel.onEvent takes.
 */
public abstract class d_2 {
}
