package com.common.data.misc;

import f.b.a.d_2;
import f.b.a.e_2;

public final class AdChannelMapper {

    public static final AdChannelMapper instance = new AdChannelMapper();

    /**
     * Maps 28, 15 and 8 to ks, csj and ylh. Any other number becomes its decimal string, and null
     * becomes an empty string, so the result is never null.
     */
    @d_2
    public final String channelName(@e_2 Integer channel) {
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
        if (name == null) {
            name = "";
        }
        return name;
    }


    private AdChannelMapper() {
        super();
    }


}
