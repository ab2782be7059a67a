package app.offers2;

public abstract class OutletLinkDefaults {
    /**
     * Shared default RowStyle for outlet link rows: PharmacyWebsite.
     */
    public static final RowStyle DEFAULT_TYPE = RowStyle.PharmacyWebsite;
}
