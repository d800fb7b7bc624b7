/*
 * Spaces a 3-column RecyclerView grid evenly through gridOffsets.
 */
package com.example.lib_main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.ext.dp2px

/** Even gaps between the cells of a 3-column grid. */
class GridSpace3ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, parent.getChildAdapterPosition(view), 3, 5.dp2px)
    }
}

internal fun gridOffsets(outRect: Rect, position: Int, columns: Int, space: Int) {
    // Skips views with no adapter position, which is reported as -1.
    if (position < 0) return
    val column = position % columns
    // Neighbouring cells always sum to space despite integer division: with space 10 and 3
    // columns, column 0 gets right 3 and column 1 gets left 10 - 3 = 7.
    outRect.left = space - column * space / columns
    outRect.right = (column + 1) * space / columns
    if (position < columns) outRect.top = space
    outRect.bottom = space
}
