package app.referral;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;

import app.util.container.ImageLoader;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;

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
            return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(referralFragment), "ReferralFragment");
         case 1:
            // Kind 1 is the list decoration that draws each referral's join date.
            return new ReferralDateDecoration(referralFragment.requireContext());
         case 2:
            // Kind 2 (the list's loader) has no caller: the list loads in one go.
            return Unit.INSTANCE;
         // Any other kind goes back and returns Unit.
         default:
            ImageLoader.findNavController(referralFragment).popBackStack();
            return Unit.INSTANCE;
      }
   }
}
