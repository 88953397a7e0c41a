/*
 * Declares the course detail screen's contract: the Presenter loads a course, its chapters, a page
 * of its items, today's items and its coupons, and handles reservation, subscription, coupon
 * claims and order creation; the View has a success callback for each result, and most failures
 * come back as message-only error callbacks.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.CouponVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseTodayStudyVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.user.bean.OrderVo;

import java.util.List;

public interface CourseContract {
    interface Presenter {

        void reservation(String id, Integer source);//预约

        void subscribeTap(String id, Integer source);//收藏

        void receiveCoupon(String couponId);//领取优惠券

        void createOrder(String courseId, String couponId);//创建订单

        /**
         * 获取课程信息
         *
         * @param id
         */
        void getCourse(String id);

        /**
         * 获取课程章节
         *
         * @param id
         */
        void getCourseChapter(String id, String pricePackageType, Long userId);

        /**
         * 获取课程任务
         *
         * @param id
         */
        void getCourseItem(String id, String pricePackageType, Long userId, int pageNum, String thePartType);


        /**
         * 获取今日课程任务
         *
         * @param id
         */
        void getCourseTodayItem(String id, Long userId);

        /**
         * 获取优惠券
         */
        void getCourseCoupon(String courseId);
    }


    /**
     * Reservation and subscription results come back as Integer statuses rather than full objects,
     * and a coupon claim comes back as a single String.
     */
    interface View extends BaseView {

        void onReservationSuccess(Integer status);

        void onsubscribeTapSuccess(Integer status);

        void onReceiveCouponSuccess(String courseId);//领取优惠券成功

        void onCreateOrder(OrderVo orderVo);

        /**
         * Order failures have their own callback, separate from onCourseError.
         */
        void onCreateOrderError(String msg);

        void onCourseSuccess(CourseVo res);

        void onCourseChapterSuccess(List<CourseSectionVo> res);

        void onCourseError(String msg);

        /**
         * Chapter, item and today-item failures each have a separate error callback, so a View can
         * tell them apart from a failure to load the course itself.
         */
        void onCourseChapterSuccesErr(String msg);

        void onCourseItemSuccess(List<CourseItemVo> res);

        void onCourseItemSuccesErr(String msg);

        void onCourseTodayItemSuccess(CourseTodayStudyVo res);

        void onCourseTodayItemSuccesErr(String msg);

        /**
         * Coupons arrive as a plain List rather than a PageInfo, and getCourseCoupon takes no page
         * number.
         */
        void onCourseCouponSuccess(List<CouponVo> res);
    }
}
