/*
 * Shared view model for the app's server-side state. Each request method launches through
 * simpleSafeLaunch, calls the LuckApi service, and posts the payload to its LiveData only when the
 * result is non-null and valid, so observers never receive a failed answer. Ad calls write to
 * inherited fields instead: the stock queues and the show caps. The companion holds process-wide
 * user id, gender and test-header flags that code without a view model reference can read. logout
 * clears each stored piece of the session before its callback runs.
 */
package com.common.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.data.ad.AdViewModel
import com.common.data.constants.ServiceLocator
import com.common.data.net.simple.simpleSafeLaunch
import com.common.data.user.data.AppConfig
import com.common.data.user.data.BalanceRemoteData
import com.common.data.user.data.PrizeTimeInfo
import com.common.data.user.data.UserInfo
import com.common.data.user.data.UserSession
import com.common.data.user.request.LuckApi
import com.dallenia.star.StarBuildConfig
import com.dallenia.star.baselib.utils.SpUtils
import com.dallenia.star.utils.CookieHelper
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.Locale

/** App-wide view model, one per Application (getApplicationScopeViewModel). */
class AppViewModel : AdViewModel() {

    /**
     * Values arrive from coroutines through postValue, so two posts made before the main thread
     * runs deliver only the later value.
     */
    val userInfoLiveData = MutableLiveData<UserInfo>()
    val balanceLiveData = MutableLiveData<BalanceRemoteData>()
    val prizeInfoLiveData = MutableLiveData<PrizeTimeInfo>()
    val appConfigLiveData = MutableLiveData<AppConfig>()

    private val luckApi: LuckApi by lazy { ServiceLocator.instance.create(LuckApi::class.java) }

    fun requestAppConfig() {
        simpleSafeLaunch {
            // A null result ends the coroutine silently; thrown failures are converted and logged
            // by simpleSafeLaunch instead.
            val result = luckApi.getAppConfig(StarBuildConfig.VERSION_CODE) ?: return@simpleSafeLaunch
            if (result.valid()) appConfigLiveData.postValue(result.data)
        }
    }

    fun requestBalance() {
        simpleSafeLaunch {
            val result = luckApi.getBalance() ?: return@simpleSafeLaunch
            if (result.valid()) balanceLiveData.postValue(result.data)
        }
    }

    fun requestPrizeInfo() {
        simpleSafeLaunch {
            val result = luckApi.getPrizeTimeList() ?: return@simpleSafeLaunch
            if (result.valid()) prizeInfoLiveData.postValue(result.data)
        }
    }

    /**
     * Stores the queues in the field that matches the channel, so channel "ks" fills
     * stockRemoteDataKs. stockInit becomes true after any valid, non-null answer.
     */
    override fun requestStockConfig(channel: String) {
        simpleSafeLaunch {
            val result = luckApi.getAdStock(channel) ?: return@simpleSafeLaunch
            if (!result.valid() || result.data == null) return@simpleSafeLaunch
            when (channel) {
                "csj" -> stockRemoteDataCsj = result.data
                "ylh" -> stockRemoteDataYlh = result.data
                "ks" -> stockRemoteDataKs = result.data
            }
            stockInit = true
        }
    }

    /** Reports a shown ad; the answer says whether the interstitial / native caps are reached. */
    fun reportAdEvent(type: String, channel: String) {
        simpleSafeLaunch {
            // The body is the JSON object {"type": type, "channel": channel}.
            val json = JSONObject().put("type", type).put("channel", channel)
            val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json.toString())
            val result = luckApi.reportEvent(body) ?: return@simpleSafeLaunch
            val caps = result.data
            // A failed or empty answer leaves the previous caps in place.
            if (result.valid() && caps != null) {
                chapingShowMax = caps.chapingShowMax
                nativeShowMax = caps.nativeShowMax
            }
        }
    }

    /** The interstitial's report type: the placement it was shown from ("chaping…"), else "chaping". */
    fun reportChaPingType(): String = if (mChaPingFrom.startsWith("chaping")) mChaPingFrom else "chaping"

    /** Clears the stored session (user info, user id, token, cookies), then calls onDone on the main thread. */
    fun logout(onDone: () -> Unit) {
        // Runs on viewModelScope's main dispatcher. The steps run in order and onDone is reached
        // only if none of them throws, so the callback always sees a fully cleared session.
        viewModelScope.launch {
            SpUtils.getInstance("ludo_config").put("user_id", "")
            UserSession.clear()
            CookieHelper.clearCookies()
            setUserId(null)
            onDone()
        }
    }

    companion object {
        /**
         * Process-wide state shared by all callers; logout resets only userId, while gender and
         * testHeader keep their values.
         */
        private var userId: String? = null
        private var gender = 0
        private var testHeader = false

        @JvmStatic
        fun setUserId(id: String?) {
            userId = id
        }

        @JvmStatic
        fun setGender(value: Int) {
            gender = value
        }

        @JvmStatic
        fun setTestHeader(enabled: Boolean) {
            testHeader = enabled
        }

        @JvmStatic
        fun isTestHeader(): Boolean = testHeader

        @JvmStatic
        fun getAppId(): String = StarBuildConfig.APPLICATION_ID

        @JvmStatic
        fun isOverseas(): Boolean = false

        @JvmStatic
        fun getLanguageCode(): String? = Locale.getDefault().language

        /** Extra value of the session "time" stat: the user's gender. */
        @JvmStatic
        fun getStatExtraValue(): Any = gender
    }
}
