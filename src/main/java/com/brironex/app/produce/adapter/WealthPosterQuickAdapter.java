/*
 * Supplies the pages of a Gallery that shows poster images, each overlaid with the signed-in
 * user's avatar and nickname. setNewData replaces the list of image URLs and triggers a redraw.
 * getView then inflates or reuses a page, sizes it, and loads the poster at that position together
 * with the user fields. The user is read once in the constructor, so a profile change after that
 * is not reflected until a new adapter is made.
 */
package com.brironex.app.produce.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class WealthPosterQuickAdapter extends BaseAdapter {

    private UserInfoBean user;
    private Context     context;
    private List<String> list;

    public WealthPosterQuickAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
        user = UserUtils.getUser();
    }

    /**
     * Clears and then copies the given URLs into the adapter's own list, so later changes to the
     * caller's list do not alter what is shown. Passing null makes addAll throw.
     */
    public void setNewData(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across setNewData calls.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            // Inflating with no parent drops the root's XML layout parameters, which is why
            // Gallery parameters are set explicitly below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wealth_poster, null);
            holder = new ViewHolder(convertView);
            // Each page is the window width minus 100dp. For example, a 1080px window where 100dp
            // converts to 300px gives 1080 - 300 = 780px.
            int width = DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 100);
            Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            convertView.setLayoutParams(layoutParams);
            // The holder is stored only for newly inflated pages; a reused view already carries
            // one from its first inflation.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The 0.8 scale is applied on every bind, not only at inflation, so new and reused pages
        // show the same shrunken content.
        holder.consLayout.setScaleX(0.8f);
        holder.consLayout.setScaleY(0.8f);
        IImageLoader.getInstance().loadImage(context, list.get(position), holder.img_logo, 0);
        IImageLoader.getInstance().loadImage(context, user.headImage, holder.img_user_head, 0);
        holder.tv_name.setText(user.nickName);

        return convertView;
    }

    static class ViewHolder {
        ConstraintLayout consLayout;
        ImageView        img_logo;
        ImageView        img_user_head;
        TextView         tv_name;

        public ViewHolder(View view) {
            this.consLayout = view.findViewById(com.brironex.prod.app.R.id.cons_layout);
            this.img_logo = view.findViewById(com.brironex.prod.app.R.id.img_logo);
            this.img_user_head = view.findViewById(com.brironex.prod.app.R.id.img_user_head);
            this.tv_name = view.findViewById(com.brironex.prod.app.R.id.tv_name);
        }
    }
}
