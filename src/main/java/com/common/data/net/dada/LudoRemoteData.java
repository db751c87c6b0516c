/*
 * Generic response envelope, parsed with its payload type. It reports success through valid() and
 * hands out the payload through getData().
 */
package com.common.data.net.dada;

import com.common.net.base.BaseRemoteData;
import com.common.net.base.NetMarker;

/**
 * The server's response envelope: code 0 means success, msg explains a failure, data is the payload.
 */
public class LudoRemoteData<T> implements BaseRemoteData<T>, NetMarker {

    private int code;
    private String msg;
    private T data;

    public LudoRemoteData() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public T getData() {
        // Can return null even when valid() is true, so callers such as reportAdEvent check data
        // before using it.
        return data;
    }

    public boolean valid() {
        return code == 0;
    }

    @Override
    public String toString() {
        return "LudoRemoteData{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
