package app.service;

import app.core.ConfigHolder;
import app.core.ValueHandler;

/**
 * Stand-in for a Google Mobile Ads SDK internal handler bound to a ConfigHolder.
 */
public final class ServiceCallbacks implements ValueHandler {

    public ServiceCallbacks(ConfigHolder holder, int kind) {}
}
