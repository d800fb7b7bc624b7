/*
 * Argument holding a nullable position order and a trigger type, which defaults to TriggerType.TP.
 */
package com.example.lib_main.model

import com.example.lib_framework.base.BaseArg
import com.example.lib_framework.helper.TriggerType
import com.example.lib_framework.model.WsPositionBean

data class OrderArg constructor(var bean: WsPositionBean.Data.Order?, var index: TriggerType = TriggerType.TP) : BaseArg()
