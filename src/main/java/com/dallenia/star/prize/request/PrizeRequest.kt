/*
 * Posts a JSON body with amount 1 to the gift lottery endpoint and returns the data part of the
 * response.
 */
package com.dallenia.star.prize.request

import com.common.data.constants.ServiceLocator
import com.common.net.base.BaseRequest
import com.dallenia.star.api.GiftLotteryApi
import com.dallenia.star.prize.bean.PrizeResultInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Description:奖池相关请求
 */
class PrizeRequest : BaseRequest() {

    /**
     * Built through the service locator on first use, so no API instance exists until a request is
     * made.
     */
    private val prizeInterface: GiftLotteryApi by lazy {
        ServiceLocator.instance.create(GiftLotteryApi::class.java)
    }

    /**
     * 请求抽奖结果
     */
    suspend fun requestPrizeResult(): PrizeResultInfo? {
        val jsonObject = JSONObject()
        jsonObject.put("amount", 1)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())

        return prizeInterface.giftLottery(requestBody).data
    }
}
