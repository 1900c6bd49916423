/*
 * Callback a listener implements to be told that its lifecycle provider has stopped.
 */
package com.alvovan.mymillenniumdining.jobs.base;

public interface LifecycleListener {
    void onProviderStopped();
}
