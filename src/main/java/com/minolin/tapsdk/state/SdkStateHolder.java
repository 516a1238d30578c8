package com.minolin.tapsdk.state;

/**
 * The SDK's state, shared by MinoLin and its orchestrator.
 */
public class SdkStateHolder {
    /**
     * Volatile makes a write visible to other threads, but a read followed by a set is still not
     * atomic.
     */
    private volatile SdkState state = SdkState.not_started_yet;

    public SdkState getState() {
        return state;
    }

    public void setState(SdkState state) {
        this.state = state;
    }
}
