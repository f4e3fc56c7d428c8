/*
 * Wraps one ToggleAction, which MiscAction kind 3 invokes through this holder.
 */
package app.safety;

import app.map.ToggleAction;

public final class ServiceHolder {
    public final ToggleAction service;

    public ServiceHolder(ToggleAction service) {
        this.service = service;
    }
}
