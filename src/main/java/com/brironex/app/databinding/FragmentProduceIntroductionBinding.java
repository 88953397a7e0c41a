/*
 * Gives typed access to fourteen child views of the fragment_produce_introduction layout under a
 * LinearLayout root. The views are a poster image, seven LinearLayout containers, two
 * RecyclerViews, two TextViews and two MyWebView instances. Callers use inflate, which creates the
 * tree and passes its root to bind, or call bind directly on an already inflated view. bind looks
 * up every view in field order and builds the instance only once all are found. The first missing
 * view ends the lookup with a NullPointerException that names it.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.common.view.RoundImageView;

public final class FragmentProduceIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAssessPoster;

  @NonNull
  public final LinearLayout llAssess;

  @NonNull
  public final LinearLayout llAssessDetail;

  @NonNull
  public final LinearLayout llDetailDecor;

  @NonNull
  public final LinearLayout llProduceExplain;

  @NonNull
  public final LinearLayout llProductQuestion;

  @NonNull
  public final LinearLayout llTeach;

  @NonNull
  public final LinearLayout llUseCase;

  @NonNull
  public final RecyclerView rvProductAssess;

  @NonNull
  public final RecyclerView rvProductQuestion;

  @NonNull
  public final TextView tvAssessTitle;

  @NonNull
  public final TextView tvTeach;

  @NonNull
  public final MyWebView webProduceExplain;

  @NonNull
  public final MyWebView webUseCase;

  /**
   * Private; bind is the only path here, and it passes only views it has confirmed non-null.
   */
  private FragmentProduceIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAssessPoster, @NonNull LinearLayout llAssess,
      @NonNull LinearLayout llAssessDetail, @NonNull LinearLayout llDetailDecor,
      @NonNull LinearLayout llProduceExplain, @NonNull LinearLayout llProductQuestion,
      @NonNull LinearLayout llTeach, @NonNull LinearLayout llUseCase,
      @NonNull RecyclerView rvProductAssess, @NonNull RecyclerView rvProductQuestion,
      @NonNull TextView tvAssessTitle, @NonNull TextView tvTeach,
      @NonNull MyWebView webProduceExplain, @NonNull MyWebView webUseCase) {
    this.rootView = rootView;
    this.ivAssessPoster = ivAssessPoster;
    this.llAssess = llAssess;
    this.llAssessDetail = llAssessDetail;
    this.llDetailDecor = llDetailDecor;
    this.llProduceExplain = llProduceExplain;
    this.llProductQuestion = llProductQuestion;
    this.llTeach = llTeach;
    this.llUseCase = llUseCase;
    this.rvProductAssess = rvProductAssess;
    this.rvProductQuestion = rvProductQuestion;
    this.tvAssessTitle = tvAssessTitle;
    this.tvTeach = tvTeach;
    this.webProduceExplain = webProduceExplain;
    this.webUseCase = webUseCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProduceIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProduceIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind expects. Attaching, when asked,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_produce_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProduceIntroductionBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still holds the id of the view that
    // could not be found.
    int id;
    missingId: {
      // Every id in this method comes from com.brironex.app.R, the same class that supplies the
      // layout.
      id = R.id.iv_assess_poster;
      RoundImageView ivAssessPoster = (RoundImageView) rootView.findViewById(id);
      if (ivAssessPoster == null) {
        break missingId;
      }

      id = R.id.ll_assess;
      LinearLayout llAssess = (LinearLayout) rootView.findViewById(id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.ll_assess_detail;
      LinearLayout llAssessDetail = (LinearLayout) rootView.findViewById(id);
      if (llAssessDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail_decor;
      LinearLayout llDetailDecor = (LinearLayout) rootView.findViewById(id);
      if (llDetailDecor == null) {
        break missingId;
      }

      id = R.id.ll_produce_explain;
      LinearLayout llProduceExplain = (LinearLayout) rootView.findViewById(id);
      if (llProduceExplain == null) {
        break missingId;
      }

      id = R.id.ll_product_question;
      LinearLayout llProductQuestion = (LinearLayout) rootView.findViewById(id);
      if (llProductQuestion == null) {
        break missingId;
      }

      id = R.id.ll_teach;
      LinearLayout llTeach = (LinearLayout) rootView.findViewById(id);
      if (llTeach == null) {
        break missingId;
      }

      id = R.id.ll_use_case;
      LinearLayout llUseCase = (LinearLayout) rootView.findViewById(id);
      if (llUseCase == null) {
        break missingId;
      }

      id = R.id.rv_product_assess;
      RecyclerView rvProductAssess = (RecyclerView) rootView.findViewById(id);
      if (rvProductAssess == null) {
        break missingId;
      }

      id = R.id.rv_product_question;
      RecyclerView rvProductQuestion = (RecyclerView) rootView.findViewById(id);
      if (rvProductQuestion == null) {
        break missingId;
      }

      id = R.id.tv_assess_title;
      TextView tvAssessTitle = (TextView) rootView.findViewById(id);
      if (tvAssessTitle == null) {
        break missingId;
      }

      id = R.id.tv_teach;
      TextView tvTeach = (TextView) rootView.findViewById(id);
      if (tvTeach == null) {
        break missingId;
      }

      // If a view with this id exists but is not a MyWebView, the cast throws ClassCastException
      // rather than the NullPointerException below.
      id = R.id.web_produce_explain;
      MyWebView webProduceExplain = (MyWebView) rootView.findViewById(id);
      if (webProduceExplain == null) {
        break missingId;
      }

      id = R.id.web_use_case;
      MyWebView webUseCase = (MyWebView) rootView.findViewById(id);
      if (webUseCase == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; casting the root fails if the layout root is
      // not a LinearLayout.
      return new FragmentProduceIntroductionBinding((LinearLayout) rootView, ivAssessPoster,
          llAssess, llAssessDetail, llDetailDecor, llProduceExplain, llProductQuestion, llTeach,
          llUseCase, rvProductAssess, rvProductQuestion, tvAssessTitle, tvTeach, webProduceExplain,
          webUseCase);
    }
    // If only ll_teach is missing, the six lookups before it pass and id equals R.id.ll_teach. The
    // message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
