package app.referral;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import fragment.BaseFragment;
import reflection.KProperty;
import ru.teltaro.android.databinding.FragmentReferralBinding;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;
import utils.ShareUtils;

public final class ReferralLinkClickListener implements View.OnClickListener {
   // 0 copies the referral link, any other value shares it.
   public final int kind;
   public final FragmentReferralBinding binding;
   public final ReferralFragment fragment;

   public ReferralLinkClickListener(FragmentReferralBinding binding, ReferralFragment fragment, int kind) {
      this.kind = kind;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseFragment baseFragment = this.fragment;
      FragmentReferralBinding fragmentReferralBinding = this.binding;
      CharSequence charSequence;
      switch (kind) {
         case 0: {
            KProperty[] properties = ReferralFragment.delegatedProperties;
            charSequence = fragmentReferralBinding.linkView.getText();
            // An empty link does nothing, so an empty string is never copied.
            if (charSequence.length() > 0) {
               Context context = baseFragment.requireContext();
               String link = fragmentReferralBinding.linkView.getText().toString();
               // This string resource goes to copyToClipboard along with the link.
               String referral_link_copied = context.getString(2131952302);
               AppUtils.copyToClipboard(context, link, referral_link_copied);
            }

            return;
         }
         default: {
            KProperty[] properties = ReferralFragment.delegatedProperties;
            charSequence = fragmentReferralBinding.linkView.getText();
            // The same empty check applies here, so nothing is shared without a link.
            if (charSequence.length() > 0) {
               // The link text is the single format argument of the message resource.
               String message = baseFragment.getString(2131952253, fragmentReferralBinding.linkView.getText().toString());
               ShareUtils.share(baseFragment, message);
            }

            return;
         }
      }
   }
}
