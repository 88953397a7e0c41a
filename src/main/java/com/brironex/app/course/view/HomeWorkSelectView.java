/*
 * A step-by-step question card: setData stores the question list, resets pos to 0 and calls
 * updateData, which renders the question at pos and passes it to the option adapter. Taps on
 * options write the chosen option indexes into that question's userAnswer list. The last and next
 * buttons move pos, and next on the final question calls the submit listener instead. The list,
 * pos and the adapter's current question are shared by every handler, so answers are written
 * straight into the caller's objects.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.adapter.HomeWorkSelectItemQuickAdapter;
import com.brironex.app.course.bean.CourseQuestionJsonVo;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkSelectView extends RelativeLayout implements View.OnClickListener {

    public HomeWorkSelectView(Context context) {
        super(context);
        initView();
    }

    public HomeWorkSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeWorkSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Filled once by initView from the layout inflated into this view.
     */
    TextView tvName, tvHint, tvLast, tvCount, tvNext;
    RecyclerView rv;

    HomeWorkSelectItemQuickAdapter itemQuickAdapter;

    public void initView() {
        // Inflating with this as root attaches the layout, so the findViewById calls below search
        // it.
        LayoutInflater.from(getContext()).inflate(R.layout.item_homework_select,  this);
        tvName = findViewById(com.brironex.prod.app.R.id.tv_name);
        tvHint = findViewById(com.brironex.prod.app.R.id.tv_hint);
        tvLast = findViewById(com.brironex.prod.app.R.id.tv_last);
        tvCount = findViewById(com.brironex.prod.app.R.id.tv_count);
        tvNext = findViewById(com.brironex.prod.app.R.id.tv_next);

        rv = findViewById(R.id.rv_homework_select);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        itemQuickAdapter = new HomeWorkSelectItemQuickAdapter();
        rv.setAdapter(itemQuickAdapter);
        // position is the tapped option's index within the current question, while the field pos
        // picks the question.
        itemQuickAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseQuestionJsonVo vo = jsonVo.get(pos);
                if (vo.userAnswer == null) {
                    vo.userAnswer = new ArrayList<>();
                }
                List<Integer> userAnswer = vo.userAnswer;
                // Single choice replaces any earlier pick with the tapped index, then moves to the
                // next question automatically; updateData re-renders and recolours the next
                // button.
                if ("radio".equals(vo.fieldType)) {
                    //单选
                    userAnswer.clear();
                    userAnswer.add(new Integer(position));
                    // On the last question pos stays put, so a new tap only replaces the answer.
                    if (pos < jsonVo.size() - 1) {
                        pos++;
                    }
                    updateData();
                } else {
                    //多选
                    if (!userAnswer.contains(position)) {
                        for (int i = 0; i < userAnswer.size(); i++) {
                            if (userAnswer.get(i) > position) {
                                userAnswer.add(i, new Integer(position));
                                break;
                            }
                            if (i == userAnswer.size() - 1) {
                                userAnswer.add(new Integer(position));
                                break;
                            }
                        }

                        // The loop above never runs on an empty list, so the first pick is added
                        // here.
                        if (StringUtils.isEmpty(userAnswer)) {
                            userAnswer.add(new Integer(position));
                        }
                    } else {
                        // Boxing makes remove match by value; remove(int) would drop an element by
                        // index instead.
                        userAnswer.remove(new Integer(position));
                    }
                    // For multiple choice pos does not advance; next is dimmed while nothing is
                    // chosen and orange otherwise.
                    if (userAnswer == null || userAnswer.size() == 0) {
                        tvNext.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text3_30, R.color.ee_30)));
                    } else {
                        tvNext.setTextColor(getResources().getColor(R.color.color_ff6c00));
                    }
                }
                // Redraws the options so their marks follow the updated userAnswer.
                itemQuickAdapter.notifyDataSetChanged();
            }
        });
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    /**
     * Shared with the caller: answers are written into its elements and getData returns this same
     * list.
     */
    List<CourseQuestionJsonVo> jsonVo;

    int pos = 0;

    public void updateData() {
        // With no data or pos out of range both buttons are hidden and the early return below
        // leaves the other views unchanged.
        tvNext.setVisibility(jsonVo != null && jsonVo.size() > pos ? VISIBLE : INVISIBLE);

        tvLast.setVisibility(jsonVo != null && jsonVo.size() > pos ? VISIBLE : INVISIBLE);

        if (jsonVo == null || jsonVo.size() <= pos) {
            return;
        }
        CourseQuestionJsonVo vo = jsonVo.get(pos);
        String questionName = (pos + 1) + "." + vo.questionName + ("radio".equals(vo.fieldType) ? "（单选）" : "（多选）");
        tvName.setText(questionName);
        if (!StringUtils.isEmpty(vo.questionDesc)) {
            tvHint.setText("提示：" + vo.questionDesc);
            tvHint.setVisibility(VISIBLE);
        } else {
            tvHint.setVisibility(GONE);
        }

        // Multiple-choice questions get an empty list before the adapter sees them; single-choice
        // ones may stay null until answered.
        if (!"radio".equals(vo.fieldType) && vo.userAnswer == null) {
            vo.userAnswer = new ArrayList<>();
        }

        itemQuickAdapter.setVo(vo);

        tvCount.setText(pos + 1 + "/" + jsonVo.size());

        // The back button appears only from the second question on, which keeps pos from dropping
        // below 0.
        tvLast.setVisibility(pos == 0 ? INVISIBLE : VISIBLE);
        // Same test as the next-button gate in onClick: null or an empty ArrayList dims the
        // button, any other list shows it orange.
        if (jsonVo.get(pos).userAnswer == null) {
            tvNext.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text3_30, R.color.ee_30)));
        } else {
           if (jsonVo.get(pos).userAnswer instanceof ArrayList) {
               if (jsonVo.get(pos).userAnswer.size() == 0) {
                   tvNext.setTextColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text3_30, R.color.ee_30)));
               } else {
                   tvNext.setTextColor(getResources().getColor(R.color.color_ff6c00));
               }
            } else {
               tvNext.setTextColor(getResources().getColor(R.color.color_ff6c00));
           }
        }
        // On the final question the next button is relabelled as submit.
        boolean isLast = jsonVo.size() == pos + 1;

        tvNext.setText(isLast ? "提交" : "下一题");
    }

    public void setData(List<CourseQuestionJsonVo> jsonVo) {
        this.jsonVo = jsonVo;
        pos = 0;
        updateData();
    }

    public List<CourseQuestionJsonVo> getData() {
        return jsonVo;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.brironex.prod.app.R.id.tv_last) {
            pos--;
            updateData();
        } else if (id == com.brironex.prod.app.R.id.tv_next) {
            // Next does nothing until the current question has at least one answer.
            if (jsonVo.get(pos).userAnswer == null) {
                return;
            }
            if (jsonVo.get(pos).userAnswer instanceof ArrayList && jsonVo.get(pos).userAnswer.size() == 0) {
                return;
            }

            boolean isLast = jsonVo.size() == pos + 1;

            if (isLast) {
                // Called with no null check, so setSubmitListener must run before the user reaches
                // the last question.
                submitListener.onSubmit();
            } else {
                pos++;
                updateData();
            }
        }
    }

    private onSubmitListener submitListener;

    public void setSubmitListener(onSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface onSubmitListener {
        void onSubmit();
    }

}
