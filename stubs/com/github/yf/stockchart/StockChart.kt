// Stand-in for the StockChart library's chart view (com.github.yf.stockchart), not served: draws the closes plainly
package com.github.yf.stockchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.example.lib_framework.model.DrawLineInfo
import com.github.yf.stockchart.childchart.kchart.KChartConfig
import com.github.yf.stockchart.childchart.kchart.KChartFactory
import com.github.yf.stockchart.childchart.timebar.TimeBarConfig
import com.github.yf.stockchart.childchart.volumechart.VolumeChartFactory
import com.github.yf.stockchart.entities.Highlight
import com.github.yf.stockchart.entities.containFlag
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.DrawLineView

class StockChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var config = StockChartConfig()
        set(v) { field = v; notifyChanged() }
    private val drawLine = DrawLineView(this)
    val drawLineInfo get() = drawLine.info
    var drawLineList: List<DrawLineInfo> by drawLine::list
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 20f }
    private var offset = 0f // bars hidden past the right end
    private var lastX = 0f
    private var loadAsked = false
    internal var kTop = 0f; internal var kHeight = 0f; internal var lo = 0f; internal var hi = 0f

    @JvmName("applyConfig") fun setConfig(c: StockChartConfig) { config = c }
    @JvmName("drawLineInfo0") fun getDrawLineInfo() = drawLine.info
    @JvmName("applyDrawLineList") fun setDrawLineList(l: List<DrawLineInfo>) { drawLineList = l; invalidate() }
    fun setOrderPriceChangeListener(l: DrawLineView.OrderPriceChangeListener) { drawLine.listener = l }
    fun setDrawLineState(on: Boolean) { drawLine.state = on; invalidate() }
    fun visibleDrawLineView() = drawLine.show(true)
    fun goneDrawLineView() = drawLine.show(false)
    fun updateDrawLineInfo() = invalidate()
    fun notifyChanged() { offset = offset.coerceIn(0f, (config.kEntities.size - shown()).toFloat()); invalidate() }
    internal fun kConfig() = config.childChartFactories.firstNotNullOfOrNull { it as? KChartFactory }?.childConfig

    // a time-share series (ending in its session's padding) is seen whole, at the lowest scale; K-lines scroll 60 bars
    private fun shown() = config.kEntities.size.let { if (config.scrollAble && config.kEntities.lastOrNull()?.containFlag(1) != true) minOf(it, 60) else it }
    private fun range(): IntRange { val e = config.kEntities.size - offset.toInt(); return maxOf(0, e - shown()) until e }
    fun findFirstNotEmptyKEntityIdxInDisplayArea() = range().firstOrNull { !config.kEntities[it].containFlag(1) }
    internal fun yOf(price: Float) = kTop + if (hi > lo) (hi - price) / (hi - lo) * kHeight else kHeight / 2
    internal fun priceAt(y: Float) = if (hi > lo) hi - (y - kTop) / kHeight * (hi - lo) else lo

    /**
     * Whatever the K chart type, this stub draws only a polyline of closes, with no candles, grid
     * or indicator lines, unlike the StockChart library. KDJ, MACD and RSI children get just their
     * index name.
     */
    override fun onDraw(c: Canvas) {
        c.drawColor(config.backgroundColor)
        val es = config.kEntities; val r = range(); val full = r.filter { !es[it].containFlag(1) }
        val w = width.toFloat() / maxOf(1, r.count())
        var top = 0f
        for (f in config.childChartFactories) {
            val cfg = f.childConfig; top += cfg.marginTop; val h = cfg.height.toFloat()
            paint.color = config.riseColor
            when {
                f is KChartFactory -> {
                    val k = cfg as KChartConfig
                    kTop = top; kHeight = h
                    lo = full.minOfOrNull { es[it].lowPrice } ?: 0f; hi = full.maxOfOrNull { es[it].highPrice } ?: 0f
                    k.leftLabelConfig?.let { l ->
                        paint.color = l.textColor; paint.textSize = l.textSize
                        for (i in 0 until l.count) {
                            val y = top + h * i / maxOf(1, l.count - 1)
                            c.drawText(l.labelFormatter(priceAt(y)), l.textMarginStart.toFloat(), y, paint)
                        }
                    }
                    paint.color = k.lineChartColor; paint.strokeWidth = k.hollowChartLineStrokeWidth.toFloat()
                    full.zipWithNext { a, b ->
                        c.drawLine((a - r.first + .5f) * w, yOf(es[a].closePrice), (b - r.first + .5f) * w, yOf(es[b].closePrice), paint)
                    }
                    drawLine.draw(c, k.showDrawLine)
                }
                f is VolumeChartFactory -> {
                    val max = full.maxOfOrNull { es[it].volume }?.coerceAtLeast(1) ?: 1
                    for (i in full) {
                        paint.color = if (es[i].closePrice >= es[i].openPrice) config.riseColor else config.downColor
                        c.drawRect((i - r.first) * w, top + h - h * es[i].volume / max, (i - r.first + 1) * w - 1, top + h, paint)
                    }
                }
                cfg is TimeBarConfig && !r.isEmpty() && cfg.labelTextSize > 0 -> {
                    val fmt = SimpleDateFormat(cfg.type.pattern)
                    paint.color = cfg.labelTextColor; paint.textSize = cfg.labelTextSize
                    c.drawText(fmt.format(Date(es[r.first].time)), 0f, top + h, paint)
                    val last = fmt.format(Date(es[r.last].time))
                    c.drawText(last, width - paint.measureText(last), top + h, paint)
                }
            }
            cfg.index?.let { c.drawText(it.name, it.textMarginLeft, top + paint.textSize, paint) }
            top += h
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (drawLine.onTouch(ev)) return true
        val hl = kConfig()?.onHighlightListener
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = ev.x; loadAsked = false; hl?.onHighlightBegin(); highlight(ev.x) }
            MotionEvent.ACTION_MOVE -> { if (config.scrollAble) scrollBars(ev.x - lastX) else highlight(ev.x); lastX = ev.x }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> hl?.onHighlightEnd()
        }
        return true
    }

    private fun highlight(x: Float) {
        val r = range()
        if (!r.isEmpty() && width > 0) kConfig()?.onHighlightListener?.onHighlight(
            Highlight((r.first + x / width * r.count()).toInt().coerceIn(r.first, r.last)))
    }

    private fun scrollBars(dx: Float) {
        val n = range().count(); if (n == 0 || width == 0) return
        val max = (config.kEntities.size - n).toFloat()
        val o = offset + dx * n / width
        offset = o.coerceIn(0f, max)
        if (!loadAsked && (o >= max && dx > 0 || o <= 0 && dx < 0)) {
            loadAsked = true
            config.onLoadMoreListener?.let { if (dx > 0) it.onLeftLoadMore() else it.onRightLoadMore() }
        }
        invalidate()
    }
}
