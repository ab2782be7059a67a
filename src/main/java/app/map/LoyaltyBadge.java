package app.map;

/** The promocode's badge on the offers map: none yet, being applied, applied, or refused (with the message in the state). */
public enum LoyaltyBadge {
    NONE,
    LOADING,
    APPLIED,
    ERROR
}
