/*
 * Binds mixed search results to a list, choosing a row layout from each item's type code and a
 * binding routine from the view type. convert first handles the group header, then fills the
 * type-specific views, then sets a row click that routes by item.type and targetType to a detail
 * screen, or to login. userFollowStatus is state shared with the host: it holds follow-status
 * overrides keyed by userCode, and initUser and initNote copy them into the item data before
 * drawing follow state. Follow taps go out through onFollowListener or onFollowClick, which the
 * host sets.
 */
package com.brironex.app.home.adapter

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.CommonUtils
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.activity.ArticleInfoActivity
import com.brironex.app.course.activity.CourseActivity
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.course.activity.GoodsActivity
import com.brironex.app.course.activity.LectureInfoActivity
import com.brironex.app.home.constant.SearchTabEnum
import com.brironex.app.home.constant.SearchTypeEnum
import com.brironex.app.home.dto.SearchInfoDTO
import com.brironex.app.note.activity.NoteDetailActivity
import com.brironex.app.note.activity.UserNoteActivity
import com.brironex.app.note.view.NoteListItemView
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.util.UserUtils

import java.util.HashMap

/**
 * 搜索结果列表 adapter，按类型展示不同条目
 */
class SearchV2TabQuickAdapter : BaseMultiItemQuickAdapter<SearchInfoDTO, BaseViewHolder>(null){
    /**
     * The selected tab; the group header in convert is drawn only while this is ALL, so other tabs
     * show a flat list.
     */
    var typeEnum = SearchTabEnum.ALL
    var onFollowClick: NoteListItemView.OnFollowClick? = null
    /**
     * Overrides keyed by userCode that beat the status carried in each DTO, so follow changes made
     * elsewhere survive rebinds; this class only reads it.
     */
    var userFollowStatus: HashMap<String, Int> = HashMap()
    var onFollowListener: OnFollowListener? = null

    /**
     * Each type code is paired with its row layout; -1 is the empty-result placeholder row.
     */
    init {
        addItemType(SearchTypeEnum.COURSE.code, R.layout.item_search_tab_course)
        addItemType(SearchTypeEnum.ITEM.code, R.layout.item_search_tab_course_item)
        addItemType(SearchTypeEnum.GOODS.code, R.layout.item_search_tab_article)
        addItemType(SearchTypeEnum.ARTICLE.code, R.layout.item_search_tab_course_item)
        addItemType(SearchTypeEnum.NOTE.code, R.layout.item_search_tab_note)
        addItemType(SearchTypeEnum.USER.code, R.layout.item_search_tab_user)
        addItemType(-1, R.layout.item_search_emply)
    }

    override fun convert(holder: BaseViewHolder, item: SearchInfoDTO) {
        // Placeholder rows have no header, content or click to bind.
        if(item.itemType == -1){
            return
        }

        // The header appears only on the first item of a group; tapping its count posts a
        // tab-switch event whose bundle carries the group's type string under "tab".
        if(item.isFirst && typeEnum == SearchTabEnum.ALL){
            holder.setGone(R.id.rl_top_title, false)
            holder.setText(R.id.tv_name, item.itemDesc)
            holder.setText(R.id.tv_count, item.totalCount.toString())
            holder.getView<TextView>(R.id.tv_count).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("tab", item.type)
                // 通知切换到该分类 tab
                EventBusUtil.postEvent(EventCode.SEARCH_RESULT_TAB_SWITCH, bundle)
            }
        }else{
            // Rows are recycled, so every other row must hide the header explicitly.
            holder.setGone(R.id.rl_top_title, true)
        }

        // Dispatch on the registered view type; ARTICLE shares initCourseItem with ITEM, and a
        // type not listed here gets only the header and the click.
        when(holder.itemViewType){
            SearchTypeEnum.COURSE.code -> initCourse(holder, item)
            SearchTypeEnum.ITEM.code -> initCourseItem(holder, item)
            SearchTypeEnum.GOODS.code -> initGoods(holder, item)
            SearchTypeEnum.ARTICLE.code -> initCourseItem(holder, item)
            SearchTypeEnum.NOTE.code -> initNote(holder,item)
            SearchTypeEnum.USER.code -> initUser(holder, item)
        }

        /** 列表的item点击事件 */
        holder.getView<View>(R.id.ll_layout).setOnClickListener { v: View? ->
            if (!UserUtils.isLogin()) {
                // Logged-out users are sent to login instead of to any detail screen.
                LoginActivity.launch(context)
                return@setOnClickListener
            }
            val searchResult = item
            val targetType = searchResult.type
            // Routing compares the item's type string with SearchTabEnum codes, not the view type;
            // a VIP, ITEM or OTHERS result also needs targetType to pick its screen.
            if (targetType == SearchTabEnum.COURSE.code) {
                CourseActivity.launch(context, searchResult.targetCode)
            } else if (targetType == SearchTabEnum.VIP.code || targetType == SearchTabEnum.ITEM.code || targetType == SearchTabEnum.OTHERS.code) {
                // With no targetType, or one outside the four codes below, the tap does nothing.
                if (StringUtils.isEmpty(searchResult.targetType)) {
                    return@setOnClickListener
                }
                when (searchResult.targetType) {
                    "1012006" -> CourseItemActivity.launch(
                        context,
                        searchResult.targetCode
                    )
                    "1012007" -> LectureInfoActivity.launch(
                        context,
                        searchResult.targetCode
                    )
                    "1012008" -> ArticleInfoActivity.launch(
                        context,
                        searchResult.targetCode
                    )
                    "1012013" -> GoodsActivity.launch(
                        context,
                        searchResult.targetCode
                    )
                }
            } else if (targetType == SearchTabEnum.NOTE.code) {
                // Note results must carry noteVo and user results userInfoBean, because both are
                // force-unwrapped here.
                NoteDetailActivity.launch(context, searchResult.noteVo!!.noteCode)
            } else if (targetType == SearchTabEnum.USER.code) {
                UserNoteActivity.launch(context, searchResult.userInfoBean!!.userCode)
            }
        }
    }

    private fun initCourse(holder: BaseViewHolder, item: SearchInfoDTO){
        // Course rows show the cover, the title and intro rendered as HTML, the lesson count, and
        // the learner count in orange.
        IImageLoader.getInstance().loadImage(context, item.targetImage, holder.getView(R.id.img_logo),0)
        holder.setText(R.id.tv_title,Html.fromHtml(StringUtils.ofEmpty(item.targetTitle)))
        holder.setText(R.id.tv_desc,Html.fromHtml(StringUtils.ofEmpty(item.introduction)))
        holder.setText(R.id.tv_number,item.itemCount.toString()+"讲")
        holder.setText(R.id.tv_study,Html.fromHtml("<font color='#FF5800'>"+item.readCount+"人</font> 已学习"))
        holder.getView<TextView>(R.id.tv_amt_old).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // Sale and both price views end up gone, while tv_goto ends visible with its label.
        holder.setGone(R.id.tv_goto, true)
        holder.setGone(R.id.tv_sale, true)
        holder.setGone(R.id.tv_amt,true)
        holder.setGone(R.id.tv_amt_old,true)
        holder.setVisible(R.id.tv_goto, true)
        holder.setText(R.id.tv_goto, "去学习")
    }

    private fun initCourseItem(holder: BaseViewHolder, item: SearchInfoDTO){
        IImageLoader.getInstance().loadImage(context, item.targetImage, holder.getView(R.id.img_logo),0)
        holder.setText(R.id.tv_title,Html.fromHtml(StringUtils.ofEmpty(item.targetTitle)))
        holder.setText(R.id.tv_desc,Html.fromHtml(StringUtils.ofEmpty(item.introduction)))
        // The intro line is removed when empty, so the row collapses.
        holder.setGone(R.id.tv_desc,StringUtils.isEmpty(item.introduction))
        holder.setText(R.id.vip_coures_type,item.parentTitle)
        val duration: Int? = item.duration
        // Only a positive duration is shown, formatted by DateUtil.secToTime; null or zero hides
        // the label, and both else branches are needed so a recycled row does not keep the
        // previous duration.
        if (duration != null) {
            if (duration > 0) {
                holder.setVisible(R.id.course_durtion, true)
                holder.setText(
                    R.id.course_durtion,
                    "时长：" +DateUtil.secToTime(duration)
                )
            } else {
                holder.setGone(R.id.course_durtion, true)
            }
        } else {
            holder.setGone(R.id.course_durtion, true)
        }
 }


    private fun initGoods(holder: BaseViewHolder, searchResult: SearchInfoDTO){
        IImageLoader.getInstance().loadImage(context, searchResult.targetImage, holder.getView(R.id.img_logo),0)
        holder.setText(R.id.tv_title,Html.fromHtml(
            StringUtils.ofEmpty(searchResult.targetTitle)))
        holder.setText(R.id.vip_coures_type,searchResult.parentTitle)
        // The price label is shown only when salesPrice is non-null; otherwise it is made
        // invisible rather than gone, so the row keeps its height.
        holder.setVisible(R.id.sales_price, searchResult.salesPrice != null)
        if (searchResult.salesPrice != null) {
            holder.setText(
                R.id.sales_price,
                CommonUtils.getInstance().formatAmt0(searchResult.salesPrice, 2)
            )
        }

    }

    private fun initUser(holder: BaseViewHolder, searchResult: SearchInfoDTO){
        // A user result without userInfoBean hides its whole row.
        if(searchResult.userInfoBean == null){
            holder.setGone(R.id.ll_layout, true)
        }else{
            holder.setVisible(R.id.ll_layout, true)
            val userInfo = searchResult.userInfoBean!!
            IImageLoader.getInstance().loadImage(
                context,
                userInfo.headImage,
               holder.getView(R.id.img_user_head) ,0
            )
            // vip官方标志显示
            if (userInfo.isVip == 1 && userInfo.isOfficial == 0) {
                holder.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_vip)
            } else if (userInfo.isOfficial == 1) {
                holder.setImageResource(R.id.img_user_icon, R.mipmap.ic_note_user_official)
            } else {
                holder.setImageDrawable(R.id.img_user_icon,  null)
            }

            holder.setText(R.id.tv_username, userInfo.nickName)
            holder.setText(R.id.tv_username,Html.fromHtml(StringUtils.ofEmpty(userInfo.nickName)))
            holder.setText(R.id.tv_time, "%s 粉丝".format(userInfo.fansNum))
            // Tapping the user block opens that user's note page.
            holder.getView<LinearLayout>(R.id.ll_user).setOnClickListener { v: View? ->
                UserNoteActivity.launch(
                    context,
                    userInfo.userCode
                )
            }

            // 关注状态
            holder.setGone(R.id.tv_follow, true)
            // Together with the line above, every follow label starts hidden; below, exactly one
            // of tv_follow or tv_followed is shown again.
            holder.setGone(R.id.tv_followed, true)
            holder.setGone(R.id.tv_follow_mutual, true)

            // The shared map wins. For example, if the DTO says 0 and the map holds 1 for this
            // userCode, the status becomes 1 and the followed label shows.
            if (userFollowStatus.containsKey(userInfo.userCode)
                && (userInfo.followStatus != userFollowStatus[userInfo.userCode])
            ) {
                userInfo.followStatus = userFollowStatus[userInfo.userCode]!!
            }

            // Only 0 counts as not followed; any other value shows the followed label.
            if (userInfo.followStatus == 0) {
                holder.setVisible(R.id.tv_follow, true)
            } else {
                holder.setVisible(R.id.tv_followed, true)
            }

            // The tap reports status 1, marks the DTO followed and rebinds this position, which
            // then shows the followed label; the shared map is left unchanged here.
            holder.getView<TextView>(R.id.tv_follow).setOnClickListener {
                onFollowListener?.onFollow(userInfo.userCode, 1)
                userInfo.followStatus = 1
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    private fun initNote(holder: BaseViewHolder, searchResult: SearchInfoDTO){
        // A note result without noteVo hides its whole row.
        if(searchResult.noteVo == null)
            holder.setGone(R.id.ll_layout,true)
        else{
            holder.setVisible(R.id.ll_layout, true)
            val noteVo = searchResult.noteVo!!
            // Applies the override for the note's author, and below, for the original note's
            // author whenever the map has that key.
            if (userFollowStatus.containsKey(noteVo.userCode) && noteVo.isFollowed != userFollowStatus[noteVo.userCode]) {
                noteVo.isFollowed = userFollowStatus[noteVo.userCode]!!
            }
            if(noteVo.originalNote != null){
                if(userFollowStatus.containsKey(noteVo.originalNote!!.userCode)){
                    noteVo.originalNote!!.isFollowed = userFollowStatus[noteVo.originalNote!!.userCode]!!
                }
            }

            // Drawing and follow taps for notes are handed to NoteListItemView, with its bottom
            // part turned off here.
            val itemNote = holder.getView<NoteListItemView>(R.id.item_note)
            itemNote.initData(searchResult.noteVo)
            itemNote.setVisibilityBottom(false)
            itemNote.setOnFollowCLickListener(onFollowClick)
        }
    }

    /**
     * Callback for follow taps in user rows; this adapter always passes status 1.
     */
    interface OnFollowListener {
        fun onFollow(userCode:String, status:Int)
    }
}
