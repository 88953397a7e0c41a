/*
 * Binds downloadable file rows. Each row shows the file name, a size in K worked out from
 * fileSize, and an icon chosen by the name's extension. Sizes that are not numeric show "0.00 K".
 * A blank name stops binding before the icon step.
 */
package com.brironex.app.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.FileVo

class HomeWorkRewardPdfAdapter (var beans: MutableList<FileVo>, var resId: Int ): BaseQuickAdapter<FileVo, BaseViewHolder>(resId, beans){

    override fun convert(helper: BaseViewHolder, item: FileVo) {
        helper.setText(R.id.item_pdf_name, item.fileName)
        // The size label is hidden when fileSize is blank. The text below is still set either way.
        helper.setVisible(R.id.tv_pdf_size, StringUtils.isNotBlank(item.fileSize))
        if (StringUtils.isNotBlank(item.fileSize) && StringUtils.isNum(item.fileSize)) {
            // fileSize is divided by 1024 before formatting, so "2048" becomes 2.0 and then goes
            // through save2decimal.
            helper.setText(R.id.tv_pdf_size,"${StringUtils.save2decimal(item.fileSize.toDouble() / 1024)} K")
        }else{
            helper.setText(R.id.tv_pdf_size,"0.00 K")
        }
        // With a blank name the icon is left as it was, either from the layout or from a recycled
        // row.
        if (StringUtils.isBlank(item.fileName)) {
            return
        }
        // The name is used as it is, without lowering its case. Matching is therefore
        // case-sensitive: "report.PDF" falls through to the zip icon.
        val lowerCase =item.fileName!!

        if (lowerCase.endsWith(".pdf")) {
            helper.setImageResource(
                R.id.item_pdf_icon,
                R.mipmap.ic_files_pdf
            )
        } else if (lowerCase.endsWith(".xls")) {
            helper.setImageResource(
                R.id.item_pdf_icon,
                R.mipmap.ic_files_excel
            )
        } else if (lowerCase.endsWith(".xlsx")) {
            helper.setImageResource(
                R.id.item_pdf_icon,
                R.mipmap.ic_files_excel
            )
        } else if (lowerCase.endsWith(".excel")) {
            helper.setImageResource(
                R.id.item_pdf_icon,
                R.mipmap.ic_files_excel
            )
        } else {
            helper.setImageResource(
                R.id.item_pdf_icon,
                R.mipmap.icon_files_zip
            )
        }

    }
}
