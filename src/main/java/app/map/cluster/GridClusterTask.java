/*
 * Coroutine body that groups the items of a ClusterConfig into square grid cells on a Web Mercator
 * map at the given zoom and returns a set mixing clusters and single items. Each item is projected
 * to cell coordinates, and items sharing a cell key join one cluster. Afterwards each cluster goes
 * into the result whole when hasItems() is true, or otherwise contributes its items one by one.
 * The whole pass holds the lock on config.items, so writers that synchronize on that set cannot
 * change it mid-iteration.
 */
package app.map.cluster;

import clusterer.ClusterConfig;

import clustering.GridClusterParams;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.outlets.search.SelectionState;

import mapzoom.ZoomLevel;

public final class GridClusterTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GridClusterParams $params;

    public GridClusterTask(GridClusterParams params, Continuation continuation) {
        super(2, continuation);
        this.$params = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GridClusterTask(this.$params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GridClusterTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        GridClusterParams gridClusterParams = this.$params;
        ClusterConfig config = gridClusterParams.config;
        ZoomLevel zoom = gridClusterParams.zoom;
        // number of grid cells along one side of the 256px world map at this zoom
        double gridCells = (long) Math.ceil(Math.pow(2.0, zoom.level) * 256 / config.gridSize);
        LinkedHashSet<Cluster> newClusters = new LinkedHashSet<>();
        Set clusters = new LinkedHashSet<>();
        LinkedHashMap<Long, Cluster> cellClusters = new LinkedHashMap<>();
        synchronized ((Set) config.items) {
            for (Cluster item : (Set<Cluster>) config.items) {
                LatLng coords = item.coords;
                double longitude = coords.longitude;
                double sin = Math.sin(Math.toRadians(coords.latitude));
                // Web Mercator projection to normalized [0, 1] coordinates
                double y = Math.log((1 + sin) / (1 - sin)) * 0.5 / -6.283185307179586 + 0.5;
                double cellX = (longitude / 360 + 0.5) * gridCells;
                double cellY = y * gridCells;
                // floor(cellY) stays below gridCells, so each column and row pair gets its own
                // key; with 32 cells, longitude 0 and latitude 0 give cellX = cellY = 16 and key
                // 16 + 16 * 32 = 528.
                double rowOffset = Math.floor(cellX) * gridCells;
                long key = (long) (Math.floor(cellY) + rowOffset);
                Cluster cluster = cellClusters.get(key);
                // A new cell's cluster sits at its first item's own position, not the cell centre,
                // because the inverse projection below uses the unfloored cellY and cellX.
                if (cluster == null) {
                    // inverse Mercator projection back to latitude
                    double latitude = 90 - Math.toDegrees(Math.atan(Math.exp(-(0.5 - cellY / gridCells) * 2.0 * 3.141592653589793)) * 2);
                    LatLng center = new LatLng(latitude, (cellX / gridCells - 0.5) * 360);
                    Cluster newCluster = new Cluster(center, null);
                    cluster = new SelectionState(newCluster.coords, newCluster.getPayload());
                    cellClusters.put(key, cluster);
                    newClusters.add(cluster);
                }
                cluster.items.add(item);
            }
            // newClusters keeps the order in which cells were first seen, so the result follows
            // item order.
            for (Cluster cluster : newClusters) {
                if (cluster.hasItems()) {
                    clusters.add(cluster);
                    continue;
                }
                Collection pins = cluster.items;
                if (pins.isEmpty()) {
                    pins = cluster.items;
                }
                clusters.addAll(pins);
            }
        }
        return clusters;
    }
}
