package app.list;

/** Where DecorationStyle's dots sit across the row (missing enum). */
public enum HorizontalAlign {
    START, CENTER, END
}
