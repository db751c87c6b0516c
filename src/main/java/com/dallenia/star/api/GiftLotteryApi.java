/*
 * Declares one gift-box claim endpoint. Retrofit posts the caller-built body to luck/gift/lottery,
 * and the continuation resumes with a PrizeResultInfo wrapped in LudoRemoteData.
 */
package com.dallenia.star.api;

import com.common.data.net.dada.LudoRemoteData;
import com.dallenia.star.prize.bean.PrizeResultInfo;

import common.network.request.annotation.Timeout;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftLotteryApi {
    /**
     * 礼盒领取
     */
    @Timeout(timeout=5)
    @POST("luck/gift/lottery")
    @Nullable
    Object giftLottery(@Body @NotNull RequestBody requestBody,
                       @NotNull Continuation<? super LudoRemoteData<PrizeResultInfo>> continuation);
}
