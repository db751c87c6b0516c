/*
 * Runs the wallet page: a three-column grid of withdraw options, the balance, a row of pack slots
 * with a progress bar, and result dialogs. onViewCreated registers every observer and then
 * requests the balance and the withdraw list. WalletClickAction, bound through the layout, turns
 * taps into WalletViewModel requests, whose answers come back through withdrawResult and
 * mBigLiveData. options and chosen are shared by the list observer, the adapter and the withdraw
 * click.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.data.AppViewModel
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.data.WalletData
import com.dallenia.star.databinding.FragmentWalletBinding
import com.dallenia.star.databinding.ItemWalletBinding
import com.dallenia.star.dialog.SuperResultDialog
import com.dallenia.star.dialog.WithdrawDialog
import com.dallenia.star.dialog.WithdrawDialog2
import com.dallenia.star.state.WalletViewModel
import com.dallenia.star.utils.AmountFormatter

class WalletFragment : BaseFragment() {
    private lateinit var mBinding: FragmentWalletBinding
    private lateinit var mViewModel: WalletViewModel
    private lateinit var mAppViewModel: AppViewModel
    private val options = ArrayList<WalletData>()
    private val adapter = WalletAdapter()
    /**
     * Index into options of the highlighted item; it is reset to 0 on each new list and set from
     * the tapped row.
     */
    private var chosen = 0
    // Super packs opened on this page.
    private var packCount = 0

    inner class WalletClickAction {
        fun onWithdrawClick() {
            // getOrNull turns an empty list or a chosen of -1 into a no-op.
            options.getOrNull(chosen)?.let { mViewModel.requestWithdraw(it.amount) }
        }

        fun onPackClick() {
            val builder = WithdrawDialog.Builder()
            builder.setConfirm(null) { mViewModel.requestBig() }
            val dialog = builder.build(requireContext())
            // Set after build because the lambda needs the built dialog in order to cancel its
            // countdown.
            builder.setCallback { dialog.cancelCountdown() }
            // Passes the packs opened so far and the count this open would reach, e.g. 2 and 3.
            dialog.setPackData(packCount, packCount + 1, true)
            dialog.show()
        }

        fun onRecordClick() {
            // Fragment.id is the container id WalletActivity replaced into, so the records page
            // takes this fragment's place and back returns to it.
            parentFragmentManager.beginTransaction().replace(id, RecordFragment()).addToBackStack(null).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentWalletBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.click = WalletClickAction()
        mViewModel = getActivityScopeViewModel(WalletViewModel::class.java)
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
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
        mBinding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recycler.adapter = adapter
        refreshPacks()
        mAppViewModel.balanceLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.tvBalance.text = AmountFormatter.formatAmount(it.balance)
        })
        mViewModel.withdrawLiveData.observe(viewLifecycleOwner, Observer {
            options.clear()
            options.addAll(it)
            // The old index could lie past the end of a shorter list.
            chosen = 0
            adapter.notifyDataSetChanged()
        })
        mViewModel.withdrawResult.observe(viewLifecycleOwner, Observer { result ->
            if (result.valid()) {
                mAppViewModel.requestBalance()
            }
            val message = result.data?.message
            WithdrawDialog2.Builder().build(requireContext()).apply {
                // Prefers data.message and falls back to result.msg when it is null or empty, then
                // to an empty string, so the !! only runs on a non-empty value.
                setMessage(if (TextUtils.isEmpty(message)) result.msg ?: "" else message!!)
                show()
            }
        })
        mViewModel.mBigLiveData.observeInFragment(this, Observer { data ->
            // WalletViewModel fills errMsg only for an invalid answer.
            if (data.errMsg == null) {
                // Counted before refreshPacks so the newly opened pack is drawn as filled.
                packCount++
                refreshPacks()
                mBinding.timerView.restart()
                mAppViewModel.requestBalance()
                SuperResultDialog.Builder().build(requireContext()).apply {
                    show()
                    showResult(data.money, true, data.count)
                }
            } else {
                showShortToast(data.errMsg)
            }
        })
        mAppViewModel.requestBalance()
        mViewModel.requestWithdrawList()
    }

    private fun refreshPacks() {
        // Slots below filled get ic_b2, the slot at filled gets ic_b3, and later slots are
        // cleared. For example, packCount 2 fills slots 0 and 1, marks slot 2, and sets progress
        // to 2*100/6 = 33 by integer division. From 6 on, the bar stays at 100. Every child of
        // layoutPack must be an ImageView for the cast to hold.
        val filled = packCount.coerceAtMost(6)
        for (i in 0 until mBinding.layoutPack.childCount) {
            val res = if (i < filled) R.drawable.ic_b2 else if (i == filled) R.drawable.ic_b3 else 0
            (mBinding.layoutPack.getChildAt(i) as ImageView).setImageResource(res)
        }
        mBinding.progress.progress = filled * 100 / 6
    }

    private class Holder(val binding: ItemWalletBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class WalletAdapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = options.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = options[position]
            holder.binding.tvCash.text = AmountFormatter.formatAmount(item.amount)
            holder.binding.tvDesc.text = item.desc
            holder.binding.root.isSelected = position == chosen
            holder.binding.root.setOnClickListener {
                // Uses adapterPosition because the bound position can be stale; a -1 from an
                // unbound holder makes withdraw a no-op. Redrawing every row moves the highlight.
                chosen = holder.adapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
