/*
 * Code-and-message result without a payload; valid() is true exactly when code is 0.
 */
package com.common.data.net.dada;

import com.common.net.base.NetMarker;

/**
 * A plain result: code 0 means success, otherwise msg tells why.
 */
public class CommonRemoteData implements NetMarker {

    private int code;
    private String msg;

    public CommonRemoteData() {
    }

    public CommonRemoteData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Parsing goes through the no-arg constructor, so a body with no code field leaves code at 0
     * and counts as valid.
     */
    public boolean valid() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "CommonRemoteData{code=" + code + ", msg=" + msg + "}";
    }
}
