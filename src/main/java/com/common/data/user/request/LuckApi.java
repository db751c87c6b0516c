/*
 * Declares the server's HTTP calls as a Retrofit service, each annotated with a relative path that
 * Retrofit resolves against the base URL of the instance creating it. Every method has the Java
 * shape of a Kotlin suspend function: the trailing Continuation receives the parsed LudoRemoteData
 * wrapper, so callers invoke these from coroutines. POST bodies pass through as raw RequestBody,
 * leaving encoding and content type to the caller.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LuckApi {

    @POST("luck/user/login")
    @Nullable
    Object login(@Body @NotNull RequestBody body, @NotNull Continuation<? super LudoRemoteData<UserInfo>> continuation);

    @POST("luck/user/abced")
    @Nullable
    Object submitUserData(@Body @NotNull RequestBody body, @NotNull Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    @POST("luck/feedback/content")
    @Nullable
    Object submitFeedback(@Body @NotNull RequestBody body, @NotNull Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    @GET("luck/user/balance")
    @Nullable
    Object getBalance(@NotNull Continuation<? super LudoRemoteData<BalanceRemoteData>> continuation);

    /**
     * Declares no body parameter, so the request carries no caller-supplied payload.
     */
    @POST("luck/user/mission/complete")
    @Nullable
    Object completeMission(@NotNull Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    /**
     * versionCode is sent as query parameter vc, so 12 produces luck/app/config?vc=12.
     */
    @GET("luck/app/config")
    @Nullable
    Object getAppConfig(@Query("vc") int versionCode, @NotNull Continuation<? super LudoRemoteData<AppConfig>> continuation);

    @GET("luck/gift/list/lottery")
    @Nullable
    Object getPrizeTimeList(@NotNull Continuation<? super LudoRemoteData<PrizeTimeInfo>> continuation);

    /**
     * This path starts with ludo/, unlike the luck/ prefix of every other call here.
     */
    @POST("ludo/user/update")
    @Nullable
    Object updateUser(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    /**
     * channel is sent as query parameter firmChannel, e.g. "csj" gives
     * luck/ad/stock?firmChannel=csj.
     */
    @GET("luck/ad/stock")
    @Nullable
    Object getAdStock(@Query("firmChannel") @NotNull String channel, @NotNull Continuation<? super LudoRemoteData<StockRemoteData>> continuation);

    @POST("luck/event/report")
    @Nullable
    Object reportEvent(@Body @NotNull RequestBody body, @NotNull Continuation<? super LudoRemoteData<ReportRemoteData>> continuation);

    @GET("luck/app/config/freeze")
    @Nullable
    Object getFreezeConfig(@NotNull Continuation<? super LudoRemoteData<FreezeRemoteData>> continuation);

}
