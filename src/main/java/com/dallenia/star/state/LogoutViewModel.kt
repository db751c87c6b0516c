/*
 * Posts one CommonRemoteData per logout call through logoutResult, which exposes the private
 * MutableLiveData read-only.
 */
package com.dallenia.star.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.data.constants.ServiceLocator
import com.common.data.net.dada.CommonRemoteData
import com.common.data.net.simple.simpleSafeLaunch
import com.common.data.user.request.LuckApi
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LogoutViewModel : BaseViewModel() {
    private val mLogoutResult = MutableLiveData<CommonRemoteData>()
    val logoutResult: LiveData<CommonRemoteData> = mLogoutResult

    /**
     * Asks the server to delete the account through the user update endpoint.
     */
    fun logout() {
        simpleSafeLaunch {
            // The body is the JSON object {"action":"logout"}, sent as application/json.
            val body = JSONObject().put("action", "logout").toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = ServiceLocator.instance.create(LuckApi::class.java).updateUser(body)
            val data: CommonRemoteData? = result?.data
            // The envelope decides; its own code and message stand in when the answer carries none.
            mLogoutResult.postValue(if (result != null && result.valid() && data != null) data
                else CommonRemoteData(result?.code ?: -1, result?.msg))
        }
    }
}
