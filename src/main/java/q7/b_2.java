/*
 * Holds three drawable resource ids, taken from the library's R class.
 */
package q7;

public final class b_2 {
    public static final int a = com.minolin.tapsdk.R.drawable.b_2_a;
    public static final int b = com.minolin.tapsdk.R.drawable.b_2_b;
    public static final int c = com.minolin.tapsdk.R.drawable.b_2_c;
}
