package app.renvovia;

/** Columns of a category's product grid: ONE for a list, THREE for the third-level grid. */
public enum SpanCount {
    ONE(1),
    THREE(3);

    public final int count;

    SpanCount(int count) {
        this.count = count;
    }
}
