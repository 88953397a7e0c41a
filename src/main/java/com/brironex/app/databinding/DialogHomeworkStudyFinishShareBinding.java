/*
 * Binds the dialog_homework_study_finish_share layout, whose ConstraintLayout root contains twenty
 * named children. They include background views, a user avatar, study content texts, an app icon,
 * a QR code image, share buttons, a scroll container and a close text. bind resolves all twenty in
 * a fixed order and throws on the first one that is absent, so a returned binding has every field
 * non-null. Both inflate overloads create the tree and then call bind, which keeps the lookup
 * rules in one place.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7FontTextView;

public final class DialogHomeworkStudyFinishShareBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns it with that type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final CircleImageView civUserAvatar;

  /**
   * A ConstraintLayout nested inside the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout consStudyContent;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout shareImg;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfigMsg;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final Jane7FontTextView tvCourseRank;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final Jane7FontTextView tvStudyCount;

  @NonNull
  public final View viewBottom;

  /**
   * Private, with parameters in the same order as the fields. bind is the only caller and passes
   * the views in that order. Reordering one side without the other would mix up fields of the same
   * type, such as the three LinearLayouts or the many TextViews, without any compile error.
   */
  private DialogHomeworkStudyFinishShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull CircleImageView civUserAvatar,
      @NonNull ConstraintLayout consStudyContent, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBg,
      @NonNull LinearLayout shareImg, @NonNull LinearLayout sharePyq,
      @NonNull LinearLayout shareWechat, @NonNull ScrollView svContent, @NonNull TextView tvClose,
      @NonNull TextView tvConfigMsg, @NonNull TextView tvContentTitle,
      @NonNull Jane7FontTextView tvCourseRank, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvJoinTime, @NonNull TextView tvName,
      @NonNull Jane7FontTextView tvStudyCount, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.civUserAvatar = civUserAvatar;
    this.consStudyContent = consStudyContent;
    this.ivAppIcon = ivAppIcon;
    this.ivQrCode = ivQrCode;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvConfigMsg = tvConfigMsg;
    this.tvContentTitle = tvContentTitle;
    this.tvCourseRank = tvCourseRank;
    this.tvCourseTitle = tvCourseTitle;
    this.tvJoinTime = tvJoinTime;
    this.tvName = tvName;
    this.tvStudyCount = tvStudyCount;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeworkStudyFinishShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no container layout params for the root, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeworkStudyFinishShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params suited to that container; false keeps it from
    // adding the view, which is done below only on request.
    View root = inflater.inflate(R.layout.dialog_homework_study_finish_share, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeworkStudyFinishShareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it always names the view being searched for when a break
    // leaves this block.
    missingId: {
      id = R.id.bg_view;
      // findViewById searches the whole tree under the root, so views nested in inner containers
      // are found directly without walking through them.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.cons_study_content;
      ConstraintLayout consStudyContent = rootView.findViewById(id);
      if (consStudyContent == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_img;
      LinearLayout shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_pyq;
      LinearLayout sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.share_wechat;
      LinearLayout shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_config_msg;
      TextView tvConfigMsg = rootView.findViewById(id);
      if (tvConfigMsg == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_rank;
      Jane7FontTextView tvCourseRank = rootView.findViewById(id);
      if (tvCourseRank == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_time;
      TextView tvJoinTime = rootView.findViewById(id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      Jane7FontTextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      // viewBottom is the last check; only after it succeeds does control reach the constructor
      // below.
      id = com.brironex.prod.app.R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException even
      // though all twenty children were found.
      return new DialogHomeworkStudyFinishShareBinding((ConstraintLayout) rootView, bgView,
          civUserAvatar, consStudyContent, ivAppIcon, ivQrCode, llBottom, rlBg, shareImg, sharePyq,
          shareWechat, svContent, tvClose, tvConfigMsg, tvContentTitle, tvCourseRank, tvCourseTitle,
          tvJoinTime, tvName, tvStudyCount, viewBottom);
    }
    // Example: if iv_qr_code is absent, the four lookups before it succeed, the break skips the
    // rest, and this line resolves the resource name of iv_qr_code for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying that name, not as an inflation
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
