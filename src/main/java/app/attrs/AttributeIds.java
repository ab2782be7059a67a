package app.attrs;

/**
 * Holds one shared array of attribute resource ids; never instantiated.
 */
public abstract class AttributeIds {
    // Styleable attribute resource ids.
    public static final int[] attributeIds = {2130969582, 2130969596, 2130969600, 2130969688, 2130970082};
}
