/*
 * Chooses a snap target in a LinearLayoutManager list and the scroll distance for it, both driven
 * by the gravity value. g maps gravity to findStartView or findEndView, using an AxisHelper built
 * for axis 0 or axis 1. b then fills a two-element distance array through distanceToStart or
 * distanceToEnd. Because gravity is final and assigned only in the constructor, every call sees
 * 8388611.
 */
package app.list;

import app.ui2.ViewUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.renvovia.ScrollListener;
import app.recycler.AxisHelper;

import e0.f_2;

import java.text.DecimalFormat;

import v0.E_2;

public final class GravitySnapHelper extends E_2 {

    public final int gravity;

    public GravitySnapHelper() {
        super(0);
        new ScrollListener(2, this);
        gravity = 8388611;
    }

    @Override
    public final void a(RecyclerView recyclerView) {
        if (recyclerView != null && gravity != 8388611) {
        }

        super.a(recyclerView);
    }

    @Override
    public final int[] b(RecyclerView.LayoutManager layoutManager, View view) {
        // Slot 0 holds the axis-0 distance and slot 1 the axis-1 distance. An axis whose
        // layout-manager check fails gets 0.
        int[] distances = new int[2];
        if (layoutManager.o()) {
            int currentGravity = this.gravity;
            f_2 horizontalHelper = new AxisHelper(layoutManager, 0);
            // With the fixed gravity, slot 0 uses distanceToEnd. Slot 1 uses distanceToStart,
            // because 8388611 is not 48.
            distances[0] = currentGravity == 8388611 ? distanceToEnd(view, horizontalHelper, false) : distanceToStart(view, horizontalHelper, false);
        } else {
            distances[0] = 0;
        }
        if (layoutManager.p()) {
            int currentGravity = this.gravity;
            f_2 verticalHelper = new AxisHelper(layoutManager, 1);
            distances[1] = currentGravity == 48 ? distanceToEnd(view, verticalHelper, false) : distanceToStart(view, verticalHelper, false);
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    public final View g(RecyclerView.LayoutManager layoutManager) {
        View snapView;
        // Only LinearLayoutManager is handled; any other manager yields null, meaning there is no
        // snap target.
        if (layoutManager instanceof LinearLayoutManager) {
            int currentGravity = this.gravity;
            if (currentGravity == 48) {
                snapView = findEndView(layoutManager, new AxisHelper(layoutManager, 1));
            } else if (currentGravity == 80) {
                snapView = findStartView(layoutManager, new AxisHelper(layoutManager, 1));
            } else if (currentGravity == 8388611) {
                snapView = findEndView(layoutManager, new AxisHelper(layoutManager, 0));
            } else {
                // Any gravity outside the four handled values gets no snap target.
                if (currentGravity != 8388613) {
                    return null;
                }
                snapView = findStartView(layoutManager, new AxisHelper(layoutManager, 0));
            }
            return snapView;
        }
        return null;
    }

    public final int distanceToStart(View view, f_2 orientationHelper, boolean flag) {
        int decoratedStart = orientationHelper.b(view);
        int startAfterPadding = orientationHelper.g();
        DecimalFormat decimalFormat = ViewUtils.DECIMAL_FORMAT;
        // The raw difference of the two helper values is converted through toPixelCount before
        // being returned as the scroll distance.
        return ViewUtils.toPixelCount(decoratedStart - startAfterPadding);
    }

    public final int distanceToEnd(View view, f_2 orientationHelper, boolean flag) {
        int decoratedEnd = orientationHelper.e(view);
        int endAfterPadding = orientationHelper.k();
        DecimalFormat decimalFormat = ViewUtils.DECIMAL_FORMAT;
        return ViewUtils.toPixelCount(decoratedEnd - endAfterPadding);
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, f_2 orientationHelper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int snapPosition = linearLayoutManager.a1();
            // A position of -1 means no candidate exists, so there is nothing to snap to.
            if (snapPosition == -1) {
                return null;
            }
            View snapCandidate = linearLayoutManager.B(snapPosition);
            int end = orientationHelper.l();
            int decoratedEnd = orientationHelper.e(snapCandidate);
            DecimalFormat decimalFormat = ViewUtils.DECIMAL_FORMAT;
            // Both values pass through toPixelCount before the float division. For example, 30/40
            // = 0.75 keeps the candidate, while 10/40 = 0.25 falls through to the neighbour at
            // snapPosition - 1. A zero denominator gives Infinity or NaN instead of throwing, and
            // NaN fails the > 0.5 test.
            float pixelCount = (float) ViewUtils.toPixelCount(end - decoratedEnd) / ViewUtils.toPixelCount(orientationHelper.c(snapCandidate));
            int childCount = linearLayoutManager.G();
            View firstVisibleChild = linearLayoutManager.c1(0, childCount, true, false);
            // A null lookup counts as -1, so atFirstItem is true only when the looked-up view
            // reports 0.
            boolean atFirstItem = (firstVisibleChild != null ? RecyclerView.LayoutManager.S(firstVisibleChild) : -1) == 0;
            if (pixelCount > 0.5f && !atFirstItem) {
                return snapCandidate;
            }
            // When atFirstItem holds, neither branch runs and the method returns null.
            if (!atFirstItem) {
                return linearLayoutManager.B(snapPosition - 1);
            }
        }
        return null;
    }

    public final View findEndView(RecyclerView.LayoutManager layoutManager, f_2 orientationHelper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int snapPosition = linearLayoutManager.Z0();
            if (snapPosition == -1) {
                return null;
            }
            View snapCandidate = linearLayoutManager.B(snapPosition);
            float pixelCount = (float) ViewUtils.toPixelCount(orientationHelper.b(snapCandidate)) / ViewUtils.toPixelCount(orientationHelper.c(snapCandidate));
            int lastChildIndex = linearLayoutManager.G() - 1;
            View lastVisibleChild = linearLayoutManager.c1(lastChildIndex, -1, true, false);
            // This mirrors findStartView: the check compares against the last index Q() - 1. When
            // atLastItem holds, the method returns null, and otherwise a weak candidate yields the
            // view at snapPosition + 1.
            boolean atLastItem = (lastVisibleChild != null ? RecyclerView.LayoutManager.S(lastVisibleChild) : -1) == layoutManager.Q() - 1;
            if (pixelCount > 0.5f && !atLastItem) {
                return snapCandidate;
            }
            if (!atLastItem) {
                return linearLayoutManager.B(snapPosition + 1);
            }
        }
        return null;
    }
}
