package com.tapjoy;

/**
 * A privacy status with the integer value it is stored as.
 */
public enum TJStatus {
    FALSE(0),
    TRUE(1),
    UNKNOWN(-1);

    private final int value;

    TJStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A value that names no status gives UNKNOWN.
     */
    public static TJStatus valueOf(int value) {
        // Scans the three constants, so -1 and any unmatched value both end as UNKNOWN.
        for (TJStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
