package app.listeners;

import kotlin.jvm.functions.Function1;

/**
 * Builds the notification-settings event of one switch from its new value: kind 4 service push,
 * 5 promotion SMS, 6 promotion push, 7 promotion e-mail, 8 favourites e-mail, 9 favourites SMS,
 * 10 favourites push, 11 service SMS, 12 service e-mail.
 */
public final class SwitchFactory implements Function1<Boolean, NotificationSettingsEvent> {
    public final int kind;

    public SwitchFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public NotificationSettingsEvent invoke(Boolean checked) {
        boolean value = checked;
        switch (this.kind) {
            case 4:
                return new LoadingState(value);
            case 5:
                return new ExpandedState(value);
            case 6:
                return new ActiveState(value);
            case 7:
                return new PressedState(value);
            case 8:
                return new EnabledState(value);
            case 9:
                return new CheckedState(value);
            case 10:
                return new VisibleState(value);
            case 11:
                return new FocusedState(value);
            default:
                return new SelectedState(value);
        }
    }
}
