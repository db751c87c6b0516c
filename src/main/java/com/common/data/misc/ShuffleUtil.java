/*
 * Builds a list of booleans holding a chosen count of true values at random positions, drawn from
 * the shared static Random.
 */
package com.common.data.misc;

import java.util.ArrayList;
import java.util.Random;

public class ShuffleUtil {

    public static Random random = new Random();

    public static ArrayList<Boolean> shuffleFlags(int length, int trueNumber) {
        boolean[] slots = new boolean[length];
        for (int i = 0; i < trueNumber; ++i) {
            slots[i] = true;
        }
        // Fisher–Yates pass from the end: slot i-1 swaps with a random index in [0, i), so length
        // 3 with trueNumber 1 starts as [true,false,false] and the true can end in any slot;
        // trueNumber above length throws in the first loop.
        for (int i = length; i > 1; --i) {
            boolean swap = slots[i - 1];
            int index = random.nextInt(i);
            slots[i - 1] = slots[index];
            slots[index] = swap;
        }
        ArrayList<Boolean> flags = new ArrayList<>();
        for (int i = 0; i < length; ++i) {
            flags.add(slots[i]);
        }
        return flags;
    }

}
