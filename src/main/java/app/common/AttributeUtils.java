package app.common;

/** Base type of the actions the checkout screen hands to its view model. */
public abstract class AttributeUtils {
}
