/*
 * Writes incoming values into the owning ContentRepository's stateFlow, a list of RowSection
 * entries, with one section type per mode: GridSection for 0, FooterSection for 1, HeaderSection
 * for 2 and BlockSection otherwise. Each branch reads the current list, drops every entry of its
 * target type, appends the new section at the end, and publishes the copy with compareAndSet.
 * Because the list is rebuilt rather than edited, the previous value stays untouched for anyone
 * still reading it. A replaced section moves to the tail.
 */
package app.products;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

import app.main.BlockSection;
import app.main.FooterSection;
import app.main.GridSection;
import app.main.HeaderSection;
import app.main.RowSection;

/**
 * mode is fixed at construction and decides the input type: 0 and any mode other than 1 or 2 take
 * an Pair of list and number, 1 and 2 take a list.
 */
public final class ProductsCacheUpdater implements kotlinx.coroutines.flow.FlowCollector {

    /**
     * Fixed for the instance's lifetime, so one collector only ever touches one section type.
     */
    public final int mode;
    public final ContentRepository owner;

    public ProductsCacheUpdater(ContentRepository owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Each mode replaces the section of its own type in the state list, retrying until the update wins
    @Override
    public final Object emit(Object value, Continuation continuation) {

        if (mode == 0) {
            // A mode 0 collector needs a Pair whose second element is a Number; anything else
            // fails with ClassCastException.
            Pair pair = (Pair) value;

            MutableStateFlow flow = this.owner.stateFlow;
            Object current;
            Object next;

            do {
                // Re-read on every attempt so the filter runs against the latest list, not one
                // another writer has already replaced.
                current = flow.getValue();
                List<RowSection> list = (List<RowSection>) current;

                // Built inside the loop so each retry uses a fresh section; the count is truncated
                // to int, e.g. 3L becomes 3.
                RowSection addedSection =
                        new GridSection((List) pair.getFirst(), ((Number) pair.getSecond()).intValue());

                List<RowSection> updated = new ArrayList();
                for (Object o : list) {
                    // Removes all existing GridSection entries, so any duplicates collapse into
                    // the single new one.
                    if (!(o instanceof GridSection)) {
                        updated.add((RowSection) o);
                    }
                }

                // The new section always lands last, e.g. [Header, Grid, Footer] becomes [Header,
                // Footer, Grid].
                List result = CollectionsKt.toMutableList(updated);
                result.add(addedSection);
                next = result;

            } while (!flow.compareAndSet(current, next));

        } else if (mode == 1) {
            // Modes 1 and 2 run the same loop, but wrap a plain list in a FooterSection or
            // HeaderSection instead of reading a Pair.
            List products = (List) value;

            MutableStateFlow flow = this.owner.stateFlow;
            Object current;
            Object next;

            do {
                current = flow.getValue();
                List<RowSection> list = (List<RowSection>) current;

                RowSection added = new FooterSection(products);

                List<RowSection> updated = new ArrayList();
                for (Object o : list) {
                    if (!(o instanceof FooterSection)) {
                        updated.add((RowSection) o);
                    }
                }

                List result = CollectionsKt.toMutableList(updated);
                result.add(added);
                next = result;

            } while (!flow.compareAndSet(current, next));

        } else if (mode == 2) {
            List products = (List) value;

            MutableStateFlow flow = this.owner.stateFlow;
            Object current;
            Object next;

            do {
                current = flow.getValue();
                List<RowSection> list = (List<RowSection>) current;

                RowSection added = new HeaderSection(products);

                List<RowSection> updated = new ArrayList();
                for (Object o : list) {
                    if (!(o instanceof HeaderSection)) {
                        updated.add((RowSection) o);
                    }
                }

                List result = CollectionsKt.toMutableList(updated);
                result.add(added);
                next = result;

            } while (!flow.compareAndSet(current, next));

        } else {
            // Fallback for every mode other than 0, 1 or 2; mode 7, for example, builds a
            // BlockSection from the Pair exactly as mode 0 builds a GridSection.
            Pair pair = (Pair) value;

            MutableStateFlow flow = this.owner.stateFlow;
            Object current;
            Object next;

            do {
                current = flow.getValue();
                List<RowSection> list = (List<RowSection>) current;

                RowSection addedSection =
                        new BlockSection((List) pair.getFirst(), ((Number) pair.getSecond()).intValue());

                List<RowSection> updated = new ArrayList();
                for (Object o : list) {
                    if (!(o instanceof BlockSection)) {
                        updated.add((RowSection) o);
                    }
                }

                List result = CollectionsKt.toMutableList(updated);
                result.add(addedSection);
                next = result;

            } while (!flow.compareAndSet(current, next));
        }

        // Never suspends; returns Unit.INSTANCE once the state has been replaced.
        return Unit.INSTANCE;
    }
}
