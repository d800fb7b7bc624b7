/*
 * Shows a contract in four tabs, where a bottom navigation view switches between destinations of
 * the navigation component and each destination gets the same contract bean under the key "arg".
 * initView reads a ContractArg from the launch extras, starts the login observer, builds the nav
 * graph with a custom navigator and the chosen start tab, then installs the tab listener.
 * initFragment has to run before initNavSelect and onNewIntent, because both depend on
 * navController and navigation. currentIndex is the shared state: it picks the start destination,
 * the checked tab and the fragment type that onConfigurationChanged casts to. The theme methods
 * recolor the background and the tab items.
 */
package com.example.lib_main.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.library.baseAdapters.BR
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.example.lib_framework.base.BaseMvvmActivity
import com.example.lib_framework.model.ContractInfoBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.databinding.ActivityContractBinding
import com.example.lib_main.model.ContractArg
import com.example.lib_main.navigator.AtsFragmentNavigator
import com.example.lib_main.ui.fragment.ContractHomeFragment
import com.example.lib_main.ui.fragment.KLineChartFragment
import com.example.lib_main.ui.fragment.TimeLineChartFragment
import com.example.lib_main.ui.fragment.TradeFragment
import com.example.lib_main.view_model.ViewModelContract

class ContractDetailActivity(private val layoutRes: Int = R.layout.activity_contract) : BaseMvvmActivity<ActivityContractBinding, ViewModelContract>() {

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    override fun bindVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Set from ContractArg.bean in initView and replaced in onNewIntent; the !! means a
     * ContractArg with a null bean throws here.
     */
    private lateinit var contractInfoBean: ContractInfoBean
    /**
     * Tab position in menu order: 0 home, 1 time line, 2 k line, 3 trade. It changes whenever a
     * tab is selected.
     */
    private var currentIndex = 0
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navigation: NavGraph

    override fun initView() {
        super.initView()
        with(intentExtras) {
            // The cast throws if the extras hold no ContractArg under "arg", so callers must
            // always supply one.
            val contractArg = getSerializable("arg") as ContractArg
            contractInfoBean = contractArg.bean!!
            currentIndex = contractArg.index
        }
        // The order matters: initFragment sets navController and navHostFragment, and
        // initNavSelect uses them.
        initObserve()
        initFragment()
        initNavSelect()
    }

    private fun initObserve() {
        viewModel.toLogin.observe(this) {
            if (it) {
                // Fires only on a true value and closes this screen after routing to login.
                navigateAndFinish("/login/activity/login")
            }
        }
    }

    private fun initFragment() {
        val bundle = Bundle().apply {
            putSerializable("arg",contractInfoBean)
        }
        // Wraps the contract bundle as a default value so it can be attached to the graph as the
        // "bundle" argument once the graph is set.
        val argument = NavArgument.Builder().setDefaultValue(bundle).build()
        navController = findNavController(R.id.nav_fragment)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        // 注意：必须在setGraph之前注册自定义导航器
        val provider = navController.navigatorProvider
        // The navigator gets the host's child fragment manager and container id, so its fragments
        // live inside the NavHostFragment.
        provider.addNavigator(
            AtsFragmentNavigator(
                this,
                navHostFragment.childFragmentManager,
                navHostFragment.id
            )
        )
        navigation = navController.navInflater.inflate(R.navigation.contract_navigation)
        navigation.apply {
            // For example, currentIndex 2 starts the graph on navi_k_line, and any value not
            // listed starts it on home.
            startDestination = when (currentIndex) {
                0 -> R.id.navi_contract_home
                1 -> R.id.navi_time_line
                2 -> R.id.navi_k_line
                3 -> R.id.navi_trade
                else -> R.id.navi_contract_home
            }
        }
        navController.graph = navigation
        // Reads the graph back so that navigation refers to the instance the controller holds,
        // which onNewIntent later updates.
        navigation=navController.graph
        navigation.addArgument("bundle",argument)
        // Checks the matching tab directly; the selection listener is installed only afterwards,
        // so no extra navigation happens here.
        bindingView.navView.menu.getItem(currentIndex).isChecked=true
    }

    private fun initNavSelect() {
        // Each selection builds a fresh bundle from the current contractInfoBean, so a contract
        // received in onNewIntent reaches every tab opened later. Menu item ids equal destination
        // ids.
        bindingView.navView.setOnItemSelectedListener {
            val bundle = Bundle().apply {
                putSerializable("arg",contractInfoBean)
            }
            when (it.itemId) {
                R.id.navi_contract_home -> {
                    currentIndex = 0
                    navController.navigate(R.id.navi_contract_home, bundle)
                }
                R.id.navi_time_line -> {
                    currentIndex = 1
                    navController.navigate(R.id.navi_time_line, bundle)
                }
                R.id.navi_k_line -> {
                    currentIndex = 2
                    navController.navigate(R.id.navi_k_line, bundle)
                }
                R.id.navi_trade -> {
                    currentIndex = 3
                    navController.navigate(R.id.navi_trade, bundle)
                }
            }
            // Returning true lets the view show the tapped item as selected.
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val extras = intent?.extras ?: Bundle()
        val contractArg = extras.getSerializable("arg") as ContractArg
        contractInfoBean = contractArg.bean!!
        currentIndex = contractArg.index
        // 这里是为了保证传递最新的数据
        val bundle = Bundle().apply {
            putSerializable("arg",contractInfoBean)
        }
        val argument = NavArgument.Builder().setDefaultValue(bundle).build()
        // Replaces the graph-level "bundle" argument so that it carries the newest contract.
        navigation.addArgument("bundle",argument)
        // Setting selectedItemId runs the item-selected listener, which navigates to the requested
        // tab with the new bundle and sets currentIndex again.
        bindingView.navView.selectedItemId = bindingView.navView.menu.getItem(currentIndex).itemId
    }

    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        // The first color is used for enabled, unchecked items and the second for enabled, checked
        // items, matching the order of the state rows.
        val colors = intArrayOf(
            UiUtil.getResColor(R.color.white),
            UiUtil.getResColor(R.color.color_e27b)
        )
        // A negative attribute means the state must be absent, so the first row matches unchecked
        // items.
        val status = arrayOf(
            intArrayOf(android.R.attr.state_enabled, (-android.R.attr.state_checked)),
            intArrayOf(android.R.attr.state_enabled, (android.R.attr.state_checked))
        )
        bindingView.navView.apply {
            itemTextColor = ColorStateList(status, colors)
            itemIconTintList = ColorStateList(status, colors)
            setBackgroundResource(R.color.color_1e1f)
        }
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        val colors = intArrayOf(
            UiUtil.getResColor(R.color.color_3e3e),
            UiUtil.getResColor(R.color.color_e27b)
        )
        // Same state rows as in night mode; only the unchecked color and the background differ.
        val status = arrayOf(
            intArrayOf(android.R.attr.state_enabled, (-android.R.attr.state_checked)),
            intArrayOf(android.R.attr.state_enabled, (android.R.attr.state_checked))
        )
        bindingView.navView.apply {
            itemTextColor = ColorStateList(status, colors)
            itemIconTintList = ColorStateList(status, colors)
            setBackgroundResource(R.color.white)
        }
    }

    // 切换日/夜间模式或手机系统主题
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val uiMode = resources.configuration.uiMode
        // Masks out only the night bits of uiMode so they can be compared with UI_MODE_NIGHT_YES.
        val flag = uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (flag == Configuration.UI_MODE_NIGHT_YES) {
            // Assumes the first fragment of the host's child manager is the current tab and has
            // the type that currentIndex implies; otherwise the cast throws ClassCastException.
            when (currentIndex) {
                0 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as ContractHomeFragment
                    fragment.initWhiteModeUI()
                }
                1 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as TimeLineChartFragment
                    fragment.initWhiteModeUI()
                }
                2 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as KLineChartFragment
                    fragment.initWhiteModeUI()
                }
                3 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as TradeFragment
                    // The trade fragment has a second theme hook, initFragmentWhiteModeUI, which
                    // is called after its own initWhiteModeUI.
                    fragment.apply {
                        initWhiteModeUI()
                        initFragmentWhiteModeUI()
                    }
                }
            }
        } else {
            when (currentIndex) {
                0 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as ContractHomeFragment
                    fragment.initNightModeUI()
                }
                1 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as TimeLineChartFragment
                    fragment.initNightModeUI()
                }
                2 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as KLineChartFragment
                    fragment.initNightModeUI()
                }
                3 -> {
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0] as TradeFragment
                    // As in the other branch, the trade fragment also gets initFragmentNightModeUI
                    // after its own night-mode call.
                    fragment.apply {
                        initNightModeUI()
                        initFragmentNightModeUI()
                    }
                }
            }
        }
    }
}
