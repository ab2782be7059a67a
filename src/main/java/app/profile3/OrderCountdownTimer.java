/*
 * Counts down from a given number of milliseconds in one-second steps and writes the remaining
 * whole seconds into viewModel.state. Each write replaces the current CabinetUiState with a copy
 * that differs in the seconds argument, and onFinish writes 0 the same way.
 */
package app.profile3;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.CountDownTimer;


public final class OrderCountdownTimer extends CountDownTimer {
    public final AuthViewModel viewModel;

    /**
     * l is the total duration in milliseconds; the 1000 ms interval sets how often onTick runs.
     */
    public OrderCountdownTimer(AuthViewModel viewModel, long l) {
        super(l, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows as 2 seconds.
        long seconds = millisUntilFinished / 1000;
        MutableStateFlow state = viewModel.state;
        // value is re-read on every pass, so a successful compareAndSet writes a copy built from
        // exactly the state it replaces.
        Object value;
        // Retry until the state is replaced without a concurrent change
        while (!state.compareAndSet(value = state.getValue(), CabinetUiState.copy(
                (CabinetUiState) value,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                (int) seconds,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                4190207
        ))) {}
    }

    @Override
    public final void onFinish() {
        MutableStateFlow state = viewModel.state;
        Object value;
        while (!state.compareAndSet(value = state.getValue(), CabinetUiState.copy(
                (CabinetUiState) value,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                4190207
        ))) {}
    }
}
