/*
 * Binds the product detail layout, act_produce_detail, to thirty-one typed view fields plus its
 * RelativeLayout root. The views are a mix of platform widgets, androidx ConstraintLayout, the
 * SmartRefreshLayout library class and the app's own views. The inflate overloads build the tree
 * and hand it to bind. bind resolves each id in constructor order, aborts with a named-id
 * exception at the first miss, and otherwise passes everything to the private constructor. Every
 * field is final, so a bound instance keeps the same view references for its whole life.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.ViewPagerMesure;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActProduceDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRelay;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llDetailBtn;

  @NonNull
  public final LinearLayout llNoteBtn;

  @NonNull
  public final LinearLayout llProduceExplain;

  @NonNull
  public final LinearLayout llProductNew;

  @NonNull
  public final LinearLayout llProductOld;

  @NonNull
  public final LinearLayout llRelay;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TopScrollView scrollview;

  @NonNull
  public final MyCommonTabLayout tabProduce;

  @NonNull
  public final TextView tvBottomRelayCount;

  @NonNull
  public final TextView tvProduceBuy;

  @NonNull
  public final Jane7FontTextView tvProduceIncome;

  @NonNull
  public final TextView tvProduceIncomeName;

  @NonNull
  public final TextView tvProduceTime;

  @NonNull
  public final TextView tvProductNewDescOne;

  @NonNull
  public final TextView tvProductNewDescTwo;

  @NonNull
  public final TextView tvProductNewTitleOne;

  @NonNull
  public final TextView tvProductNewTitleTwo;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerMesure vpProduce;

  /**
   * Called only from bind. Many neighbouring parameters share LinearLayout or TextView types, so a
   * swapped argument in bind would still compile and silently bind a field to the wrong view.
   */
  private ActProduceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRelay,
      @NonNull ConstraintLayout consHead, @NonNull ImageView imgReply, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llDetailBtn,
      @NonNull LinearLayout llNoteBtn, @NonNull LinearLayout llProduceExplain,
      @NonNull LinearLayout llProductNew, @NonNull LinearLayout llProductOld,
      @NonNull LinearLayout llRelay, @NonNull LinearLayout llReply, @NonNull LinearLayout llTag,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlTitlebar, @NonNull TopScrollView scrollview,
      @NonNull MyCommonTabLayout tabProduce, @NonNull TextView tvBottomRelayCount,
      @NonNull TextView tvProduceBuy, @NonNull Jane7FontTextView tvProduceIncome,
      @NonNull TextView tvProduceIncomeName, @NonNull TextView tvProduceTime,
      @NonNull TextView tvProductNewDescOne, @NonNull TextView tvProductNewDescTwo,
      @NonNull TextView tvProductNewTitleOne, @NonNull TextView tvProductNewTitleTwo,
      @NonNull TextView tvReply, @NonNull TextView tvReplyCount, @NonNull TextView tvTitle,
      @NonNull ViewPagerMesure vpProduce) {
    this.rootView = rootView;
    this.btnRelay = btnRelay;
    this.consHead = consHead;
    this.imgReply = imgReply;
    this.llBack = llBack;
    this.llCustomerService = llCustomerService;
    this.llDetailBtn = llDetailBtn;
    this.llNoteBtn = llNoteBtn;
    this.llProduceExplain = llProduceExplain;
    this.llProductNew = llProductNew;
    this.llProductOld = llProductOld;
    this.llRelay = llRelay;
    this.llReply = llReply;
    this.llTag = llTag;
    this.refreshLayout = refreshLayout;
    this.rlButton = rlButton;
    this.rlTitlebar = rlTitlebar;
    this.scrollview = scrollview;
    this.tabProduce = tabProduce;
    this.tvBottomRelayCount = tvBottomRelayCount;
    this.tvProduceBuy = tvProduceBuy;
    this.tvProduceIncome = tvProduceIncome;
    this.tvProduceIncomeName = tvProduceIncomeName;
    this.tvProduceTime = tvProduceTime;
    this.tvProductNewDescOne = tvProductNewDescOne;
    this.tvProductNewDescTwo = tvProductNewDescTwo;
    this.tvProductNewTitleOne = tvProductNewTitleOne;
    this.tvProductNewTitleTwo = tvProductNewTitleTwo;
    this.tvReply = tvReply;
    this.tvReplyCount = tvReplyCount;
    this.tvTitle = tvTitle;
    this.vpProduce = vpProduce;
  }

  /**
   * Returns the root passed to the constructor. The field is final, so every call gives the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attach.
   */
  @NonNull
  public static ActProduceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProduceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only informs layout params, and
    // attachment happens below once inflation has finished.
    View root = inflater.inflate(R.layout.act_produce_detail, parent, false);
    // addView is called on parent directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, and it sees the same tree either way.
    return bind(root);
  }

  /**
   * Walks 31 ids in constructor order, from btn_relay to vp_produce, and stops at the first that
   * findViewById returns null for. Each typed local receives findViewById's result, so a view
   * found under the right id but of the wrong class fails with ClassCastException at that
   * assignment, not through the missing-id path.
   */
  @NonNull
  public static ActProduceDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared throw, so one message format
    // covers all 31 views.
    missingId: {
      id = R.id.btn_relay;
      TextView btnRelay = rootView.findViewById(id);
      if (btnRelay == null) {
        break missingId;
      }

      // cons_head, refreshLayout, scrollview, tv_reply and tv_title are read from
      // com.brironex.prod.app.R, and the rest use the imported R. Each constant must equal the id the
      // inflated layout assigned, or the lookup returns null.
      id = com.brironex.prod.app.R.id.cons_head;
      ConstraintLayout consHead = rootView.findViewById(id);
      if (consHead == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_detail_btn;
      LinearLayout llDetailBtn = rootView.findViewById(id);
      if (llDetailBtn == null) {
        break missingId;
      }

      id = R.id.ll_note_btn;
      LinearLayout llNoteBtn = rootView.findViewById(id);
      if (llNoteBtn == null) {
        break missingId;
      }

      id = R.id.ll_produce_explain;
      LinearLayout llProduceExplain = rootView.findViewById(id);
      if (llProduceExplain == null) {
        break missingId;
      }

      id = R.id.ll_product_new;
      LinearLayout llProductNew = rootView.findViewById(id);
      if (llProductNew == null) {
        break missingId;
      }

      id = R.id.ll_product_old;
      LinearLayout llProductOld = rootView.findViewById(id);
      if (llProductOld == null) {
        break missingId;
      }

      id = R.id.ll_relay;
      LinearLayout llRelay = rootView.findViewById(id);
      if (llRelay == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      // The local's type forces the view at this id to be a SmartRefreshLayout or a subclass of
      // it.
      id = com.brironex.prod.app.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      // Checked after rl_titlebar, so if both were missing, only rl_titlebar would be reported.
      id = com.brironex.prod.app.R.id.scrollview;
      TopScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tab_produce;
      MyCommonTabLayout tabProduce = rootView.findViewById(id);
      if (tabProduce == null) {
        break missingId;
      }

      id = R.id.tv_bottom_relay_count;
      TextView tvBottomRelayCount = rootView.findViewById(id);
      if (tvBottomRelayCount == null) {
        break missingId;
      }

      id = R.id.tv_produce_buy;
      TextView tvProduceBuy = rootView.findViewById(id);
      if (tvProduceBuy == null) {
        break missingId;
      }

      // Unlike its plain TextView neighbours, this id must resolve to a Jane7FontTextView.
      id = R.id.tv_produce_income;
      Jane7FontTextView tvProduceIncome = rootView.findViewById(id);
      if (tvProduceIncome == null) {
        break missingId;
      }

      id = R.id.tv_produce_income_name;
      TextView tvProduceIncomeName = rootView.findViewById(id);
      if (tvProduceIncomeName == null) {
        break missingId;
      }

      id = R.id.tv_produce_time;
      TextView tvProduceTime = rootView.findViewById(id);
      if (tvProduceTime == null) {
        break missingId;
      }

      id = R.id.tv_product_new_desc_one;
      TextView tvProductNewDescOne = rootView.findViewById(id);
      if (tvProductNewDescOne == null) {
        break missingId;
      }

      id = R.id.tv_product_new_desc_two;
      TextView tvProductNewDescTwo = rootView.findViewById(id);
      if (tvProductNewDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_product_new_title_one;
      TextView tvProductNewTitleOne = rootView.findViewById(id);
      if (tvProductNewTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_product_new_title_two;
      TextView tvProductNewTitleTwo = rootView.findViewById(id);
      if (tvProductNewTitleTwo == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 31 ids resolved to views of the declared
      // types.
      id = R.id.vp_produce;
      ViewPagerMesure vpProduce = rootView.findViewById(id);
      if (vpProduce == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after every child was found. A wrong root
      // type therefore shows up as ClassCastException, not as a missing-view error. The arguments
      // must keep the constructor's parameter order.
      return new ActProduceDetailBinding((RelativeLayout) rootView, btnRelay, consHead, imgReply,
          llBack, llCustomerService, llDetailBtn, llNoteBtn, llProduceExplain, llProductNew,
          llProductOld, llRelay, llReply, llTag, refreshLayout, rlButton, rlTitlebar, scrollview,
          tabProduce, tvBottomRelayCount, tvProduceBuy, tvProduceIncome, tvProduceIncomeName,
          tvProduceTime, tvProductNewDescOne, tvProductNewDescTwo, tvProductNewTitleOne,
          tvProductNewTitleTwo, tvReply, tvReplyCount, tvTitle, vpProduce);
    }
    // For example, a layout without ll_tag passes the first twelve lookups and leaves id set to
    // R.id.ll_tag. The message then ends with that id's package:id/ll_tag name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the miss as a NullPointerException whose message carries the resource name resolved
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
