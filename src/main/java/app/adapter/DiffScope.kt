package app.adapter

/** The receiver of a list adapter's item/content comparisons (FilterDiffCallback and the adapters' DiffUtil callbacks). */
class DiffScope
