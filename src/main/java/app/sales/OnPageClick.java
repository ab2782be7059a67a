/*
 * Carries the requested page number; SalesViewModel.onAction passes it to maybeLaunchLoad.
 */
package app.sales;

public final class OnPageClick extends j2.ScreenIntent {
    public final int page;

    public OnPageClick(int page) {
        this.page = page;
    }
}
