/*
 * Holds six integer attribute ids as compile-time constants in a class that cannot be
 * instantiated, each of which is copied into any class that reads it.
 */
package com.quavavex.ts2;

public final class R$attr {
    private R$attr() {
    }

    /**
     * The values run from 2130969354 to 2130969359 and go up by one per line, so the six names
     * take six adjacent ids with no gap.
     */
    public static final int mbridge_click = 2130969354;
    public static final int mbridge_data = 2130969355;
    public static final int mbridge_effect = 2130969356;
    /**
     * The effect_strategy entry sits between effect and report, which keeps the run in the same
     * order as the names.
     */
    public static final int mbridge_effect_strategy = 2130969357;
    public static final int mbridge_report = 2130969358;
    public static final int mbridge_strategy = 2130969359;
}
