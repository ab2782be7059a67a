/*
 * Couples a cluster animation to the map state. When the animator starts, item is placed at its
 * own coords; when it ends, each cluster in pendingItems is removed from the map state. The
 * listener then detaches itself and the move listener, so the same animator running again calls
 * neither.
 */
package app.map.clusters;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.Set;

import app.util.container.MapState;
import app.map.cluster.Cluster;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {
    public final MapState overlayManager;
    public final Set pendingItems;
    public final ValueAnimator animator;
    public final MarkerMoveListener updateListener;
    public final Cluster item;

    public AnimationCleanupListener(MapState overlayManager, Set pendingItems, ValueAnimator animator, MarkerMoveListener updateListener, Cluster cluster) {
        this.overlayManager = overlayManager;
        this.pendingItems = pendingItems;
        this.animator = animator;
        this.updateListener = updateListener;
        this.item = cluster;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        MapState overlayManager = this.overlayManager;
        for (Cluster pendingItem : (Set<Cluster>) this.pendingItems) {
            overlayManager.removeCluster(pendingItem);
        }
        // Both removals happen here because an animator keeps its listeners after it ends;
        // pendingItems is read only at the end, so clusters added to the set during the animation
        // are removed too.
        this.animator.removeUpdateListener(this.updateListener);
        this.animator.removeListener(this);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.overlayManager.placeCluster(this.item, this.item.coords);
    }
}
