package analogdialog;

import android.view.View;

import ru.teltaro.android.domen.model.ProductsSort;
import ru.teltaro.android.presentation.dialog.SelectSortDialog;

/**
 * A sort option's row in SelectSortDialog: option 0 is popular first, 1 cheap first, 2 expensive
 * first. A tap hands the option to the dialog's sortPresenter and closes the dialog.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    public final SelectSortDialog dialog;
    public final int option;

    public SortOptionClickListener(SelectSortDialog dialog, int option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        ProductsSort sort = option == 0 ? ProductsSort.SORT_POPULAR : option == 1 ? ProductsSort.SORT_CHEAP : ProductsSort.SORT_EXPENSIVE;
        dialog.sort = sort;
        if (dialog.sortPresenter != null) {
            dialog.sortPresenter.invoke(sort);
        }
        dialog.dismiss();
    }
}
