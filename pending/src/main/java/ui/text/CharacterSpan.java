/*
 * Empty subtype of l6.e_2 that adds no fields or behavior.
 */
package ui.text;

public final class CharacterSpan extends l6.e_2 {}
