/*
 * Overrides the d_2 callbacks b and c with empty bodies.
 */
package app.refresh;

import android.view.View;

import O2.d_2;

public final class NoOpPageTransformer extends d_2 {
  @Override
  public final void b(View page, float position) {}

  @Override
  public final void c(View page, int position) {}
}
