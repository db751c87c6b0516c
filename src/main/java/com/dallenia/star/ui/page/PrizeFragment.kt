/*
 * Runs the spinning-wheel draw. Remaining spins come from AppViewModel.prizeInfoLiveData. A draw
 * asks PrizeRequest for a result, stores the new spin count and turns the wheel to the won sector;
 * when the wheel stops, PrizeDialog is shown and the balance is refreshed. The drawing flag blocks
 * overlapping draws and the guide. The guide shows at most once per fragment instance, when the
 * page is resumed and spins remain, and its confirm starts a draw.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.common.data.AppViewModel
import com.common.data.user.data.PrizeTimeInfo
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.databinding.FragmentPrizeBinding
import com.dallenia.star.dialog.PrizeDialog
import com.dallenia.star.dialog.PrizeGuideDialog
import com.dallenia.star.prize.bean.PrizeResult
import com.dallenia.star.prize.request.PrizeRequest
import com.widget.wheellib.view.WheelSurfView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The Prize tab: remaining spins, the wheel, and the draw whose prize PrizeDialog shows.
 */
class PrizeFragment : BaseFragment() {
    private lateinit var mBinding: FragmentPrizeBinding
    private lateinit var mAppViewModel: AppViewModel
    private val prizeRequest = PrizeRequest()
    /**
     * True from the start of a request until the wheel stops or the request fails; both
     * onStartClick and showGuide check it.
     */
    private var drawing = false
    /**
     * Once set it stays set for this instance, so the guide does not show again on later resumes.
     */
    private var guideShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_prize, container, false)
        mBinding = FragmentPrizeBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.view = this
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        // Shows 0 spins until the first prize info arrives.
        mBinding.tvTimes.text = getString(R.string.prize_times, 0)
        mAppViewModel.prizeInfoLiveData.observe(viewLifecycleOwner, Observer { info ->
            mBinding.tvTimes.text = getString(R.string.prize_times, info?.times ?: 0)
            // Prize info can arrive after onResume, so the guide is tried here as well as in
            // onResume.
            showGuide()
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        showGuide()
    }

    /**
     * A missing value counts as zero spins.
     */
    private fun remainingTimes(): Int = mAppViewModel.prizeInfoLiveData.value?.times ?: 0

    /**
     * Started by ll_start and by the guide's confirm. Without spins left nothing is requested.
     */
    fun onStartClick() {
        if (drawing) return
        if (remainingTimes() <= 0) {
            showShortToast(getString(R.string.prize_no_times))
            return
        }
        drawing = true
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request turns into null, but cancellation is rethrown so the coroutine ends
            // with the view's lifecycle.
            val info = try {
                prizeRequest.requestPrizeResult()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogUtil.e("PrizeFragment", e.message)
                null
            }
            val result = info?.result
            // Without a result the wheel does not spin, and drawing is released so the user can
            // try again.
            if (info == null || result == null) {
                drawing = false
                showLongToast(R.string.error_toast_error)
                return@launch
            }
            // The count from the answer replaces the local one, e.g. 3 spins shown before and 2
            // returned makes the text read 2. The observer then calls showGuide, which returns at
            // once because drawing is still true.
            mAppViewModel.prizeInfoLiveData.value = PrizeTimeInfo(info.times)
            // The listener is set again for each draw and captures this result; drawing is
            // released only when the wheel stops.
            mBinding.wheelView.setRotateListener(object : WheelSurfView.RotateListener {
                override fun rotateEnd(position: Int) {
                    drawing = false
                    showPrize(result)
                    mAppViewModel.requestBalance()
                }
            })
            // Prize ids start at 1, wheel sectors at 0.
            mBinding.wheelView.startRotate(result.id - 1)
        }
    }

    private fun showPrize(result: PrizeResult) {
        val builder = PrizeDialog.Builder()
        // The click listener captures this var before the dialog exists; by the time a click can
        // happen it holds the created dialog.
        var dialog: PrizeDialog? = null
        // The auto accept reaches the cancel listener, which closes the dialog.
        builder.setCancel(null, View.OnClickListener { dialog?.dismiss() })
        dialog = builder.create(requireContext())
        dialog.pageName = "turntable_prize"
        dialog.enableAutoAccept()
        dialog.show()
        dialog.setPrizeResult(result)
        // freezeFor after show, which discards an earlier freeze.
        dialog.freezeFor(mAppViewModel.btnFreeze.toLong(), mAppViewModel.isFreeze())
        (activity as? BaseLanguageActivity)?.showNativeAd(dialog.adContainer, "turntable_prize")
    }

    /**
     * Once per page, when the page is shown and spins are left, the guide leads to a draw.
     */
    private fun showGuide() {
        // Example: with 2 spins left, the page resumed, no draw running and no earlier guide, the
        // guide shows. If any check fails, the method returns without marking the guide shown, so
        // a later call can still show it.
        if (guideShown || drawing || !isResumed || remainingTimes() <= 0) return
        guideShown = true
        val builder = PrizeGuideDialog.Builder()
        // Confirm goes through onStartClick, so the same spin and drawing checks apply.
        builder.setConfirm(null, View.OnClickListener { onStartClick() })
        val guide = builder.build(requireContext())
        guide.show()
        guide.lockClicks(mAppViewModel.btnFreeze.toLong(), mAppViewModel.isFreeze())
        (activity as? BaseLanguageActivity)?.showNativeAd(guide.getAdContainer(), "turntable_guide")
    }
}
