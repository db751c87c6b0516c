/*
 * Forwards every ISNADS call to an InnerAPISNADS instance that is created inside a separate class
 * loader, using reflection. The constructor loads that class, builds the instance and looks up
 * every Method once, and each interface method then invokes its stored Method on target. The
 * constructor must therefore finish before any call is made. Enum arguments are swapped for the
 * loader's own constants by convertEnum, and the risk-user callback is bridged through a dynamic
 * proxy. Any failure in a forwarded call comes back as a RuntimeException wrapping the reflective
 * exception.
 */
package plugin.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sntech.ads.ISNADS;
import com.sntech.ads.InnerAPISNADS;
import com.sntech.ads.callback.RiskUserCallback;
import com.sntech.event.SNEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ReflectiveAds implements ISNADS {

    /**
     * These names are read from the host's own classes so the same names can be looked up again in
     * classLoader, which may define separate Class objects for them.
     */
    public static final String innerApiClass = InnerAPISNADS.class.getName();
    public static final String adPlatformClass = SNEvent.AdPlatform.class.getName();
    public static final String adTypeClass = SNEvent.AdType.class.getName();
    public static final String adEventClass = SNEvent.AdEvent.class.getName();
    public static final String withdrawChannelClass = SNEvent.WithdrawChannel.class.getName();
    public static final String userEventClass = SNEvent.UserEvent.class.getName();
    public static final String riskUserCallbackClass = RiskUserCallback.class.getName();

    /**
     * This loader resolves the inner API and every enum and callback type used in forwarded calls,
     * and convertEnum and isRiskUser also load through it.
     */
    public final ClassLoader classLoader;
    /**
     * This is the InnerAPISNADS instance that every stored Method is invoked on.
     */
    public final Object target;

    /**
     * Each Method is bound to the loader's class, so it accepts only arguments whose types come
     * from that loader.
     */
    public final Method initSdk;
    public final Method setupPlugins;
    public final Method requestPermissions;
    public final Method onRequestPermissionResult;
    public final Method setUserId;
    public final Method getDid;
    public final Method clickAd;
    public final Method showAd;
    public final Method onWithdraw;
    public final Method onUserEvent;
    public final Method isRiskUser;
    public final Method getVersion;
    public final Method rewardVideoPlacementId;
    public final Method rewardVideoPlacementIdForName;
    public final Method interstitialPlacementId;
    public final Method interstitialPlacementIdForName;
    public final Method bannerPlacementId;
    public final Method bannerPlacementIdForName;
    public final Method nativePlacementId;
    public final Method nativePlacementIdForName;
    public final Method splashPlacementId;
    public final Method splashPlacementIdForName;

    /**
     * A missing class or method signature makes the constructor throw, so a partly built wrapper
     * is never returned. The Context constructor is made accessible because it need not be public,
     * but the methods are not, so invoking them depends on their own access level.
     */
    public ReflectiveAds(Context context, ClassLoader classLoader) throws Exception {
        this.classLoader = classLoader;
        Class<?> api = classLoader.loadClass(innerApiClass);
        Constructor<?> constructor = api.getDeclaredConstructor(Context.class);
        constructor.setAccessible(true);
        target = constructor.newInstance(context);
        // getDeclaredMethod matches only methods declared on that class itself, by exact parameter
        // types.
        initSdk = api.getDeclaredMethod("initSDK", String.class, String.class);
        setupPlugins = api.getDeclaredMethod("setupPlugins");
        requestPermissions = api.getDeclaredMethod("requestPermissionsIfNeed", Activity.class);
        onRequestPermissionResult = api.getDeclaredMethod("onRequestPermissionResult", Activity.class, int.class, String[].class, int[].class);
        setUserId = api.getDeclaredMethod("setUserId", String.class);
        getDid = api.getDeclaredMethod("did");
        // The parameter types are loaded from classLoader rather than taken from the host enums,
        // so the lookup matches the loader's own signature.
        clickAd = api.getDeclaredMethod("clickAd", classLoader.loadClass(adPlatformClass), String.class, classLoader.loadClass(adTypeClass),
                classLoader.loadClass(adEventClass));
        showAd = api.getDeclaredMethod("showAd", View.class, classLoader.loadClass(adPlatformClass), String.class, classLoader.loadClass(adTypeClass), classLoader.loadClass(adEventClass));
        onWithdraw = api.getDeclaredMethod("onWithdraw", String.class, float.class, classLoader.loadClass(withdrawChannelClass), String.class);
        onUserEvent = api.getDeclaredMethod("onUserEvent", classLoader.loadClass(userEventClass));
        isRiskUser = api.getDeclaredMethod("isRiskUser", classLoader.loadClass(riskUserCallbackClass));
        getVersion = api.getDeclaredMethod("getVersion");
        rewardVideoPlacementId = api.getDeclaredMethod("getRewardVideoPlacementId", int.class);
        // Each placement getter has two overloads, told apart here only by the extra String
        // parameter.
        rewardVideoPlacementIdForName = api.getDeclaredMethod("getRewardVideoPlacementId", int.class, String.class);
        interstitialPlacementId = api.getDeclaredMethod("getInterstitialPlacementId", int.class);
        interstitialPlacementIdForName = api.getDeclaredMethod("getInterstitialPlacementId", int.class, String.class);
        bannerPlacementId = api.getDeclaredMethod("getBannerPlacementId", int.class);
        bannerPlacementIdForName = api.getDeclaredMethod("getBannerPlacementId", int.class, String.class);
        nativePlacementId = api.getDeclaredMethod("getNativePlacementId", int.class);
        nativePlacementIdForName = api.getDeclaredMethod("getNativePlacementId", int.class, String.class);
        splashPlacementId = api.getDeclaredMethod("getSplashPlacementId", int.class);
        splashPlacementIdForName = api.getDeclaredMethod("getSplashPlacementId", int.class, String.class);
    }

    @Override
    public void initSDK(String appKey, String channel) {
        try {
            // Both InvocationTargetException and IllegalAccessException are wrapped alike, so a
            // failure thrown by the inner method itself is the cause of the RuntimeException's
            // cause.
            initSdk.invoke(target, appKey, channel);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setupPlugins() {
        try {
            setupPlugins.invoke(target);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void requestPermissionsIfNeed(Activity activity) {
        try {
            requestPermissions.invoke(target, activity);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        try {
            // requestCode is boxed to Integer for invoke and unboxed again to match the int
            // parameter.
            onRequestPermissionResult.invoke(target, activity, requestCode, permissions, grantResults);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setUserId(String userId) {
        try {
            setUserId.invoke(target, userId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String did() {
        try {
            // The Object result is cast, and a null from the inner did() passes through as null.
            return (String) getDid.invoke(target);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 将枚举值换成 classLoader 中同名枚举类里 toString 相同的常量
    public final Object convertEnum(Object value) throws ClassNotFoundException {
        // Constants are matched by toString rather than name(), so both enum classes must print
        // their constants alike. For example, a host constant whose toString gives "A" maps to the
        // loader constant whose toString also gives "A". The value must be a non-null enum: null
        // fails on getClass, and a non-enum class gives null from getEnumConstants. When nothing
        // matches, null is returned and invoke passes it on.
        String clazzName = value.getClass().getName();
        Class<?> clazz = classLoader.loadClass(clazzName);
        Object[] enumValues = clazz.getEnumConstants();
        // This is a linear scan, and if two constants print alike the first one wins.
        for (Object ev : enumValues) {
            String name1 = value.toString();
            String name2 = ev.toString();
            if (name1.equals(name2)) {
                return ev;
            }
        }
        return null;
    }

    @Override
    public void clickAd(SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        try {
            // A ClassNotFoundException from convertEnum is also caught below and wrapped.
            clickAd.invoke(target, convertEnum(adPlatform), placementId, convertEnum(adType), convertEnum(adEvent));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showAd(View anchor, SNEvent.AdPlatform adPlatform, String placementId, SNEvent.AdType adType, SNEvent.AdEvent adEvent) {
        try {
            showAd.invoke(target, anchor, convertEnum(adPlatform), placementId, convertEnum(adType), convertEnum(adEvent));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onWithdraw(String orderNo, float cency, SNEvent.WithdrawChannel withdrawChannel, String state) {
        try {
            // cency is boxed to Float and unboxed again for the float parameter.
            onWithdraw.invoke(target, orderNo, cency, convertEnum(withdrawChannel), state);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUserEvent(SNEvent.UserEvent userEvent) {
        try {
            onUserEvent.invoke(target, convertEnum(userEvent));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void isRiskUser(RiskUserCallback callback) {
        try {
            // This is the same name as riskUserCallbackClass.
            Class<?> clazz = classLoader.loadClass(RiskUserCallback.class.getName());
            // The proxy implements the loader's RiskUserCallback, which the host callback cannot
            // do, so each call on the proxy becomes a call on the host callback.
            Object proxy = Proxy.newProxyInstance(classLoader, new Class[] { clazz }, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Every method invoked on the proxy lands here and is treated as the callback,
                    // with a Boolean as its first argument. Returning null suits a void method.
                    callback.callback((Boolean) args[0]);
                    return null;
                }
            });
            // Whether the callback fires, and on which thread, is decided by the inner isRiskUser.
            isRiskUser.invoke(target, proxy);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getVersion() {
        try {
            // The cast unboxes an Integer result.
            return (int) getVersion.invoke(target);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getRewardVideoPlacementId(int game) {
        try {
            // game is boxed to Integer. If the inner method returned a non-String, the
            // ClassCastException would also be caught and wrapped.
            return (String) rewardVideoPlacementId.invoke(target, game);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getRewardVideoPlacementId(int game, String placementName) {
        try {
            return (String) rewardVideoPlacementIdForName.invoke(target, game, placementName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getInterstitialPlacementId(int game) {
        try {
            return (String) interstitialPlacementId.invoke(target, game);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getInterstitialPlacementId(int game, String placementName) {
        try {
            return (String) interstitialPlacementIdForName.invoke(target, game, placementName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getBannerPlacementId(int game) {
        try {
            return (String) bannerPlacementId.invoke(target, game);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getBannerPlacementId(int game, String placementName) {
        try {
            return (String) bannerPlacementIdForName.invoke(target, game, placementName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getNativePlacementId(int game) {
        try {
            return (String) nativePlacementId.invoke(target, game);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getNativePlacementId(int game, String placementName) {
        try {
            return (String) nativePlacementIdForName.invoke(target, game, placementName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getSplashPlacementId(int game) {
        try {
            return (String) splashPlacementId.invoke(target, game);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getSplashPlacementId(int game, String placementName) {
        try {
            // The String overload is chosen by the Method stored in the constructor, not by Java
            // overload resolution.
            return (String) splashPlacementIdForName.invoke(target, game, placementName);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
