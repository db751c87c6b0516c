/*
 * Wraps wallet network calls in suspend functions. Withdraw and the lottery call get JSON request
 * bodies built here; withdraw and balance listings return only the response's data payload. All
 * methods share one WalletApi, created from ServiceLocator on first use. Only requestBig catches
 * exceptions; the others let failures reach the caller.
 */
package com.dallenia.star.user.request

import com.common.data.constants.ServiceLocator
import com.common.data.net.dada.LudoRemoteData
import com.common.net.base.BaseRequest
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.data.RecordListRemoteData
import com.dallenia.star.data.WalletRemoteData
import com.dallenia.star.data.WithdrawRemoteData
import com.dallenia.star.api.WalletApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class WalletRequest : BaseRequest() {

    /**
     * Created on first use, so ServiceLocator must be ready before any request method is called.
     */
    private val walletInterface: WalletApi by lazy {
        ServiceLocator.instance.create(WalletApi::class.java)
    }

    suspend fun requestWithdraw(amount: Long): LudoRemoteData<WithdrawRemoteData>? {

        val jsonObject = JSONObject()

        jsonObject.put("amount", amount)

        // For an amount of 500, the body sent is {"amount":500} as UTF-8 JSON.
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject.toString()
        )
        return walletInterface.withdrawGet(body)
    }


    suspend fun requestWithdrawList(): WalletRemoteData? {
        // Drops the response wrapper and returns only its data field.
        return walletInterface.withdrawList().data
    }

    suspend fun requestRecordList(itemId: String?): RecordListRemoteData? {
        // itemId is passed through as given, null included.
        return walletInterface.balanceDetailList(itemId).data
    }

    suspend fun requestBig(): LudoRemoteData<LotteryRemoteData>? {
        try {
            val jsonObject = JSONObject()

            // The body is an empty JSON object, "{}".
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            return walletInterface.lotteryBig(body)
        } catch (e: Exception) {
            LogUtil.e("hongbao_ad",e.message)
            return null
        }

    }
}
