package app.list;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Snaps a home row's nested list to its nearest item when a fling ends (missing class). */
public final class SectionListHelper extends LinearSnapHelper {
}
