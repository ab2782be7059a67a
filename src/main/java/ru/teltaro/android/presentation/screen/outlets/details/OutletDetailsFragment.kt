/*
 * Shows one outlet on a MapKit map with a placemark, and a details panel below the map. The outlet
 * from the navigation args is used twice: it is passed through Koin to build the view model, and
 * it draws the first view in onBindView. Later states from the view model go through processEvent
 * into showOutlet, which refreshes only the panel and never moves the map. MapKit is initialized
 * in onCreate before the base class runs. The factory and the map view start and stop together:
 * the factory starts first and stops last.
 */
package ru.teltaro.android.presentation.screen.outlets.details

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.PerformanceTracer
import app.outlet.details.OutletDetailsArgs
import app.outlet.details.OutletNavigationClickListener
import app.outlet.details.OutletDetailsUiState
import app.outlet.details.OutletDetailsViewModel
import app.outlets.search.MapStyles
import app.presentation.flow.BaseState
import app.presentation.flow.ErrorHandlingFragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.runtime.image.ImageProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.teltaro.android.R
import ru.teltaro.android.databinding.FragmentOutletDetailsBinding
import ru.teltaro.android.domen.model.Outlet

class OutletDetailsFragment : ErrorHandlingFragment(R.layout.fragment_outlet_details) {

    private val args by navArgs<OutletDetailsArgs>()

    /**
     * Built lazily on first access, so lifecycleScope is read only once the fragment is in use.
     */
    override val navigator: PerformanceTracer by lazy { PerformanceTracer(lifecycleScope, "OutletDetailsFragment") }

    val binding by viewBinding(FragmentOutletDetailsBinding::bind)

    /**
     * Koin passes the outlet from the navigation args to the view model's constructor, so each
     * screen's view model is tied to the outlet it opened with.
     */
    val viewModel: OutletDetailsViewModel by viewModel { parametersOf(args.outlet) }

    override val screenConfig get() = viewModel

    override fun createArgs(): Any? = null

    override fun bindView(view: View, argHolder: Any?) = onBindView(binding, view)

    /**
     * Set in onBindView. Any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var map: Map

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    /**
     * Mirrors onStart in reverse: the map view stops before the MapKit factory, and super runs
     * last.
     */
    override fun onStop() {
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * Any state that is not an OutletDetailsUiState fails the cast and throws ClassCastException.
     */
    override suspend fun processEvent(state: BaseState) {
        showOutlet((state as OutletDetailsUiState).outlet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so MapKit is ready before the base class does any setup.
        MapKitFactory.initialize(requireActivity())
        super.onCreate(savedInstanceState)
    }

    fun onBindView(binding: FragmentOutletDetailsBinding, view: View) {
        with(binding) {
            outletDetailsToolbar.setTitle(getString(R.string.title_outlet_details))
            outletDetailsToolbar.setOnBackClick { findNavController().popBackStack() }
            map = mapView.map
            map.setMapStyle(MapStyles.mapStylesJson)
            // MapKit's Point takes latitude first, then longitude.
            val point = Point(args.outlet.lat, args.outlet.lon)
            map.mapObjects.addPlacemark(point, ImageProvider.fromResource(requireContext(), R.drawable.ic_outlet))
            // Centres on the outlet at zoom 15 and keeps the current azimuth and tilt. The move is
            // a smooth 0.15-second animation, and the null callback means nothing runs when it
            // ends.
            map.move(
                CameraPosition(
                    point,
                    15f,
                    map.cameraPosition.azimuth,
                    map.cameraPosition.tilt
                ),
                Animation(
                    Animation.Type.SMOOTH,
                    0.15f
                ),
                null
            )
            val outlet = args.outlet
            // Details panel takes at most 60% of the screen height
            with(detailsScrollView.layoutParams as ConstraintLayout.LayoutParams) {
                // For example, a 2000-pixel-tall display caps the panel at 1200 px. Assigning the
                // params back is what makes the view lay out again with the new cap.
                matchConstraintMaxHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()
                detailsScrollView.layoutParams = this
            }
            showOutlet(outlet)
        }
    }

    /**
     * Click listeners are replaced on every call so they capture the latest outlet. The address,
     * phone and hours rows are hidden when their source is empty, but their text is still set. For
     * example, hours ["9-18", "Sat 10-16"] are shown as "9-18, Sat 10-16".
     */
    fun showOutlet(outlet: Outlet) {
        with(binding) {
            titleView.text = outlet.caption
            favoriteImageView.isSelected = outlet.isFavorite
            favoriteTextView.text = getString(
                if (outlet.isFavorite) {
                    R.string.action_remove_from_favorite
                } else {
                    R.string.action_add_to_favorite
                }
            )
            favoriteLayout.setOnClickListener(OutletNavigationClickListener(this@OutletDetailsFragment, outlet, 0))
            addressLayout.isVisible = outlet.address.isNotEmpty()
            addressView.text = outlet.address

            getRouteView.setOnClickListener(OutletNavigationClickListener(this@OutletDetailsFragment, outlet, 1))
            contactsLayout.isVisible = outlet.contactInfo.phoneNumber.isNotEmpty()
            phoneView.text = outlet.contactInfo.phoneNumber
            workingHoursLayout.isVisible = outlet.workingHours.isNotEmpty()
            workingHoursView.text = outlet.workingHours.joinToString(", ")
        }
    }

}
