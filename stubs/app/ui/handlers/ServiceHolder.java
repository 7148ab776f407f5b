// Stand-in for Firebase Analytics' internal holder of the measurement service.
package app.ui.handlers;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
