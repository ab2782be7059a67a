/*
 * A bottom-sheet dialog shows outlets on a clustered map, with a search field, favorites and
 * history filters, a details panel and the user's location. renderState applies each OutletsState:
 * it syncs the search text, places a position marker, rebuilds the clusters when
 * needToUpdateCluster is set, moves the camera when needToRefresh is set, then refreshes the
 * location marker and filter counters. Each one-shot step reports back through onEvent with
 * ClusterUpdated, CameraUpdated or SignInDialogOpened. The map, renderer and manager are lateinit
 * and are built in onBindingReady, so rendering depends on that setup having run. onStart and
 * onStop pair the map lifecycle and keep the renderer's tap routes across a stop.
 */
package ru.teltaro.android.presentation.dialog.outlets

import action.UiAction
import analytics.AnalyticsScreen
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import clustering.ClusterSizeProvider
import clustermanager.ClusterManager
import clustermodel.ClusterItem
import clustermodel.LatLng
import clustermodel.LatLngBounds
import clusteroptions.RenderOptions
import clusterparams.ClusterParameter
import clusterrender.ClusterRenderer
import clusterview.ClusterIconFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.runtime.image.ImageProvider
import dialogs.showLocationPermissionRationale
import ext.onEditorAction
import mapext.moveTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import outletsstate.CameraUpdated
import outletsstate.ClusterUpdated
import outletsstate.LocationLabel
import outletsstate.MAP_STYLE
import outletsstate.OutletsOpened
import outletsstate.OutletsState
import outletsstate.ShowPositionEffect
import outletsstate.SignInDialogOpened
import outletsui.ClusterTapListener
import outletsui.OutletsViewModel
import ru.teltaro.android.R
import ru.teltaro.android.databinding.DialogOutletsBinding
import ru.teltaro.android.domen.model.Outlet
import ru.teltaro.android.presentation.base.BaseBottomSheetDialog
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog
import signin.OutletsSignInSource

class OutletsDialog : BaseBottomSheetDialog<DialogOutletsBinding, OutletsState, UiAction, OutletsViewModel>(
  R.layout.dialog_outlets
) {

  override val analyticsScreen: AnalyticsScreen by lazy { AnalyticsScreen(javaClass.simpleName) }
  override val binding: DialogOutletsBinding by com.bumptech.glide.d_2.C(this, DialogOutletsBinding::bind)
  override val outletsViewModel: OutletsViewModel by viewModel()
  override val isDraggable = true

  var onDismissCallback: (() -> Unit)? = null
  var onOutletClickCallback: ((Outlet) -> Unit)? = null

  private val clusterTapListener = ClusterTapListener(this)
  private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
  private lateinit var clusterManager: ClusterManager
  private lateinit var clusterRenderer: ClusterRenderer
  private lateinit var parameter: ClusterParameter
  private lateinit var map: Map
  private var currentLocationPlacemark: PlacemarkMapObject? = null
  private var positionPlacemark: PlacemarkMapObject? = null
  /**
   * Set by the renderer's tap route to the tapped item and its placemark; renderState reads the
   * item's Outlet to keep the favorite icon in sync.
   */
  private var selectedOutletHolder: Pair<ClusterItem, *>? = null
  /**
   * Holds the renderer's tap routes while the dialog is stopped, so that onStart can put them
   * back.
   */
  private var stoppedRoutes: ((ClusterItem, PlacemarkMapObject) -> Unit)? = null
  private var mapReady = false

  /**
   * Once permission is granted, the retry passes the granted check in requestLocationPermission
   * and goes straight to fetching the location.
   */
  private val locationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        requestLocationPermission(false)
      }
    }

  /**
   * The touch listeners stay attached only between onResume and onPause.
   */
  override fun onPause() {
    super.onPause()
    with(binding) {
      holderLayout.setOnTouchListener(null)
      outletDetailsLayout.root.setOnTouchListener(null)
    }
  }

  override fun onResume() {
    super.onResume()
    with(binding) {
      holderLayout.setOnTouchListener(holderTouchListener)
      outletDetailsLayout.root.setOnTouchListener(detailsTouchListener)
    }
  }

  /**
   * The map kit starts before the map view. The renderer guard covers starts before onBindingReady
   * has built it, and routes saved by onStop are restored here.
   */
  override fun onStart() {
    super.onStart()
    MapKitFactory.getInstance().onStart()
    binding.mapView.onStart()
    if (this::clusterRenderer.isInitialized) {
      clusterRenderer.options = RenderOptions(true)
      stoppedRoutes?.let { clusterRenderer.routes = it }
    }
  }

  /**
   * The renderer is torn down before the map stops, and super runs last. Routes are saved and then
   * cleared so taps are not routed while stopped. The pending update and the running animation are
   * cancelled, and the items are reset.
   */
  override fun onStop() {
    if (this::clusterRenderer.isInitialized) {
      val renderer = clusterRenderer
      val items = renderer.elements
      // If routes are already null, for example after two stops without a start in between, the
      // routes saved earlier are kept rather than overwritten.
      stoppedRoutes = renderer.routes ?: stoppedRoutes
      renderer.routes = null
      renderer.updateRequest?.cancel(null)
      renderer.updateRequest = null
      ClusterRenderer.detachListeners(renderer.animatorSet)
      renderer.animatorSet.cancel()
      renderer.resetItems(items)
      // Put every placemark back on its own point at full opacity
      for (item in items) {
        val placemark = renderer.objects[item]
        if (placemark != null) {
          val point = Point(item.point.latitude, item.point.longitude)
          if (placemark.isValid) {
            placemark.geometry = point
            placemark.opacity = 1f
          }
        }
      }
    }
    binding.mapView.onStop()
    MapKitFactory.getInstance().onStop()
    super.onStop()
  }

  /**
   * OutletsOpened is sent before the dialog is built. The callback watches the dialog's own sheet,
   * not the details panel in bottomSheetBehavior, and hiding that sheet dismisses the dialog.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    outletsViewModel.onEvent(OutletsOpened)
    return super.onCreateDialog(savedInstanceState).apply {
      val behavior = (this as BottomSheetDialog).behavior
      behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
          }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
      })
    }
  }

  override suspend fun renderState(state: OutletsState) {
    with(binding) {
      with(state) {
        clearSearchQueryView.isVisible = query.isNotEmpty()
        // The text is set only when it differs, so the field is not rewritten with the same text
        // the user is typing.
        if (searchQueryView.text.toString() != query) {
          searchQueryView.setText(query)
        }
        // The position placemark is created once and only moved on later effects; zIndex 2 draws
        // it above objects with a lower zIndex.
        when (val eff = tempoOuteffect) {
          is ShowPositionEffect -> {
            val placemark = positionPlacemark
            if (placemark != null) {
              placemark.geometry = eff.point
            } else {
              positionPlacemark = map.mapObjects.addPlacemark(
                eff.point,
                ImageProvider.fromResource(requireContext(), R.drawable.ic_place)
              )
            }
            positionPlacemark?.zIndex = 2f
          }

          else -> Unit
        }
        when (needToUpdateCluster) {
          true -> {
            with(clusterRenderer) {
              options = RenderOptions(false)
              // A tap on an outlet placemark stores the selection, sets the favorite icon and
              // expands the details panel. The favorite flag comes from the current outlets list,
              // with the item's own copy as a fallback. For example, if the item carries id 5 with
              // isFavorite false but the state's outlet 5 is a favorite, the icon shows as
              // selected.
              routes = { item: ClusterItem, placemark: PlacemarkMapObject ->
                selectedOutletHolder = item to placemark
                val outlet = item.data as Outlet
                outletDetailsLayout.favoriteImageView.isSelected =
                  outlets.find { it.id == outlet.id }?.isFavorite ?: outlet.isFavorite
                outletsViewModel.preLoadDetailsImages(outlet)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
              }
            }
            clusterManager.clusters()
            val items = outlets.map { outlet ->
              ClusterItem(LatLng(outlet.lat, outlet.lon), outlet)
            }.toSet()
            clusterManager.addOutlets(items)
            // Reports the finished rebuild back to the view model.
            outletsViewModel.onEvent(ClusterUpdated)
          }

          else -> Unit
        }
        when (needToRefresh) {
          true -> {
            // For the current position, the camera moves only when fitting the box needs a smaller
            // zoom. For example, at zoom 14 with a box that needs 12, the camera moves; if the box
            // needs 16, it stays. A failure is only printed, and CameraUpdated is still sent.
            if (selectedLocation == LocationLabel.CURRENT_POSITION) {
              val target = map.cameraPosition.target
              val box = boundsIncluding(target)
              runCatching {
                val position = map.cameraPosition(Geometry.fromBoundingBox(box))
                // Only zoom out to fit the box, never zoom in
                if (position.zoom < map.cameraPosition.zoom) {
                  map.moveTo(box)
                }
              }.onFailure {
                it.printStackTrace()
              }
            } else {
              // Any other selection moves the camera to the state's bounds.
              map.moveTo(bounds)
            }
            outletsViewModel.onEvent(CameraUpdated)
          }

          else -> Unit
        }
        // The location marker is rebuilt on every render.
        updateLocationMarker(this)
        // Re-reads the selected outlet from the latest list so that favorite changes show in the
        // open details panel. If the outlet is no longer listed, the icon is left as it is.
        selectedOutletHolder
          ?.let { holder ->
            outlets.find { outlet ->
              outlet.id == (holder.first.data as Outlet).id
            }
          }
          ?.let {
            outletDetailsLayout.favoriteImageView.isSelected = it.isFavorite
          }
        // Each filter chip's tint follows its enabled flag, and its title shows the matching
        // count.
        favoritesListView.applyFilterTint(isFavoritesFilterEnabled)
        favoritesListView.text = getString(
          R.string.favorites_filter_title,
          favoritesOutlets.size
        )
        alreadyVisitedListView.applyFilterTint(isHistoryVisibleEnabled)
        alreadyVisitedListView.text = getString(
          R.string.history_filter_title,
          historyOutlets.size
        )
        // SignInDialogOpened is sent right after showing the dialog, and a successful sign-in
        // calls onSignedIn.
        if (openSignInDialog) {
          SignInDialog.show(
            requireActivity().supportFragmentManager,
            OutletsSignInSource,
            { outletsViewModel.onSignedIn() },
            null
          )
          outletsViewModel.onEvent(SignInDialogOpened)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The map kit is initialized before super.onCreate, so it is ready before the map view is
    // created.
    MapKitFactory.initialize(requireActivity())
    super.onCreate(savedInstanceState)
  }

  /**
   * Builds the map, renderer and cluster manager that renderState relies on, then wires the input
   * handlers. The cluster parameter takes the visible region's corners and the zoom truncated to
   * an int, so 13.7 becomes 13. The manager is registered as a camera listener on the map.
   */
  override fun DialogOutletsBinding.onBindingReady(view: View) {
    analytics.logEvent("begin_checkout")
    map = binding.mapView.map.also {
      it.setMapStyle(MAP_STYLE)
    }
    val iconFactory = ClusterIconFactory(requireContext())
    val options = RenderOptions()
    clusterRenderer = ClusterRenderer(
      map,
      iconFactory,
      options,
      clusterTapListener
    )
    val topLeft = com.bumptech.glide.c_2.C(map.visibleRegion.topLeft)
    val bottomRight = com.bumptech.glide.c_2.C(map.visibleRegion.bottomRight)
    parameter = ClusterParameter(
      LatLngBounds(topLeft, bottomRight),
      map.cameraPosition.zoom.toInt()
    )
    clusterManager = ClusterManager(
      clusterRenderer,
      ClusterSizeProvider { count -> count.toString() },
      parameter
    ).also(map::addCameraListener)
    with(binding) {
      searchQueryView.onEditorAction {
        outletsViewModel.setUpdateBottomListUseEffect()
      }
      clearSearchQueryView.setOnClickListener {
        outletsViewModel.clearQuery()
      }
    }
    // At startup no rationale is shown; only a tap on findLocationLayout passes true.
    requestLocationPermission(false)
    binding.findLocationLayout.setOnClickListener {
      requestLocationPermission(true)
    }
    with(binding) {
      favoritesListView.setOnClickListener {
        outletsViewModel.toggleFavoritesFilter()
      }
      alreadyVisitedListView.setOnClickListener {
        outletsViewModel.toggleHistoryFilter()
      }
    }
    bottomSheetBehavior = BottomSheetBehavior.from(binding.outletDetailsLayout.root)
    // The details panel starts hidden until a placemark tap expands it.
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
  }

  /**
   * Returns early when the fragment is not added, because requireContext would throw. The old
   * marker is always forgotten, even if removing it throws. A new marker is added only when
   * selectedItem has a center.
   */
  private fun updateLocationMarker(state: OutletsState) {
    if (!isAdded) return
    currentLocationPlacemark?.let { placemark ->
      try {
        clusterRenderer.placemarks.remove(placemark)
      } catch (e: Exception) {
        e.message
      }
      currentLocationPlacemark = null
    }
    currentLocationPlacemark = state.selectedItem?.center?.let { center ->
      clusterRenderer.placemarks.addPlacemark(
        center,
        ImageProvider.fromResource(requireContext(), R.drawable.ic_location)
      )
    }
    currentLocationPlacemark?.zIndex = 2f
  }

  /**
   * Picks the background tint and the text color by the enabled flag.
   */
  private fun TextView.applyFilterTint(enabled: Boolean) {
    backgroundTintList = ColorStateList.valueOf(
      requireContext().getColor(if (enabled) 2131099683 else 2131099687)
    )
    setTextColor(requireContext().getColor(if (enabled) 2131100655 else 2131099692))
  }

  /**
   * When permission is granted, the location is fetched and passed to updateCurrentLocation. When
   * no rationale is called for, which on Android covers the first request and a permanent denial,
   * the system request is launched directly. When a rationale is called for, it is shown only if
   * showRationale is true. For example, the startup call after one denial does nothing, while a
   * tap on find-location shows the rationale first.
   */
  private fun requestLocationPermission(showRationale: Boolean) {
    if (ContextCompat.checkSelfPermission(
        requireActivity(),
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      com.bumptech.glide.d_2.t(requireContext()) { location ->
        outletsViewModel.updateCurrentLocation(location)
      }
      return
    }
    val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
      requireActivity(),
      Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (!shouldShowRationale) {
      locationPermissionLauncher.launch(
        Manifest.permission.ACCESS_FINE_LOCATION
      )
      return
    }
    if (showRationale) {
      showLocationPermissionRationale(requireActivity().supportFragmentManager) {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
      }
    }
  }

  /**
   * On release, the search field loses focus. Returning false leaves the event to the view's
   * normal handling.
   */
  private val holderTouchListener = View.OnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_UP) {
      binding.searchQueryView.clearFocus()
    }
    false
  }

  /**
   * On release, the details panel requests focus. Returning false leaves the event to the view's
   * normal handling.
   */
  private val detailsTouchListener = View.OnTouchListener { _, event ->
    if (event.action == MotionEvent.ACTION_UP) {
      binding.outletDetailsLayout.root.requestFocus()
    }
    false
  }

  companion object
}
