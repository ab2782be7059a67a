/*
 * Abstract screen state for product actions, where subclasses supply cart permission,
 * availability, quantity, favorite flag and user profile. hasUserProfile is true exactly when
 * getUserProfile returns non-null.
 */
package app.product.action;

import app.presentation.flow.BaseState;

import ru.teltaro.android.domen.model.UserProfile;

public abstract class ProductActionState extends BaseState {
    public abstract boolean canAddToCart();

    public abstract UserProfile getUserProfile();

    public abstract int getQuantity();

    public abstract boolean isAvailable();

    public abstract boolean isFavorite();

    public final boolean hasUserProfile() {
        return getUserProfile() != null;
    }
}
