// Plain stand-in for the SN Tech ads SDK's implementation class: it keeps the settings it is given,
// logs ad and user events, derives placement ids from the game id, and answers the risk-user check
// with false.
package com.sntech.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.sntech.ads.callback.RiskUserCallback;
import com.sntech.event.SNEvent;

import java.util.UUID;

public class InnerAPISNADS implements ISNADS {
    private static final String TAG = "SNADS";

    private final Context context;
    private final String deviceId = UUID.randomUUID().toString();
    private String appKey;
    private String channel;
    private String userId;

    public InnerAPISNADS(Context context) {
        this.context = context;
    }

    @Override
    public void initSDK(String appKey, String channel) {
        this.appKey = appKey;
        this.channel = channel;
    }

    @Override
    public void setupPlugins() {
    }

    @Override
    public void requestPermissionsIfNeed(Activity activity) {
    }

    @Override
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String did() {
        return deviceId;
    }

    @Override
    public void clickAd(SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        Log.d(TAG, "clickAd " + adPlatform + " " + placementId + " " + adType + " " + adEvent + " user " + userId);
    }

    @Override
    public void showAd(View anchor, SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        Log.d(TAG, "showAd " + adPlatform + " " + placementId + " " + adType + " " + adEvent + " user " + userId);
    }

    @Override
    public void onWithdraw(String orderNo, float cency, SNEvent.WithdrawChannel withdrawChannel, String state) {
        Log.d(TAG, "onWithdraw " + orderNo + " " + cency + " " + withdrawChannel + " " + state);
    }

    @Override
    public void onUserEvent(SNEvent.UserEvent userEvent) {
        Log.d(TAG, "onUserEvent " + userEvent);
    }

    @Override
    public void isRiskUser(RiskUserCallback callback) {
        callback.callback(false);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getRewardVideoPlacementId(int game) {
        return "reward_" + game;
    }

    @Override
    public String getRewardVideoPlacementId(int game, String placementName) {
        return "reward_" + game + "_" + placementName;
    }

    @Override
    public String getInterstitialPlacementId(int game) {
        return "interstitial_" + game;
    }

    @Override
    public String getInterstitialPlacementId(int game, String placementName) {
        return "interstitial_" + game + "_" + placementName;
    }

    @Override
    public String getBannerPlacementId(int game) {
        return "banner_" + game;
    }

    @Override
    public String getBannerPlacementId(int game, String placementName) {
        return "banner_" + game + "_" + placementName;
    }

    @Override
    public String getNativePlacementId(int game) {
        return "native_" + game;
    }

    @Override
    public String getNativePlacementId(int game, String placementName) {
        return "native_" + game + "_" + placementName;
    }

    @Override
    public String getSplashPlacementId(int game) {
        return "splash_" + game;
    }

    @Override
    public String getSplashPlacementId(int game, String placementName) {
        return "splash_" + game + "_" + placementName;
    }
}
