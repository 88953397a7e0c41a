/*
 * Shows a 520 dp high bottom sheet listing a fixed set of timer options built in loadData. Picking
 * one stamps its start time, stores it and its count through GlobalUtils and marks it selected in
 * the adapter. For type 1 options it also runs a one-second countdown that feeds the remaining
 * seconds to the adapter. When loadData runs it restores the stored task and resumes the countdown
 * from that task's original start time. Countdown subscriptions live in mCompositeDisposable,
 * which is cleared on each new selection and on dismiss, so at most one countdown runs per dialog.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.adapter.TimedTaskAdapter;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.user.util.GlobalUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimedTaskDialog extends Dialog {

    private Button mBtnCancel;
    private ImageView mImgBack;
    private View mViewOther;
    /**
     * Only decides whether taps on view_other dismiss. It is false by default, so those taps do
     * nothing until setmOutSideCancel(true) is called.
     */
    private boolean mOutSideCancel = false;
    private Context mContext;
    /**
     * Own callback type, separate from Dialog's listener; it fires from the dismiss override
     * before the window closes.
     */
    private TimedTaskDialog.OnDismissListener onDismissListener;

    private RecyclerView rvTimeTask;

    private TimedTaskAdapter timedTaskAdapter;

    /**
     * clear disposes the current subscriptions but leaves the container usable, so the same
     * instance serves later selections.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public TimedTaskDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        // Created here so it exists before onCreate binds it to the RecyclerView.
        timedTaskAdapter=new TimedTaskAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.activity_timed_task, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // dialog显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(mContext, 520));
        setView();
        loadData();
    }

    private void setView() {
        mImgBack = findViewById(R.id.img_back);
        rvTimeTask = findViewById(R.id.rv_time_task);
        mBtnCancel=findViewById(R.id.btn_close);
        mViewOther = findViewById(R.id.view_other);
        HorizontalDividerItemDecoration horUltramanItemDecoration = new HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(DarkUtils.isDarkMode(R.color.line_06, R.color.ee_06))
            .sizeResId(R.dimen.divider_height)
            .showFirstDivider(true)
            .marginResId(R.dimen.dimen_36px, R.dimen.dimen_36px)
            .build();
        rvTimeTask.setLayoutManager(new LinearLayoutManager(mContext));
        rvTimeTask.setAdapter(timedTaskAdapter);
        rvTimeTask.addItemDecoration(horUltramanItemDecoration);
        // A fresh start time here makes the countdown begin at the full duration. The task is
        // stored before setTImeTask so that loadData can later restore it.
        timedTaskAdapter.setOnItemClickListener((adapter,view,position)->{
            TimedTaskVo timedTaskVo = (TimedTaskVo)adapter.getData().get(position);
            timedTaskVo.startTime = new Date();
            GlobalUtils.setTimedTask(timedTaskVo);
            GlobalUtils.setTimedAudioCount(timedTaskVo.count);
            setTImeTask(timedTaskVo);
        });
        mViewOther.setOnClickListener((v->{
            if (mOutSideCancel) {
                dismiss();
            }
        }));
        mImgBack.setOnClickListener(v->{
            dismiss();
        });
        mBtnCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    /**
     * setId marks the chosen option, and clearing first stops any countdown left from an earlier
     * choice. Options whose type is not 1 are only marked, with no countdown.
     */
    public void setTImeTask(TimedTaskVo timedTaskVo){
        timedTaskAdapter.setId(timedTaskVo.id);
        mCompositeDisposable.clear();
        if(timedTaskVo.type==1){
            //定时
            long now = new Date().getTime() / 1000;
            long startTime = timedTaskVo.startTime.getTime() / 1000;
            // Remaining seconds are minutes × 60 minus the seconds elapsed since start. For
            // example, a 15-minute task restored 100 s after it started gives 900 − 100 = 800.
            long count = timedTaskVo.minutes * 60 - (now - startTime);
            // Emits 0 to count − 1 once per second, the first immediately, and results are
            // observed on the main thread so the adapter is updated there. With a count of 800 the
            // adapter sees 800, 799 … down to 1.
            Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets clear() in setTImeTask and dismiss
                        // stop the countdown.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Trace.i("timedTask","time:"+(count-aLong));
                        timedTaskAdapter.setCount((int)(count-aLong));

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Trace.i("timedTask","end");
                    }
                });
        }
    }

    /**
     * Replaces the adapter data with the fixed options in display order, then resumes any task
     * kept in GlobalUtils. It is called from onCreate, so it runs once per dialog instance.
     */
    protected void loadData() {
        List<TimedTaskVo> list=new ArrayList<>();
        TimedTaskVo musicOpenVo=new TimedTaskVo(0,0,0);
        list.add(musicOpenVo);
        TimedTaskVo timedTaskVo1=new TimedTaskVo(1,15,1);
        list.add(timedTaskVo1);
        TimedTaskVo timedTaskVo2=new TimedTaskVo(2,30,1);
        list.add(timedTaskVo2);
        TimedTaskVo timedTaskVo3=new TimedTaskVo(3,60,1);
        list.add(timedTaskVo3);
        TimedTaskVo timedTaskVo4=new TimedTaskVo(4,90,1);
        list.add(timedTaskVo4);
        TimedTaskVo oneVo=new TimedTaskVo(-1,0,2);
        list.add(oneVo);
        TimedTaskVo timedTaskVo5=new TimedTaskVo(-2,0,3,0,2);
        list.add(timedTaskVo5);
        TimedTaskVo timedTaskVo6=new TimedTaskVo(-3,0,3,0,3);
        list.add(timedTaskVo6);
        timedTaskAdapter.setNewData(list);

        // The restored task keeps its stored startTime, so its countdown continues from the
        // elapsed time instead of restarting.
        TimedTaskVo timedTask =GlobalUtils.getTimedTask();
        if(timedTask!=null){
            setTImeTask(timedTask);
        }

    }


    @Override
    public void dismiss() {
        mCompositeDisposable.clear();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.dismiss();
    }

    public void setmOutSideCancel(boolean mOutSideCancel) {
        this.mOutSideCancel = mOutSideCancel;
    }

    public void setOnDismissListener(TimedTaskDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
