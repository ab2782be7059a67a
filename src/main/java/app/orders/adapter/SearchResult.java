/*
 * Two-text contract for search rows: ItemDiffCallback identifies results by caption and compares
 * their content by description.
 */
package app.orders.adapter;

public interface SearchResult {
    String getCaption();

    String getDescription();
}
