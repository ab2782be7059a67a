package app.deeplink.target;

/** A web link the app opens (https://.../deeplink/...), as DeepLinkRouter2 recognises it. */
public abstract class DeepLink {
}
