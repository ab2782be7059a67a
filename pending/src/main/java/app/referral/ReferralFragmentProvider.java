package app.referral;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.e0_2;

import app.analytics.PerformanceTracer;
import app.main.SpacingItemDecoration;

import decorations.DecorationsBuilder;
import drawables.ReferralLoaderDrawable;
import images.GlideUtils;
import lang.Unit;
import reflection.KProperty;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;
import utils.ViewUtils;

public final class ReferralFragmentProvider implements Function0 {
   // Selects which value invoke() creates.
   public final int kind;
   public final ReferralFragment fragment;

   public ReferralFragmentProvider(ReferralFragment referralFragment, int kind) {
      this.kind = kind;
      this.fragment = referralFragment;
   }

   @Override
   public final Object invoke() {
      KProperty[] properties = ReferralFragment.delegatedProperties;
      int kind = this.kind;
      ReferralFragment referralFragment = this.fragment;
      switch (kind) {
         case 0:
            // Kind 0 builds a tracer for this fragment, labelled "ReferralFragment".
            return new PerformanceTracer(e0_2.f(referralFragment), "ReferralFragment");
         case 1:
            // Kind 1 builds the list decorations: the date decoration first, then spacing 1.
            DecorationsBuilder builder = new DecorationsBuilder(12);
            builder.addDecoration(new ReferralDateDecoration(referralFragment.requireContext()));
            builder.addSpacingDecoration(new SpacingItemDecoration(1));
            return builder.build();
         case 2:
            // Kinds 1 and 2 call requireContext, which throws if the fragment is not attached.
            ReferralLoaderDrawable drawable = new ReferralLoaderDrawable(referralFragment.requireContext());
            Integer size = 20;
            // The drawable is square, 20 dp on each side. The pixel value from dpToPx depends on
            // screen density.
            drawable.width = ViewUtils.dpToPx(size);
            drawable.height = ViewUtils.dpToPx(size);
            int color = drawable.tintColor = referralFragment.requireContext().getColor(2131099693);
            drawable.paint.setTint(color);
            // The loader starts out not animating.
            drawable.animating = false;
            return drawable;
         // Any other kind clears this fragment's Glide requests and returns Unit.
         default:
            GlideUtils.with(referralFragment).clear();
            return Unit.INSTANCE;
      }
   }
}
