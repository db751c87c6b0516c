/*
 * Declares two draw endpoints that post a caller-built body and return LotteryRemoteData wrapped
 * in LudoRemoteData. The small draw goes to luck/money/lottery/small and the plain draw to
 * luck/money/lottery.
 */
package com.dallenia.star.api;

import com.common.data.net.dada.LudoRemoteData;
import com.dallenia.star.data.LotteryRemoteData;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SmallLotteryApi {
    /**
     * The big draws in LudoApi and WalletApi return the same payload type, so all of these results
     * share one shape.
     */
    @POST("luck/money/lottery/small")
    @Nullable
    Object smallLottery(@Body @NotNull RequestBody requestBody,
                        @NotNull Continuation<? super LudoRemoteData<LotteryRemoteData>> continuation);

    /**
     * 抽奖
     */
    @POST("luck/money/lottery")
    @Nullable
    Object lottery(@Body @NotNull RequestBody requestBody,
                   @NotNull Continuation<? super LudoRemoteData<LotteryRemoteData>> continuation);
}
