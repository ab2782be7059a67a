/*
 * The three alignment values an AlignmentSpan can hold.
 */
package ui.text;

public enum Alignment {
    LEFT,
    CENTER,
    RIGHT
}
