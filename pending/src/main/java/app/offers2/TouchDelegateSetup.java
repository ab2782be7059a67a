/*
 * Runnable that widens tap targets in the offers map dialog, with the mode choosing the work. Mode
 * 0 builds ExpandedTouchDelegate instances for the search sheet's chips and the header panel's
 * controls. It then asks the dialog to refresh its own delegate and shares one layout change
 * listener among the list toolbar views. The other mode measures the back arrow inside siteHeadRow
 * and installs a plain TouchDelegate that grows the arrow's hit box to toPx(48).
 */
package app.offers2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;

import app.fonts.FontCompatBase;
import app.listeners.LayoutChangeListener;
import app.offersmap.MapDialogTags;
import ru.teltaro.android.databinding.DialogOffersMapBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import ru.teltaro.android.presentation.view.FigmaChipTextView;

public final class TouchDelegateSetup implements Runnable {
    public final DialogOffersMapBinding binding;
    public final int mode;
    public final OffersMapDialog dialog;

    public TouchDelegateSetup(DialogOffersMapBinding dialogOffersMapBinding, OffersMapDialog offersMapDialog, int mode) {
        this.mode = mode;
        this.binding = dialogOffersMapBinding;
        this.dialog = offersMapDialog;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DialogOffersMapBinding dialogOffersMapBinding = this.binding;
        OffersMapDialog offersMapDialog = this.dialog;
        switch (i) {
            case 0:
                MapDialogTags mapDialogTags = OffersMapDialog.TAGS;
                ConstraintLayout root = dialogOffersMapBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The root is passed to FontCompatBase.setupTouchDelegate before the child panels
                // get their delegates.
                FontCompatBase.setupTouchDelegate(root);
                LinearLayout searchSheet = dialogOffersMapBinding.searchSheet;
                Intrinsics.checkNotNullExpressionValue(searchSheet, "searchSheet");
                FigmaChipTextView todayChip = dialogOffersMapBinding.todayChip;
                Intrinsics.checkNotNullExpressionValue(todayChip, "todayChip");
                FigmaChipTextView tomorrowChip = dialogOffersMapBinding.tomorrowChip;
                Intrinsics.checkNotNullExpressionValue(tomorrowChip, "tomorrowChip");
                FigmaChipTextView allInStockChip = dialogOffersMapBinding.allInStockChip;
                Intrinsics.checkNotNullExpressionValue(allInStockChip, "allInStockChip");
                FigmaChipTextView myPharmaciesChip = dialogOffersMapBinding.myPharmaciesChip;
                Intrinsics.checkNotNullExpressionValue(myPharmaciesChip, "myPharmaciesChip");
                // A View holds a single TouchDelegate, and setTouchDelegate replaces any earlier
                // one. Each parent therefore gets one ExpandedTouchDelegate that carries every
                // child's area. The four filter chips are each added with 4 and 4.
                ExpandedTouchDelegate expandedTouchDelegate = new ExpandedTouchDelegate(searchSheet);
                expandedTouchDelegate.addTouchArea(todayChip, 4, 4);
                expandedTouchDelegate.addTouchArea(tomorrowChip, 4, 4);
                expandedTouchDelegate.addTouchArea(allInStockChip, 4, 4);
                expandedTouchDelegate.addTouchArea(myPharmaciesChip, 4, 4);
                searchSheet.setTouchDelegate(expandedTouchDelegate);
                LinearLayout linearLayout = dialogOffersMapBinding.mapHeaderPanel;
                LinearLayout linearLayout2 = dialogOffersMapBinding.mapHeaderPanel;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mapHeaderPanel");
                // On the header panel's delegate, the back arrow is added with 20 and 20, the
                // filter button with 2 and 2, and both tabs with 0 and 0.
                ExpandedTouchDelegate expandedTouchDelegate2 = new ExpandedTouchDelegate(linearLayout2);
                ImageView siteBackArrow = dialogOffersMapBinding.siteBackArrow;
                Intrinsics.checkNotNullExpressionValue(siteBackArrow, "siteBackArrow");
                expandedTouchDelegate2.addTouchArea(siteBackArrow, 20, 20);
                AppCompatTextView siteFilterButton = dialogOffersMapBinding.siteFilterButton;
                Intrinsics.checkNotNullExpressionValue(siteFilterButton, "siteFilterButton");
                expandedTouchDelegate2.addTouchArea(siteFilterButton, 2, 2);
                AppCompatTextView siteMapTab = dialogOffersMapBinding.siteMapTab;
                Intrinsics.checkNotNullExpressionValue(siteMapTab, "siteMapTab");
                expandedTouchDelegate2.addTouchArea(siteMapTab, 0, 0);
                AppCompatTextView siteListTab = dialogOffersMapBinding.siteListTab;
                Intrinsics.checkNotNullExpressionValue(siteListTab, "siteListTab");
                expandedTouchDelegate2.addTouchArea(siteListTab, 0, 0);
                linearLayout.setTouchDelegate(expandedTouchDelegate2);
                // The dialog's own setupTouchDelegate runs after both panel delegates are
                // installed.
                offersMapDialog.setupTouchDelegate();
                // One LayoutChangeListener, built with 4 and the dialog, is shared by the list
                // search field, the sort view and the filter hit area. A layout change in any of
                // them runs the same handler.
                LayoutChangeListener layoutChangeListener = new LayoutChangeListener(4, offersMapDialog);
                AppCompatEditText listSearchView = dialogOffersMapBinding.listSearchView;
                Intrinsics.checkNotNullExpressionValue(listSearchView, "listSearchView");
                AppCompatTextView sortView = dialogOffersMapBinding.sortView;
                Intrinsics.checkNotNullExpressionValue(sortView, "sortView");
                FrameLayout filterHitArea = dialogOffersMapBinding.filterHitArea;
                Intrinsics.checkNotNullExpressionValue(filterHitArea, "filterHitArea");
                Iterator iterator = CollectionsKt.listOf(new View[]{listSearchView, sortView, filterHitArea}).iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).addOnLayoutChangeListener(layoutChangeListener);
                }
                return;
            default:
                MapDialogTags mapDialogTags2 = OffersMapDialog.TAGS;
                Rect rect = new Rect();
                // The drawing rect starts in the arrow's own coordinates and is then shifted into
                // siteHeadRow's, because a TouchDelegate's bounds use the coordinates of the view
                // that owns it. The offset call requires the arrow to be a descendant of
                // siteHeadRow.
                dialogOffersMapBinding.siteBackArrow.getDrawingRect(rect);
                dialogOffersMapBinding.siteHeadRow.offsetDescendantRectToMyCoords(dialogOffersMapBinding.siteBackArrow, rect);
                // grow the back arrow's hit area to at least 48dp
                int px = offersMapDialog.toPx(48);
                // Growth on each axis is clamped at 0, so a side that is already toPx(48) or
                // larger is left unchanged.
                int width = px - rect.width();
                if (width < 0) {
                    width = 0;
                }
                int height = px - rect.height();
                int i2 = height >= 0 ? height : 0;
                // With an odd growth, the extra pixel goes to the right and bottom. Example: with
                // toPx(48) of 144, a 60 px wide arrow grows by 84, so the left edge moves out 42
                // and the right edge 42. A growth of 85 gives 42 and 43.
                rect.left -= width / 2;
                rect.right += width - width / 2;
                rect.top -= i2 / 2;
                rect.bottom += i2 - i2 / 2;
                // This replaces any delegate already set on siteHeadRow.
                dialogOffersMapBinding.siteHeadRow.setTouchDelegate(new TouchDelegate(rect, dialogOffersMapBinding.siteBackArrow));
                return;
        }
    }
}
