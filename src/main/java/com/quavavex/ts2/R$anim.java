/*
 * Holds integer ids for two animation entries as compile-time constants in a class that cannot be
 * instantiated. Because each field is a static final int with a constant initializer, Java copies
 * the value into every class that reads it, so changing a value here has no effect until those
 * readers are recompiled.
 */
package com.quavavex.ts2;

/**
 * Final with a private constructor, so the class is used only through its static fields.
 */
public final class R$anim {
    private R$anim() {
    }

    /**
     * The two ids are consecutive, 2130771997 and 2130771998, and follow the order of their names.
     */
    public static final int mbridge_reward_activity_open = 2130771997;
    public static final int mbridge_reward_activity_stay = 2130771998;
}
