package app.renvovia;

/** Columns of a category's product grid: ONE for a list, TWO, THREE for the third-level grid. */
public enum SpanCount {
    ONE(1),
    TWO(2),
    THREE(3);

    public final int count;

    SpanCount(int count) {
        this.count = count;
    }
}
