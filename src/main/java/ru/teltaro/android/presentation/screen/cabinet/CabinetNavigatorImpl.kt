package ru.teltaro.android.presentation.screen.cabinet

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.PerformanceTracer
import app.profile3.CabinetUiState
import ru.teltaro.android.R
import ru.teltaro.android.presentation.root.RootActivity

/** The cabinet screen's tracer ("CabinetFragment"), over the fragment's lifecycle. */
class CabinetNavigatorImpl(router: CabinetFragment) : PerformanceTracer(router.lifecycleScope, "CabinetFragment")

/** The activity's bottom navigation bar. */
fun RootActivity.bottomBar(): View? = findViewById(R.id.bottomNavigationView)

/** Whether the entered code was accepted (null: not checked yet). */
val CabinetUiState.codeState: Boolean? get() = isValidCode
