package scope;

import app.presentation.flow.TracedViewModel;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Starts a view model's coroutine in the given scope, with the view model's error handling. */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static Job launch(TracedViewModel viewModel, CoroutineScope scope, Function2 block) {
        return TracedViewModel.async(viewModel, scope, block);
    }
}
