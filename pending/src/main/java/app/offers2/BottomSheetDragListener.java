/*
 * Lets the user drag the outlet card down to dismiss it. On ACTION_DOWN it decides whether to
 * start tracking. On ACTION_MOVE it turns downward finger travel into a card translation once the
 * travel passes touch slop and is mostly vertical. On ACTION_UP or ACTION_CANCEL it either slides
 * the card off and then runs a BindingRunnable with the dialog, or animates it back to rest. The
 * tracking, dragging and down-coordinate values live in Ref holders passed in, so they persist
 * between touch events and are shared with whoever created them.
 */
package app.offers2;

import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import kotlin.jvm.internal.Ref;
import ru.teltaro.android.databinding.LayoutOffersOutletCardBinding;
import ru.teltaro.android.presentation.dialog.outlets.OffersMapDialog;
import tasks.BindingRunnable;
import views.ViewChecks;

public final class BottomSheetDragListener implements View.OnTouchListener {
    public final LayoutOffersOutletCardBinding binding;
    /**
     * True from an accepted ACTION_DOWN until the next ACTION_UP or ACTION_CANCEL; move events
     * return false while it is false.
     */
    public final Ref.BooleanRef tracking;
    /**
     * Set once the finger has moved far enough downward; only then does the card follow the
     * finger.
     */
    public final Ref.BooleanRef dragging;
    public final Ref.FloatRef downX;
    public final Ref.FloatRef downY;
    /**
     * Minimum downward travel, measured in raw screen coordinates, before a drag starts.
     */
    public final int touchSlop;
    /**
     * Translation the card must exceed on release to be dismissed rather than snapped back.
     */
    public final float dismissDistance;
    public final OffersMapDialog dialog;

    public BottomSheetDragListener(LayoutOffersOutletCardBinding layoutOffersOutletCardBinding, Ref.BooleanRef tracking, Ref.BooleanRef dragging, Ref.FloatRef downX, Ref.FloatRef downY, int touchSlop, float dismissDistance, OffersMapDialog offersMapDialog) {
        this.binding = layoutOffersOutletCardBinding;
        this.tracking = tracking;
        this.dragging = dragging;
        this.downX = downX;
        this.downY = downY;
        this.touchSlop = touchSlop;
        this.dismissDistance = dismissDistance;
        this.dialog = offersMapDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        LayoutOffersOutletCardBinding binding = this.binding;
        Ref.BooleanRef tracking = this.tracking;
        Ref.BooleanRef dragging = this.dragging;
        Ref.FloatRef downX = this.downX;
        Ref.FloatRef downY = this.downY;
        // Action codes are 0 down, 1 up, 2 move and 3 cancel; up and cancel both fall through to
        // the release block below.
        if (actionMasked != 0) {
            float minTranslation = 0.0f;
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    if (!tracking.element) {
                        return false;
                    }
                    // Raw screen coordinates stay stable while the card itself is translated,
                    // unlike view-local ones.
                    float rawY = motionEvent.getRawY() - downY.element;
                    float abs = Math.abs(motionEvent.getRawX() - downX.element);
                    // A drag starts only when downward travel exceeds slop and outweighs sideways
                    // travel: with slop 8, dy 20 and dx 5 start a drag, while dy 20 and dx 25 do
                    // not. Upward motion never starts one.
                    if (!dragging.element && rawY > touchSlop && abs < rawY) {
                        dragging.element = true;
                    }
                    if (dragging.element) {
                        // Movement above the start point clamps to 0, so the card never rises
                        // above its resting place.
                        binding.root.setTranslationY(!(rawY < 0.0f) ? rawY : minTranslation);
                        return true;
                    }
                    // While tracking, moves are consumed even before a drag has started.
                    return true;
                }
                // Any other action is consumed only while tracking.
                if (actionMasked != 3) {
                    return tracking.element;
                }
            }
            if (tracking.element) {
                tracking.element = false;
                // Dismiss only on a real release, not a cancel, after dragging past
                // dismissDistance: with 200 as the distance, 250 dismisses and 150 snaps back. The
                // flags are reset before animating so the next gesture starts clean.
                boolean dismiss = dragging.element && motionEvent.getActionMasked() == 1 && binding.root.getTranslationY() > dismissDistance;
                dragging.element = false;
                if (dismiss) {
                    // Slides the card down by its own height over 180 ms, then runs
                    // BindingRunnable with the binding and dialog when the animation ends.
                    binding.root.animate().translationY(binding.root.getHeight()).setDuration(180L)
                            .withEndAction(new BindingRunnable(binding, 15, dialog)).start();
                    return true;
                }
                binding.root.animate().translationY(0.0f).setDuration(180L).start();
                return true;
            }
        } else {
            // The card content may carry an ExpandedTouchDelegate; its targets are checked so that
            // touches on them are not taken as drags.
            TouchDelegate touchDelegate = binding.cardContent.getTouchDelegate();
            ExpandedTouchDelegate expandedTouchDelegate = null;
            if (touchDelegate instanceof ExpandedTouchDelegate) {
                expandedTouchDelegate = (ExpandedTouchDelegate) touchDelegate;
            }
            // A drag starts only in the header while the list is at its top and no delegated target was hit.
            boolean startTracking;
            if (motionEvent.getY() < binding.cardHeader.getBottom() && !binding.cardScrollView.canScrollVertically(-1)) {
                startTracking = true;
                if (expandedTouchDelegate != null) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    ArrayList targets = expandedTouchDelegate.targets;
                    int size = targets.size();
                    for (int i = 0; i < size; i++) {
                        DelegateTarget target = (DelegateTarget) targets.get(i);
                        // A touch inside the bounds of an enabled target for which
                        // ViewChecks.matches holds with the owner view cancels tracking, leaving
                        // the event to that target; coordinates are truncated to int.
                        if (ViewChecks.matches(target.view, expandedTouchDelegate.ownerView) && target.view.isEnabled()
                                && target.bounds.contains((int) x, (int) y)) {
                            startTracking = false;
                            break;
                        }
                    }
                }
            } else {
                startTracking = false;
            }
            tracking.element = startTracking;
            if (startTracking) {
                dragging.element = false;
                downX.element = motionEvent.getRawX();
                downY.element = motionEvent.getRawY();
                // Stops any running settle or dismiss animation so the new gesture starts from the
                // card's current translation.
                binding.root.animate().cancel();
                ViewParent parent = view.getParent();
                if (parent != null) {
                    // Keeps ancestors from intercepting the rest of the gesture, so this listener
                    // keeps receiving the moves.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
        }
        // Reached for a release without tracking or for a rejected down.
        return false;
    }
}
