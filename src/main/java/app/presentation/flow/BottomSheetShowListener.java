/*
 * Sizes and opens a Material bottom sheet once its host dialog is shown, for two dialog kinds
 * picked by dialogType. Each branch finds the sheet container by the Material design_bottom_sheet
 * id, sets hideable and skip-collapsed on its BottomSheetBehavior, sets the container height, and
 * finally switches the sheet to STATE_EXPANDED. Type 0 (BaseBottomSheetDialog) ties hideability to
 * the dialog's cancelable flag and chooses between full-parent and near-screen height. Other types
 * (SimpleBottomSheetDialog) are always hideable and let the dialog supply a content height.
 */
package app.presentation.flow;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.teltaro.android.presentation.base.BaseBottomSheetDialog;
import ru.teltaro.android.presentation.base.SimpleBottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int dialogType;
    public final BottomSheetDialogFragment dialog;
    public final BottomSheetDialog host;

    public BottomSheetShowListener(BottomSheetDialog host, BottomSheetDialogFragment bottomSheet, int type) {
        this.dialogType = type;
        this.host = host;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.dialogType) {
            case 0:
                {
                    BaseBottomSheetDialog baseBottomSheetDialog = (BaseBottomSheetDialog) this.dialog;
                    View frameLayout = (FrameLayout) this.host.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    // If the host layout has no sheet container, the listener leaves the sheet
                    // untouched.
                    if (frameLayout != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                        // A non-cancelable dialog gives a sheet that cannot be swiped away.
                        behavior.setHideable(baseBottomSheetDialog.isCancelable());
                        behavior.setSkipCollapsed(true);
                        // When shouldHandleBack is true the height becomes -1, which is
                        // MATCH_PARENT, so the sheet fills its parent.
                        if (baseBottomSheetDialog.shouldHandleBack()) {
                            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                            layoutParams.height = -1;
                            frameLayout.setLayoutParams(layoutParams);
                        } else {
                            // The height is the full system screen height minus 50 pixels. For
                            // example, a 2400-pixel-tall display gives 2350.
                            int height = Resources.getSystem().getDisplayMetrics().heightPixels - 50;
                            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                            if (layoutParams != null) {
                                layoutParams.height = height;
                            }
                            frameLayout.setLayoutParams(layoutParams);
                        }
                        // This runs after sizing. With skip-collapsed set, the sheet opens
                        // directly at the height just applied.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    return;
                }
            default:
                {
                    SimpleBottomSheetDialog simpleBottomSheetDialog = (SimpleBottomSheetDialog) this.dialog;
                    View frameLayout = (FrameLayout) this.host.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (frameLayout != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                        Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                        behavior.setHideable(true);
                        behavior.setSkipCollapsed(true);
                        // The dialog receives its own resources' screen height and may return null
                        // to decline choosing a height.
                        Integer contentHeight = simpleBottomSheetDialog.getContentHeight(simpleBottomSheetDialog.getResources().getDisplayMetrics().heightPixels);
                        // A null content height falls back to the system screen height minus 50.
                        // For example, 1920 gives 1870, while a returned 800 is used as is.
                        int height = contentHeight != null ? contentHeight.intValue() : Resources.getSystem().getDisplayMetrics().heightPixels - 50;
                        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = height;
                        }
                        frameLayout.setLayoutParams(layoutParams);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    return;
                }
        }
    }
}
