/*
 * Shows outlets on a map with clustering, together with a search bottom sheet that holds
 * recent-query chips, favorites and visited-outlet labels, and an outlet list. bindView builds the
 * map style, the ClusterRenderer, the ClusterSettings and the ClusterManager, registers the
 * manager as a camera listener and attaches the list adapter. processEvent then turns each
 * OutletsUiState into view changes: it rebuilds the clusters, moves the camera, refreshes an open
 * details dialog, restyles the labels, rebuilds the chips, fills the list and shows sign-in. map
 * and clusterManager are lateinit and assigned in bindView, so processEvent throws if it runs
 * before bindView. MapKit is initialized in onCreate and started and stopped together with the
 * MapView.
 */
package ru.teltaro.android.presentation.screen.outlets

import algorithm.ClusterSnapshot

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController

import app.presentation.flow.BaseState
import app.presentation.flow.BindingListAdapter
import app.presentation.flow.ErrorHandlingFragment

import renderer.PinIcons

import map.MapCameraKt.zoomToBounds

import clustermanager.ClusterManager

import com.google.android.material.chip.Chip
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map

import dialogs.show

import app.map.cluster.Cluster
import app.map.cluster.LatLng
import app.map.cluster.VisibleRect

import geoutil.toLatLng

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import navigation.ScreenNavigator

import numbers.orZero

import org.koin.androidx.viewmodel.ext.android.viewModel

import outletsstate.ApplyRecentOutletQuery
import app.outlets.search.CameraTarget
import app.outlets.search.NoUserLocation
import app.outlets.search.OutletsUiState
import app.outlets.search.RemoveRecentQuery as RemoveRecentOutletQuery
import app.outlets.search.ResetFilters
import app.outlets.search.ResetSearch
import outletsstate.SearchQueryReset
import app.outlets.search.MapStyles.mapStylesJson

import outletsui.OutletClusterListener
import app.di.OutletsViewModel

import renderer.ClusterRenderer
import renderer.ViewImageProvider

import ru.teltaro.android.databinding.DialogOutletDetailsBinding
import ru.teltaro.android.databinding.FragmentOutletsBinding
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.presentation.dialog.outlets.OutletDetailsDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog

import settings.ClusterSettings

import signin.SignInSource

import app.map.clusters.OutletTapListener
import app.di.Callback
import app.orders.adapter.DiffCallback
import app.orders.adapter.OutletHolder
import ru.teltaro.android.databinding.ItemOutletBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlin.concurrent.withLock
import kotlin.math.abs

class OutletsFragment : ErrorHandlingFragment(2131558507) {

    /**
     * Kept so that processEvent can push fresh outlet data into a dialog that is already open;
     * null means no dialog is being refreshed.
     */
    var outletDetailsDialog: OutletDetailsDialog? = null
    /**
     * Assigned in bindView. Any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var clusterManager: ClusterManager
    private lateinit var clusterRenderer: ClusterRenderer
    private lateinit var parameter: ClusterSettings
    lateinit var map: Map
    /**
     * Holds the tapped cluster and its placemark. processEvent reads the cluster payload as an
     * Outlet and uses its id to find the updated outlet.
     */
    var selectedOutletItem: Pair<Cluster, com.yandex.mapkit.map.PlacemarkMapObject?>? = null

    override val navigator: ScreenNavigator by lazy { ScreenNavigator(this) }
    val binding: FragmentOutletsBinding by viewBinding(FragmentOutletsBinding::bind)
    override val screenConfig: OutletsViewModel by viewModel()
    /**
     * Created with this fragment and handed to the renderer in bindView, which also makes the
     * renderer get a tap listener.
     */
    private val clusterListener = OutletClusterListener(this)
    /**
     * Lazy so that one adapter instance is shared: bindView attaches it to the list and
     * processEvent submits to it. Items are inflated with attachToParent false because the
     * RecyclerView attaches them itself.
     */
    private val adapterLazy = lazy { BindingListAdapter({ i, p -> ItemOutletBinding.inflate(i as android.view.LayoutInflater, p as android.view.ViewGroup, false) }, { b -> OutletHolder(b as ItemOutletBinding, Callback(this, 2)) }, DiffCallback.OUTLET, { _, _ -> }) }

    override fun createArgs() = binding

    /**
     * The cast throws ClassCastException for any state other than OutletsUiState.
     */
    override suspend fun processEvent(event: BaseState) {
        val adapter by adapterLazy
        @Suppress("NAME_SHADOWING")
        val event = event as OutletsUiState
        with(binding) {

            // Rebuilds the clusters from the currently visible outlets. toSet drops entries that
            // Cluster's equality treats as duplicates.
            if (event.clearMap) {
                val clusters = event.visibleOutlets()
                    .map { outlet ->
                        Cluster(LatLng(outlet.lat, outlet.lon), outlet)
                    }.toSet()
                with(clusterManager) {
                    // The items are cleared while both the manager's write lock and the monitor of
                    // the item collection are held, and cluster() runs before the write lock is
                    // released. The new clusters are added only after the lock is released.
                    lock.writeLock().withLock {
                        synchronized(algorithm.items) {
                            algorithm.items.clear()
                        }
                        cluster()
                    }
                }
                clusterManager.addItems(clusters)
                // ResetFilters is sent after every rebuild.
                screenConfig.send(ResetFilters.INSTANCE)
            }

            if (event.moveCamera) {
                // The when yields null when no case applies, and that null is passed on to
                // zoomToBounds.
                zoomToBounds(
                    map,
                    when {
                        // Only when the target is the searched place and the query is non-empty.
                        // If searchedPlace or its center is null, let yields null and no box is
                        // produced.
                        event.moveCameraTo == CameraTarget.SEARCH_PLACE && event.query.isNotEmpty() ->
                            event.searchedPlace?.center?.let { point ->
                                val outletsVisible = event.visibleOutlets().ifEmpty { event.rawOutlets }
                                when {
                                    // With no outlets at all, a fixed box of ±0.0003 degrees is
                                    // built around the place. For example, a center of (55.75,
                                    // 37.62) gives (55.7497, 37.6197)–(55.7503, 37.6203).
                                    outletsVisible.isEmpty() ->
                                        BoundingBox(
                                            Point(point.latitude - 0.0003, point.longitude - 0.0003),
                                            Point(point.latitude + 0.0003, point.longitude + 0.0003)
                                        )

                                    else -> {
                                        val pointLatLng = point.toLatLng()
                                        // Uses the squared planar distance in degrees. No square
                                        // root is needed because it only orders the outlets, and
                                        // longitude is not scaled by latitude.
                                        val distances = outletsVisible.map {
                                            val latDelta = pointLatLng.latitude - it.lat
                                            val lonDelta = pointLatLng.longitude - it.lon
                                            it to lonDelta * lonDelta + latDelta * latDelta
                                        }
                                        // take(3) returns fewer when fewer than three outlets
                                        // exist.
                                        val nearestOutlets: List<Outlet> =
                                            distances.sortedWith(compareBy { pair -> pair.second })
                                                .map { pair -> pair.first }
                                                .take(3)
                                        // The half-sizes are the largest latitude offset and the
                                        // largest longitude offset among the nearest outlets, so
                                        // the box is centered on the place and contains all of
                                        // them. For example, place (10, 20) with outlets (10.01,
                                        // 20.02) and (9.97, 20.00) gives latDiff 0.03 and lonDiff
                                        // 0.02, so the box is (9.97, 19.98)–(10.03, 20.02).
                                        val latDiff =
                                            nearestOutlets.maxOf { abs(point.latitude - it.lat) }
                                        val lonDiff =
                                            nearestOutlets.maxOf { abs(point.longitude - it.lon) }
                                        BoundingBox(
                                            Point(
                                                point.latitude - latDiff,
                                                point.longitude - lonDiff
                                            ),
                                            Point(
                                                point.latitude + latDiff,
                                                point.longitude + lonDiff
                                            )
                                        )
                                    }
                                }
                            }

                        // Fits every visible outlet, with the latitude and longitude extremes
                        // taken independently. The list was checked as non-empty, so the orZero
                        // fallbacks are not reached.
                        event.visibleOutlets().isNotEmpty() -> {
                            val visibleOutlets = event.visibleOutlets()
                            val minLat = visibleOutlets.minByOrNull { it.lat }
                            val minLon = visibleOutlets.minByOrNull { it.lon }
                            val maxLat = visibleOutlets.maxByOrNull { it.lat }
                            val maxLon = visibleOutlets.maxByOrNull { it.lon }
                            BoundingBox(
                                Point((minLat?.lat).orZero, (minLon?.lon).orZero),
                                Point((maxLat?.lat).orZero, (maxLon?.lon).orZero)
                            )
                        }

                        else -> null
                    },
                    0f
                )
            }

            // Copied to a local so that the mutable property smart-casts after the null check.
            val selected = selectedOutletItem
            if (selected != null) {
                // The payload cast throws if it is not an Outlet. If the outlet is no longer
                // visible, the dialog is left as it was.
                val outlet =
                    event.visibleOutlets()
                        .firstOrNull { it.id == (selected.first.payload as Outlet).id }
                if (outlet != null) {
                    outletDetailsDialog?.run {
                        this.outlet = outlet
                        // Inside run, this.binding is the dialog's binding, not the fragment's
                        // binding opened by the outer with.
                        setupViews(this.binding as DialogOutletDetailsBinding)
                    }
                }
            }

            // The label for an active filter gets the button styling, and its text is formatted
            // with the matching outlet count.
            favoritesListView.styleLabel(event.showFavorites)
            favoritesListView.text =
                getString(2131952180, event.favoriteOutlets().size)
            alreadyVisitedListView.styleLabel(event.showAlreadyVisited)
            alreadyVisitedListView.text =
                getString(2131952178, event.visitedOutlets().size)

            with(searchLayout) {
                clearSearchQueryView.isVisible = event.query.isNotEmpty()
                searchQueryView.text = event.query

                // The chips are rebuilt from scratch on every state, so removing the old ones
                // first stops duplicates from piling up.
                recentOutletQueriesChipGroup.removeAllViews()

                event.recentOutletQueries.forEach { query ->
                    recentOutletQueriesChipGroup.addView(
                        Chip(context).apply {
                            text = query
                            isChecked = true
                            isCloseIconVisible = true
                            setChipBackgroundColorResource(2131099689)
                            closeIcon = context.getDrawable(2131231030)
                            // A single color is used for both the close icon and the chip text.
                            val closeIconColorStateList = ColorStateList.valueOf(
                                context.getColor(2131099694)
                            )
                            closeIconTint = closeIconColorStateList
                            setTextColor(closeIconColorStateList)
                            // Each chip captures its own query. Closing the chip removes that
                            // query, and tapping the chip applies it.
                            setOnCloseIconClickListener {
                                screenConfig.send(RemoveRecentOutletQuery(query))
                            }
                            setOnClickListener {
                                screenConfig.send(ApplyRecentOutletQuery(query))
                            }
                        }
                    )
                }
            }
            // The list is filled only while one of the two filters is on. Otherwise it is emptied.
            if (event.showFavorites || event.showAlreadyVisited) {
                adapter.submitList(event.visibleOutlets())
            } else {
                adapter.submitList(emptyList<Any>())
            }

            if (event.showSignInDialog) {
                // The request key must match the listener registered in bindView, which navigates
                // to the personal account.
                SignInDialog.Companion.show(
                    fragmentManager = requireActivity().supportFragmentManager,
                    signInSource = SignInSource.MyFavoriteStores,
                    requestKey = "outlets_sign_in_agreement"
                )
                screenConfig.send(ResetSearch.INSTANCE)
            }
        }
    }

    override fun bindView(view: View, argHolder: Any?) {
        // Registered on the activity's fragment manager because the dialog is shown there. It is
        // bound to viewLifecycleOwner, so it is removed with the view, and any result navigates
        // on.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "outlets_sign_in_agreement",
            viewLifecycleOwner
        ) { _, _ ->
            navigator.navigateToPersonalAccount()
        }

        with(binding) {
            outletsToolbar.setTitle(getString(2131952189))
            outletsToolbar.setOnBackClick {
                // When there is nothing to navigate up to, the whole activity is closed instead.
                if (!findNavController().navigateUp()) {
                    requireActivity().finish()
                }
            }

            map = mapView.map
            map.setMapStyle(mapStylesJson)

            val imageProvider = ViewImageProvider(requireContext())
            val callback = PinIcons(requireContext())

            val renderer = ClusterRenderer()
            renderer.map = map
            renderer.imageProvider = imageProvider
            renderer.callback = callback
            renderer.clusterListener = clusterListener
            // All cluster placemarks are placed in their own map object layer.
            renderer.layer = map.addMapObjectLayer("CLUSTER_LAYER")
            renderer.renderedClusters = LinkedHashSet()
            renderer.placemarks = LinkedHashMap()
            renderer.animatorSet = AnimatorSet()
            // A tap listener is created only when a cluster listener is set, which is always the
            // case here.
            renderer.tapListener =
                if (renderer.clusterListener != null) OutletTapListener(renderer) else null
            renderer.scope = CoroutineScope(Dispatchers.Main)
            clusterRenderer = renderer

            // The initial settings come from the current visible corners and the zoom truncated to
            // an Int.
            parameter = ClusterSettings(
                VisibleRect(
                    map.visibleRegion.topLeft.toLatLng(),
                    map.visibleRegion.bottomRight.toLatLng()
                ),
                map.cameraPosition.zoom.toInt()
            )

            clusterManager = ClusterManager(
                clusterRenderer, ClusterSnapshot(NoUserLocation()), parameter
            )

            // From here on, the manager receives camera position changes from the map.
            map.addCameraListener(clusterManager)

            favoritesListView.setOnClickListener {
                navigator.navigateToFavoriteOutlets()
            }
            alreadyVisitedListView.setOnClickListener {
                navigator.navigateToVisitedOutlets()
            }

            with(searchLayout) {
                // The root is tagged and then looked up among its parent's children, which finds
                // the root itself when it is a direct child. The parent cast throws if the parent
                // is not a ConstraintLayout, and with no match the height is not limited.
                root.tag = SEARCH_LAYOUT_TAG
                val bottomSheetLayout =
                    (root.parent as ConstraintLayout).children.firstOrNull {
                        it.tag == SEARCH_LAYOUT_TAG
                    }
                // Limits the search sheet to half of the screen height
                bottomSheetLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // For example, a display that is 2400 px tall gives a maximum height of 1200
                    // px.
                    matchConstraintMaxHeight =
                        (resources.displayMetrics.heightPixels / 2)
                }

                // Passes the current query text and the query view to the search screen.
                searchQueryView.setOnClickListener {
                    navigator.navigateToOutletsSearch(
                        searchLayout.searchQueryView.text.toString(),
                        searchLayout.searchQueryView
                    )
                }
                clearSearchQueryView.setOnClickListener {
                    screenConfig.send(SearchQueryReset)
                }
            }

            // Disables item animations when submitted lists change.
            searchLayout.outletsView.itemAnimator = null
            with(searchLayout.outletsView) {
                adapter = adapterLazy.value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit is initialized before super.onCreate, so it is ready before the layout containing
        // the MapView is inflated.
        MapKitFactory.initialize(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the MapView, and onStop reverses that order.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * The active style reuses the inactive background color as its text color and switches to a
     * different background.
     */
    fun TextView.styleLabel(isButton: Boolean) {
        backgroundTintList =
            ColorStateList.valueOf(
                requireContext().getColor(
                    when {
                        isButton -> 2131099684
                        else -> 2131100675
                    }
                )
            )
        setTextColor(
            requireContext().getColor(
                when {
                    isButton -> 2131100675
                    else -> 2131099785
                }
            )
        )
    }

    companion object {
        /**
         * Used only to tag the search layout and find it again among its siblings.
         */
        private const val SEARCH_LAYOUT_TAG = "SEARCH_LAYOUT_TAG"
    }
}
