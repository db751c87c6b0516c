/*
 * Sends two lottery calls through SmallLotteryApi, each with a JSON body, and returns the parsed
 * response or null. lottery adds a lottery_type field to caller-supplied JSON, lotterySmall sends
 * an empty object, and both log any exception and return null.
 */
package com.dallenia.star.user.request

import com.common.data.constants.ServiceLocator
import com.common.data.net.dada.LudoRemoteData
import com.common.net.base.BaseRequest
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.api.SmallLotteryApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class EventRequest : BaseRequest() {

    /**
     * Looked up on first request, so SmallLotteryApi must be registered with ServiceLocator by
     * then.
     */
    private val eventInterface: SmallLotteryApi by lazy {
        ServiceLocator.instance.create(SmallLotteryApi::class.java)
    }

    suspend fun lottery(atInfo: String): LudoRemoteData<LotteryRemoteData>? {
        try {
            // Invalid JSON in atInfo throws here, so the method returns null without any request.
            val jsonObject = JSONObject(atInfo)
            // put replaces any lottery_type already present in atInfo.
            jsonObject.put("lottery_type", "reward")
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, jsonObject.toString())
            return eventInterface.lottery(requestBody)
        } catch (e: Exception) {
            LogUtil.e("hongbao_ad", e.message)
        }
        // Reached only after an exception, whether from parsing or from the call.
        return null
    }

    suspend fun lotterySmall(): LudoRemoteData<LotteryRemoteData>? {
        try {
            // With no fields, the body sent is "{}".
            val jsonObject = JSONObject()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, jsonObject.toString())
            return eventInterface.smallLottery(requestBody)
        } catch (e: Exception) {
            LogUtil.e("hongbao_ad", e.message)
        }
        return null
    }
}
