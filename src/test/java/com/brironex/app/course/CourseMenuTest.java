package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseStudyProgressActivity;
import com.brironex.app.home.util.GotoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** C1: the header menu of a bought camp is laid out and tappable. */
public class CourseMenuTest extends CourseTestCase {

    /** An owner of a training camp sees the served menu; its progress entry opens the study progress. */
    @Test
    public void boughtCampMenuOpensStudyProgress() {
        server.put("courses", JSONObject.parseObject("{id:9201,productCode:'C9201',courseCode:'C9201',courseTitle:'理财训练营',"
                + "courseType:1039007,certType:1059002,navInfo:'[{type:\"1078003\",navName:\"学习进度\"},{type:\"1078002\",navName:\"学习数据\"}]'}"));
        server.put("users", JSONObject.parseObject("{userCode:'U3101',nickName:'U3101',isVip:0}"));
        server.put("purchases", JSONObject.parseObject("{userCode:'U3101',productCode:'C9201'}"));
        signIn("U3101");
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), "C9201");
        CourseActivity course = follow(CourseActivity.class);
        RecyclerView menu = course.findViewById(R.id.rv_func);
        assertTrue(waitUntil(() -> menu.isShown() && menu.getHeight() > 0 && menu.getChildCount() == 2, 10000));
        View entry = menu.getChildAt(0);
        assertEquals("学习进度", ((TextView) entry.findViewById(R.id.tv_title_h)).getText().toString());
        tap(entry);
        Intent progress = started(CourseStudyProgressActivity.class);
        assertEquals("C9201", progress.getStringExtra("courseCode"));
        assertEquals("1059002", progress.getStringExtra("certType"));
    }
}
