/*
 * Base for the main screen's row sections; the sections here fix viewType codes 0 through 7 in
 * their constructors.
 */
package app.main;

public abstract class RowSection {

    public final int viewType;

    public RowSection(int viewType) {
        this.viewType = viewType;
    }
}
