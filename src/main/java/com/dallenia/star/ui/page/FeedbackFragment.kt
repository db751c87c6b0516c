/*
 * Shows a feedback form and posts the trimmed text as a JSON body through LuckApi.submitFeedback.
 * The layout gets this fragment as view, so its submit button calls onSubmitClick. The button is
 * disabled while a request runs and is enabled again only after a rejected answer or an error. The
 * coroutine scope stays alive until onDestroy cancels it.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.common.data.constants.ServiceLocator
import com.common.data.user.request.LuckApi
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.databinding.FragmentFeedbackBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FeedbackFragment : BaseFragment() {
    private lateinit var mBinding: FragmentFeedbackBinding
    /**
     * MainScope runs on the main thread, so the launched block can touch views and show toasts
     * after the suspend call returns.
     */
    private val mScope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)
        mBinding = FragmentFeedbackBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Lets the layout call onSubmitClick on this fragment.
        mBinding.view = this
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                findNavController().navigateUp()
            }
        })
        return view
    }

    /**
     * Sends the typed text as feedback; empty input only shows a hint.
     */
    fun onSubmitClick() {
        val content = mBinding.etInput.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            showLongToast(R.string.feedback_empty)
            return
        }
        // Disabling the button stops a second submit while the first is still in flight.
        mBinding.tvOk.isEnabled = false
        mScope.launch {
            try {
                val body = JSONObject().put("content", content).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val result = ServiceLocator.instance.create(LuckApi::class.java).submitFeedback(body)
                if (result != null && result.valid()) {
                    showLongToast(R.string.feedback_success)
                    findNavController().navigateUp()
                    // On success the page is left, so the button is not re-enabled.
                    return@launch
                }
                showShortToast(result?.msg)
            } catch (e: Exception) {
                // Cancellation is rethrown so that destroying the page stops the coroutine instead
                // of showing an error toast.
                if (e is CancellationException) throw e
                showLongToast(R.string.error_toast_error)
            }
            // Reached after a rejected answer, whose msg was just shown, or after an exception.
            mBinding.tvOk.isEnabled = true
        }
    }

    override fun onDestroy() {
        mScope.cancel()
        super.onDestroy()
    }
}
