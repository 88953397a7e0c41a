/*
 * Shows a full-screen dialog, anchored at the bottom, that lists activity topics under a synthetic
 * "全部" row and marks the current topic with a check icon. addData stores the topic, puts the "全部"
 * row at the top of the list and sets each row's isSelected flag. show recomputes those flags from
 * the topic field before it displays the dialog. When a click listener is set, tapping a row
 * dismisses the dialog, records that row's taskTopic as the new topic and reports it. The row tap,
 * the view_other tap and back press all close the dialog through dismiss, which notifies
 * OnDismissListener first.
 */
package com.brironex.app.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.note.bean.ActTopicScreenVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表弹窗
 */
public class ActivityTopicListDialog extends Dialog{
    private Context mContext;
    private DialogAdapter dialogAdapter;
    private RecyclerView rvDialog;
    /**
     * Starts empty and is replaced by addData. The adapter holds this same list object, so the
     * flag changes made in show appear once the adapter is notified.
     */
    private List<ActTopicScreenVo> dataList = new ArrayList<>();
    private ActivityTopicListDialog.OnClickListener onClickListener;
    private ActivityTopicListDialog.OnDismissListener onDismissListener;
    /**
     * Controls only taps on view_other. Touches outside the window still cancel the dialog because
     * of setCanceledOnTouchOutside(true).
     */
    private boolean mOutSideCancel = false;
    /**
     * Holds the current selection. It is set by setTopic, addData and row taps, and show and the
     * row loop in addData compare each row's taskTopic against it.
     */
    private String topic = "全部";

    public ActivityTopicListDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setView runs, because setView looks up its views
        // with findViewById.
        setContentView(R.layout.dialog_activity_topic_list);
        setDialogStyle();
        setView();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        // Removing the decor padding lets the MATCH_PARENT size reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing these flags lets the dialog window take focus and receive soft-keyboard input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    private void setView() {
        rvDialog = findViewById(R.id.rv_dialog);
        View viewOther = findViewById(R.id.view_other);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.blank_06)
                .sizeResId(R.dimen.divider_height)
                .showFirstDivider(true)
                .showLastDivider()
                .build();
        dialogAdapter = new DialogAdapter();
        rvDialog.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialog.setAdapter(dialogAdapter);
        rvDialog.addItemDecoration(divider);
        // If addData ran before onCreate, its rows are shown here. Otherwise the setNewData call
        // in addData supplies them later.
        dialogAdapter.setNewData(dataList);
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A negative adapter position is treated as row 0 before dataList is indexed.
            int positionSafe = position < 0 ? 0 : position;
            if (dataList != null) {
                positionSafe = positionSafe >= dataList.size() ? dataList.size() : positionSafe;
            }
            if (onClickListener != null) {
                // Dismissing first fires onDismissListener before onItemClick is called.
                dismiss();
                String taskTopic = dataList != null ? dataList.get(positionSafe).taskTopic : "";
                // Stores the tapped topic so the next show marks this row. Tapping the "全部" row
                // stores "全部" itself.
                topic = taskTopic;
                // "全部" is reported to the listener as an empty topic
                onClickListener.onItemClick(StringUtils.isNotBlank(taskTopic) && topic.equals("全部") ? "" : topic, positionSafe);
            }
        });
        // A tap on view_other closes the dialog only after setmOutSideCancel(true) has been
        // called.
        viewOther.setOnClickListener(v -> {
            if(mOutSideCancel){
                dismiss();
            }
        });
    }

    /**
     * Only the field changes here. The check marks refresh on the next call to show.
     */
    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Returns the last stored topic. After the "全部" row is tapped this is "全部", not the empty
     * string the click listener received.
     */
    public String getSelctVo() {
        return topic;
    }

    /**
     * Null or empty data, as judged by StringUtils.isEmpty, is replaced by a new list. Otherwise
     * the caller's own list is used and receives the "全部" row at index 0. The loop then leaves a
     * row selected only when topic is non-blank and equals its taskTopic. For example, topic "A"
     * selects the row whose taskTopic is "A" and clears the flag on every other row.
     */
    public void addData(List<ActTopicScreenVo> data, String topic) {
        this.topic = topic;
        dataList = StringUtils.isEmpty(data) ? new ArrayList<>() : data;
        ActTopicScreenVo allTopic = new ActTopicScreenVo();
        allTopic.isSelected = StringUtils.isBlank(topic) ? true : false;
        allTopic.taskTopic = "全部";
        dataList.add(0, allTopic);
        for (ActTopicScreenVo vo : dataList) {
            if (StringUtils.isNotBlank(topic) && (vo != null && vo.taskTopic.equals(topic))) {
                vo.isSelected = true;
            } else {
                vo.isSelected = false;
            }
        }

        // The adapter is still null before onCreate. In that case setView later picks up dataList.
        if (dialogAdapter != null) {
            dialogAdapter.setNewData(dataList);
        }
    }

    public void setmOutSideCancel(boolean mOutSideCancel) {
        this.mOutSideCancel = mOutSideCancel;
    }

    @Override
    public void show() {
        // The flags are recomputed here because setTopic or a row tap may have changed topic since
        // addData ran.
        for (ActTopicScreenVo vo : dataList) {
            if (StringUtils.isNotBlank(topic) && vo != null && vo.taskTopic.equals(topic)) {
                vo.isSelected = true;
            } else {
                vo.isSelected = false;
            }
        }
        if (dialogAdapter != null) {
            // Redraws the rows that are already bound so the check icons match the new flags.
            dialogAdapter.notifyDataSetChanged();
        }
        super.show();

    }

    @Override
    public void dismiss() {
        // The dismiss listener runs before the window closes, on every path that calls dismiss.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back press goes through dismiss so the dismiss listener still fires.
        dismiss();
    }

    public void setOnClickListener(ActivityTopicListDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(ActivityTopicListDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Renders each row as its topic text plus a check icon that is hidden unless isSelected is
     * set.
     */
    private class DialogAdapter extends BaseQuickAdapter<ActTopicScreenVo, BaseViewHolder> {
        public DialogAdapter() {
            super(R.layout.item_dialog_activity_topic);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActTopicScreenVo item) {
            // Html.fromHtml renders any markup in taskTopic rather than showing it as raw text.
            helper.setText(com.brironex.prod.app.R.id.tv_content, Html.fromHtml(item.taskTopic));
            helper.setGone(R.id.iv_select, !item.isSelected);
        }
    }

    public interface OnClickListener {
        /**
         * item is the tapped row's taskTopic, with "全部" reported as "". position is the index
         * after the negative check.
         */
        void onItemClick(String item, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
