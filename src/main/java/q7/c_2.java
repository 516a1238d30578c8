/*
 * Holds two style resource ids, taken from the library's R class.
 */
package q7;

public final class c_2 {
    public static final int a = com.minolin.tapsdk.R.style.c_2_a;
    public static final int b = com.minolin.tapsdk.R.style.c_2_b;
}
