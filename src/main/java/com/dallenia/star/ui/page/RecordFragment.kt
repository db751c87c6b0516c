/*
 * Shows the balance record list. onViewCreated starts one record-list request through
 * simpleSafeLaunch on the activity-scoped WalletViewModel and posts any list it gets to
 * recordLiveData. The observer then copies that list into records and redraws. RecordAdapter reads
 * records directly, so records changes only inside that observer, on the main thread, and each
 * change is followed by notifyDataSetChanged.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.data.net.simple.simpleSafeLaunch
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.data.RecordListRemoteData
import com.dallenia.star.databinding.FragmentRecordBinding
import com.dallenia.star.databinding.ItemCashBinding
import com.dallenia.star.state.WalletViewModel
import com.dallenia.star.user.request.WalletRequest
import com.dallenia.star.utils.AmountFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The balance records, opened from the wallet's tv_record. */
class RecordFragment : BaseFragment() {
    private lateinit var mBinding: FragmentRecordBinding
    private val records = ArrayList<RecordListRemoteData.Record>()
    /**
     * postValue lets the request deliver from any thread, and the observer then runs on the main
     * thread, where records and the adapter may be touched.
     */
    private val recordLiveData = MutableLiveData<ArrayList<RecordListRemoteData.Record>>()
    /**
     * Locale.US keeps the digits ASCII whatever the device language; Date takes record.time as
     * epoch milliseconds, and the text uses the device time zone.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRecordBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                requireActivity().onBackPressed()
            }
        })
        val adapter = RecordAdapter()
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycler.adapter = adapter
        // The observer is bound to the view lifecycle, so a recreated view gets the latest list
        // again; clearing first makes each emission replace the rows rather than append to them.
        recordLiveData.observe(viewLifecycleOwner, Observer {
            records.clear()
            records.addAll(it)
            adapter.notifyDataSetChanged()
        })
        getActivityScopeViewModel(WalletViewModel::class.java).simpleSafeLaunch {
            // A null response or a null list posts nothing, so the screen keeps what it had, which
            // is empty on first load.
            WalletRequest().requestRecordList(null)?.list?.let { recordLiveData.postValue(it) }
        }
    }

    private class Holder(val binding: ItemCashBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter is inner so it can read the fragment's records and timeFormat without copying
     * them.
     */
    private inner class RecordAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemCashBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = records.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val record = records[position]
            holder.binding.tvCash.text = AmountFormatter.formatAmount(record.amount)
            holder.binding.tvDesc.text = record.desc
            holder.binding.tvTime.text = timeFormat.format(Date(record.time))
        }
    }
}
