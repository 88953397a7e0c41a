/*
 * Holds typed references to the views of the activity_notice layout, so callers reach them through
 * fields instead of repeated findViewById calls. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required child by ID and builds the instance only
 * when all of them are found; otherwise it throws, naming the first ID it could not find. The
 * fields form three sections (activity, system, tools), each with a container, poster image,
 * count, description and time view, plus three rows (aite, comment, like), each with a container
 * and a count, all under a title bar.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityNoticeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it is given to
   * Jane7DarkLinearLayout, so the layout's outermost element must be of that type or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final Jane7DarkImageView ivActivityPoster;

  @NonNull
  public final Jane7DarkImageView ivSystemPoster;

  @NonNull
  public final Jane7DarkImageView ivToolsPoster;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llAite;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final Jane7DarkTitleBar titlebar;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final Jane7DarkTextView tvActivityDesc;

  @NonNull
  public final Jane7DarkTextView tvActivityTime;

  @NonNull
  public final TextView tvAiteCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSystemCount;

  @NonNull
  public final Jane7DarkTextView tvSystemDesc;

  @NonNull
  public final Jane7DarkTextView tvSystemTime;

  @NonNull
  public final TextView tvToolsCount;

  @NonNull
  public final Jane7DarkTextView tvToolsDesc;

  @NonNull
  public final Jane7DarkTextView tvToolsTime;

  /**
   * Private, so instances come only from bind, which checks every view argument for null before
   * calling this.
   */
  private ActivityNoticeBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull Jane7DarkImageView ivActivityPoster, @NonNull Jane7DarkImageView ivSystemPoster,
      @NonNull Jane7DarkImageView ivToolsPoster, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llAite, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llTools,
      @NonNull Jane7DarkTitleBar titlebar, @NonNull TextView tvActivityCount,
      @NonNull Jane7DarkTextView tvActivityDesc, @NonNull Jane7DarkTextView tvActivityTime,
      @NonNull TextView tvAiteCount, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvSystemCount, @NonNull Jane7DarkTextView tvSystemDesc,
      @NonNull Jane7DarkTextView tvSystemTime, @NonNull TextView tvToolsCount,
      @NonNull Jane7DarkTextView tvToolsDesc, @NonNull Jane7DarkTextView tvToolsTime) {
    this.rootView = rootView;
    this.ivActivityPoster = ivActivityPoster;
    this.ivSystemPoster = ivSystemPoster;
    this.ivToolsPoster = ivToolsPoster;
    this.llActivity = llActivity;
    this.llAite = llAite;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llSystem = llSystem;
    this.llTools = llTools;
    this.titlebar = titlebar;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityTime = tvActivityTime;
    this.tvAiteCount = tvAiteCount;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvSystemCount = tvSystemCount;
    this.tvSystemDesc = tvSystemDesc;
    this.tvSystemTime = tvSystemTime;
    this.tvToolsCount = tvToolsCount;
    this.tvToolsDesc = tvToolsDesc;
    this.tvToolsTime = tvToolsTime;
  }

  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    // Attaching relies on parent directly, so passing true with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each lookup, so when a check fails id still
   * holds the ID that was missing. For example, if both iv_activity_poster and ll_like were
   * absent, the first check breaks with id set to iv_activity_poster, and only that name appears
   * in the error.
   */
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the successful return and falls through to the error
    // path below it.
    missingId: {
      id = R.id.iv_activity_poster;
      Jane7DarkImageView ivActivityPoster = rootView.findViewById(id);
      if (ivActivityPoster == null) {
        break missingId;
      }

      id = R.id.iv_system_poster;
      Jane7DarkImageView ivSystemPoster = rootView.findViewById(id);
      if (ivSystemPoster == null) {
        break missingId;
      }

      id = R.id.iv_tools_poster;
      Jane7DarkImageView ivToolsPoster = rootView.findViewById(id);
      if (ivToolsPoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.ll_activity;
      LinearLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_aite;
      LinearLayout llAite = rootView.findViewById(id);
      if (llAite == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = rootView.findViewById(id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = rootView.findViewById(id);
      if (llTools == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      Jane7DarkTitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_activity_count;
      TextView tvActivityCount = rootView.findViewById(id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      Jane7DarkTextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      Jane7DarkTextView tvActivityTime = rootView.findViewById(id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_aite_count;
      TextView tvAiteCount = rootView.findViewById(id);
      if (tvAiteCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_system_count;
      TextView tvSystemCount = rootView.findViewById(id);
      if (tvSystemCount == null) {
        break missingId;
      }

      id = R.id.tv_system_desc;
      Jane7DarkTextView tvSystemDesc = rootView.findViewById(id);
      if (tvSystemDesc == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      Jane7DarkTextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      id = R.id.tv_tools_count;
      TextView tvToolsCount = rootView.findViewById(id);
      if (tvToolsCount == null) {
        break missingId;
      }

      id = R.id.tv_tools_desc;
      Jane7DarkTextView tvToolsDesc = rootView.findViewById(id);
      if (tvToolsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tools_time;
      Jane7DarkTextView tvToolsTime = rootView.findViewById(id);
      if (tvToolsTime == null) {
        break missingId;
      }

      // All views were found. The root is cast to its concrete layout type to match the rootView
      // field.
      return new ActivityNoticeBinding((Jane7DarkLinearLayout) rootView, ivActivityPoster,
          ivSystemPoster, ivToolsPoster, llActivity, llAite, llComment, llLike, llSystem, llTools,
          titlebar, tvActivityCount, tvActivityDesc, tvActivityTime, tvAiteCount, tvCommentCount,
          tvLikeCount, tvSystemCount, tvSystemDesc, tvSystemTime, tvToolsCount, tvToolsDesc,
          tvToolsTime);
    }
    // Turns the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate always receive a complete
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
