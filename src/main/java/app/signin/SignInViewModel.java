/*
 * Drives the sign-in screen: it keeps a SignInUiState in a MutableStateFlow, exposes it read-only
 * through getState, and changes it only by passing reducer functions to updateState. Every update
 * is mirrored into SavedStateHandle under the sign_in_ keys, and the constructor reads those keys
 * back so a recreated screen resumes on the phone step, code entry or confirmed state. handleEvent
 * turns screen events into reducers and into background jobs started with TracedViewModel.async
 * that send the SMS code, confirm it and tick the countdown. timeout and codeRequestedAt live
 * outside the state, so they must be set before the updateState call that persists them.
 */
package app.signin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import androidx.lifecycle.SavedStateHandle;
import app.repository.bridge.DatabaseHolder;
import kotlin.NoWhenBranchMatchedException;
import events.SignInEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import input.InputThrottle;
import app.presentation.flow.TracedViewModel;
import ru.teltaro.android.data.repository_impl.CatalogRepositoryImpl;
import app.util.NormalizePhoneKt;
import signin.SignInMode;
import tracing.MetricsFactory;
import updates.FieldUpdate;
import verification.CodeExpiryChecker;
import verification.VerificationReducer;

public final class SignInViewModel extends TracedViewModel {
    /**
     * The running countdown job; replaced by startCountdown and cancelled on back navigation.
     */
    public Job codeJob;
    public int backCount;
    public int attemptCount;
    public final DatabaseHolder authRepository;
    public final CatalogRepositoryImpl userRepository;
    public final SignInMode initialMode;
    public final SavedStateHandle savedStateHandle;
    /**
     * Wall-clock source in milliseconds, set to CurrentTimeMillisRef by the constructor and read
     * by secondsLeft and the expiry check.
     */
    public final Function0 timeProvider;
    public final TimerFormatter timer;
    /**
     * Resend deadline in wall-clock milliseconds, or null; restored from and saved to
     * sign_in_resend_deadline.
     */
    public Long timeout;
    public Long codeRequestedAt;
    /**
     * When true, updateState forces isValidCode to TRUE and isLoading to false on every new state;
     * the constructor sets it from a saved confirmed mode.
     */
    public boolean confirmed;
    public final MutableStateFlow _uiState;
    public final StateFlow uiState;
    public final InputThrottle throttle;

    public SignInViewModel(DatabaseHolder authRepository, CatalogRepositoryImpl userRepository, SignInMode initialMode, SavedStateHandle savedStateHandle, MetricsFactory metricsFactory, TimerFormatter timer) {
        super(metricsFactory);
        CurrentTimeMillisRef currentTime = CurrentTimeMillisRef.INSTANCE;
        SignInMode mode = initialMode;
        this.authRepository = authRepository;
        this.userRepository = userRepository;
        this.initialMode = initialMode;
        this.savedStateHandle = savedStateHandle;
        // timeProvider is assigned before the expiry check below calls it, which happens before
        // the state flow exists.
        this.timeProvider = currentTime;
        this.timer = timer;
        String savedMode = (String) savedStateHandle.get("sign_in_mode");
        String savedPhone = (String) savedStateHandle.get("sign_in_phone");
        // Saved values win over initialMode: phone falls back to initialMode.phoneNumber(), and
        // name to the SignInSource name, then to empty.
        String phone = savedPhone == null ? initialMode.phoneNumber() : savedPhone;
        String name = (String) savedStateHandle.get("sign_in_name");
        String codeError = "";
        if (name == null) {
            SignInSource source;
            if (initialMode instanceof SignInSource) {
                source = (SignInSource) initialMode;
            } else {
                source = null;
            }
            if (source != null) {
                name = source.name;
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
        }
        this.timeout = (Long) savedStateHandle.get("sign_in_resend_deadline");
        this.codeRequestedAt = (Long) savedStateHandle.get("sign_in_code_requested_at");
        boolean codeExpired;
        // Expiry is checked only when the screen was saved on code entry; CodeExpiryChecker
        // decides from the current time and the saved request time.
        if (Intrinsics.areEqual(savedMode, "code")) {
            Long requestedAt = this.codeRequestedAt;
            long now = ((Number) this.timeProvider.invoke()).longValue();
            codeExpired = CodeExpiryChecker.isExpired(now, requestedAt);
        } else {
            codeExpired = false;
        }
        this.confirmed = Intrinsics.areEqual(savedMode, "confirmed");
        // A saved phone mode maps to PhoneMode, code and confirmed rebuild a SignInSource from the
        // restored phone and name, and any other or missing value keeps initialMode.
        if (savedMode != null) {
            switch (savedMode) {
                case "phone":
                    mode = PhoneMode.INSTANCE;
                    break;
                case "code":
                case "confirmed":
                    mode = new SignInSource(phone, name);
                    break;
                default:
                    break;
            }
        }
        String savedCode = (String) savedStateHandle.get("sign_in_code");
        String code = savedCode == null ? "" : savedCode;
        // The input counts as valid when the normalized phone has exactly 11 characters.
        boolean isValidInput = NormalizePhoneKt.normalizePhone(phone).length() == 11;
        // A fresh screen starts at 0 seconds; a restored one recomputes the rest from the saved
        // deadline, so time spent away is already subtracted.
        long time = savedMode != null ? secondsLeft() : 0L;
        // TRUE for a saved confirmed state, FALSE for an expired code, otherwise null; codeError
        // gets its fixed message only in the expired case.
        Boolean isValidCode = Intrinsics.areEqual(savedMode, "confirmed") ? Boolean.TRUE : codeExpired ? Boolean.FALSE : null;
        if (codeExpired) {
            codeError = "\u0421\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043a\u043e\u0434\u0430 \u0438\u0441\u0442\u0451\u043a. \u041f\u043e\u043b\u0443\u0447\u0438\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u043a\u043e\u0434";
        }
        Long requestedAt = this.codeRequestedAt;
        // The flow must exist before startCountdown or any job below runs, since they update it.
        this._uiState = StateFlowKt.MutableStateFlow(new SignInUiState(false, "", mode, phone, name, isValidInput, time, code, isValidCode, codeError, false, requestedAt));
        this.uiState = FlowKt.asStateFlow(this._uiState);
        this.throttle = new InputThrottle();
        // Resuming on code entry restarts the timer with the time left and returns, so no new SMS
        // is sent; only a fresh start whose initialMode is a SignInSource sends the code
        // automatically.
        if (Intrinsics.areEqual(savedMode, "code")) {
            startCountdown(secondsLeft());
            return;
        }
        if (savedMode == null && initialMode instanceof SignInSource) {
            SignInSource source = (SignInSource) initialMode;
            String sourcePhone = source.phone;
            String sourceName = source.name;
            TracedViewModel.async(this, this, new SendSmsCodeJob(this, sourcePhone, sourceName));
        }
    }

    @Override
    public final StateFlow getState() {
        return this.uiState;
    }

    /**
     * Routes each SignInEvent subtype; any subtype not handled here throws
     * NoWhenBranchMatchedException.
     */
    public final void handleEvent(SignInEvent event) {
        if (event instanceof FieldChangedEvent) {
            String text = ((FieldChangedEvent) event).text;
            updateState(new FieldUpdate(this, 7, text));
            return;
        }
        boolean isCodeInput = event instanceof SignInInputEvent;
        InputThrottle throttle = this.throttle;
        MutableStateFlow stateFlow = this._uiState;
        if (isCodeInput) {
            String text = ((SignInInputEvent) event).text;
            // Typing is ignored while a request is loading. Otherwise it counts an attempt and
            // stores the text as the code; for exactly six characters each must be a digit, so
            // 123456 starts confirmation and 12345a returns without it.
            if (!((SignInUiState) stateFlow.getValue()).isLoading) {
                int index = 0;
                throttle.wasBlurred = false;
                this.attemptCount++;
                updateState(new SetErrorReducer(text, 0));
                // A complete code is six digits; verify it right away.
                if (text.length() == 6) {
                    for (; index < text.length(); index++) {
                        if (!Character.isDigit(text.charAt(index))) {
                            return;
                        }
                    }
                    TracedViewModel.async(this, this, new ConfirmPhoneCodeJob(this));
                    return;
                }
            }
        } else {
            if (event instanceof SubmitCodeEvent) {
                // An explicit submit confirms whatever code is in the state, with no length or
                // loading check.
                TracedViewModel.async(this, this, new ConfirmPhoneCodeJob(this));
                return;
            }
            if (event instanceof BackEvent) {
                this.backCount++;
                this.attemptCount++;
                // Back cancels the countdown and clears both timestamps before updateState, so the
                // persisted deadline and request time become null.
                Job job = this.codeJob;
                if (job != null) {
                    job.cancel(null);
                }
                this.timeout = null;
                this.codeRequestedAt = null;
                updateState(new VerificationReducer(9));
                return;
            }
            if (event instanceof SendCodeEvent) {
                // Resending uses the phone and name currently in the state, not those of
                // initialMode.
                String phone = ((SignInUiState) stateFlow.getValue()).phone;
                String name = ((SignInUiState) stateFlow.getValue()).name;
                TracedViewModel.async(this, this, new SendSmsCodeJob(this, phone, name));
                return;
            }
            if (!(event instanceof CodeBlurEvent)) {
                throw new NoWhenBranchMatchedException();
            }
            // A blur confirms only when the throttle allows this text.
            if (throttle.allow(((CodeBlurEvent) event).text)) {
                TracedViewModel.async(this, this, new ConfirmPhoneCodeJob(this));
            }
        }
    }

    // Remaining time until the resend deadline, rounded up to whole seconds.
    public final long secondsLeft() {
        Long deadline = this.timeout;
        long remaining = (deadline != null ? deadline.longValue() : 0L) - ((Number) this.timeProvider.invoke()).longValue();
        // Example: a deadline 1500 ms ahead gives (1500 + 999) / 1000 = 2; a passed or null
        // deadline clamps to 0 and gives 0.
        return ((remaining >= 0L ? remaining : 0L) + 999) / 1000;
    }

    public final void startCountdown(long seconds) {
        // Cancelling the previous job first keeps a single countdown running; the new job is
        // stored so back navigation can cancel it.
        Job job = this.codeJob;
        if (job != null) {
            job.cancel(null);
        }
        this.codeJob = TracedViewModel.async(this, this, new TimerTickJob(seconds, this));
    }

    public final void updateState(Function1 reducer) {
        MutableStateFlow stateFlow;
        Object expected;
        SignInUiState next;
        // Compare-and-set loop: if another update changed the state between read and write, the
        // reducer runs again on the newer value, so reducers must not have side effects.
        do {
            stateFlow = this._uiState;
            Object value;
            expected = value = stateFlow.getValue();
            next = (SignInUiState) reducer.invoke((SignInUiState) value);
            if (this.confirmed) {
                // Mask 3838 replaces only isLoading and isValidCode.
                next = SignInUiState.copy$default(next, false, null, null, null, null, false, 0L, null, Boolean.TRUE, null, false, null, 3838);
            }
        } while (!stateFlow.compareAndSet(expected, next));
        SignInUiState current = (SignInUiState) stateFlow.getValue();
        Boolean isValidCode = current.isValidCode;
        Boolean confirmedValue = Boolean.TRUE;
        // Persisted mode is confirmed when isValidCode is TRUE, code while the mode is a
        // SignInSource, else phone; the code is saved empty once confirmed.
        String savedMode = Intrinsics.areEqual(isValidCode, confirmedValue) ? "confirmed" : current.mode instanceof SignInSource ? "code" : "phone";
        SavedStateHandle handle = this.savedStateHandle;
        handle.set("sign_in_mode", savedMode);
        handle.set("sign_in_phone", current.phone);
        handle.set("sign_in_name", current.name);
        handle.set("sign_in_code", Intrinsics.areEqual(current.isValidCode, confirmedValue) ? "" : current.code);
        // timeout and codeRequestedAt are saved from the fields rather than the state, so callers
        // update them before calling updateState.
        handle.set("sign_in_resend_deadline", this.timeout);
        handle.set("sign_in_code_requested_at", this.codeRequestedAt);
    }
}
