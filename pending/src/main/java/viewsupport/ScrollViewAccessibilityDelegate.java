/*
 * Adjusts accessibility reporting for several views, chosen by kind. Kind 0 presents a
 * NestedScrollView as a ScrollView: events carry its scroll position and range, node info offers
 * page actions only where scrolling is possible, and actions scroll by one page. Kinds 1 and 3
 * drop collection info, kind 2 reports not scrollable, and other kinds hide the node. Each case
 * first lets the wrapped delegate fill the node.
 */
package viewsupport;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import accessibility.AccessibilityAction;
import accessibility.NodeInfo;
import viewcompat.AccessibilityDelegate;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegate {
    public final int kind;

    public ScrollViewAccessibilityDelegate(int i) {
        this.kind = i;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when the scroll range is above 0.
                event.setScrollable(nestedScrollView.getScrollRange() > 0);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        switch (this.kind) {
            case 0:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                info.setClassName(ScrollView.class.getName());
                // A disabled view or one with no range gets no scroll actions. Up needs scrollY
                // above 0 and down needs scrollY below the range, so at the top only down is
                // offered.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            info.addAction(AccessibilityAction.SCROLL_UP);
                            info.addAction(AccessibilityAction.SCROLL_UP_ALT);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.addAction(AccessibilityAction.SCROLL_DOWN);
                            info.addAction(AccessibilityAction.SCROLL_DOWN_ALT);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setCollectionInfo(null);
                return;
            case 2:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setScrollable(false);
                return;
            case 3:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setCollectionInfo(null);
                return;
            default:
                this.delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.nodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.kind) {
            case 0:
                // The base delegate gets first chance; only unhandled actions reach the paging
                // below.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // Use the visible height when the view is not transformed.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                int i = 0;
                // One page is the height minus top and bottom padding. With height 1000 and
                // padding 20 each, that is 960. From scrollY 100, up targets max(-860, 0) = 0 and
                // down targets min(1060, range). Action 4096 and the scroll-down id take the
                // downward path, 8192 and the scroll-up id the upward one, and anything else
                // returns false.
                if (action != 4096) {
                    if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                        int scrollY = nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop());
                        i = Math.max(scrollY, 0);
                        // Already at the target, such as at the top, returns false to report no
                        // change.
                        if (i == nestedScrollView.getScrollY()) {
                            return false;
                        }
                        // u receives the distance from the current x and y to target x 0 and y i.
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), i - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                    if (action != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                int paddingBottom = (height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop();
                i = Math.min(nestedScrollView.getScrollY() + paddingBottom, nestedScrollView.getScrollRange());
                if (i == nestedScrollView.getScrollY()) {
                    return false;
                }
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), i - nestedScrollView.getScrollY(), true);
                return true;
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
