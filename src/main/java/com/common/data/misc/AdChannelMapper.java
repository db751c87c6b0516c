/*
 * Turns a nullable integer channel into a string key: three fixed codes map to the strings
 * StringKeys also defines, any other number becomes its decimal text, and null becomes an empty
 * string.
 */
package com.common.data.misc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdChannelMapper {

    @NotNull
    public static String channelName(@Nullable Integer channel) {
        String name = null;
        if (channel == null || channel != 28) {
            if (channel == null || channel != 15) {
                if (channel == null || channel != 8) {
                    if (channel != null) {
                        name = String.valueOf(channel);
                    }
                } else {
                    name = "ylh";
                }
            } else {
                name = "csj";
            }
        } else {
            name = "ks";
        }
        // Only a null channel reaches here; for example 28 gives "ks", 3 gives "3", and null gives
        // "".
        if (name == null) {
            name = "";
        }
        return name;
    }


    private AdChannelMapper() {
    }


}
