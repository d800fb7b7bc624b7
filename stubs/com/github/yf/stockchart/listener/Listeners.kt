// Stand-in for the StockChart library's listeners (com.github.yf.stockchart), not served
package com.github.yf.stockchart.listener

import com.github.yf.stockchart.entities.Highlight

interface OnHighlightListener {
    fun onHighlightBegin()
    fun onHighlight(highlight: Highlight)
    fun onHighlightEnd()
}

interface OnLoadMoreListener {
    fun onLeftLoadMore()
    fun onRightLoadMore()
}

interface OnDrawLineChangeListener {
    fun onDrawLineChange(orderSide: Int, orderLot: String)
}
