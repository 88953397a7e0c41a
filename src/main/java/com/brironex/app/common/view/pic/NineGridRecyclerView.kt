/*
 * Displays up to nine image URLs in a three-column grid that the user can open, remove and
 * reorder. The adapter's isEdit flag decides whether close icons show, whether drag is on and
 * whether an add tile is appended as a footer; setStatusEdit recomputes all three and is rerun
 * after each add or remove. Taps on the add tile and removals are reported through changeListener.
 * Drag start and end only animate the dragged cell's background.
 */
package com.brironex.app.common.view.pic

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.user.activity.ImageViewPagerActivity

class NineGridRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs), OnItemDragListener {
    private var imageAdapter: NineGridQuickAdapter
    private val footerView: View

    /**
     * Binds each URL into img_logo and shows img_close only while isEdit is true.
     */
    class NineGridQuickAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nine_grid, ArrayList()),
        DraggableModule {
        var isEdit = false
        override fun convert(helper: BaseViewHolder, item: String) {
            IImageLoader.getInstance().loadImage(context, item, helper.getView<ImageView>(R.id.img_logo), 0)
            helper.setVisible(R.id.img_close, isEdit)
        }
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        // Fades the held cell from white to light grey over 300 ms; onItemDragEnd runs the
        // reverse.
        val animator = ValueAnimator.ofArgb(Color.WHITE, Color.rgb(0xf5, 0xf5, 0xf5))
        animator.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
        animator.duration = 300
        animator.start()
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {}
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        val animator = ValueAnimator.ofArgb(Color.rgb(0xf5, 0xf5, 0xf5), Color.WHITE)
        animator.addUpdateListener { animation -> holder.itemView.setBackgroundColor(animation.animatedValue as Int) }
        animator.duration = 300
        animator.start()
    }

    fun setStatusEdit(isEdit: Boolean) {
        imageAdapter.isEdit = isEdit
        imageAdapter.draggableModule!!.isDragEnabled = isEdit
        // The add tile appears only in edit mode with fewer than nine images, so at 9 it is
        // removed.
        if (isEdit && itemCount < 9) {
            imageAdapter.setFooterView(footerView)
        } else {
            imageAdapter.removeAllFooterView()
        }
    }

    val itemCount: Int
        get() = imageAdapter.data.size
    var changeListener: OnDataChangeListener? = null

    val data: List<String>
        get() = imageAdapter.data

    fun addData(list: List<String>) {
        imageAdapter.addData(list)
        // Reruns the footer rule, so reaching nine images hides the add tile.
        setStatusEdit(imageAdapter.isEdit)
    }

    fun clearAndNotify() {
        // Clears the backing list directly; the footer and changeListener are not updated here.
        imageAdapter.data.clear()
        imageAdapter.notifyDataSetChanged()
    }

    interface OnDataChangeListener {
        fun checkOpenAlbum()
        fun onDataChange(currCount: Int)
    }

    init {
        footerView = LayoutInflater.from(context)
            .inflate(R.layout.item_nine_grid, null)
        footerView.findViewById<View>(R.id.img_close).visibility = GONE
        // The footer is not a data item, so its tap goes straight to checkOpenAlbum rather than
        // through the child click handler.
        footerView.findViewById<View>(R.id.img_logo).setOnClickListener { v: View? -> if (changeListener != null) changeListener!!.checkOpenAlbum() }
        imageAdapter = NineGridQuickAdapter()
        // Lets the footer take a grid cell beside the images instead of a row of its own.
        imageAdapter.footerViewAsFlow = true
        layoutManager = GridLayoutManager(context, 3)
        isNestedScrollingEnabled = false
        adapter = imageAdapter
        imageAdapter.addChildClickViewIds(R.id.img_logo, R.id.img_close)
        imageAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                // position indexes data, so the viewer opens on the tapped image.
                R.id.img_logo -> ImageViewPagerActivity.launch(context, imageAdapter.data, position)
                R.id.img_close -> {
                    imageAdapter.remove(position)
                    // Removing may drop the count below nine, which brings the add tile back in
                    // edit mode.
                    setStatusEdit(imageAdapter.isEdit)
                    if (changeListener != null) changeListener!!.onDataChange(itemCount)
                }
            }
        }
        // 设置拖拽监听，用做动画
        imageAdapter.draggableModule!!.setOnItemDragListener(this)
        imageAdapter.draggableModule!!.isDragEnabled = true
        // Runs after the line above, so the view starts in view mode with drag off and no add
        // tile.
        setStatusEdit(false)
    }
}
