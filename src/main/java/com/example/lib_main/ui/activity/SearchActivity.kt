/*
 * Presents a searchable list of contracts. Typing filters the full contract list by name, two
 * toggle chips narrow the results to major or collected contracts, and tapping a row opens the
 * route given in the launch argument, then closes this screen. Setup runs through the base
 * activity's initView, which reads the argument and wires the list, clicks and text watcher, and
 * initData, which starts loading allContractList. Data flows through three lists: the full list is
 * filtered by query into searchList, then by the toggles into showList, which row clicks index
 * into.
 */
package com.example.lib_main.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.SearchAdapter
import com.example.lib_main.databinding.ActivitySearchBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.model.SearchArg
import com.example.lib_main.view_model.ViewModelSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SearchActivity(private val layoutRes: Int = R.layout.activity_search) : BaseMvvmActivity<ActivitySearchBinding, ViewModelSearch>() {

    /**
     * Toggle states for the two chips. Each click flips one, and both getSearchList and filterList
     * read them to narrow results.
     */
    internal var filterMajor = false
    internal var filterOptional = false

    /**
     * Taken from the SearchArg in initView and passed to navigateAndFinish when a row is tapped.
     */
    internal var aRouter = ""

    /**
     * Source for every search. getSearchList filters it afresh on each text change rather than
     * narrowing the previous result.
     */
    internal var allContractList = mutableListOf<ContractInfoBean>()
    internal var searchList = listOf<ContractInfoBean>()
    /**
     * Items the list is meant to be showing. Item clicks index into it by position, so its order
     * must match the adapter's data.
     */
    internal var showList = listOf<ContractInfoBean>()
    internal val searchAdapter: SearchAdapter by lazy(SearchActivitySearchAdapterClosure2)
    private val uiMode: String by lazy(SearchActivityUiModeClosure2)

    override fun getLayoutRes(): Int = layoutRes

    override fun bindVariableId(): Int = BR.viewModel

    override fun initView() {
        super.initView()

        // The launching intent must carry a SearchArg under "arg". Without it the cast throws and
        // the screen fails to start.
        val arg = intentExtras.getSerializable("arg") as SearchArg
        aRouter = arg.aRouter

        initRv()
        initClick()
        initEditListener()
    }

    override fun initData() {
        initContractList()
    }

    private fun initRv() {
        bindingView.rv.apply {
            adapter = searchAdapter

            layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.VERTICAL, false)

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
        }
    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }

        bindingView.tvMajor.onClick {
            // The flag is flipped before restyling, so the branch below shows the new state. The
            // first tap sets filterMajor true and paints white text on a filled background chosen
            // by uiMode.
            filterMajor = !filterMajor

            bindingView.tvMajor.run {
                if (filterMajor) {
                    setTextColor(UiUtil.getResColor(R.color.white))
                    if (uiMode == "whiteUIMode") {
                        setBackgroundResource(R.drawable.bg_rect_3e3e_4)
                    } else {
                        setBackgroundResource(R.drawable.bg_rect_6162_4)
                    }
                } else {
                    setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                    setBackgroundResource(R.drawable.bg_rect_line_7070_4)
                }
            }

            // Launched in lifecycleScope, so this work is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(block = SearchActivityInitClickClosure2x2(this@SearchActivity))
        }
        bindingView.tvOptional.onClick {
            filterOptional = !filterOptional

            bindingView.tvOptional.run {
                if (filterOptional) {
                    setTextColor(UiUtil.getResColor(R.color.white))
                    if (uiMode == "whiteUIMode") {
                        setBackgroundResource(R.drawable.bg_rect_3e3e_4)
                    } else {
                        setBackgroundResource(R.drawable.bg_rect_6162_4)
                    }
                } else {
                    setTextColor(UiUtil.getResColor(R.color.color_9a9a))
                    setBackgroundResource(R.drawable.bg_rect_line_7070_4)
                }
            }

            lifecycleScope.launch(block = SearchActivityInitClickClosure3x2(this@SearchActivity))
        }

        searchAdapter.run {
            // The tapped position indexes showList. The activity then navigates to aRouter with
            // that contract and finishes, so pressing back does not return to the search.
            setOnItemClickListener { _, _, position ->
                navigateAndFinish(aRouter, ContractArg(showList[position]))
            }

            setOnItemChildClickListener { _, _, position ->
                lifecycleScope.launch(block = SearchActivityInitClickClosure5x1(this@SearchActivity, position))
            }
        }
    }

    override fun initNightModeUI() {
        bindingView.run {
            clCon.setBackgroundResource(R.color.color_020)
            ivBack.setImageResource(R.mipmap.icon_back)
            etSearch.setBackgroundResource(R.drawable.bg_rect_6162_4)
        }
    }

    override fun initWhiteModeUI() {
        bindingView.run {
            clCon.setBackgroundResource(R.color.color_fbf)
            ivBack.setImageResource(R.mipmap.icon_back_white)
            etSearch.setBackgroundResource(R.drawable.bg_rect_eff0_4)
        }
    }

    /**
     * Rebuilds showList from searchList rather than from the current showList, so turning a toggle
     * off brings back the items it hid. Example: searchList holds A (major, collected), B (major)
     * and C (collected). With both toggles on, only A remains; turning filterMajor off then yields
     * A and C.
     */
    internal fun filterList(): List<ContractInfoBean> {
        showList = searchList

        if (filterMajor) {
            showList = showList.filter {
                it.isMajor
            }
        }

        if (filterOptional) {
            showList = showList.filter {
                it.collected
            }
        }

        return showList
    }

    private fun initContractList() {
        lifecycleScope.launch {
            // flowOn moves the loading to the IO dispatcher, while catch and collect stay in
            // lifecycleScope's main-thread context.
            flow(SearchActivityInitContractListClosure1x1(this@SearchActivity))
                .flowOn(Dispatchers.IO)
                .catch(SearchActivityInitContractListClosure1x2(this@SearchActivity))
                .collect(SearchActivityInitContractListClosure1x3(this@SearchActivity))
        }
    }

    private fun initEditListener() {
        bindingView.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Surrounding spaces are dropped before matching, so "  eth " searches as "eth",
                // which is then upper-cased to "ETH".
                val searchStr = s.toString().trim()
                getSearchList(searchStr)
            }

        })
    }

    /**
     * Applies the query and both toggles in one pass over allContractList. Each when branch pairs
     * the name test with the flags that are currently on.
     */
    private fun getSearchList(str: String) {
        lifecycleScope.launch {
            flow {
                // Contract names are matched against the upper-cased query
                searchList = when {
                    filterMajor && filterOptional -> {
                        allContractList.filter {
                            // contains is case-sensitive on the name side. The query "btc" becomes
                            // "BTC", which matches a name stored as "BTCUSDT" but not one stored
                            // in lowercase.
                            it.name.contains(str.uppercase()) && it.collected && it.isMajor
                        }
                    }

                    filterMajor -> {
                        allContractList.filter {
                            it.name.contains(str.uppercase()) && it.isMajor
                        }
                    }

                    filterOptional -> {
                        allContractList.filter {
                            it.name.contains(str.uppercase()) && it.collected
                        }
                    }

                    else -> allContractList.filter {
                        it.name.contains(str.uppercase())
                    }
                }

                // An empty query clears the results even though filtering has already run, so
                // clearing the field empties the list instead of showing every contract.
                if (str.isEmpty()) {
                    searchList = ArrayList()
                }

                // searchList is copied straight into showList because the toggles were already
                // applied in the when above.
                showList = searchList
                emit(showList)
            }.flowOn(Dispatchers.IO)
                .catch(SearchActivityGetSearchListClosure1x2(this@SearchActivity))
                .collect(SearchActivityGetSearchListClosure1x3<List<ContractInfoBean>>(this@SearchActivity))
        }
    }
}
