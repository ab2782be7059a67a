package app.deeplink.target;

/** .../deeplink: the home screen. */
public final class HomeDeepLink extends DeepLink {
}
