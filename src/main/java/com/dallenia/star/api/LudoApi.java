/*
 * Groups four endpoints, each returning its payload wrapped in LudoRemoteData. Two are POSTs that
 * send a caller-built body: a big lottery draw and luck/user/info/real. Two are GETs with no
 * parameters that fetch ChatRemoteData for family and group messages. Each method takes a trailing
 * Continuation and returns Object, which is how a Kotlin suspend function looks from Java.
 */
package com.dallenia.star.api;

import com.common.data.net.dada.CommonRemoteData;
import com.common.data.net.dada.LudoRemoteData;
import com.dallenia.star.data.ChatRemoteData;
import com.dallenia.star.data.LotteryRemoteData;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LudoApi {
    @POST("luck/money/lottery/big")
    @Nullable
    Object lotteryBig(@Body @NotNull RequestBody requestBody,
                      @NotNull Continuation<? super LudoRemoteData<LotteryRemoteData>> continuation);

    @POST("luck/user/info/real")
    @Nullable
    Object realUserInfo(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super LudoRemoteData<CommonRemoteData>> continuation);

    /**
     * Both message-list calls share the ChatRemoteData payload type and differ only in path.
     */
    @GET("luck/group/family/message/list")
    @Nullable
    Object familyMessageList(@NotNull Continuation<? super LudoRemoteData<ChatRemoteData>> continuation);


    @GET("luck/group/message/list")
    @Nullable
    Object groupMessageList(@NotNull Continuation<? super LudoRemoteData<ChatRemoteData>> continuation);
}
