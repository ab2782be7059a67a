package app.content.refresh;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.PerformanceTracer;
import app.content.update.AdapterFactory;
import app.util.container.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.teltaro.android.presentation.screen.cabinet.bring_friend.BringFriendFragment;

/** Bring-a-friend screen callbacks: 0 builds the screen's tracer, 1 the content adapter, 2 goes back. */
public final class FragmentCallback implements Function0 {
    public final BringFriendFragment fragment;
    public final int kind;

    public FragmentCallback(BringFriendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(fragment), "BringFriendFragment");
            case 1:
                return new AdapterFactory(0).invoke();
            default:
                ImageLoader.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
