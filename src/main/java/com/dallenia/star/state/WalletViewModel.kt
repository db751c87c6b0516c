/*
 * Runs wallet requests through WalletRequest inside simpleSafeLaunch and posts each result to
 * LiveData: lottery data, withdrawal outcomes and the withdrawal list. A null result posts
 * nothing, so observers get no update.
 */
package com.dallenia.star.state

import androidx.lifecycle.MutableLiveData
import com.common.data.net.dada.LudoRemoteData
import com.common.data.net.simple.simpleSafeLaunch
import com.dallenia.star.baselib.callback.UnPeekLiveData
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.data.WalletData
import com.dallenia.star.data.WalletRemoteData
import com.dallenia.star.data.WithdrawRemoteData
import com.dallenia.star.user.request.WalletRequest
import com.dallenia.stat.StatEntity
import com.dallenia.stat.StatManager

class WalletViewModel : BaseViewModel() {
    private val walletRequest = WalletRequest()

    var mBigLiveData: UnPeekLiveData<LotteryRemoteData> = UnPeekLiveData()

    val withdrawLiveData: MutableLiveData<ArrayList<WalletData>> =
        MutableLiveData<ArrayList<WalletData>>()

    val withdrawResult: MutableLiveData<LudoRemoteData<WithdrawRemoteData>> =
        MutableLiveData<LudoRemoteData<WithdrawRemoteData>>()

    fun requestBig() {
        simpleSafeLaunch {
            val result = walletRequest.requestBig()
            if (result != null) {
                // An invalid response is still posted, with the server message copied into errMsg
                // so the observer can show it.
                if (!result.valid()) {
                    result.data.errMsg = result.msg
                }
                mBigLiveData.postValue(result.data)
            }
        }
    }

    fun requestWithdraw(amount: Long) {
        // The event is reported before the request runs, so it is logged even when the request
        // fails.
        StatManager.reportEvent("withdraw_request", StatEntity(amount.toString()))
        simpleSafeLaunch {
            val result = walletRequest.requestWithdraw(amount) ?: return@simpleSafeLaunch
            // Copies the requested amount into the response data so observers of withdrawResult
            // know which amount it refers to.
            result.data.amount = amount
            withdrawResult.postValue(result)
        }
    }

    fun requestWithdrawList() {
        simpleSafeLaunch {
            val result = walletRequest.requestWithdrawList() ?: return@simpleSafeLaunch
            LogUtil.e("hongbao", "requestWithdrawList result= $result")
            // A null list posts nothing, so withdrawLiveData keeps its previous value.
            if (result.list != null) {
                withdrawLiveData.postValue(result.list)
            }
        }
    }
}
