package com.alnoren.fingerprint.lifecycle;

public interface Lifecycle {
    /**
     * Adds the given listener to the set of currently registered listeners.
     *
     * @param listener the listener to add
     */
    void addListener(LifecycleListener listener);

    /**
     * Removes the given listener from the set of currently registered listeners.
     *
     * @param listener the listener to remove
     */
    void removeListener(LifecycleListener listener);
}
