/*
 * Lets LifecycleListener objects register and unregister for the provider's stop notification.
 */
package com.alvovan.mymillenniumdining.jobs.base;

public interface LifecycleProvider {

    void addLifecycleListener(LifecycleListener listener);

    void removeLifecycleListener(LifecycleListener listener);
}
