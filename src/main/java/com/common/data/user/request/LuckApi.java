package com.common.data.user.request;

import com.common.data.ad.FreezeRemoteData;
import com.common.data.ad.ReportRemoteData;
import com.common.data.net.dada.CommonRemoteData;
import com.common.data.net.dada.LudoRemoteData;
import com.common.data.user.data.AppConfig;
import com.common.data.user.data.BalanceRemoteData;
import com.common.data.user.data.PrizeTimeInfo;
import com.common.data.user.data.StockRemoteData;
import com.common.data.user.data.UserInfo;

import f.b.a.d_2;
import f.b.a.e_2;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints declared as Kotlin suspend functions. The trailing Continuation receives the
 * result, and the Object return is either that result or the suspension marker. Java callers must
 * pass a continuation.
 */
public interface LuckApi {

    @POST("luck/user/login")
    @e_2
    Object login(@Body @d_2 RequestBody body, @d_2 Continuation<? super LudoRemoteData<UserInfo>> continuation);

    @POST("luck/user/abced")
    @e_2
    Object submitUserData(@Body @d_2 RequestBody body, @d_2 Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    @POST("luck/feedback/content")
    @e_2
    Object submitFeedback(@Body @d_2 RequestBody body, @d_2 Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    @GET("luck/user/balance")
    @e_2
    Object getBalance(@d_2 Continuation<? super LudoRemoteData<BalanceRemoteData>> continuation);

    /**
     * This is a POST that sends no body.
     */
    @POST("luck/user/mission/complete")
    @e_2
    Object completeMission(@d_2 Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    /**
     * versionCode goes out as the vc query parameter.
     */
    @GET("luck/app/config")
    @e_2
    Object getAppConfig(@Query("vc") int versionCode, @d_2 Continuation<? super LudoRemoteData<AppConfig>> continuation);

    @GET("luck/gift/list/lottery")
    @e_2
    Object getPrizeTimeList(@d_2 Continuation<? super LudoRemoteData<PrizeTimeInfo>> continuation);

    /**
     * This path starts with ludo/, unlike the luck/ paths around it.
     */
    @POST("ludo/user/update")
    @e_2
    Object updateUser(@Body @d_2 RequestBody requestBody, @d_2 Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    /**
     * channel is sent as the firmChannel query parameter.
     */
    @GET("luck/ad/stock")
    @e_2
    Object getAdStock(@Query("firmChannel") @d_2 String channel, @d_2 Continuation<? super LudoRemoteData<StockRemoteData>> continuation);

    @POST("luck/event/report")
    @e_2
    Object reportEvent(@Body @d_2 RequestBody body, @d_2 Continuation<? super LudoRemoteData<ReportRemoteData>> continuation);

    @GET("luck/app/config/freeze")
    @e_2
    Object getFreezeConfig(@d_2 Continuation<? super LudoRemoteData<FreezeRemoteData>> continuation);

}
