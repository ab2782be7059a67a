package tags;

import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

/**
 * A dialog's companion (ProductFilterDialog.bindingFactory is kind 24): shows the product filter sheet.
 */
public final class MapDialogTags {
    public final int kind;

    public MapDialogTags(int kind) {
        this.kind = kind;
    }

    /**
     * Opens the filter sheet over the available filters with the applied ones chosen; onFiltersApplied gets the
     * filters chosen when the user applies a changed choice.
     */
    public static void show(List available, FragmentManager fragmentManager, Map applied, Function1 onFiltersApplied) {
        ProductFilterDialog dialog = new ProductFilterDialog();
        dialog.filterItems = available;
        dialog.selectedFilters = applied;
        dialog.filterCallbacks = onFiltersApplied;
        dialog.show(fragmentManager, ProductFilterDialog.class.getName());
    }
}
