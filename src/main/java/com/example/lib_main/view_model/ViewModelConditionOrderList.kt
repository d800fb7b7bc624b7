/*
 * Condition order list view model that adds nothing to BaseViewModel.
 */
package com.example.lib_main.view_model

import com.example.lib_net.viewmoudel.BaseViewModel

class ViewModelConditionOrderList : BaseViewModel() {


}
