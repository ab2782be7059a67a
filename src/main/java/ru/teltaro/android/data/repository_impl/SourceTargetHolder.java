/*
 * Holds the order-deletion API, the orders API and the analytics tracker as one Koin-aware
 * component. All three are handed in through the constructor and kept unchanged in final fields.
 */
package ru.teltaro.android.data.repository_impl;

import app.analytics.AnalyticsTracker;
import app.api.DeleteOrderApi;
import app.api.OrdersApi;
import app.network.base.BaseKoinComponent;

public final class SourceTargetHolder extends BaseKoinComponent {
    public final DeleteOrderApi source;
    public final OrdersApi target;
    public final AnalyticsTracker mapper;

    public SourceTargetHolder(DeleteOrderApi source, OrdersApi target, AnalyticsTracker mapper) {
        this.source = source;
        this.target = target;
        this.mapper = mapper;
    }
}
