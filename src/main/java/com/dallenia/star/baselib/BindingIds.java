package com.dallenia.star.baselib;

/**
 * Values must match the indices in DataBinderMapperImpl.InnerBrLookup, for example CLICK is 2.
 */
public class BindingIds {
    public static final int ALL = 0;
    public static final int BUILDER;
    public static final int CLICK;

    public static final int RESERVED_3 = 3;
    public static final int RESERVED_4 = 4;

    static {
        BUILDER = 1;
        CLICK = 2;
    }
}
