// Stand-in for XPopup's popup views (com.lxj.xpopup.core), not served: a layer over the activity's content holding getImplLayoutId().
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupPosition

class PopupInfo {
    var hasShadowBg = true
    var isTouchThrough = false
    var isCenterHorizontal = false
    var atView: View? = null
    var offsetY = 0
    var popupPosition: PopupPosition? = null
}

open class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    var isShow = false
        private set
    private var created = false

    protected open fun getImplLayoutId() = 0

    protected open fun onCreate() {}

    protected open fun layoutContent(lp: LayoutParams) {
        lp.gravity = Gravity.CENTER
    }

    open fun show(): BasePopupView {
        if (!created) {
            created = true
            setBackgroundColor(if (popupInfo.hasShadowBg) 0x7F000000 else 0)
            if (getImplLayoutId() != 0) {
                val content = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
                content.isClickable = true
                addView(content, (content.layoutParams as LayoutParams).also(::layoutContent))
            }
            onCreate()
        }
        if (parent == null) context.activity()?.findViewById<ViewGroup>(android.R.id.content)?.addView(this, -1, -1)
        isShow = true
        return this
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        isShow = false
    }

    // a touch outside the content dismisses; with isTouchThrough the views below get it too
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) dismiss()
        return !popupInfo.isTouchThrough
    }

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
}

open class CenterPopupView(context: Context) : BasePopupView(context)

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun layoutContent(lp: LayoutParams) {
        lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }
}

open class DrawerPopupView(context: Context) : BasePopupView(context) {
    override fun layoutContent(lp: LayoutParams) {
        lp.gravity = if (popupInfo.popupPosition == PopupPosition.Right) Gravity.END else Gravity.START
        lp.height = LayoutParams.MATCH_PARENT
    }
}

// placed below atView (above it when there is no room), centred on it with isCenterHorizontal
open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        val content = getChildAt(0) ?: return
        val a = IntArray(2).also(anchor::getLocationInWindow)
        val o = IntArray(2).also(::getLocationInWindow)
        val w = content.measuredWidth
        val h = content.measuredHeight
        var x = a[0] - o[0] + if (popupInfo.isCenterHorizontal) (anchor.width - w) / 2 else 0
        var y = a[1] - o[1] + anchor.height + popupInfo.offsetY
        if (y + h > height) y = maxOf(0, a[1] - o[1] - h - popupInfo.offsetY)
        x = x.coerceIn(0, maxOf(0, width - w))
        content.layout(x, y, x + w, y + h)
    }
}

open class BubbleAttachPopupView(context: Context) : AttachPopupView(context) {
    /**
     * The colour only becomes the plain rectangular background of the content view here, while
     * XPopup fills the bubble shape around the content with it.
     */
    fun setBubbleBgColor(color: Int) {
        getChildAt(0)?.setBackgroundColor(color)
    }

    // no arrow is drawn
    fun setArrowRadius(radius: Int) {}
}
