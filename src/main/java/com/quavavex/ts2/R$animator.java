/*
 * Declares a class with no fields and a private constructor, so it offers no constants and cannot
 * be instantiated.
 */
package com.quavavex.ts2;

public final class R$animator {
    private R$animator() {
    }
}
