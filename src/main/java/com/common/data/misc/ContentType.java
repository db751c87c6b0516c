/*
 * String constants naming content kinds (text, image, money, roulette); the private constructor
 * prevents instantiation.
 */
package com.common.data.misc;

import org.jetbrains.annotations.NotNull;

public final class ContentType {

    @NotNull
    public static final String TEXT = "text";

    @NotNull
    public static final String IMAGE = "image";

    @NotNull
    public static final String MONEY = "money";

    @NotNull
    public static final String ROULETTE = "roulette";

    private ContentType() {
    }

}
