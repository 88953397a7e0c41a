/*
 * Binds the VIP report share dialog layout to typed fields. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves sixteen child views by id, in a fixed
 * order, and builds the binding only when all of them are found. Because the constructor is
 * private, every instance comes from bind, and each public field refers to a view that existed in
 * the tree at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

public final class DialogShareVipReportImgBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeard;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * A layout anchor that draws nothing but is still required by bind; dropping it from the layout
   * makes binding fail.
   */
  @NonNull
  public final Guideline lineH;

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
  public final TextView tvName;

  /**
   * The five TextViews from tvReadLive to tvShareCount are plain text holders. The binding sets no
   * values on them; callers fill them after bind returns.
   */
  @NonNull
  public final TextView tvReadLive;

  @NonNull
  public final TextView tvReadMin;

  @NonNull
  public final TextView tvReadMorning;

  @NonNull
  public final TextView tvReadNight;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Only stores its arguments; the null checks have already been done in bind.
   */
  private DialogShareVipReportImgBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeard, @NonNull ImageView ivQrCode, @NonNull Guideline lineH,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlBg, @NonNull LinearLayout shareImg,
      @NonNull LinearLayout sharePyq, @NonNull LinearLayout shareWechat,
      @NonNull ScrollView svContent, @NonNull TextView tvClose, @NonNull TextView tvName,
      @NonNull TextView tvReadLive, @NonNull TextView tvReadMin, @NonNull TextView tvReadMorning,
      @NonNull TextView tvReadNight, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.ivHeard = ivHeard;
    this.ivQrCode = ivQrCode;
    this.lineH = lineH;
    this.llBottom = llBottom;
    this.rlBg = rlBg;
    this.shareImg = shareImg;
    this.sharePyq = sharePyq;
    this.shareWechat = shareWechat;
    this.svContent = svContent;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvReadLive = tvReadLive;
    this.tvReadMin = tvReadMin;
    this.tvReadMorning = tvReadMorning;
    this.tvReadNight = tvReadNight;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareVipReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVipReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create LayoutParams matching that container. Passing
    // false keeps the return value the layout root rather than the parent; attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_share_vip_report_img, parent, false);
    // A null parent together with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVipReportImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each findViewById, so after a break it holds the id that came back
    // null. Checks stop at the first failure: if rl_bg and tv_share_count are both missing, only
    // rl_bg is reported.
    missingId: {
      id = R.id.iv_heard;
      CircleImageView ivHeard = rootView.findViewById(id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line_h;
      Guideline lineH = rootView.findViewById(id);
      if (lineH == null) {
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

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_live;
      TextView tvReadLive = rootView.findViewById(id);
      if (tvReadLive == null) {
        break missingId;
      }

      id = R.id.tv_read_min;
      TextView tvReadMin = rootView.findViewById(id);
      if (tvReadMin == null) {
        break missingId;
      }

      id = R.id.tv_read_morning;
      TextView tvReadMorning = rootView.findViewById(id);
      if (tvReadMorning == null) {
        break missingId;
      }

      id = R.id.tv_read_night;
      TextView tvReadNight = rootView.findViewById(id);
      if (tvReadNight == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a view whose type is not RelativeLayout, such
      // as a nested child instead of the inflated root.
      return new DialogShareVipReportImgBinding((RelativeLayout) rootView, ivHeard, ivQrCode,
          lineH, llBottom, rlBg, shareImg, sharePyq, shareWechat, svContent, tvClose, tvName,
          tvReadLive, tvReadMin, tvReadMorning, tvReadNight, tvShareCount);
    }
    // Converts the failing id into its "package:type/entry" resource name for the exception
    // message. An id that the resources cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
