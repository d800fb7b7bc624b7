/*
 * Lazily created singleton over the default EventBus: register skips subscribers that are already
 * registered, so a second call does not throw, and send wraps the name and payload in an
 * EventMessage.
 */
package com.example.lib_common.event

import com.example.lib_common.model.EventMessage
import org.greenrobot.eventbus.EventBus

class EventPush private constructor() {

    companion object {
        private val instance by lazy { EventPush() }

        @JvmStatic
        fun ins(): EventPush = instance
    }

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun send(event: String, data: Any?) {
        EventBus.getDefault().post(EventMessage(msgId = event, msg = data))
    }
}
