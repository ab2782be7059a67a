/*
 * Single-argument callback for the product filter dialog whose behaviour depends on kind. Kind 0
 * reports a changed filter item. Kind 1 opens a multi filter by building the pending option list
 * with each option's selected state. Kind 2 applies or dismisses on a Boolean. Any other kind
 * narrows the pending options by typed text. Kind 1 replaces dialog.pendingFilters, while the text
 * branch only reads it and submits a narrowed copy, so the full list stays there for the next
 * query.
 */
package app.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.adapter.MultiTypeAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.teltaro.android.domen.model.filter.FilterItem;
import ru.teltaro.android.domen.model.filter.MultiItem;
import ru.teltaro.android.domen.model.filter.Value;
import ru.teltaro.android.presentation.dialog.filter.ProductFilterDialog;

public final class FilterItemChangeHandler implements Function1 {

    public final ProductFilterDialog dialog;
    public final int kind;

    public FilterItemChangeHandler(final ProductFilterDialog dialog, final int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }


    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0: {
                final FilterItem updatedFilter = (FilterItem) o;
                {
                    this.dialog.getViewModel().onEvent(new FilterClicked(updatedFilter));
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                final FilterItem it = (FilterItem) o;
                {
                    final FilterItem.Multi multiFilter = (FilterItem.Multi) it;
                    // The options are copied into a list, so the pending list keeps the order
                    // getValues() gives.
                    final Iterable options = CollectionsKt.toList(multiFilter.getValues().getMultiItems());
                    // FilterSelected is sent before the option list is built and submitted.
                    this.dialog.getViewModel().onEvent(new FilterSelected(multiFilter));
                    final Value.Multi appliedOptions = multiFilter.getAppliedValues();
                    // Used only to presize the result list; this gives the exact size for a
                    // Collection and 10 otherwise.
                    int size = CollectionsKt.collectionSizeOrDefault(options, 10);
                    final List result = new ArrayList<>(size);
                    final Iterator iterator2 = options.iterator();
                    while (true) {
                        if (iterator2.hasNext()) {
                            MultiItem option = (MultiItem) iterator2.next();
                            // Selection means membership in the applied values by MultiItem
                            // equality; for example, options A, B and C with only B applied give
                            // the states false, true and false.
                            boolean selected = appliedOptions.getMultiItems().contains(option);
                            String id = option.getId();
                            String name = option.getName();
                            int count = option.getCount();
                            String slug = option.getSlug();
                            result.add(new MultiItemWithState(count, id, name, slug, selected));
                        } else {
                            break;
                        }
                    }

                    // pendingFilters is replaced before submitting, so later toggles and text
                    // filtering start from this full list.
                    this.dialog.pendingFilters = (List) result;
                    ((MultiTypeAdapter) this.dialog.multiOptionsAdapter.getValue()).submitList((List) this.dialog.pendingFilters);
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                // The argument must be a non-null Boolean, since it is unboxed here.
                if (((Boolean)o)){
                    this.dialog.getViewModel().onEvent(ApplyFilters.INSTANCE);
                    this.dialog.refreshFilters();
                } else{
                    this.dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                //фильтрация опций по введённому тексту
                final String it = (String) o;
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.dialog.multiOptionsAdapter.getValue();
                    Object pending = this.dialog.pendingFilters;
                    List filtered = new ArrayList();
                    Iterator iterator = ((Iterable) pending).iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            MultiItemWithState option = (MultiItemWithState) element;
                            String str = option.name;
                            Locale locale = Locale.ROOT;
                            // Both sides are lowercased with Locale.ROOT so the match does not
                            // depend on the device language; for example, "Red" is kept for the
                            // query "rE", and an empty query keeps every option.
                            String localeName = str.toLowerCase(locale);
                            String localeText = it.toLowerCase(locale);
                            // Case is not ignored here because both strings were already
                            // lowercased.
                            boolean keep = StringsKt.contains(localeName, localeText, false);
                            if (keep) filtered.add(element);
                        } else {
                            break;
                        }
                    }

                    // Only the adapter gets the narrowed list; pendingFilters stays whole.
                    adapter.submitList(filtered);
                    return Unit.INSTANCE;
                }
            }
        }
    }



}
