/*
 * Maps eight content type codes to Chinese names and sends a tap on a piece of content to the
 * screen that shows it. goToProduceContent compares the type code against each constant in turn
 * and launches the matching screen with the content id. Course and picture types also look at a
 * sub-type to pick a special list or tab screen instead. Any other code shows a hint dialog, and
 * the two lookups return null for unknown codes.
 */
package com.brironex.app.course.constant;

import android.content.Context;

import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.HandsLectureActivity;
import com.brironex.app.course.activity.InvestmentClassroomActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.home.activity.VipHandBookActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.produce.activity.ProduceDetailActivity;

import java.io.Serializable;

public enum ProduceType implements Serializable {
    TypeProduct("1012002", "产品"),
    TypeVipManual("1012004", "APP使用手册类型"),
    TypeCourse("1012005", "课程"),
    TypeChapter("1012006", "课节"),
    TypeLive("1012007", "直播"),
    TypePic("1012008", "图文"),
    TypeProduce("1012013", "实物"),
    TypeNote("1051002", "笔记"),


    ;
    private String type;

    private String name;

    ProduceType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the Chinese name for a type code, or null when none matches. A null type also yields
     * null, because equals is called on the constant's code.
     */
    public static String getNameByType(String type) {
        for (ProduceType unit : ProduceType.values()) {
            if (unit.getType().equals(type)) {
                return unit.getName();
            }
        }
        return null;
    }

    /**
     * Returns the constant whose code equals the argument, for any of the eight codes; returns
     * null when none matches.
     */
    public static ProduceType getNoteTypeByType(String type) {
        for (ProduceType unit : ProduceType.values()) {
            if (unit.getType().equals(type)) {
                return unit;
            }
        }
        return null;
    }

    /**
     * Passes an empty sub-type. A course therefore goes through the switch's default branch to
     * CourseActivity, and a picture type opens ArticleInfoActivity.
     */
    public static void goToProduceContent(Context context, String productType, String produceId){
        goToProduceContent(context, productType,produceId,"");
    }

    public static void goToProduceContent(Context context, String productType,String produceId,String produceSubType){
        // productType must not be null, because equals is called on it directly. The eight codes
        // are distinct, so at most one branch can match.
        if(productType.equals(ProduceType.TypeProduct.getType())){
            ProduceDetailActivity.launch(context,produceId);
        }else if(productType.equals(ProduceType.TypeVipManual.getType())){
            VipHandBookActivity.launch(context);
        }else if(productType.equals(ProduceType.TypeCourse.getType())){
            // Only a null sub-type skips the switch. Switching on a null String would throw, while
            // an empty one falls through to the default branch.
            if(produceSubType == null){
                CourseActivity.launch(context,produceId);
            }else{
                switch (produceSubType){
                    case "1039004"://夜课
                        NightListActivity.Companion.launch(context);
                        break;
                    case "1039005"://手把手课堂
                        HandsLectureActivity.Companion.luanch(context);
                        break;
                    case "1039011":
                        OneYuanPracticeCampActivity.launch(context,produceId);
                        break;
                    default:
                        CourseActivity.launch(context,produceId);
                }
            }

        }else if(productType.equals(ProduceType.TypeChapter.getType())){
            CourseItemActivity.launch(context,produceId);
        }else if(productType.equals(ProduceType.TypeLive.getType())){
            LectureInfoActivity.launch(context,produceId);
        }else if(productType.equals(ProduceType.TypePic.getType())){
            // A null sub-type is replaced by an empty string so the switch cannot throw. The two
            // report sub-types open the classroom on the matching tab; for example, "1041012"
            // passes ARTICLE's sub-type, which is itself "1041012".
            switch (produceSubType == null ? "" : produceSubType){
                case "1041012"://收益率月报
                    InvestmentClassroomActivity.Companion.launch(context, InvestmentTabTypeEnum.ARTICLE.getSubType());
                    break;
                case "1041004"://产品测评
                    InvestmentClassroomActivity.Companion.launch(context, InvestmentTabTypeEnum.PRODUCT.getSubType());
                    break;
                default:
                    ArticleInfoActivity.launch(context,produceId);
                    break;
            }

        }else if(productType.equals(ProduceType.TypeProduce.getType())){
            GoodsActivity.launch(context,produceId);
        }else if(productType.equals(ProduceType.TypeNote.getType())){
            NoteDetailActivity.launch(context,produceId);
        }else{
            // Codes outside the eight constants end here with a hint dialog instead of a launch.
            ToastUtil.getInstance().showHintDialog("暂不支持跳转",false);
        }
    }
}
