package app.list;

/** Where DecorationStyle's dots sit along the row's height (missing enum). */
public enum VerticalAlign {
    TOP, BOTTOM
}
