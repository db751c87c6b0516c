/*
 * onCreateView binds the layout, gives it the fragment's ChatViewModel and a ChatClickHandler,
 * wires the observers in initView, and then calls open. Messages flow from the view model into
 * ChatAdapter, which picks one of six row layouts per message. A pack request starts from the red
 * pack dialog, which pack rows also open. Its answer opens a prize dialog, asks for a real-name
 * check whose success repeats the request, or shows a toast. Wheel rows pop back to the main page
 * and ask it for the prize tab.
 */
package com.dallenia.star.ui.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.data.AppViewModel
import com.common.data.misc.ContentType
import com.common.data.net.dada.LudoRemoteData
import com.dallenia.star.R
import com.dallenia.star.baselib.ui.page.BaseFragment
import com.dallenia.star.baselib.ui.view.CommonTitleLayout
import com.dallenia.star.baselib.utils.ViewUtils
import com.dallenia.star.data.ChatData
import com.dallenia.star.data.LotteryRemoteData
import com.dallenia.star.databinding.FragmentChatBinding
import com.dallenia.star.databinding.ItemChatMyImgBinding
import com.dallenia.star.databinding.ItemChatMyTextBinding
import com.dallenia.star.databinding.ItemChatOtherImgBinding
import com.dallenia.star.databinding.ItemChatOtherPackBinding
import com.dallenia.star.databinding.ItemChatOtherTextBinding
import com.dallenia.star.databinding.ItemChatOtherWheelBinding
import com.dallenia.star.dialog.IdCardDialog
import com.dallenia.star.dialog.PrizeDialog
import com.dallenia.star.dialog.RedPackDialog
import com.dallenia.star.state.ChatViewModel
import com.dallenia.star.utils.AmountFormatter

/**
 * The city or family chat (argument "group"), with the balance bar, red packs and a text input.
 */
class ChatFragment : BaseFragment() {
    private lateinit var mBinding: FragmentChatBinding
    private lateinit var mViewModel: ChatViewModel
    private lateinit var mAppViewModel: AppViewModel
    /**
     * The adapter belongs to the fragment, not its view, so a recreated view reuses it with the
     * old items until the next list arrives.
     */
    private val adapter = ChatAdapter()

    inner class ChatClickHandler {
        fun onCashClick() {
            findNavController().navigate(R.id.walletActivity)
        }

        fun onPackClick() {
            showRedPack()
        }

        fun onSendClick() {
            // The input is cleared only when the text was stored, so a blank entry stays in the
            // field. A null user is passed on as is.
            if (mViewModel.sendText(mBinding.edit.text.toString(), mAppViewModel.userInfoLiveData.value)) {
                mBinding.edit.setText("")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        // The view must be fragment_chat's root for bind to return its binding.
        mBinding = FragmentChatBinding.bind(view)
        // Uses the view's lifecycle, not the fragment's, so LiveData in the layout stops updating
        // once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mAppViewModel = getApplicationScopeViewModel(AppViewModel::class.java)
        mViewModel = getFragmentScopeViewModel(ChatViewModel::class.java)
        mBinding.vm = mViewModel
        mBinding.click = ChatClickHandler()
        initView()
        // This runs on every view creation, so coming back to the chat marks the group read and
        // fetches again. Without the argument, the city group opens.
        mViewModel.open(arguments?.getString(ARG_GROUP) ?: ChatViewModel.GROUP_CITY)
        return view
    }

    private fun initView() {
        ViewUtils.adjust(mBinding.layoutTitle)
        mBinding.layoutTitle.setListener(object : CommonTitleLayout.OnTitleClickListener {
            override fun onBackClick() {
                findNavController().navigateUp()
            }
        })
        mBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recycler.adapter = adapter
        mViewModel.messagesLiveData.observe(viewLifecycleOwner, Observer { list ->
            adapter.items = list
            // loadCache always posts the full table, so the whole list is swapped and redrawn.
            adapter.notifyDataSetChanged()
            // Scrolls to the last row; an empty list skips this, because position -1 is not valid.
            if (list.isNotEmpty()) mBinding.recycler.scrollToPosition(list.size - 1)
        })
        mAppViewModel.balanceLiveData.observe(viewLifecycleOwner, Observer { balance ->
            mBinding.tvBalance.text = AmountFormatter.formatAmount(balance.balance)
        })
        mViewModel.bigLiveData.observe(viewLifecycleOwner, Observer { result -> onBigResult(result) })
        // Example: a pack answer with code 1001 opens the id card dialog, its confirm sends
        // requestCM, and a valid reply here sends requestBig again. A failed reply with no
        // message, or a null one, shows the generic error toast.
        mViewModel.realNameLiveData.observe(viewLifecycleOwner, Observer { result ->
            if (result != null && result.valid()) {
                // The check passed: ask for the pack again.
                mViewModel.requestBig()
            } else if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                showShortToast(result.getMsg())
            } else {
                showLongToast(R.string.error_toast_error)
            }
        })
    }

    private fun onBigResult(result: LudoRemoteData<LotteryRemoteData>?) {
        // The branches are tried in order: a valid answer wins whatever its code, and code
        // CODE_REAL_NAME is checked only on an invalid one.
        when {
            result == null -> showLongToast(R.string.error_toast_error)
            result.valid() -> {
                val dialog = PrizeDialog.Builder().create(requireContext())
                dialog.pageName = "chat_prize"
                dialog.show()
                dialog.showRemoteData(result.data)
                mAppViewModel.requestBalance()
            }
            result.code == ChatViewModel.CODE_REAL_NAME -> showIdCard()
            !TextUtils.isEmpty(result.msg) -> showShortToast(result.msg)
            else -> showLongToast(R.string.error_toast_error)
        }
    }

    private fun showRedPack() {
        val builder = RedPackDialog.Builder()
        val dialog = builder.build(requireContext())
        // Confirm sends the pack request; the answer comes back through bigLiveData to
        // onBigResult.
        builder.setConfirm(null, View.OnClickListener { mViewModel.requestBig() })
        // The dialog cancels itself through this listener once its button delay has passed.
        builder.setCancel(null, View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    private fun showIdCard() {
        val dialog = IdCardDialog.Builder().create(requireContext())
        dialog.listener = object : IdCardDialog.OnConfirmListener {
            override fun onConfirm(name: String, idNumber: String) {
                // The entered name and id number go to requestCM; its answer arrives through the
                // realNameLiveData observer in initView.
                mViewModel.requestCM(name, idNumber)
            }
        }
        dialog.show()
    }

    /**
     * Back to the main page with the Prize tab (page 1) asked for through its saved state.
     */
    private fun openPrizeTab() {
        val navController = findNavController()
        // The key is set on mainFragment's entry before the pop, so the main page can read it when
        // it shows again. getBackStackEntry throws IllegalArgumentException if mainFragment is not
        // on the back stack.
        navController.getBackStackEntry(R.id.mainFragment).savedStateHandle.set(KEY_MAIN_TAB, HomeFragment.PRIZE_TAB)
        // inclusive false keeps mainFragment and pops every destination above it, this chat
        // included.
        navController.popBackStack(R.id.mainFragment, false)
    }

    /**
     * The holder keeps the ViewDataBinding so that onBindViewHolder can pick the row by its
     * concrete binding type.
     */
    private class ChatHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ChatAdapter : RecyclerView.Adapter<ChatHolder>() {
        var items: List<ChatData> = emptyList()

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            val data = items[position]
            val mine = data.from == ChatViewModel.FROM_MINE
            // Examples: a MONEY message of mine still gets TYPE_PACK, an IMAGE from another user
            // gets TYPE_OTHER_IMG, and a type not listed here from me gets TYPE_MY_TEXT.
            return when (data.type) {
                ContentType.MONEY -> TYPE_PACK
                ContentType.ROULETTE -> TYPE_WHEEL
                ContentType.IMAGE -> if (mine) TYPE_MY_IMG else TYPE_OTHER_IMG
                else -> if (mine) TYPE_MY_TEXT else TYPE_OTHER_TEXT
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
            val inflater = LayoutInflater.from(parent.context)
            // TYPE_OTHER_TEXT and any unknown code fall to the else branch; attachToRoot is false
            // because RecyclerView attaches rows itself.
            val binding: ViewDataBinding = when (viewType) {
                TYPE_MY_TEXT -> ItemChatMyTextBinding.inflate(inflater, parent, false)
                TYPE_MY_IMG -> ItemChatMyImgBinding.inflate(inflater, parent, false)
                TYPE_OTHER_IMG -> ItemChatOtherImgBinding.inflate(inflater, parent, false)
                TYPE_PACK -> ItemChatOtherPackBinding.inflate(inflater, parent, false)
                TYPE_WHEEL -> ItemChatOtherWheelBinding.inflate(inflater, parent, false)
                else -> ItemChatOtherTextBinding.inflate(inflater, parent, false)
            }
            return ChatHolder(binding)
        }

        override fun onBindViewHolder(holder: ChatHolder, position: Int) {
            val data = items[position]
            // Each branch sets every view its row shows, since holders are reused for other
            // messages.
            when (val b = holder.binding) {
                is ItemChatMyTextBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.tvContent.text = data.text
                }
                is ItemChatMyImgBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.ivCover.setImageURI(data.imgUrl)
                }
                is ItemChatOtherTextBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.tvName.text = data.nickname
                    b.tvContent.text = data.text
                }
                is ItemChatOtherImgBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.tvName.text = data.nickname
                    b.ivCover.setImageURI(data.imgUrl)
                }
                is ItemChatOtherPackBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.tvName.text = data.nickname
                    b.tvContent.text = data.text.ifEmpty { getString(R.string.chat_pack_text) }
                    // The listener is set on every bind, and the click opens the same red pack
                    // dialog for any pack row, without this message's data.
                    b.root.setOnClickListener { showRedPack() }
                }
                is ItemChatOtherWheelBinding -> {
                    b.ivAvatar.setImageURI(data.avatarUrl)
                    b.tvName.text = data.nickname
                    b.tvContent.text = data.text.ifEmpty { getString(R.string.chat_wheel_text) }
                    // Any wheel row leaves the chat for the main page's prize tab.
                    b.root.setOnClickListener { openPrizeTab() }
                }
            }
        }
    }

    companion object {
        /**
         * Read in onCreateView and expected to be ChatViewModel.GROUP_CITY or GROUP_FAMILY; any
         * other value uses the city table.
         */
        const val ARG_GROUP = "group"
        /** Saved-state key on mainFragment's back stack entry: the pager page to select. */
        const val KEY_MAIN_TAB = "main_tab"
        /**
         * The view type codes only need to be distinct, and getItemViewType and onCreateViewHolder
         * must use the same ones.
         */
        private const val TYPE_MY_TEXT = 0
        private const val TYPE_MY_IMG = 1
        private const val TYPE_OTHER_TEXT = 2
        private const val TYPE_OTHER_IMG = 3
        private const val TYPE_PACK = 4
        private const val TYPE_WHEEL = 5
    }
}
