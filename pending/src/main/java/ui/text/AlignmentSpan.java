/*
 * Span subtype holding an enabled flag and one Alignment choice.
 */
package ui.text;

public final class AlignmentSpan extends l6.e_2 {
    public boolean enabled;
    public Alignment alignment;
}
