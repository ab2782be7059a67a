package app.offers2;

public abstract class OutletLinkDefaults {
    /**
     * Shared default RowStyle for outlet link rows: WEBSITE.
     */
    public static final RowStyle DEFAULT_TYPE = RowStyle.WEBSITE;
}
