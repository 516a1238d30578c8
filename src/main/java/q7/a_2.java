/*
 * Holds one boolean resource id, taken from the library's R class.
 */
package q7;

public final class a_2 {
    public static final int a = com.minolin.tapsdk.R.bool.a_2_a;
}
