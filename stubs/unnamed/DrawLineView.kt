// Stand-in for the StockChart library's DrawLineView (its package was lost in decompiling), not served: the draw-line orders
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import com.example.lib_framework.model.DrawLineInfo
import com.github.yf.stockchart.StockChart
import com.github.yf.stockchart.util.NumberFormatUtil
import kotlin.math.abs

class DrawLineView(private val chart: StockChart) {
    interface OrderPriceChangeListener {
        fun orderPriceChange(price: String)
    }

    var info = DrawLineInfo()
    var list: List<DrawLineInfo> = emptyList()
    var listener: OrderPriceChangeListener? = null
    var state = false
    private var visible = false
    private var dragging = false
    private val paint = Paint().apply { textSize = 20f }

    fun show(on: Boolean) {
        visible = on
        if (on) chart.config.kEntities.lastOrNull { it.flag == 0 }?.let { setPrice(it.closePrice) }
        chart.invalidate()
    }

    private fun setPrice(p: Float) {
        info.price = NumberFormatUtil.formatPrice(p)
        listener?.orderPriceChange(info.price)
    }

    private fun near(d: DrawLineInfo, y: Float) = d.price.toFloatOrNull()?.let { abs(chart.yOf(it) - y) < 30 } == true

    fun onTouch(ev: MotionEvent): Boolean {
        if (!state) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = visible && near(info, ev.y)
                if (dragging) return true
                val hit = list.firstOrNull { near(it, ev.y) } ?: return false
                info = hit.copy(); visible = true; dragging = true
                chart.config.onDrawLineChangeListener?.onDrawLineChange(hit.orderSide, hit.orderLot)
                listener?.orderPriceChange(hit.price)
                chart.invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> if (dragging) { setPrice(chart.priceAt(ev.y)); chart.invalidate() }
            else -> if (dragging) { dragging = false; return true }
        }
        return dragging
    }

    fun draw(c: Canvas, showOrders: Boolean) {
        val lines = (if (showOrders || state) list.filter { !visible || it.orderId != info.orderId } else emptyList()) +
            (if (visible) listOf(info) else emptyList())
        for (d in lines) {
            val y = chart.yOf(d.price.toFloatOrNull() ?: continue)
            paint.color = if (d.orderSide == 1) chart.config.riseColor else chart.config.downColor
            c.drawLine(0f, y, chart.width.toFloat(), y, paint)
            c.drawText("${d.price} x${d.orderLot}", 0f, y - 4, paint)
        }
    }
}
