/*
 * Click handler for the referral link, built with the screen's view binding and fragment. Both
 * branches read the text of binding.linkView at click time and do nothing while it is empty. Kind
 * 0 puts the link on the clipboard and shows a short toast. Any other kind fills a format string
 * with the link and opens the system share chooser with it as plain text.
 */
package app.referral;

import android.content.Context;
import android.view.View;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import kotlin.reflect.KProperty;
import ru.teltaro.android.databinding.FragmentReferralBinding;
import ru.teltaro.android.presentation.screen.referral.ReferralFragment;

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
      Fragment baseFragment = this.fragment;
      FragmentReferralBinding fragmentReferralBinding = this.binding;
      CharSequence charSequence;
      switch (kind) {
         case 0: {
            KProperty[] properties = ReferralFragment.delegatedProperties;
            charSequence = fragmentReferralBinding.linkView.getText();
            // An empty link, such as one that has not yet loaded into the view, makes the click a
            // no-op, so nothing blank is copied.
            if (charSequence.length() > 0) {
               Context context = baseFragment.requireContext();
               // The link serves as both the clip label and the clip text.
               String link = fragmentReferralBinding.linkView.getText().toString();
               // The toast message is read from resources here and shown only after setPrimaryClip
               // returns.
               String referral_link_copied = context.getString(2131952302);
               ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(link, link));
               Toast.makeText(context, referral_link_copied, Toast.LENGTH_SHORT).show();
            }

            return;
         }
         default: {
            KProperty[] properties = ReferralFragment.delegatedProperties;
            charSequence = fragmentReferralBinding.linkView.getText();
            if (charSequence.length() > 0) {
               // The link is passed as the format argument of a string resource, so the shared
               // message contains it.
               String message = baseFragment.getString(2131952253, fragmentReferralBinding.linkView.getText().toString());
               // An ACTION_SEND intent of type text/plain carries the message in EXTRA_TEXT and is
               // wrapped in a chooser with a null title, so the user picks the target app each
               // time.
               baseFragment.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message), null));
            }

            return;
         }
      }
   }
}
