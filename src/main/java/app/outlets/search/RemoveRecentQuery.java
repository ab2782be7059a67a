/*
 * Screen action carrying a non-null query; the view model removes every equal recent query and
 * persists the removal.
 */
package app.outlets.search;

import kotlin.jvm.internal.Intrinsics;


public final class RemoveRecentQuery extends android.support.v4.media.session.ScreenAction {
    public final String query;

    public RemoveRecentQuery(String query) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }
}
