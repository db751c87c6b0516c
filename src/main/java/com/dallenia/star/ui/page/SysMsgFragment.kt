/*
 * Shows the current balance above a record list, with a data-bound click that navigates to the
 * wallet screen. All setup happens in onCreateView: the balance comes from the app-scoped
 * AppViewModel's balanceLiveData, and the records come from a request run on the fragment's own
 * MainScope. The adapter and the scope belong to the fragment, not its view. A recreated view
 * therefore reuses the adapter's rows and issues one more request, while the scope lasts until
 * onDestroy.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.data.AppViewModel
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.LogUtil
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.data.RecordListRemoteData
import com.dallenia.star.databinding.FragmentSysMsgBinding
import com.dallenia.star.databinding.ItemCashBinding
import com.dallenia.star.user.request.WalletRequest
import com.dallenia.star.utils.AmountFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SysMsgFragment : BaseFragment() {
    private lateinit var mBinding: FragmentSysMsgBinding
    private lateinit var mAppViewModel: AppViewModel
    /**
     * Created with the fragment and keeping its own copy of the records, unlike RecordFragment's
     * adapter, which reads a list held by the fragment.
     */
    private val mAdapter = RecordAdapter()
    /**
     * MainScope runs on the main thread, so the request's result can go straight into the adapter.
     */
    private val mScope = MainScope()

    inner class SysMsgClickAction {
        fun onCashClick() {
            findNavController().navigate(R.id.walletActivity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sys_msg, container, false)
        mBinding = FragmentSysMsgBinding.bind(view)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.view = view
        mBinding.click = SysMsgClickAction()
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                findNavController().navigateUp()
            }
        })
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycler.adapter = mAdapter
        mAppViewModel.balanceLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.tvBalance.text = AmountFormatter.formatAmount(it.balance)
        })
        // Called on every view creation, so returning from the back stack fetches the records
        // again.
        requestRecords()
        return view
    }

    private fun requestRecords() {
        mScope.launch {
            try {
                // A null response or a null list clears the adapter instead of keeping the old
                // rows.
                mAdapter.setRecords(WalletRequest().requestRecordList(null)?.list)
            } catch (e: Exception) {
                // Cancellation from onDestroy is rethrown, so it ends the coroutine instead of
                // being logged as a request error.
                if (e is CancellationException) throw e
                LogUtil.e("hongbao", "requestRecordList error ${e.message}")
            }
        }
    }

    override fun onDestroy() {
        // A cancelled scope can't launch again; onDestroy is this instance's last lifecycle call,
        // so nothing launches afterwards.
        mScope.cancel()
        super.onDestroy()
    }

    class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {
        private val records = ArrayList<RecordListRemoteData.Record>()
        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

        /**
         * Replaces all rows at once; null leaves the list empty.
         */
        fun setRecords(list: List<RecordListRemoteData.Record>?) {
            records.clear()
            list?.let { records.addAll(it) }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val record = records[position]
            holder.binding.tvCash.text = AmountFormatter.formatAmount(record.amount)
            holder.binding.tvDesc.text = record.desc
            holder.binding.tvTime.text = format.format(Date(record.time))
        }

        override fun getItemCount() = records.size

        class Holder(val binding: ItemCashBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
