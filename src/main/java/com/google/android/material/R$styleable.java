/*
 * Holds fixed integer tables and nothing else: each non-empty int[] field is a list of large
 * integer identifiers, and each plain int field is a small number from 0 to 66 that can serve as a
 * position inside such a list. No method reads or writes this data, and every field is public
 * static final, so the values are read through the class name. The plain int fields are
 * compile-time constants, which Java copies into each class that reads them, so a changed value
 * reaches a caller only after that caller is recompiled; the array fields are looked up at run
 * time. This class does not pair positions with lists, so a position fits a list only when it is
 * less than that list's length.
 */
package com.google.android.material;

/**
 * Names that differ only in letter case, such as A and a, are separate fields with different
 * contents: A holds 7 entries and a holds 29. Names that share a leading letter are not tied to
 * each other either, so A0, A1 and A4 are independent fields.
 */
public final class R$styleable {
    /**
     * Holds 7 entries in ascending order, all near 16.8 million, so the positions 0 through 6 are
     * in range and position 7 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] A = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The uppercase names ending in 0 climb by exactly one from A0 = 8 to Z0 = 33, 26 values in
     * all. A0 itself is 8, which is past the end of the 7-entry array A, so a position has to be
     * checked against the list it is actually used with.
     */
    public static final int A0 = 8;
    public static final int A1 = 2;
    public static final int[] A2 = {16842755, 16842961};
    public static final int A3 = 8;
    /**
     * Holds 35 entries: 4 near 16.8 million, then 31 near 2.13 billion, in ascending order, so
     * positions 0 through 34 are in range. A position constant such as A6 = 14 points at the
     * fifteenth entry, the value 2130969163.
     */
    public static final int[] A4 = {16842931, 16842964, 16842973, 16843039, 2130968722, 2130968972, 2130968973, 2130968991,
            2130969000, 2130969105, 2130969157, 2130969159, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969180, 2130969183, 2130969184, 2130969361, 2130969505, 2130969508, 2130969563, 2130969564,
            2130969565, 2130969566, 2130969720};
    public static final int A5 = 5;
    public static final int A6 = 14;
    public static final int A7 = 0;
    /**
     * Holds 22 entries, positions 0 through 21. Its first value, 16842804, also opens A, E7, d4,
     * r0 and z7. If a value is inserted before position k in a list like this, every entry from k
     * onward moves up by one, and any stored position past k then points at a different value.
     */
    public static final int[] B = {16842804, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968981, 2130968982,
            2130968983, 2130968984, 2130968986, 2130968987, 2130968988, 2130968989, 2130969004, 2130969052,
            2130969085, 2130969094, 2130969193, 2130969281, 2130969613, 2130969668};
    public static final int B0 = 9;
    /**
     * The uppercase names ending in 1 climb by one from A1 = 2 to U1 = 22. The run then breaks
     * because V1 is an array, and it resumes at W1 = 0 and X1 = 1.
     */
    public static final int B1 = 3;
    /**
     * Holds 12 entries, positions 0 through 11. All of them are near 16.8 million, and no entry
     * comes from the upper band.
     */
    public static final int[] B2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int B3 = 9;
    public static final int[] B4 = {2130968815, 2130969609};
    public static final int B5 = 6;
    public static final int B6 = 15;
    public static final int B7 = 1;
    /**
     * Holds 127 entries, the longest list here, so positions 0 through 126 are in range. The first
     * 2 entries are near 16.8 million and the other 125 are near 2.13 billion, in ascending order.
     * Since the largest position constant is 66, none of them reaches the last 60 entries.
     */
    public static final int[] C = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968657, 2130968658, 2130968659, 2130968660, 2130968677,
            2130968720, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968748, 2130968749,
            2130968775, 2130968785, 2130968840, 2130968841, 2130968842, 2130968844, 2130968845, 2130968846,
            2130968847, 2130968864, 2130968866, 2130968877, 2130968919, 2130968962, 2130968963, 2130968964,
            2130968971, 2130968976, 2130968993, 2130968994, 2130968997, 2130968998, 2130968999, 2130969119,
            2130969139, 2130969284, 2130969285, 2130969286, 2130969287, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969433, 2130969434,
            2130969435, 2130969455, 2130969457, 2130969471, 2130969473, 2130969474, 2130969475, 2130969498,
            2130969499, 2130969500, 2130969501, 2130969535, 2130969536, 2130969579, 2130969636, 2130969638,
            2130969639, 2130969640, 2130969642, 2130969643, 2130969644, 2130969645, 2130969656, 2130969657,
            2130969713, 2130969714, 2130969716, 2130969717, 2130969749, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772};
    public static final int C0 = 10;
    public static final int C1 = 4;
    public static final int[] C2 = {16843173, 16844052};
    /**
     * Holds 10 entries: 4 from the lower band and 6 from the upper band. The upper values
     * 2130969170, 2130969171 and 2130969183 also occur in A4.
     */
    public static final int[] C3 = {16843191, 16843192, 16843193, 16843194, 2130969158, 2130969170, 2130969171, 2130969178,
            2130969179, 2130969183};
    public static final int[] C4 = {2130968676, 2130968977, 2130968978, 2130968979, 2130969280, 2130969344, 2130969352, 2130969403,
            2130969411, 2130969422, 2130969487, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542,
            2130969721, 2130969722, 2130969723};
    public static final int C5 = 7;
    /**
     * The uppercase names ending in 6 climb by one from A6 = 14 to Z6 = 39. That gives 26 values
     * with no gap: 14 plus 25 steps equals 39.
     */
    public static final int C6 = 16;
    public static final int C7 = 2;
    /**
     * Holds 12 entries, all near 2.13 billion, so only positions 0 through 11 are in range.
     */
    public static final int[] D = {2130968685, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130969121, 2130969122,
            2130969347, 2130969414, 2130969747, 2130969748};
    public static final int D0 = 11;
    public static final int D1 = 5;
    public static final int[] D2 = {2130968666, 2130968716, 2130968737, 2130968918, 2130968939, 2130969140, 2130969141, 2130969142,
            2130969143, 2130969424, 2130969488, 2130969489, 2130969490, 2130969756};
    public static final int D3 = 0;
    public static final int[] D4 = {16843126, 16843465, 2130969423};
    public static final int D5 = 8;
    public static final int D6 = 17;
    /**
     * Holds 30 entries: 2 lower-band values, then 28 upper-band values, at positions 0 through 29.
     * The run 2130968904 to 2130968909 also appears, in the same order, inside the 29-entry array
     * a.
     */
    public static final int[] D7 = {16842927, 16843072, 2130968744, 2130968828, 2130968829, 2130968904, 2130968905, 2130968906,
            2130968907, 2130968908, 2130968909, 2130969299, 2130969301, 2130969346, 2130969361, 2130969405,
            2130969406, 2130969456, 2130969568, 2130969570, 2130969571, 2130969698, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706, 2130969707, 2130969709, 2130969710};
    public static final int E = 0;
    public static final int E0 = 12;
    public static final int E1 = 6;
    public static final int[] E2 = {2130969304, 2130969305, 2130969306, 2130969426, 2130969428, 2130969429, 2130969432};
    public static final int E3 = 1;
    /**
     * A one-entry array, like G4, L4, M4, K7, b, c, i2, j6, o2, p0, p5, q5 and s5. Only position 0
     * is in range, so any constant above 0 used with it throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] E4 = {2130969551};
    public static final int E5 = 9;
    public static final int E6 = 18;
    public static final int[] E7 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968693};
    public static final int F = 1;
    public static final int F0 = 13;
    public static final int F1 = 7;
    /**
     * Holds 19 entries, 12 in the lower band. Entries 1 through 10 and the value 2130969733 make
     * up the whole 12-entry F7, so both lists hold those values, but at positions shifted by one.
     */
    public static final int[] F2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968941, 2130969098, 2130969398, 2130969400, 2130969733, 2130969735,
            2130969737};
    public static final int F3 = 2;
    public static final int[] F4 = {16842972, 16843551, 2130969239, 2130969398, 2130969754};
    public static final int F5 = 10;
    public static final int F6 = 19;
    public static final int[] F7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969733};
    public static final int G = 2;
    public static final int G0 = 14;
    public static final int G1 = 8;
    /**
     * Holds 21 entries, the same count as I2, and the two lists share 20 values. G2 ends with
     * 2130969762 and lacks 2130969757, while I2 has 2130969757 at position 16 and no 2130969762. A
     * position above 15 therefore names a different value in each list.
     */
    public static final int[] G2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968941, 2130969098, 2130969398, 2130969400, 2130969735, 2130969737, 2130969758,
            2130969759, 2130969760, 2130969761, 2130969762};
    public static final int G3 = 3;
    public static final int[] G4 = {2130969335};
    public static final int G5 = 11;
    public static final int G6 = 20;
    public static final int[] G7 = {16842960, 2130968683, 2130968897, 2130968898, 2130968995, 2130969197, 2130969395, 2130969441,
            2130969545, 2130969734, 2130969736};
    public static final int H = 3;
    public static final int H0 = 15;
    public static final int H1 = 9;
    public static final int[] H2 = {2130968941, 2130968980, 2130969098, 2130969186, 2130969400, 2130969441, 2130969443, 2130969444,
            2130969445, 2130969446, 2130969528, 2130969735};
    public static final int H3 = 4;
    public static final int H4 = 0;
    public static final int H5 = 12;
    public static final int H6 = 21;
    /**
     * Holds 5 entries, positions 0 through 4. The name H7 differs from the field H only in its
     * digit, and H is the plain constant 3.
     */
    public static final int[] H7 = {2130968901, 2130969481, 2130969482, 2130969483, 2130969484};
    public static final int I = 4;
    public static final int I0 = 16;
    public static final int I1 = 10;
    public static final int[] I2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968941, 2130969098, 2130969398, 2130969400, 2130969735, 2130969737, 2130969757,
            2130969758, 2130969759, 2130969760, 2130969761};
    public static final int I3 = 5;
    public static final int[] I4 = {2130969366, 2130969746};
    public static final int I5 = 13;
    public static final int I6 = 22;
    public static final int[] I7 = {16842752, 16842970, 2130969427, 2130969430, 2130969678};
    public static final int J = 5;
    public static final int J0 = 17;
    public static final int J1 = 11;
    public static final int[] J2 = {2130969098, 2130969400, 2130969401, 2130969402, 2130969416, 2130969418, 2130969419, 2130969739,
            2130969740, 2130969741, 2130969751, 2130969752, 2130969753};
    public static final int J3 = 6;
    public static final int[] J4 = {2130969425, 2130969431};
    public static final int J5 = 14;
    public static final int J6 = 23;
    public static final int[] J7 = {16842964, 2130968693, 2130968694};
    public static final int K = 6;
    public static final int K0 = 18;
    public static final int K1 = 12;
    /**
     * Holds 76 entries: 9 near 16.8 million and 67 near 2.13 billion, in ascending order, so
     * positions 0 through 75 are in range. It is one of the six lists long enough for the largest
     * position constant, 66.
     */
    public static final int[] K2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968702, 2130968703, 2130968704, 2130968771, 2130968899, 2130968900, 2130969102, 2130969205,
            2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
            2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
            2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969252, 2130969253, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969266, 2130969277, 2130969348,
            2130969353, 2130969364, 2130969368};
    public static final int K3 = 7;
    public static final int[] K4 = {16842948, 16842987, 16842993, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969198, 2130969485, 2130969533, 2130969544};
    public static final int K5 = 15;
    public static final int K6 = 24;
    /**
     * Its single value, 16842948, is also the first entry of K2, K4, a2, b2 and d2, and the second
     * entry of L2. Only position 0 is in range.
     */
    public static final int[] K7 = {16842948};
    public static final int L = 7;
    public static final int L0 = 19;
    public static final int L1 = 13;
    public static final int[] L2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968966, 2130968974, 2130969360, 2130969517};
    public static final int L3 = 8;
    public static final int[] L4 = {2130969152};
    public static final int L5 = 16;
    public static final int L6 = 25;
    public static final int[] L7 = {16842960, 16842994, 16842995};
    public static final int M = 8;
    public static final int M0 = 20;
    public static final int M1 = 14;
    public static final int[] M2 = {16842931, 16842996, 16842997, 16843137};
    public static final int M3 = 9;
    public static final int[] M4 = {2130968712};
    public static final int M5 = 17;
    public static final int M6 = 26;
    public static final int N = 9;
    public static final int N0 = 21;
    public static final int N1 = 15;
    public static final int[] N2 = {2130969144, 2130969148};
    public static final int[] N3 = {16843237, 2130968755, 2130968778, 2130968780, 2130968781, 2130968782, 2130968783, 2130969486,
            2130969505, 2130969508, 2130969554, 2130969560, 2130969561};
    /**
     * The constant 0 is the one position that is in range for every non-empty list here. It is out
     * of range only for the empty array d.
     */
    public static final int N4 = 0;
    public static final int N5 = 18;
    public static final int N6 = 27;
    public static final int O = 10;
    public static final int O0 = 22;
    public static final int O1 = 16;
    /**
     * Holds 2 entries, so positions 0 and 1 are in range. The neighbouring O3 holds 3 entries,
     * which makes position 2 in range for O3 but not for O2.
     */
    public static final int[] O2 = {16843436, 16843437};
    public static final int[] O3 = {2130968750, 2130968770, 2130969745};
    public static final int[] O4 = {16842970, 16843039, 16843296, 16843364, 2130968820, 2130968894, 2130968957, 2130969101,
            2130969134, 2130969195, 2130969468, 2130969469, 2130969496, 2130969497, 2130969567, 2130969576,
            2130969755};
    public static final int O5 = 19;
    public static final int O6 = 28;
    public static final int P = 11;
    public static final int P0 = 23;
    public static final int P1 = 17;
    public static final int[] P2 = {2130968686, 2130968687, 2130968688, 2130968689};
    public static final int P3 = 0;
    public static final int[] P4 = {2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929, 2130968930,
            2130968931, 2130968932};
    public static final int P5 = 20;
    public static final int P6 = 29;
    /**
     * Holds 9 entries: 1 from the lower band and 8 from the upper band.
     */
    public static final int[] Q = {16843065, 2130969111, 2130969146, 2130969365, 2130969511, 2130969513, 2130969725, 2130969728,
            2130969730};
    public static final int Q0 = 24;
    public static final int Q1 = 18;
    public static final int[] Q2 = {2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312};
    public static final int Q3 = 1;
    public static final int Q4 = 0;
    public static final int Q5 = 21;
    public static final int Q6 = 30;
    public static final int[] R = {2130968693, 2130969000, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969114,
            2130969407, 2130969426, 2130969428, 2130969429};
    public static final int R0 = 25;
    public static final int R1 = 19;
    public static final int[] R2 = {16843296, 2130969523, 2130969524};
    public static final int R3 = 2;
    public static final int R4 = 1;
    public static final int R5 = 22;
    public static final int R6 = 31;
    public static final int[] S = {16843072, 2130969160};
    public static final int S0 = 26;
    public static final int S1 = 20;
    public static final int S2 = 0;
    public static final int[] S3 = {2130968967, 2130968972, 2130968973, 2130968975, 2130969194};
    public static final int S4 = 2;
    public static final int S5 = 23;
    public static final int S6 = 32;
    /**
     * Holds 22 entries. The 7 entries at positions 13 through 19, from 2130969304 to 2130969432,
     * equal the whole array E2 in the same order. Positions 20 and 21 hold the two values that
     * make up W3.
     */
    public static final int[] T = {16843039, 16843040, 16843840, 2130968693, 2130968707, 2130968708, 2130968709, 2130968710,
            2130968711, 2130968713, 2130968714, 2130968715, 2130969100, 2130969304, 2130969305, 2130969306,
            2130969426, 2130969428, 2130969429, 2130969432, 2130969505, 2130969508};
    public static final int T0 = 27;
    public static final int T1 = 21;
    public static final int T2 = 1;
    public static final int[] T3 = {2130968750, 2130969745};
    public static final int T4 = 3;
    public static final int T5 = 24;
    public static final int T6 = 33;
    /**
     * The single-letter uppercase constants rise by one from E = 0 to P = 11, then restart at U =
     * 0 and rise to Z = 5. Q, R, S and T in between are arrays.
     */
    public static final int U = 0;
    public static final int U0 = 28;
    public static final int U1 = 22;
    public static final int U2 = 2;
    public static final int U3 = 0;
    public static final int U4 = 4;
    public static final int U5 = 25;
    public static final int U6 = 34;
    public static final int V = 1;
    public static final int V0 = 29;
    public static final int[] V1 = {2130969203, 2130969204};
    public static final int[] V2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968693, 2130968694, 2130968927,
            2130969000, 2130969126, 2130969128, 2130969129, 2130969130, 2130969132, 2130969133, 2130969486,
            2130969505, 2130969508, 2130969560, 2130969561};
    public static final int V3 = 1;
    public static final int V4 = 5;
    public static final int[] V5 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969085, 2130969094, 2130969613, 2130969668};
    public static final int V6 = 35;
    public static final int W = 2;
    public static final int W0 = 30;
    public static final int W1 = 0;
    public static final int W2 = 0;
    /**
     * Its two values, 2130969505 and 2130969508, occur together in many other lists, such as A4,
     * N3, T, V2, a5, l6, n2 and r0. They appear at different positions in each one.
     */
    public static final int[] W3 = {2130969505, 2130969508};
    public static final int W4 = 6;
    public static final int W5 = 0;
    public static final int W6 = 36;
    public static final int X = 3;
    public static final int X0 = 31;
    public static final int X1 = 1;
    public static final int X2 = 1;
    public static final int X3 = 0;
    public static final int X4 = 7;
    public static final int X5 = 1;
    public static final int X6 = 37;
    public static final int Y = 4;
    public static final int Y0 = 32;
    public static final int[] Y1 = {16843173, 16843551, 16844359, 2130968664, 2130969189};
    public static final int Y2 = 2;
    public static final int Y3 = 1;
    public static final int Y4 = 8;
    public static final int Y5 = 2;
    public static final int Y6 = 38;
    public static final int Z = 5;
    public static final int Z0 = 33;
    public static final int[] Z1 = {16843015, 2130968743, 2130968750, 2130968751};
    public static final int Z2 = 3;
    /**
     * Holds 3 entries. The last two, 16844159 and 2130969281, match the last two of d4, while the
     * first entries of the two arrays differ.
     */
    public static final int[] Z3 = {16843958, 16844159, 2130969281};
    public static final int Z4 = 9;
    public static final int Z5 = 3;
    public static final int Z6 = 39;
    /**
     * Holds 29 entries, all near 2.13 billion, at positions 0 through 28. Five of them,
     * 2130968684, 2130968691, 2130969106, 2130969572 and 2130969711, also appear in the 6-entry
     * array e.
     */
    public static final int[] a = {2130968684, 2130968691, 2130968692, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908,
            2130968909, 2130968948, 2130968965, 2130968966, 2130969000, 2130969106, 2130969113, 2130969119,
            2130969120, 2130969126, 2130969145, 2130969166, 2130969299, 2130969408, 2130969456, 2130969463,
            2130969464, 2130969568, 2130969572, 2130969698, 2130969711};
    public static final int a0 = 6;
    public static final int a1 = 34;
    /**
     * Holds 124 entries: 27 near 16.8 million, then 97 near 2.13 billion, in ascending order, so
     * positions 0 through 123 are in range. It is one of the six lists long enough for the
     * position 66.
     */
    public static final int[] a2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968667, 2130968668,
            2130968702, 2130968703, 2130968704, 2130968771, 2130968899, 2130968900, 2130968980, 2130969065,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
            2130969074, 2130969075, 2130969076, 2130969077, 2130969079, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969102, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969252, 2130969253, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969266, 2130969277, 2130969398, 2130969399, 2130969441, 2130969448, 2130969453,
            2130969465, 2130969466, 2130969467, 2130969733, 2130969735, 2130969737, 2130969754};
    public static final int a3 = 4;
    public static final int a4 = 0;
    public static final int[] a5 = {2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130969505,
            2130969508, 2130969560, 2130969561};
    public static final int a6 = 4;
    /**
     * The lowercase names ending in 7 climb by one from a7 = 40 to q7 = 56, skip to r7 = 59 and
     * then climb again to y7 = 66. No lowercase constant ending in 7 holds 57 or 58.
     */
    public static final int a7 = 40;
    public static final int[] b = {16842931};
    public static final int b0 = 7;
    public static final int b1 = 35;
    /**
     * Holds 115 entries: 25 near 16.8 million and 90 near 2.13 billion, so positions 0 through 114
     * are in range. A large part of its upper run, from 2130969205 onward, repeats values found in
     * K2, a2 and d2.
     */
    public static final int[] b2 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968702, 2130968703, 2130968704,
            2130968771, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968896, 2130968899,
            2130968900, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969102, 2130969196, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
            2130969248, 2130969249, 2130969250, 2130969252, 2130969253, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969266, 2130969271, 2130969277};
    public static final int b3 = 5;
    public static final int b4 = 1;
    public static final int[] b5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969103, 2130969104, 2130969190, 2130969191,
            2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969689, 2130969690, 2130969691,
            2130969695, 2130969725, 2130969726, 2130969727, 2130969729};
    public static final int b6 = 5;
    public static final int b7 = 41;
    public static final int[] c = {16843071};
    public static final int c0 = 8;
    public static final int c1 = 36;
    public static final int[] c2 = {2130968902, 2130969452};
    public static final int c3 = 6;
    public static final int c4 = 2;
    public static final int[] c5 = {2130969530, 2130969531, 2130969532};
    public static final int c6 = 6;
    public static final int c7 = 42;
    /**
     * This array has length 0, so it has no valid position at all: reading d[0] throws
     * ArrayIndexOutOfBoundsException. A loop over d runs zero times.
     */
    public static final int[] d = new int[0];
    public static final int d0 = 9;
    public static final int d1 = 37;
    /**
     * Holds 122 entries: 29 near 16.8 million and 93 near 2.13 billion, so positions 0 through 121
     * are in range. Its upper run skips 2130969223 and 2130969246, both of which are present in
     * a2.
     */
    public static final int[] d2 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968667, 2130968668, 2130968702, 2130968703, 2130968704, 2130968771, 2130968895, 2130968899,
            2130968900, 2130968961, 2130968980, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
            2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969102, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969252, 2130969253, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969266, 2130969277, 2130969398, 2130969399, 2130969441,
            2130969448, 2130969453, 2130969467, 2130969735, 2130969737};
    public static final int d3 = 7;
    public static final int[] d4 = {16842804, 16844159, 2130969281};
    public static final int[] d5 = {16843039, 2130968612, 2130968669, 2130968690, 2130968693, 2130968694, 2130969000, 2130969345};
    public static final int d6 = 7;
    public static final int d7 = 43;
    public static final int[] e = {2130968684, 2130968691, 2130968827, 2130969106, 2130969572, 2130969711};
    public static final int e0 = 10;
    /**
     * The lowercase names ending in 1 climb by one from a1 = 34 to d1 = 37, then jump to e1 = 39
     * and go on to g1 = 41. A maintainer who looks for 38 in this run will not find it.
     */
    public static final int e1 = 39;
    public static final int[] e2 = {2130969188, 2130969557};
    public static final int e3 = 8;
    public static final int e4 = 0;
    public static final int e5 = 0;
    public static final int e6 = 8;
    public static final int e7 = 44;
    public static final int[] f = {2130969022, 2130969151};
    public static final int f0 = 11;
    public static final int f1 = 40;
    public static final int[] f2 = {16842931, 2130969200, 2130969201, 2130969202, 2130969251, 2130969264, 2130969265};
    public static final int f3 = 9;
    public static final int f4 = 1;
    public static final int f5 = 1;
    public static final int f6 = 9;
    public static final int f7 = 45;
    public static final int[] g = {16842994, 2130968745, 2130968746, 2130969288, 2130969289, 2130969404, 2130969521, 2130969525};
    public static final int g0 = 12;
    public static final int g1 = 41;
    public static final int[] g2 = {2130968675, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968949,
            2130968950, 2130968951, 2130969363};
    public static final int g3 = 10;
    public static final int g4 = 2;
    public static final int g5 = 2;
    public static final int g6 = 10;
    public static final int g7 = 46;
    /**
     * Holds the same six values, in the same order, as o5. They are two distinct array objects,
     * though: h == o5 is false, while java.util.Arrays.equals(h, o5) returns true.
     */
    public static final int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int h0 = 13;
    public static final int[] h1 = {2130968777, 2130968797, 2130968798, 2130968799, 2130969502, 2130969526, 2130969527};
    public static final int[] h2 = {2130968673, 2130968674, 2130968701, 2130968839, 2130968985, 2130969099, 2130969534, 2130969680};
    public static final int h3 = 11;
    public static final int[] h4 = {2130968818, 2130969187};
    public static final int h5 = 3;
    public static final int h6 = 12;
    public static final int h7 = 47;
    public static final int[] i = {16842960, 16843161};
    public static final int i0 = 14;
    public static final int i1 = 0;
    public static final int[] i2 = {2130969000};
    public static final int i3 = 12;
    public static final int[] i4 = {2130969300, 2130969302, 2130969407, 2130969569, 2130969699};
    public static final int i5 = 4;
    public static final int i6 = 14;
    public static final int i7 = 48;
    public static final int[] j = {16843161, 16843849, 16843850, 16843851};
    public static final int j0 = 15;
    public static final int j1 = 1;
    public static final int[] j2 = {2130968830, 2130969000, 2130969033, 2130969112, 2130969518, 2130969522};
    public static final int j3 = 13;
    public static final int j4 = 0;
    public static final int j5 = 5;
    public static final int[] j6 = {2130969663};
    public static final int j7 = 49;
    public static final int[] k = {16842964, 16843919, 16844096, 2130969000, 2130969023, 2130969278, 2130969279, 2130969558};
    public static final int k0 = 16;
    public static final int k1 = 2;
    public static final int[] k2 = {2130968705, 2130968706};
    public static final int k3 = 14;
    public static final int k4 = 1;
    public static final int k5 = 6;
    public static final int k6 = 0;
    public static final int k7 = 50;
    public static final int l = 0;
    public static final int l0 = 17;
    public static final int l1 = 3;
    public static final int l2 = 0;
    public static final int l3 = 15;
    public static final int l4 = 2;
    public static final int l5 = 7;
    /**
     * Holds exactly 67 entries, 7 in the lower band and 60 in the upper band. Its last position is
     * therefore 66, the largest value that any position constant in this class holds.
     */
    public static final int[] l6 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968726, 2130968727,
            2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735,
            2130968736, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130969006,
            2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969020, 2130969021, 2130969024, 2130969107, 2130969108, 2130969109,
            2130969110, 2130969115, 2130969116, 2130969117, 2130969118, 2130969436, 2130969437, 2130969438,
            2130969439, 2130969440, 2130969449, 2130969450, 2130969451, 2130969458, 2130969459, 2130969460,
            2130969505, 2130969508, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969573,
            2130969574, 2130969575};
    public static final int l7 = 51;
    public static final int m = 1;
    public static final int m0 = 18;
    public static final int m1 = 4;
    public static final int m2 = 1;
    public static final int m3 = 16;
    public static final int m4 = 3;
    public static final int[] m5 = {16842930, 16843126, 16843131, 16843362, 2130969456};
    public static final int m6 = 0;
    public static final int m7 = 52;
    public static final int n = 2;
    public static final int n0 = 19;
    public static final int n1 = 5;
    public static final int[] n2 = {16842766, 2130968693, 2130968694, 2130968719, 2130969000, 2130969014, 2130969045, 2130969046,
            2130969112, 2130969123, 2130969349, 2130969462, 2130969486, 2130969505, 2130969508, 2130969518,
            2130969744};
    public static final int n3 = 19;
    public static final int n4 = 4;
    public static final int[] n5 = {16842960, 2130968901};
    public static final int n6 = 1;
    public static final int n7 = 53;
    public static final int o = 3;
    public static final int o0 = 20;
    public static final int o1 = 6;
    public static final int[] o2 = {2130968705};
    public static final int o3 = 20;
    public static final int[] o4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] o5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int o6 = 2;
    public static final int o7 = 54;
    public static final int p = 4;
    public static final int[] p0 = {2130968663};
    public static final int[] p1 = {2130969147, 2130969149, 2130969150};
    public static final int p2 = 0;
    public static final int[] p3 = {2130968776, 2130969502, 2130969527};
    /**
     * Holds 23 entries: 13 near 16.8 million and 10 near 2.13 billion, at positions 0 through 22.
     */
    public static final int[] p4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968665, 2130968903,
            2130969132, 2130969133, 2130969415, 2130969512, 2130969719};
    public static final int[] p5 = {16843161};
    public static final int p6 = 3;
    public static final int p7 = 55;
    public static final int q = 5;
    public static final int[] q0 = {16843071, 16843072, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758,
            2130968910, 2130968911, 2130968913, 2130968914, 2130968916};
    public static final int[] q1 = {2130968816, 2130968819};
    public static final int[] q2 = {2130969177, 2130969282};
    public static final int q3 = 0;
    public static final int[] q4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969461, 2130969562};
    public static final int[] q5 = {2130968958};
    public static final int q6 = 4;
    public static final int q7 = 56;
    public static final int r = 6;
    /**
     * Holds 43 entries, positions 0 through 42. The first 7 are near 16.8 million and the
     * remaining 36 are near 2.13 billion.
     */
    public static final int[] r0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968778, 2130968779,
            2130968783, 2130968784, 2130968786, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792,
            2130968793, 2130968794, 2130968795, 2130968796, 2130968801, 2130968802, 2130968803, 2130968805,
            2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130969014,
            2130969112, 2130969127, 2130969131, 2130969486, 2130969505, 2130969508, 2130969518, 2130969658,
            2130969673};
    public static final int r1 = 0;
    public static final int r2 = 0;
    public static final int r3 = 1;
    public static final int[] r4 = {2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374};
    public static final int[] r5 = {16843044, 16843045, 16843074, 2130969520, 2130969537, 2130969577, 2130969578, 2130969580,
            2130969686, 2130969687, 2130969688, 2130969724, 2130969731, 2130969732};
    public static final int r6 = 5;
    public static final int r7 = 59;
    public static final int s = 7;
    public static final int s0 = 0;
    public static final int s1 = 1;
    public static final int s2 = 1;
    public static final int s3 = 2;
    public static final int[] s4 = {2130968667, 2130968668, 2130968980, 2130969397, 2130969399, 2130969441, 2130969465, 2130969466,
            2130969467, 2130969735};
    public static final int[] s5 = {2130969745};
    public static final int s6 = 6;
    public static final int s7 = 60;
    public static final int[] t = {2130969552, 2130969553, 2130969555, 2130969556};
    public static final int t0 = 1;
    public static final int[] t1 = {2130968817, 2130969335, 2130969503};
    public static final int[] t2 = {2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092};
    /**
     * Holds 10 entries. Its last value, 2130969775, is still below Integer.MAX_VALUE (2147483647)
     * by 16513872, so the literal fits in an int with no overflow and no long suffix.
     */
    public static final int[] t3 = {16843277, 2130968952, 2130968953, 2130968954, 2130968955, 2130969413, 2130969472, 2130969773,
            2130969774, 2130969775};
    public static final int[] t4 = {2130969417, 2130969420};
    public static final int[] t5 = {16842754, 16842994, 16843087};
    public static final int t6 = 7;
    public static final int t7 = 61;
    public static final int[] u = {2130969273, 2130969274, 2130969275};
    public static final int u0 = 2;
    public static final int u1 = 0;
    public static final int[] u2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969084, 2130969093, 2130969094, 2130969095,
            2130969742};
    public static final int u3 = 1;
    public static final int[] u4 = {2130968671, 2130968940, 2130969196, 2130969375, 2130969398, 2130969519};
    /**
     * Holds 26 entries, all near 2.13 billion. They run almost without a gap from 2130969581 to
     * 2130969608: that span has 28 values, and only 2130969603 and 2130969605 are left out.
     */
    public static final int[] u5 = {2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
            2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596,
            2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969604, 2130969606,
            2130969607, 2130969608};
    public static final int u6 = 8;
    public static final int u7 = 62;
    public static final int v = 0;
    public static final int v0 = 3;
    public static final int v1 = 1;
    public static final int[] v2 = {16843017, 16843264, 2130969097};
    public static final int v3 = 2;
    public static final int[] v4 = {2130968956, 2130969197};
    public static final int v5 = 0;
    public static final int v6 = 9;
    public static final int v7 = 63;
    public static final int w = 1;
    public static final int w0 = 4;
    public static final int w1 = 2;
    public static final int w2 = 0;
    public static final int w3 = 3;
    public static final int[] w4 = {2130969610, 2130969611, 2130969612};
    public static final int w5 = 1;
    public static final int w6 = 10;
    public static final int w7 = 64;
    public static final int x = 2;
    public static final int x0 = 5;
    /**
     * Holds 23 entries, all in the upper band, at positions 0 through 22.
     */
    public static final int[] x1 = {2130968831, 2130968832, 2130968833, 2130968917, 2130969025, 2130969026, 2130969027, 2130969028,
            2130969029, 2130969030, 2130969031, 2130969032, 2130969039, 2130969096, 2130969351, 2130969493,
            2130969495, 2130969559, 2130969698, 2130969700, 2130969701, 2130969708, 2130969712};
    public static final int x2 = 1;
    public static final int x3 = 4;
    public static final int[] x4 = {16843093, 16843097, 16843173, 2130969303, 2130969505};
    public static final int x5 = 2;
    public static final int x6 = 11;
    public static final int x7 = 65;
    public static final int[] y = {16843033, 2130969543, 2130969696, 2130969697};
    public static final int y0 = 6;
    public static final int y1 = 0;
    public static final int y2 = 2;
    public static final int y3 = 6;
    public static final int[] y4 = {2130968693, 2130969000, 2130969156, 2130969157, 2130969162, 2130969163, 2130969167, 2130969168,
            2130969169, 2130969181, 2130969182, 2130969183, 2130969192, 2130969361};
    public static final int y5 = 3;
    public static final int y6 = 12;
    /**
     * The largest position constant in the class. It is in range only for lists with at least 67
     * entries, and among the arrays here only C, K2, a2, b2, d2 and l6 are that long. With any
     * shorter list it throws ArrayIndexOutOfBoundsException.
     */
    public static final int y7 = 66;
    public static final int[] z = {16843074, 2130969692, 2130969693, 2130969694};
    public static final int z0 = 7;
    public static final int z1 = 1;
    public static final int[] z2 = {16842755, 16842960, 16842961};
    public static final int z3 = 7;
    public static final int[] z4 = {2130969105, 2130969165, 2130969362, 2130969426, 2130969432};
    public static final int z5 = 4;
    public static final int z6 = 13;
    /**
     * Holds 3 entries, so positions 0 through 2 are in range. Its first value, 16842804, is shared
     * with A, B, E7, d4 and r0.
     */
    public static final int[] z7 = {16842804, 2130969012, 2130969013};

    /**
     * Since the class is final and this is its only constructor, no other class can create an
     * instance. No subclass can be declared either, because a subclass constructor would have to
     * call a superclass constructor that it cannot reach.
     */
    private R$styleable() {
    }
}
