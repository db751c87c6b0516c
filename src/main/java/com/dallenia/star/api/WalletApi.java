/*
 * Groups four wallet-related endpoints, each returning its payload in LudoRemoteData. They are a
 * big lottery draw on the same path as LudoApi.lotteryBig, a withdrawal list, a balance detail
 * list and a withdrawal request. The two POSTs send a caller-built body, and the list calls take
 * no body.
 */
package com.dallenia.star.api;

import com.common.data.net.dada.LudoRemoteData;
import com.dallenia.star.data.LotteryRemoteData;
import com.dallenia.star.data.RecordListRemoteData;
import com.dallenia.star.data.WalletRemoteData;
import com.dallenia.star.data.WithdrawRemoteData;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WalletApi {
    @POST("luck/money/lottery/big")
    @Nullable
    Object lotteryBig(@Body @NotNull RequestBody requestBody,
                      @NotNull Continuation<? super LudoRemoteData<LotteryRemoteData>> continuation);

    @GET("luck/withdraw/list")
    @Nullable
    Object withdrawList(@NotNull Continuation<? super LudoRemoteData<WalletRemoteData>> continuation);

    /**
     * The path fixes type=-1 on every call. Retrofit appends itemId as a second query parameter
     * and leaves it out when itemId is null, so a null call sends only type=-1.
     */
    @GET("luck/user/balance/detail/list?type=-1")
    @Nullable
    Object balanceDetailList(@Query("itemId") @Nullable String itemId,
                                 @NotNull Continuation<? super LudoRemoteData<RecordListRemoteData>> continuation);

    @POST("luck/withdraw/get")
    @Nullable
    Object withdrawGet(@Body @NotNull RequestBody requestBody,
                                 @NotNull Continuation<? super LudoRemoteData<WithdrawRemoteData>> continuation);
}
