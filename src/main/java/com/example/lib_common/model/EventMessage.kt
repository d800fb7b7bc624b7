package com.example.lib_common.model

/**
 * EventBus 消息：msgId 为事件名，msg 为内容
 */
class EventMessage(val msgId: String, val msg: Any?)
