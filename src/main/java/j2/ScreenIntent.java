package j2;

/**
 * Base type of the screen intents that a fragment hands to its view model (the cart's and the
 * sales' intents extend it).
 */
public abstract class ScreenIntent {
}
