/*
 * Maps each cluster of the larger of two cluster sets that is absent from the smaller one to a
 * cluster of the smaller set. The constructor snapshots both sets, decides which is smaller and
 * stores the map built by buildTransitionMap. Clusters without items go to an item-bearing cluster
 * whose pins or items contain them; all others go to the nearest item-bearing cluster.
 */
package app.map.cluster;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;


public final class ClusterTransition {

    public final Set smallerSet;
    /**
     * True when result is no larger than current; on a tie result counts as the smaller side.
     */
    public final boolean swapped;
    public final java.util.Map<Cluster, Set<Cluster>> transitionMap;


    public ClusterTransition(LinkedHashSet current, Set result) {
        Intrinsics.checkNotNullParameter(current, "current");
        Set set = CollectionsKt.toSet(current);
        this.smallerSet = CollectionsKt.toSet(result);
        this.swapped = this.smallerSet.size() <= set.size();
        // Either argument order passes the smaller set as fromSet, whose clusters become the map
        // keys; if either set is empty the map is empty.
        this.transitionMap = (set.isEmpty() || this.smallerSet.isEmpty()) ? MapsKt.emptyMap() : this.swapped ? ClusterTransition.buildTransitionMap(this.smallerSet, set) : ClusterTransition.buildTransitionMap(set, this.smallerSet);
    }

    /**
     * Each toSet cluster not in fromSet lands in exactly one value set, and each addition replaces
     * the value with a new set from SetsKt.plus. fromSet must be non-empty whenever such a cluster
     * exists, or checkNotNull throws.
     */
    public static HashMap buildTransitionMap(Set fromSet, Set toSet) {
        Intrinsics.checkNotNullParameter("start building transitionMap dst:" + fromSet.size() + " src:" + toSet.size(), "message");
        HashMap map = new HashMap();
        ArrayList dstClustersWithItems = new ArrayList<>();
        Iterator it = fromSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Cluster) next).hasItems()) {
                dstClustersWithItems.add(next);
            }
        }
        srcLoop:
        for (Cluster srcCluster : (Set<Cluster>) toSet) {
            if (fromSet.contains(srcCluster)) {
                continue;
            }
            for (Object obj : dstClustersWithItems) {
                Cluster cluster = (Cluster) obj;
                if (!srcCluster.hasItems()) {
                    Set pins = cluster.pins;
                    // Pins are checked first, but items is checked as well, so membership in
                    // either set matches.
                    if (pins.isEmpty()) {
                        pins = cluster.items;
                    }
                    if (pins.contains(srcCluster) || cluster.items.contains(srcCluster)) {
                        Set set4 = (Set) map.get(cluster);
                        map.put(cluster, set4 != null ? SetsKt.plus((Set<Object>) set4, srcCluster) : SetsKt.setOf(srcCluster));
                        continue srcLoop;
                    }
                }
            }

            // no destination cluster contains it: attach it to the nearest one
            Cluster firstDstCluster = (Cluster) CollectionsKt.firstOrNull(fromSet);
            kotlin.jvm.functions.Function1<Object, Boolean> responseDomainMapper = c -> ((Cluster) c).hasItems();
            Cluster minDistanceCluster = null;
            double minDistance = Double.MAX_VALUE;
            Iterator it2 = new FilteringSequence(CollectionsKt.asSequence(fromSet), true, responseDomainMapper).iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                Cluster cluster2 = (Cluster) next2;
                // The squared difference in degrees is enough to rank distances; deltas of 3 and 4
                // degrees give 25. The first candidate is always taken, so Double.MAX_VALUE is
                // never the final minimum once a candidate exists.
                double duration1 = cluster2.coords.latitude - srcCluster.coords.latitude;
                double duration2 = (duration1 * duration1) + ((cluster2.coords.longitude - srcCluster.coords.longitude) * (cluster2.coords.longitude - srcCluster.coords.longitude));
                if (minDistanceCluster == null || duration2 < minDistance) {
                    minDistance = duration2;
                    minDistanceCluster = cluster2;
                }
            }
            if (minDistanceCluster != null) {
                firstDstCluster = minDistanceCluster;
            }
            Intrinsics.checkNotNull(firstDstCluster);
            Set set4 = (Set) map.get(firstDstCluster);
            map.put(firstDstCluster, set4 != null ? SetsKt.plus((Set<Object>) set4, srcCluster) : SetsKt.setOf(srcCluster));
        }
        return map;
    }
}
