package signin;

import androidx.lifecycle.LifecycleOwnerKt;

import org.koin.core.parameter.ParametersHolderKt;

import app.analytics.PerformanceTracer;
import kotlin.jvm.functions.Function0;
import ru.teltaro.android.presentation.dialog.sign_in.SignInDialog;

/** The sign-in sheet's lazies: kind 0 its performance tracer, kind 1 its view model's parameters (the step it starts at). */
public final class SignInLambda implements Function0<Object> {
    public final SignInDialog dialog;
    public final int kind;

    public SignInLambda(SignInDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return new PerformanceTracer(LifecycleOwnerKt.getLifecycleScope(this.dialog), "SignInDialog");
        }
        return ParametersHolderKt.parametersOf(this.dialog.flowState);
    }
}
