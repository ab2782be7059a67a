/*
 * Builds the domain PaymentDetails from its response form. The paid flag is passed through the
 * ViewUtils unboxing helper, and a missing payment comment becomes empty text.
 */
package ru.teltaro.android.data.remote.dto.orders;

import ru.teltaro.android.domen.model.orders.PaymentDetails;

import app.ui2.ViewUtils;

public final class PaymentDetailsDtoKt {
    public static final PaymentDetails toPaymentDetails(PaymentDetailsDto paymentDetailsDto) {
        boolean z = ViewUtils.unboxOrFalse(paymentDetailsDto.getPaid());
        String paymentComment = paymentDetailsDto.getPaymentComment();
        if (paymentComment == null) {
            paymentComment = "";
        }
        return new PaymentDetails(z, paymentComment);
    }
}
