/*
 * Declares a ViewTagProperty subclass with an empty body, so all behavior is inherited.
 */
package app.view.behavior;

import app.compat2.ViewTagProperty;

public final class SlideViewBehavior extends ViewTagProperty {
}
