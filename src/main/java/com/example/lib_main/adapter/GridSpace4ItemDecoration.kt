/*
 * Gives the cells of a 4-column RecyclerView grid the same edge and gap rules as the 3-column
 * decoration, with 5.dp2px as the space.
 */
package com.example.lib_main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.ext.dp2px

/** Even gaps between the cells of a 4-column grid. */
class GridSpace4ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gridOffsets(outRect, parent.getChildAdapterPosition(view), 4, 5.dp2px)
    }
}
