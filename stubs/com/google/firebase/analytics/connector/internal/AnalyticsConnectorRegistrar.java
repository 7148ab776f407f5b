// Stand-in for Firebase Analytics' component registrar: its component factory makes the analytics
// connector from the container's Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return new AnalyticsConnector(container.get(Context.class));
    }
}
