/*
 * Integer ids for data-binding variables; ids 0 to 2 match the names DataBinderMapperImpl
 * resolves.
 */
package com.dallenia.star.baselib;

public class BindingIds {
    public static final int ALL = 0;
    public static final int BUILDER = 1;
    public static final int CLICK = 2;

    public static final int VIEW = 3;
    public static final int VM = 4;
}
