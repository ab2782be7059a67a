/*
 * Abstract base whose four public fields serve several unrelated method groups, so which methods
 * work depends on what a subclass stored. readShort treats collection as a ByteBuffer. The
 * iteration methods treat it as a j5.f_2 and use cursor, lastReturned and expectedModCount as
 * position, last index and change count. applyValue treats collection as a Class and cursor as a
 * view tag key.
 */
package app.compat2;

import android.os.Build;
import android.view.View;

import S.Q_2;
import S.a_2;
import S.b_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class ViewTagProperty {
    public Object collection;
    public int cursor;
    public int expectedModCount;
    public int lastReturned;

    public ViewTagProperty() {
        // Creates the shared i3.f_2.b only when it is still null, so later instances reuse the
        // first one.
        if (i3.f_2.b == null) {
            i3.f_2.b = new i3.f_2(22);
        }

    }

    // Leaves the default constructor's setup out.
    public ViewTagProperty(int ignored) {}

    public int readShort(int offset) {
        // Reads within a window of expectedModCount bytes that starts at lastReturned. For
        // example, with lastReturned 100 and expectedModCount 8, offset 4 reads position 104,
        // while offset 8 returns 0.
        return offset < this.expectedModCount ? ((ByteBuffer)this.collection).getShort(this.lastReturned + offset) : 0;
    }

    public void checkForComodification() {
        if (((j5.f_2)this.collection).h != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public abstract Object getValue(View view);

    public abstract void setValue(View view, Object value);

    public void skipRemoved() {
        // Advances past entries whose c value is negative, stopping at the first non-negative
        // entry or at f.
        while(this.cursor < ((j5.f_2)this.collection).f && ((j5.f_2)this.collection).c[this.cursor] < 0) {
            ++this.cursor;
        }

    }

    public void applyValue(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            this.setValue(view, value);
        } else {
            Object current;
            if (Build.VERSION.SDK_INT >= this.lastReturned) {
                current = this.getValue(view);
            } else {
                // A tag that is not an instance of the class in collection is treated as null, so
                // a stale value of another type always counts as changed.
                Object tagged = view.getTag(this.cursor);
                current = tagged;
                if (!((Class)this.collection).isInstance(tagged)) {
                    current = null;
                }
            }

            // An unchanged value skips all three view calls below.
            if (this.valuesDiffer(current, value)) {
                View.AccessibilityDelegate delegate = Q_2.e(view);

                b_2 compat;
                if (delegate == null) {
                    compat = null;
                } else if (delegate instanceof a_2) {
                    compat = ((a_2)delegate).a;
                } else {
                    compat = new b_2(delegate);
                }

                b_2 applied = compat;
                if (compat == null) {
                    applied = new b_2();
                }

                Q_2.n(view, applied);
                view.setTag(this.cursor, value);
                Q_2.i(view, this.expectedModCount);
            }
        }

    }

    public abstract boolean valuesDiffer(Object oldValue, Object newValue);

    public boolean hasNext() {
        return this.cursor < ((j5.f_2)this.collection).f;
    }

    public void remove() {
        j5.f_2 set = (j5.f_2) this.collection;
        // A stale iterator throws before the set is touched.
        this.checkForComodification();
        if (this.lastReturned != -1) {
            set.c();
            set.n(this.lastReturned);
            // Resetting to -1 makes a second remove without a new advance throw
            // IllegalStateException.
            this.lastReturned = -1;
            // Resyncing with h lets this iterator's own removal pass the next
            // checkForComodification.
            this.expectedModCount = set.h;
        } else {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
    }
}
