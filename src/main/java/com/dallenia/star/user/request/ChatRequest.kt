/*
 * Sends chat and lottery requests through the LudoApi service. The service is created on first use
 * and then shared by every method. The two methods that build JSON bodies catch any exception, log
 * its message under the hongbao_ad tag and return null, so callers must handle a null result. The
 * two message-list methods catch nothing, so failures reach the caller as exceptions.
 */
package com.dallenia.star.user.request

import com.common.data.constants.ServiceLocator
import com.common.data.net.dada.CommonRemoteData
import com.common.data.net.dada.LudoRemoteData
import com.common.net.base.BaseRequest
import com.dallenia.star.api.LudoApi
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.data.ChatRemoteData
import com.dallenia.star.data.LotteryRemoteData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChatRequest : BaseRequest() {

    private val chatInterface: LudoApi by lazy {
        ServiceLocator.instance.create(LudoApi::class.java)
    }

    suspend fun requestBig(): LudoRemoteData<LotteryRemoteData>? {
        try {
            // Nothing is added, so the request body is the empty JSON object {}.
            val jsonObject = JSONObject()
            return chatInterface.lotteryBig(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
        } catch (e: Exception) {
            LogUtil.e("hongbao_ad", e.message)
        }
        return null
    }

    suspend fun requestCM(name: String, id: String): CommonRemoteData? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("cname", name)
            jsonObject.put("cid", id)
            // Returns only the response's data field, not the whole response wrapper.
            return chatInterface.realUserInfo(
                jsonObject.toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            ).data
        } catch (e: Exception) {
            LogUtil.e("hongbao_ad", e.message)
        }
        return null
    }

    suspend fun requestCityChat(): LudoRemoteData<ChatRemoteData> {
        return chatInterface.groupMessageList();
    }

    suspend fun requestFamilyChat(): LudoRemoteData<ChatRemoteData> {
        return chatInterface.familyMessageList();
    }
}
