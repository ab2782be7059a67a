/*
 * Decides whether an ordered item needs a prescription.
 */
package ru.teltaro.android.domen.model.orders;

import java.util.List;

import ru.teltaro.android.domen.model.product.LabelX;

import kotlin.jvm.internal.Intrinsics;

public final class OrderItemKt {
    /**
     * True when the item's own flag is set, or else when any label title equals prescriptionLabel
     * exactly; an empty label list gives false.
     */
    public static final boolean isPrescription(OrderItem orderItem, String prescriptionLabel) {
        if (orderItem.getNeedPrescription()) {
            return true;
        }
        List<LabelX> labels = orderItem.getLabels();
        if (labels == null || !labels.isEmpty()) {
            for (LabelX label : labels) {
                if (Intrinsics.areEqual(label.getTitle(), prescriptionLabel)) {
                    return true;
                }
            }
        }
        return false;
    }
}
