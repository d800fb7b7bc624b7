// Stand-in for XPopup (com.lxj.xpopup), not served: the builder keeps the options that the plain popups use.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class XPopup {
    class Builder(context: Context?) {
        private val info = PopupInfo()

        fun hasShadowBg(hasShadowBg: Boolean) = apply { info.hasShadowBg = hasShadowBg }
        fun isTouchThrough(isTouchThrough: Boolean) = apply { info.isTouchThrough = isTouchThrough }
        fun isCenterHorizontal(isCenterHorizontal: Boolean) = apply { info.isCenterHorizontal = isCenterHorizontal }
        fun atView(view: View) = apply { info.atView = view }
        fun offsetY(offsetY: Int) = apply { info.offsetY = offsetY }
        fun popupPosition(position: PopupPosition) = apply { info.popupPosition = position }

        // no animation, no keyboard, always shown as a view: accepted and left alone
        fun moveUpToKeyboard(moveUp: Boolean) = this
        fun isViewMode(viewMode: Boolean) = this
        fun popupAnimation(animation: PopupAnimation) = this
        fun isDestroyOnDismiss(destroy: Boolean) = this
        fun borderRadius(radius: Float) = this

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }
    }
}
