/*
 * Holds one public constant: a table of eleven consecutive int values in ascending order. Only the
 * array reference is final, so any element can still be overwritten and every reader would see the
 * change.
 */
package unnamed;

public final class AttrIds3 {

    public static final int[] ATTR_IDS = new int[] {2130968825,
                                                    2130968826,
                                                    2130968827,
                                                    2130968828,
                                                    2130968829,
                                                    2130968830,
                                                    2130968831,
                                                    2130968832,
                                                    2130968833,
                                                    2130968834,
                                                    2130968835};

}
