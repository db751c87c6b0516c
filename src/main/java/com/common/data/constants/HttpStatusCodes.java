/*
 * Holds integer HTTP status values as public constants named after their numbers, for comparing
 * against response codes; the private constructor prevents instantiation.
 */
package com.common.data.constants;

public final class HttpStatusCodes {

    public static final int STATUS_400 = 400;
    public static final int STATUS_401 = 401;
    public static final int STATUS_409 = 409;
    public static final int STATUS_500 = 500;
    public static final int STATUS_456 = 456;
    public static final int STATUS_457 = 457;
    public static final int STATUS_455 = 455;
    public static final int STATUS_458 = 458;
    public static final int STATUS_473 = 473;
    public static final int STATUS_477 = 477;

    private HttpStatusCodes() {
    }

}
