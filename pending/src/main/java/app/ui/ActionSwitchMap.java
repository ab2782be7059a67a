package app.ui;

/**
 * Lookup table that maps {@link ActionType} ordinals to the case numbers used by switch statements.
 */
public abstract class ActionSwitchMap {

    public static final int[] $SwitchMap$app$ui$ActionType;

    static {
        // Indexed by ActionType ordinal; slot i holds case i+1, and any ordinal left unset stays
        // 0, which matches no case.
        int[] map = new int[ActionType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$ActionType = map;
    }
}
