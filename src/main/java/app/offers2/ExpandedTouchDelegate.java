/*
 * Lets one host ViewGroup route touches to several child views through enlarged hit rectangles.
 * addTouchArea measures a child in host coordinates, widens it by the left and right dp amounts
 * given, and pads it to at least 48dp each way. It then stores the rectangle with a TouchDelegate
 * of its own. On ACTION_DOWN, onTouchEvent considers enabled views still inside the host whose
 * rectangle holds the touch, and picks the one whose rectangle centre is closest. It forwards that
 * gesture to the chosen view until ACTION_UP or ACTION_CANCEL.
 */
package app.offers2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.views.ViewTreeUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.sequences.FilteringSequence;

public final class ExpandedTouchDelegate extends TouchDelegate {
    /**
     * Entries are only ever appended. Overlapping areas are resolved by distance at touch time,
     * not by the order they were added.
     */
    public final ArrayList areas = new ArrayList();
    public TouchDelegate activeDelegate;
    public final ViewGroup host;

    public ExpandedTouchDelegate(ViewGroup viewGroup) {
        // The base class gets an empty rectangle, because all routing happens in the overridden
        // onTouchEvent.
        super(new Rect(), viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "host");
        this.host = viewGroup;
    }

    public final void addTouchArea(View view, int i, int i2) {
        Intrinsics.checkNotNullParameter(view, "target");
        Rect rect = new Rect();
        // The rectangle is computed once, at this call, from the view's drawing bounds translated
        // into host coordinates.
        view.getDrawingRect(rect);
        ViewGroup viewGroup = this.host;
        viewGroup.offsetDescendantRectToMyCoords(view, rect);
        float f = viewGroup.getResources().getDisplayMetrics().density;
        // minimum touch target of 48dp
        int minSize = MathKt.roundToInt((float) 48 * f);
        // i and i2 are extra dp added on the left and right, converted to pixels by density and
        // truncated toward zero.
        rect.left -= (int) (((float) i) * f);
        rect.right += (int) (f * ((float) i2));
        // The shortfall to the 48dp minimum is clamped at 0, so views already larger are never
        // shrunk. Example at density 2: minSize is 96, and a 60x40 rectangle gives width 36 and
        // height 56. The rectangle then grows 18 left, 18 right, 28 up and 28 down, ending at
        // 96x96.
        int width = minSize - rect.width();
        if (width < 0) {
            width = 0;
        }
        int height = minSize - rect.height();
        if (height < 0) {
            height = 0;
        }
        // An odd shortfall puts the extra pixel on the right or bottom: a shortfall of 7 adds 3 on
        // the left and 4 on the right.
        rect.left -= width / 2;
        rect.right += width - (width / 2);
        rect.top -= height / 2;
        rect.bottom += height - (height / 2);
        // The per-entry delegate uses the same enlarged rectangle to decide which events it passes
        // to the view.
        this.areas.add(new TouchAreaEntry(view, rect, new TouchDelegate(rect, view)));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean z;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // A target is chosen only on ACTION_DOWN (0); every later event of the gesture goes to the
        // delegate chosen then.
        if (motionEvent.getActionMasked() == 0) {
            // pick the matching area whose center is nearest to the touch point
            Iterator iterator = new FilteringSequence(CollectionsKt.asSequence(this.areas), true, (Function1<TouchAreaEntry, Boolean>) entry -> ViewTreeUtils.isInside(entry.target, this.host) && entry.target.isEnabled() && entry.bounds.contains((int) motionEvent.getX(), (int) motionEvent.getY())).iterator();
            Object nearest;
            if (!iterator.hasNext()) {
                nearest = null;
            } else {
                nearest = iterator.next();
                if (iterator.hasNext()) {
                    TouchAreaEntry first = (TouchAreaEntry) nearest;
                    float dx = first.bounds.exactCenterX() - motionEvent.getX();
                    float dy = first.bounds.exactCenterY() - motionEvent.getY();
                    // Squared distances are compared directly. Only a strictly smaller distance
                    // replaces the current pick, so on a tie the entry added earlier wins.
                    float minDistance = dy * dy + dx * dx;
                    do {
                        Object next = iterator.next();
                        TouchAreaEntry entry = (TouchAreaEntry) next;
                        float entryDx = entry.bounds.exactCenterX() - motionEvent.getX();
                        float entryDy = entry.bounds.exactCenterY() - motionEvent.getY();
                        float distance = entryDy * entryDy + entryDx * entryDx;
                        if (Float.compare(minDistance, distance) > 0) {
                            nearest = next;
                            minDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
            }
            TouchAreaEntry touchAreaEntry = (TouchAreaEntry) nearest;
            // If no area holds the down point, activeDelegate becomes null and nothing in that
            // gesture is consumed here.
            this.activeDelegate = touchAreaEntry != null ? touchAreaEntry.delegate : null;
        }
        TouchDelegate touchDelegate = this.activeDelegate;
        boolean z2 = false;
        if (touchDelegate == null || !touchDelegate.onTouchEvent(motionEvent)) {
            z = false;
        } else {
            z = true;
        }
        // On ACTION_UP (1) or ACTION_CANCEL (3), the target is cleared after the event has already
        // been forwarded to it.
        if (motionEvent.getActionMasked() == 1 || motionEvent.getActionMasked() == 3) {
            this.activeDelegate = null;
            z2 = z;
        }
        // The return value reduces to whether the chosen delegate consumed this event, because z2
        // only ever copies z.
        if (z2 || z) {
            return true;
        }
        return false;
    }
}
