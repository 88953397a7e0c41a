/*
 * Binds navigation menu items whose icon and title depend on status flags stored by setMenuStatus.
 * Each row picks a vertical or horizontal sub-layout from the total item count. getMenuIcon and
 * getMenuTitle choose between the normal and extra icon or name by the item's type code and the
 * stored flags. setMenuStatus replaces all flags at once and refreshes every row.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.home.bean.NavBean;

/**
 * 完整的导航栏列表
 * 根据配置动态计算菜单的状态
 */
public class TrainDetailFuncQuickAdapter extends BaseQuickAdapter<NavBean, BaseViewHolder> {

    private boolean mIsAddBanBan = false;
    private boolean mIsCampInvite = false;
    /**
     * Consulted only when mCertType is 1059001 or 1059003.
     */
    private boolean mIsShowCert = true;
    /**
     * Compared with 1059001 and 1059003; any other value picks the extra icon and keeps navName as
     * the title.
     */
    private int mCertType = 0;

    public TrainDetailFuncQuickAdapter() {
        super(R.layout.item_train_detail_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavBean item) {
        // More than two items use the vertical layout, one or two use the horizontal one. Both
        // containers are set on every bind, so a recycled row shows only one.
        boolean isVertical = getData().size() > 2;
        String iconUrl = getMenuIcon(item);
        String title = getMenuTitle(item);

        helper.setGone(R.id.ll_vertical, !isVertical);
        helper.setGone(R.id.ll_horizontal, isVertical);

        if (isVertical) {
            IImageLoader.getInstance().loadImage(getContext(), iconUrl, (ImageView) helper.getView(R.id.iv_icon_v), 0);
            helper.setText(R.id.tv_title_v, title);
        } else {
            IImageLoader.getInstance().loadImage(getContext(), iconUrl, (ImageView) helper.getView(R.id.iv_icon_h), 0);
            helper.setText(R.id.tv_title_h, title);
        }
    }

    /**
     * 设置菜单的状态
     * @param isAddBanBan 是否已添加班班
     * @param isShowCert 是否显示证书
     * @param isInvite 是否显示训练营邀请
     * @param certType 证书类型
     */
    public void setMenuStatus(boolean isAddBanBan, boolean isShowCert, boolean isInvite, int certType) {
        mIsAddBanBan = isAddBanBan;
        mIsCampInvite = isInvite;
        mIsShowCert = isShowCert;
        mCertType = certType;
        notifyDataSetChanged();
    }

    /**
     * 获取菜单图标
     */
    private String getMenuIcon(NavBean bean) {
        // A null type is treated as empty, so equals never throws and navIconUrl is returned.
        String type = (bean.type == null ? "" : bean.type);
        String imageUrl = bean.navIconUrl;

        if (type.equals("1078001")) {       // 班班
            imageUrl = mIsAddBanBan ? bean.navExtraIconUrl : bean.navIconUrl;
        } else if (type.equals("1078003")) {    // 证书
            // Example: certType 1059001 with mIsShowCert true gives navExtraIconUrl, with false it
            // gives navIconUrl; any other certType gives navExtraIconUrl.
            imageUrl = ((mCertType == 1059001 || mCertType == 1059003) ? (mIsShowCert ? bean.navExtraIconUrl : bean.navIconUrl) : bean.navExtraIconUrl);
        } else if (type.equals("1078004")) {
            imageUrl = bean.navIconUrl;
        }

        return imageUrl;
    }

    /**
     * 获取菜单的文字
     */
    private String getMenuTitle(NavBean bean) {
        String type = (bean.type == null ? "" : bean.type);
        String title = bean.navName;

        if (type.equals("1078001")) {       // 班班
            title = mIsAddBanBan ? bean.navExtraName : bean.navName;
        } else if (type.equals("1078003")) {    // 证书
            // For 1059001, navName is used when shown, else navExtraName1. For 1059003 the
            // fallback is navExtraName2. Other cert types keep navName.
            if (mCertType == 1059001) {
                title = (mIsShowCert ? bean.navName : bean.navExtraName1);
            } else if (mCertType == 1059003) {
                title = (mIsShowCert ? bean.navName : bean.navExtraName2);
            }
        }

        return title;
    }
}
