/*
 * Shows a static page from the fragment_logout_agreement layout. Its only behavior is the title
 * bar, whose back button leaves the page.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.databinding.FragmentLogoutAgreementBinding

class LogoutAgreementFragment : BaseFragment() {
    private lateinit var mBinding: FragmentLogoutAgreementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_logout_agreement, container, false)
        mBinding = FragmentLogoutAgreementBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        ViewUtils.adjust(mBinding.layoutTitle)
        // Back uses navigateUp, so it returns to the previous destination in the navigation graph
        // rather than finishing the activity.
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                findNavController().navigateUp()
            }
        })
        return view
    }
}
