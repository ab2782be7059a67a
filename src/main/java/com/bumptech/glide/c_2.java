package com.bumptech.glide;

/**
 * Base class of the product filter dialog's events (ApplyFilters, ResetFilters, FilterClicked,
 * ...), which FilterViewModel takes.
 */
public abstract class c_2 {
}
