package com.common.data.misc;

import f.b.a.d_2;

/**
 * Shared string keys. CSJ, YLH and KS hold the same values AdChannelMapper.channelName returns for
 * 15, 8 and 28, so keep both in step when renaming.
 */
public final class StringKeys {

    @d_2
    public static final String HONGBAO = "hongbao";

    @d_2
    public static final String HONGBAO_AD = "hongbao_ad";

    @d_2
    public static final String CSJ = "csj";

    @d_2
    public static final String YLH = "ylh";

    @d_2
    public static final String KS = "ks";

    @d_2
    public static final String BILLING = "billing";

    @d_2
    public static final String ACTIVATE = "activate";

    @d_2
    public static final String LUDO_CONFIG = "ludo_config";

    /**
     * USER_ID and UID have different values, so they are distinct keys and cannot be swapped for
     * each other.
     */
    @d_2
    public static final String USER_ID = "user_id";

    @d_2
    public static final String UID = "uid";

    @d_2
    public static final String GENDER = "gender";

    @d_2
    public static final String USER_TOKEN = "user_token";

    @d_2
    public static final String USER_INFO = "user_info";

    @d_2
    public static final String DEEPLINK = "deeplink";

    @d_2
    public static final String FROM = "from";

    @d_2
    public static final String NAME = "name";

    @d_2
    public static final String KEY_BUNDLE = "key_bundle";

    @d_2
    public static final String RESULT = "result";

    /**
     * The constant is named KEY_ID, but its value is plain "id".
     */
    @d_2
    public static final String KEY_ID = "id";

    @d_2
    public static final String URL = "url";

    @d_2
    public static final String TITLE = "title";

    @d_2
    public static final String PATH = "path";

    @d_2
    public static final String FORMAL = "formal";

    @d_2
    public static final String PREVIEW = "preview";

    @d_2
    public static final String PRODUCTION = "production";

    public static final StringKeys instance = new StringKeys();

    private StringKeys() {
        super();
    }

}
