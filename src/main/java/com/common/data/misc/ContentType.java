package com.common.data.misc;

import f.b.a.d_2;

/**
 * Content kind tags as plain strings, so compare them with equals rather than ==.
 */
public final class ContentType {

    @d_2
    public static final String TEXT = "text";

    @d_2
    public static final String IMAGE = "image";

    @d_2
    public static final String MONEY = "money";

    @d_2
    public static final String ROULETTE = "roulette";

    public static final ContentType instance = new ContentType();

    private ContentType() {
        super();
    }

}
