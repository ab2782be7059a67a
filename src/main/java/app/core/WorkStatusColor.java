package app.core;

/** WorkStatus's colour: open (green), closing or opening soon (amber), closed (red). */
public enum WorkStatusColor {
    OPEN,
    SOON,
    CLOSE
}
