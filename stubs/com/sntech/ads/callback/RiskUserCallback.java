// Plain stand-in for the SN Tech ads SDK's risk-user callback.
package com.sntech.ads.callback;

public interface RiskUserCallback {
    void callback(Boolean isRiskUser);
}
