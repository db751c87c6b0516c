/*
 * Tracks ad-pacing state shared by subclasses and turns queued stock entries into per-slot delays
 * or show decisions. Three StockRemoteData holders, read under the channel keys "csj", "ks" and
 * "ylh", each hold ordered StockEntity lists for the native slot and for chaping1 to chaping6.
 * mCurrentNativeChannel or mCurrentChaPingChannel chooses which holder a getter reads. Each getter
 * removes the head entry, maps it to its delay or to 86400000, and falls back to a fixed default
 * when the list is empty. Once a list is drained and stockInit is true, the getter calls
 * requestStockConfig with that channel. isFreeze separately deals out Boolean flags from a
 * shuffled batch.
 */
package com.common.data.ad

import com.common.data.misc.ShuffleUtil
import com.common.data.user.data.StockEntity
import com.common.data.user.data.StockRemoteData
import com.dallenia.star.baselib.ui.biding.BaseViewModel
import com.dallenia.star.baselib.utils.LogUtil

/**
 * Open so requestStockConfig can be overridden. Every getter below mutates the stock lists, so two
 * calls consume two entries even if the first result is discarded.
 */
open class AdViewModel : BaseViewModel() {

    var splashShowMax = false
    var rewardShowMax = false
    var bannerShowMax = false
    var nativeShowMax = false
    var chapingShowMax = false
    var chapingOtherShowMax = false

    var mChaPingTime = 0L
    var mChaPingFrom = ""
    /**
     * Selects the holder getNativeDelay reads. Any value other than the three keys makes it return
     * 0 without touching any list.
     */
    var mCurrentNativeChannel = "csj"
    /**
     * Starts empty, which matches no branch, so until it is set each chaping getter returns its
     * default. The default is 3001 for slots 1 and 5 and 0 for the rest, which the show checks
     * turn into true.
     */
    var mCurrentChaPingChannel = ""
    var mCurrentChaPingId = ""
    var mCurrentChaPingSourceId = ""

    /**
     * Gates the refill request. While it is false, drained lists stay empty and the getters keep
     * returning their defaults.
     */
    var stockInit = false
    /**
     * Nothing in this class adds entries to a holder. The getters only remove from the front of
     * its native and chaping lists.
     */
    var stockRemoteDataCsj = StockRemoteData()
    var stockRemoteDataYlh = StockRemoteData()
    var stockRemoteDataKs = StockRemoteData()
    var bfInt4 = 0

    var redPackTime = 10000
    var turntableGuide = 5
    var btnFreeze = 2000
    /**
     * Flag queue consumed by isFreeze, which refills it whenever it runs empty.
     */
    var btnBooleanArray = arrayListOf<Boolean>()

    /**
     * The getters call this with the channel key whose list has just emptied. The base body does
     * nothing, so refilling depends on a subclass override.
     */
    open fun requestStockConfig(channel: String) {

    }

    // A stock entry that is not to be shown yields a one-day delay (86400000 ms).
    fun getNativeDelay(): Int {
        // Starts at 0, so an unmatched channel yields no delay.
        var delay = 0
        when (mCurrentNativeChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.native.size = ${stockRemoteDataCsj.native.size}")
                // Example: a head entry with show true and delay 1500 gives 1500. An entry with
                // show false gives 86400000, and an empty list gives 0.
                delay = if (stockRemoteDataCsj.native.size > 0) {
                    // removeAt(0) consumes the entry, so each call advances the queue by one. The
                    // size > 0 guard keeps an empty list from throwing IndexOutOfBoundsException.
                    val stockEntity: StockEntity = stockRemoteDataCsj.native.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                // The check runs after the removal, so the request fires on the call that takes
                // the last entry. It fires again on every later call that finds the list empty, as
                // long as stockInit stays true.
                if (stockRemoteDataCsj.native.size == 0 && stockInit) {
                    requestStockConfig(mCurrentNativeChannel)
                }
            }
            "ks" -> {
                // Same pop-and-refill steps as the csj branch, applied to the ks holder.
                LogUtil.e("dlmu", "KS.native.size = ${stockRemoteDataKs.native.size}")
                delay = if (stockRemoteDataKs.native.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.native.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataKs.native.size == 0 && stockInit) {
                    requestStockConfig(mCurrentNativeChannel)
                }
            }
            "ylh" -> {
                // Same steps again, applied to the ylh holder.
                LogUtil.e("dlmu", "YLH.native.size = ${stockRemoteDataYlh.native.size}")
                delay = if (stockRemoteDataYlh.native.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.native.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataYlh.native.size == 0 && stockInit) {
                    requestStockConfig(mCurrentNativeChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getNativeDelay $delay")
        return delay
    }

    fun getChaPing1Delay(): Int {
        // 3001 is returned both for an unmatched channel and for an empty chaping1 list, so
        // callers cannot tell the two apart.
        var delay = 3001
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping1.size = ${stockRemoteDataCsj.chaping1.size}")
                delay = if (stockRemoteDataCsj.chaping1.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping1.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataCsj.chaping1.size == 0 && stockInit) {
                    // The chaping getters pass mCurrentChaPingChannel rather than the native
                    // channel, so the refill targets the holder that was just read.
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping1.size = ${stockRemoteDataKs.chaping1.size}")
                delay = if (stockRemoteDataKs.chaping1.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping1.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataKs.chaping1.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping1.size = ${stockRemoteDataYlh.chaping1.size}")
                delay = if (stockRemoteDataYlh.chaping1.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping1.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataYlh.chaping1.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing1Delay $delay")
        return delay
    }

    /**
     * Uses the same pop logic as the delay getters but reduces the result to a threshold test on
     * chaping2.
     */
    fun getChaPing2Show(): Boolean {
        var delay = 0
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping2.size = ${stockRemoteDataCsj.chaping2.size}")
                delay = if (stockRemoteDataCsj.chaping2.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping2.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataCsj.chaping2.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping2.size = ${stockRemoteDataKs.chaping2.size}")
                delay = if (stockRemoteDataKs.chaping2.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping2.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataKs.chaping2.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping2.size = ${stockRemoteDataYlh.chaping2.size}")
                delay = if (stockRemoteDataYlh.chaping2.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping2.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataYlh.chaping2.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing2Delay $delay")
        // Example: a delay of 5000 gives true, and 86400000 from an entry with show false gives
        // false. An empty list or unmatched channel leaves 0, which also gives true.
        return delay < 10000
    }

    /**
     * Applies the same threshold rule as getChaPing2Show to the chaping3 lists. A delay of exactly
     * 10000 counts as not shown, because the comparison is strict.
     */
    fun getChaPing3Show(): Boolean {
        var delay = 0
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping3.size = ${stockRemoteDataCsj.chaping3.size}")
                delay = if (stockRemoteDataCsj.chaping3.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping3.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataCsj.chaping3.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping3.size = ${stockRemoteDataKs.chaping3.size}")
                delay = if (stockRemoteDataKs.chaping3.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping3.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataKs.chaping3.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping3.size = ${stockRemoteDataYlh.chaping3.size}")
                delay = if (stockRemoteDataYlh.chaping3.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping3.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataYlh.chaping3.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing3Delay $delay")
        return delay < 10000
    }

    /**
     * Returns the raw chaping4 delay, which is 0 when the list is empty or the channel is
     * unmatched.
     */
    fun getChaPing4Delay(): Int {
        var delay = 0
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping4.size = ${stockRemoteDataCsj.chaping4.size}")
                delay = if (stockRemoteDataCsj.chaping4.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping4.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataCsj.chaping4.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping4.size = ${stockRemoteDataKs.chaping4.size}")
                delay = if (stockRemoteDataKs.chaping4.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping4.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataKs.chaping4.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping4.size = ${stockRemoteDataYlh.chaping4.size}")
                delay = if (stockRemoteDataYlh.chaping4.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping4.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataYlh.chaping4.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing4Delay $delay")
        return delay
    }

    /**
     * Like getChaPing1Delay, this falls back to 3001 rather than 0 when chaping5 is empty or the
     * channel is unmatched.
     */
    fun getChaPing5Delay(): Int {
        var delay = 3001
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping5.size = ${stockRemoteDataCsj.chaping5.size}")
                delay = if (stockRemoteDataCsj.chaping5.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping5.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataCsj.chaping5.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping5.size = ${stockRemoteDataKs.chaping5.size}")
                delay = if (stockRemoteDataKs.chaping5.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping5.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataKs.chaping5.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping5.size = ${stockRemoteDataYlh.chaping5.size}")
                delay = if (stockRemoteDataYlh.chaping5.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping5.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    3001
                }
                if (stockRemoteDataYlh.chaping5.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing5Delay $delay")
        return delay
    }

    /**
     * Returns the raw chaping6 delay and defaults to 0, matching getChaPing4Delay's handling of
     * empty lists and unknown channels.
     */
    fun getChaPing6Delay(): Int {
        var delay = 0
        when (mCurrentChaPingChannel) {
            "csj" -> {
                LogUtil.e("dlmu", "CSJ.chaping6.size = ${stockRemoteDataCsj.chaping6.size}")
                delay = if (stockRemoteDataCsj.chaping6.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataCsj.chaping6.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataCsj.chaping6.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ks" -> {
                LogUtil.e("dlmu", "KS.chaping6.size = ${stockRemoteDataKs.chaping6.size}")
                delay = if (stockRemoteDataKs.chaping6.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataKs.chaping6.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataKs.chaping6.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
            "ylh" -> {
                LogUtil.e("dlmu", "YLH.chaping6.size = ${stockRemoteDataYlh.chaping6.size}")
                delay = if (stockRemoteDataYlh.chaping6.size > 0) {
                    val stockEntity: StockEntity = stockRemoteDataYlh.chaping6.removeAt(0)
                    if (stockEntity.show) stockEntity.delay else 86400000
                } else {
                    0
                }
                if (stockRemoteDataYlh.chaping6.size == 0 && stockInit) {
                    requestStockConfig(mCurrentChaPingChannel)
                }
            }
        }
        LogUtil.e("dlmu", "getChaPing6Delay $delay")
        return delay
    }

    /**
     * 点击是否采用随机命中机制
     */
    fun isFreeze(): Boolean {
        // Fills the list on first use, or if it was emptied elsewhere, so index 0 exists below.
        // isNullOrEmpty only ever sees emptiness here, because the field is non-null.
        if (btnBooleanArray.isNullOrEmpty()) {
            btnBooleanArray = ShuffleUtil.shuffleFlags(20, 10)
        }
        // Reads the head before removing it, so one flag is consumed per call in batch order.
        val freeze = btnBooleanArray[0]
        btnBooleanArray.removeAt(0)
        // Refills right after the last flag is taken, so the list is never left empty between
        // calls. The next call starts on a fresh batch from shuffleFlags(20, 10).
        if (btnBooleanArray.isNullOrEmpty()) {
            btnBooleanArray = ShuffleUtil.shuffleFlags(20, 10)
        }
        return freeze
    }
}
