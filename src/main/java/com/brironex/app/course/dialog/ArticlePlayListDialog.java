/*
 * Shows a bottom sheet of articles and sends the selected article's code to the detail screen.
 * addData replaces the adapter's contents and stores a scroll position. That position is applied
 * at once if the RecyclerView exists, or later in setView when onCreate runs. A tap rejects null
 * items and VIP-only articles for non-VIP users; otherwise it posts ARTICLE_DETAIL_REFRESH and
 * closes.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.adapter.ArticleDialogAdapter;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.user.util.UserUtils;

import java.util.List;

public class ArticlePlayListDialog extends Dialog {
    private Context context;
    private RecyclerView rvDialog;

    private ArticleDialogAdapter articleDialogNodeAdapter;
    private int pos;

    public ArticlePlayListDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // The adapter is built in the constructor so addData works before the dialog is first
        // shown.
        this.articleDialogNodeAdapter = new ArticleDialogAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(View.inflate(context, R.layout.dialog_course_item_play_list, null));
        //底部弹出，宽度铺满，固定高度
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // Full width with a fixed height of 520dp converted to pixels.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 520.0F));

        setView();
    }

    private void setView() {
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        rvDialog = findViewById(R.id.rv_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(context));
        rvDialog.setAdapter(articleDialogNodeAdapter);
        // Applies any position stored by an addData call made before onCreate.
        rvDialog.scrollToPosition(pos);

        //添加监听事件
        articleDialogNodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleVo articleVo = (ArticleVo) adapter.getData().get(position);
            if (articleVo == null) {
                ToastUtil.getInstance().showHintDialog("该文章已失效", false);
                return;
            }
            // Blocks only when vipExclusive is 1 and the user's isVip is 0; any other values let
            // the tap through.
            if (articleVo.vipExclusive == 1 && UserUtils.getUser().isVip == 0) {
                ToastUtil.getInstance().showHintDialog("购买会员后才能学习哦～", false);
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("event_msg_article_detail_refresh_code", articleVo.articleCode);
            // The position sent is always 0, whatever row was tapped.
            bundle.putInt("event_article_detail_position", 0);
            EventBusUtil.postEvent(EventCode.ARTICLE_DETAIL_REFRESH, bundle);
            dismiss();
        });
    }

    public void addData(List<ArticleVo> dataList, int pos) {
        this.pos = pos;
        // Clearing first makes this a replacement, not an append; an empty or null list then
        // resets the adapter via setNewData(null).
        articleDialogNodeAdapter.getData().clear();

        if (StringUtils.isEmpty(dataList)) {
            articleDialogNodeAdapter.setNewData(null);
        } else {
            articleDialogNodeAdapter.addData(dataList);
        }

        // Before onCreate rvDialog is null, so scrolling waits for setView, which reads the saved
        // pos.
        if (rvDialog != null)
            rvDialog.scrollToPosition(pos);
    }

}
