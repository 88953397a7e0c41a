/*
 * Wraps the act_article_topic layout by looking up ten required child views by id into final
 * fields, with a RelativeLayout root. inflate creates the tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind checks the views one at a time in a fixed
 * order. It either returns an instance with every field set, or throws on the first view that is
 * absent. No instance state exists besides these references.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class ActArticleTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A constraint container inside the root, found under its own id like every other field.
   */
  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final MySmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopScrollView scrollview;

  /**
   * titlebar and titlebarTop share the TitleBar type but come from distinct ids, titlebar and
   * titlebar_top, so they are two separate views.
   */
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TitleBar titlebarTop;

  /**
   * This is the androidx appcompat Toolbar, so the view under the toolbar id must be that class or
   * a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a material AppBarLayout. Like every field, it is guaranteed non-null once bind
   * returns.
   */
  @NonNull
  public final AppBarLayout topicDetailsTabAl;

  @NonNull
  public final TextView tvTitle;

  private ActArticleTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consHead, @NonNull ImageView imgPoster,
      @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TopScrollView scrollview, @NonNull TitleBar titlebar,
      @NonNull TitleBar titlebarTop, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topicDetailsTabAl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consHead = consHead;
    this.imgPoster = imgPoster;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.scrollview = scrollview;
    this.titlebar = titlebar;
    this.titlebarTop = titlebarTop;
    this.toolbar = toolbar;
    this.topicDetailsTabAl = topicDetailsTabAl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArticleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are left
    // unresolved until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the result is the inflated root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_article_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActArticleTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first and breaks out on null. The exception therefore names only
    // the first missing view in the order cons_head, img_poster, refreshLayout, rv, scrollview,
    // titlebar, titlebar_top, toolbar, topic_details_tab_al, tv_title.
    missingId: {
      id = com.brironex.prod.app.R.id.cons_head;
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.refreshLayout;
      MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.titlebar;
      TitleBar titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Lookups go through findViewById on rootView, which also checks rootView itself, so a match
      // anywhere in the tree counts.
      id = R.id.titlebar_top;
      TitleBar titlebarTop = rootView.findViewById(id);
      if (titlebarTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_details_tab_al;
      AppBarLayout topicDetailsTabAl = rootView.findViewById(id);
      if (topicDetailsTabAl == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, and the cast requires the root element to be a
      // RelativeLayout.
      return new ActArticleTopicBinding((RelativeLayout) rootView, consHead, imgPoster,
          refreshLayout, rv, scrollview, titlebar, titlebarTop, toolbar, topicDetailsTabAl, tvTitle);
    }
    // Reached only through a break out of the labeled block. The failed id is rendered as its
    // qualified resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
