/*
 * Binds practice-camp reward rows. A stepIndex of -1 marks the graduation certificate row and any
 * other value a step reward. Every row then gets a receive button styled by its claim and finish
 * flags.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.course.bean.PracticeCampRewardVo

class OneYuanPracticeCampRewardListAdapter :
    BaseQuickAdapter<PracticeCampRewardVo, BaseViewHolder>(
        R.layout.item_one_yuan_practice_camp_reward,
        mutableListOf()
    ) {

    override fun convert(holder: BaseViewHolder, item: PracticeCampRewardVo) {
        if (item.stepIndex == -1) {
            setItemCert(holder, item)
        } else {
            setItemReward(holder, item)
        }
        // Received rows show the received label on the c4 background. Unreceived rows keep the
        // same claim label and change only the background: the plain one when isFinish is 1, and
        // the _35_ variant otherwise.
        if (item.isRewardReceive == 1) {
            holder.setText(R.id.tv_receive, "已领取")
            holder.setBackgroundResource(
                R.id.tv_receive,
                R.drawable.shape_solid_c4_corner_11dp
            )
        } else {
            if (item.isFinish == 1) {
                holder.setText(R.id.tv_receive, "可领取")
                holder.setBackgroundResource(
                    R.id.tv_receive,
                    R.drawable.shape_solid_f97e24_corner_11dp
                )
            } else {
                holder.setText(R.id.tv_receive, "可领取")
                holder.setBackgroundResource(
                    R.id.tv_receive,
                    R.drawable.shape_solid_f97e24_35_corner_11dp
                )
            }
        }
    }

    private fun setItemCert(holder: BaseViewHolder, item: PracticeCampRewardVo?) {
        if (item == null) return
        // The certificate row uses a fixed label and image whatever its receive flags are.
        holder.setText(R.id.tv_index, "毕业啦")

        holder.setBackgroundResource(
            R.id.product_iv,
            R.mipmap.ic_practice_cert_receive
        )
    }

    private fun setItemReward(holder: BaseViewHolder, item: PracticeCampRewardVo?) {
        if (item == null) return
        // The step number fills "STEP %s", so stepIndex 3 gives "STEP 3"; the image depends on
        // isRewardReceive.
        holder.setText(R.id.tv_index, String.format("STEP %s", item.stepIndex))
        holder.setBackgroundResource(
            R.id.product_iv,
            if (item.isRewardReceive == 1) R.mipmap.ic_practice_reward_receive else R.mipmap.ic_practice_reward_unreceive
        )
    }


}
