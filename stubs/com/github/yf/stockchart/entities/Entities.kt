// Stand-in for the StockChart library's entities (com.github.yf.stockchart), not served: K-line bars and highlight
package com.github.yf.stockchart.entities

interface IKEntity {
    var highPrice: Float
    var lowPrice: Float
    var openPrice: Float
    var closePrice: Float
    var volume: Long
    var time: Long
    var flag: Int
}

fun IKEntity.containFlag(f: Int) = (flag and f) == f

class KEntity(
    override var highPrice: Float, override var lowPrice: Float, override var openPrice: Float,
    override var closePrice: Float, override var volume: Long, override var time: Long, override var flag: Int = 0
) : IKEntity {
    companion object {
        fun obtainEmptyKEntity() = KEntity(0f, 0f, 0f, 0f, 0, 0, 1)
    }
}

class Highlight(val idx: Int)

class ChartLoadEntity(val add: Boolean, val chart: List<IKEntity>)
