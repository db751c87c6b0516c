/*
 * Gathers shared string literals so every caller stores and compares the same values; the private
 * constructor prevents instantiation.
 */
package com.common.data.misc;

import org.jetbrains.annotations.NotNull;

public final class StringKeys {

    @NotNull
    public static final String HONGBAO = "hongbao";

    @NotNull
    public static final String HONGBAO_AD = "hongbao_ad";

    /**
     * CSJ, YLH and KS hold the same strings that AdChannelMapper.channelName returns for channels
     * 15, 8 and 28.
     */
    @NotNull
    public static final String CSJ = "csj";

    @NotNull
    public static final String YLH = "ylh";

    @NotNull
    public static final String KS = "ks";

    @NotNull
    public static final String BILLING = "billing";

    @NotNull
    public static final String ACTIVATE = "activate";

    @NotNull
    public static final String LUDO_CONFIG = "ludo_config";

    @NotNull
    public static final String USER_ID = "user_id";

    /**
     * UID and USER_ID are separate keys with different values, "uid" and "user_id", so they are
     * not interchangeable.
     */
    @NotNull
    public static final String UID = "uid";

    @NotNull
    public static final String GENDER = "gender";

    @NotNull
    public static final String USER_TOKEN = "user_token";

    @NotNull
    public static final String USER_INFO = "user_info";

    @NotNull
    public static final String DEEPLINK = "deeplink";

    @NotNull
    public static final String FROM = "from";

    @NotNull
    public static final String NAME = "name";

    @NotNull
    public static final String KEY_BUNDLE = "key_bundle";

    @NotNull
    public static final String RESULT = "result";

    /**
     * The name differs from the value: KEY_ID holds "id", not "key_id".
     */
    @NotNull
    public static final String KEY_ID = "id";

    @NotNull
    public static final String URL = "url";

    @NotNull
    public static final String TITLE = "title";

    @NotNull
    public static final String PATH = "path";

    @NotNull
    public static final String FORMAL = "formal";

    @NotNull
    public static final String PREVIEW = "preview";

    @NotNull
    public static final String PRODUCTION = "production";

    private StringKeys() {
    }

}
