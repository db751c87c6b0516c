// Plain stand-in for the SN Tech ads SDK's ISNADS interface.
package com.sntech.ads;

import android.app.Activity;
import android.view.View;

import com.sntech.ads.callback.RiskUserCallback;
import com.sntech.event.SNEvent;

public interface ISNADS {
    void initSDK(String appKey, String channel);

    void setupPlugins();

    void requestPermissionsIfNeed(Activity activity);

    void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void setUserId(String userId);

    String did();

    void clickAd(SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent);

    void showAd(View anchor, SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent);

    void onWithdraw(String orderNo, float cency, SNEvent.WithdrawChannel withdrawChannel, String state);

    void onUserEvent(SNEvent.UserEvent userEvent);

    void isRiskUser(RiskUserCallback callback);

    int getVersion();

    String getRewardVideoPlacementId(int game);

    String getRewardVideoPlacementId(int game, String placementName);

    String getInterstitialPlacementId(int game);

    String getInterstitialPlacementId(int game, String placementName);

    String getBannerPlacementId(int game);

    String getBannerPlacementId(int game, String placementName);

    String getNativePlacementId(int game);

    String getNativePlacementId(int game, String placementName);

    String getSplashPlacementId(int game);

    String getSplashPlacementId(int game, String placementName);
}
