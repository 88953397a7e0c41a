/*
 * Binds the views of an inflated layout into fields of OneYuanPracticeGameFragment, routes eight
 * clickable views to its onclick method, and releases both in unbind. The views form a scroll
 * container, a reward item (hint image, title, progress bar and count) and five numbered items
 * (container, title, path image, icon and star each). They also include a user avatar, a recycler,
 * a guide bubble with its background, and invite hints. Each clickable view is also kept in a
 * field of this binding so unbind can remove its listener after the fragment's fields are nulled.
 * The constructor runs once on the inflated root, and unbind must follow exactly once.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.CircleImageView;
import com.brironex.prod.app.R;

public class OneYuanPracticeGameFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is nulled at the start of unbind so a second call is caught.
     */
    private OneYuanPracticeGameFragment target;

    /**
     * The eight views that carry listeners are held here rather than read back from the fragment.
     * unbind clears the fragment's fields before detaching listeners, and the back view has no
     * fragment field.
     */
    private View mRlItemRewardView;
    private View mRlItem5View;
    private View mRlItem4View;
    private View mRlItem3View;
    private View mRlItem2View;
    private View mRlItem1View;
    private View mViewBubbleBgView;
    private View mViewBackView;

    public OneYuanPracticeGameFragment_ViewBinding(final OneYuanPracticeGameFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, when the id is missing from source or the
        // view cannot be cast to the requested class. Renaming an id or changing a widget type in
        // the layout must be matched here. Ids come from both com.brironex.prod.app.R and
        // com.brironex.app.R, and each must be present in the one source hierarchy.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mScrollView'", ScrollView.class);
        target.mConsContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cons_content, "field 'mConsContent'", ConstraintLayout.class);
        // The reward container is looked up once, with a description naming both the field and
        // onclick. It is cast for the field, and the same instance receives the listener.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_reward, "field 'mRlItemReward' and method 'onclick'");
        target.mRlItemReward = Utils.castView(view, com.brironex.app.R.id.rl_item_reward, "field 'mRlItemReward'", RelativeLayout.class);
        mRlItemRewardView = view;
        // Debouncing drops a rapid repeat click before the view reaches onclick. All eight
        // listeners call that same method, so onclick must tell them apart by the view it is
        // passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The reward hint, title, progress bar and count get no listener here; for the reward
        // item, only the container at rl_item_reward forwards clicks.
        target.mIvItemRewardHint = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.bg_item_reward_hint, "field 'mIvItemRewardHint'", ImageView.class);
        target.mTvItemRewardTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_reward_title, "field 'mTvItemRewardTitle'", TextView.class);
        target.mProItemRewardNum = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.pro_item_reward_num, "field 'mProItemRewardNum'", ProgressBar.class);
        target.mTvItemRewardNum = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_reward_num, "field 'mTvItemRewardNum'", TextView.class);
        // Items are bound from 5 down to 1, each as a clickable container followed by its title,
        // path, icon and star. Because each lookup throws on its own, the order only decides which
        // missing view is reported first, with earlier fields already assigned.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_5, "field 'mRlItem5' and method 'onclick'");
        target.mRlItem5 = Utils.castView(view, com.brironex.app.R.id.rl_item_5, "field 'mRlItem5'", RelativeLayout.class);
        mRlItem5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mTvItem5Title = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_5_title, "field 'mTvItem5Title'", TextView.class);
        target.mIvItemPath5 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_path_5, "field 'mIvItemPath5'", ImageView.class);
        target.mIvItemIcon5 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_item_5_icon, "field 'mIvItemIcon5'", ImageView.class);
        target.mIvItemStar5 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_star_5, "field 'mIvItemStar5'", ImageView.class);
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_4, "field 'mRlItem4' and method 'onclick'");
        target.mRlItem4 = Utils.castView(view, com.brironex.app.R.id.rl_item_4, "field 'mRlItem4'", RelativeLayout.class);
        mRlItem4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvItemPath4 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_path_4, "field 'mIvItemPath4'", ImageView.class);
        target.mTvItem4Title = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_4_title, "field 'mTvItem4Title'", TextView.class);
        target.mIvItemIcon4 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_item_4_icon, "field 'mIvItemIcon4'", ImageView.class);
        target.mIvItemStar4 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_star_4, "field 'mIvItemStar4'", ImageView.class);
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_3, "field 'mRlItem3' and method 'onclick'");
        target.mRlItem3 = Utils.castView(view, com.brironex.app.R.id.rl_item_3, "field 'mRlItem3'", RelativeLayout.class);
        mRlItem3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvItemPath3 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_path_3, "field 'mIvItemPath3'", ImageView.class);
        target.mTvItem3Title = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_3_title, "field 'mTvItem3Title'", TextView.class);
        target.mIvItemIcon3 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_item_3_icon, "field 'mIvItemIcon3'", ImageView.class);
        target.mIvItemStar3 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_star_3, "field 'mIvItemStar3'", ImageView.class);
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_2, "field 'mRlItem2' and method 'onclick'");
        target.mRlItem2 = Utils.castView(view, com.brironex.app.R.id.rl_item_2, "field 'mRlItem2'", RelativeLayout.class);
        mRlItem2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvItemPath2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_path_2, "field 'mIvItemPath2'", ImageView.class);
        target.mTvItem2Title = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_2_title, "field 'mTvItem2Title'", TextView.class);
        target.mIvItemIcon2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_item_2_icon, "field 'mIvItemIcon2'", ImageView.class);
        target.mIvItemStar2 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_star_2, "field 'mIvItemStar2'", ImageView.class);
        // Item 1 is the last of the five item containers given a listener, and it follows the same
        // find, cast, store and listen steps as the others.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.rl_item_1, "field 'mRlItem1' and method 'onclick'");
        target.mRlItem1 = Utils.castView(view, com.brironex.app.R.id.rl_item_1, "field 'mRlItem1'", RelativeLayout.class);
        mRlItem1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mIvItemPath1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_path_1, "field 'mIvItemPath1'", ImageView.class);
        target.mTvItem1Title = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_item_1_title, "field 'mTvItem1Title'", TextView.class);
        target.mIvItemIcon1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_item_1_icon, "field 'mIvItemIcon1'", ImageView.class);
        target.mIvItemStar1 = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_star_1, "field 'mIvItemStar1'", ImageView.class);
        // The avatar row is bound as a RelativeLayout, while the avatar itself is cast to the
        // app's CircleImageView. The view at civ_user_avatar must therefore be an instance of that
        // class.
        target.mRlUserAvatar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_user_header, "field 'mRlUserAvatar'", RelativeLayout.class);
        target.mCivUserAvatar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.civ_user_avatar, "field 'mCivUserAvatar'", CircleImageView.class);
        target.mRvFunc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_func, "field 'mRvFunc'", RecyclerView.class);
        target.mIvNavBubble = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_nav_guide, "field 'mIvNavBubble'", ImageView.class);
        // The bubble background is stored on the fragment as a plain View with no cast, so any
        // widget type at this id satisfies the binding.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.view_bubble_bg, "field 'mViewBgBubble' and method 'onclick'");
        target.mViewBgBubble = view;
        mViewBubbleBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The invite hints are display fields only and get no listener: an image for the before
        // state, plus a layout and its text for the after state.
        target.mIvHintInviteBefore = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_invite_hint_before, "field 'mIvHintInviteBefore'", ImageView.class);
        target.mLlHintInviteAfter = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_invite_hint_after, "field 'mLlHintInviteAfter'", LinearLayout.class);
        target.mTvHintInviteAfter = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_invite_hint_after, "field 'mTvHintInviteAfter'", TextView.class);
        // The back view is only a click target: it is found uncast, stored only in mViewBackView,
        // and never assigned to the fragment.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.view_back, "method 'onclick'");
        mViewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OneYuanPracticeGameFragment target = this.target;
        // Reading target into a local and nulling the field before clearing anything means a
        // repeated unbind fails here and never touches a detached fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound. After this, the fragment must not use
        // any of them until a new binding is created.
        target.mScrollView = null;
        target.mConsContent = null;
        target.mRlItemReward = null;
        target.mIvItemRewardHint = null;
        target.mTvItemRewardTitle = null;
        target.mProItemRewardNum = null;
        target.mTvItemRewardNum = null;
        target.mRlItem5 = null;
        target.mTvItem5Title = null;
        target.mIvItemPath5 = null;
        target.mIvItemIcon5 = null;
        target.mIvItemStar5 = null;
        target.mRlItem4 = null;
        target.mIvItemPath4 = null;
        target.mTvItem4Title = null;
        target.mIvItemIcon4 = null;
        target.mIvItemStar4 = null;
        target.mRlItem3 = null;
        target.mIvItemPath3 = null;
        target.mTvItem3Title = null;
        target.mIvItemIcon3 = null;
        target.mIvItemStar3 = null;
        target.mRlItem2 = null;
        target.mIvItemPath2 = null;
        target.mTvItem2Title = null;
        target.mIvItemIcon2 = null;
        target.mIvItemStar2 = null;
        target.mRlItem1 = null;
        target.mIvItemPath1 = null;
        target.mTvItem1Title = null;
        target.mIvItemIcon1 = null;
        target.mIvItemStar1 = null;
        target.mRlUserAvatar = null;
        target.mCivUserAvatar = null;
        target.mRvFunc = null;
        target.mIvNavBubble = null;
        target.mViewBgBubble = null;
        target.mIvHintInviteBefore = null;
        target.mLlHintInviteAfter = null;
        target.mTvHintInviteAfter = null;

        // Each anonymous listener captures the fragment, so clearing the listeners means views
        // that outlive this binding stop holding it; the views are then dropped from this binding
        // too.
        mRlItemRewardView.setOnClickListener(null);
        mRlItemRewardView = null;
        mRlItem5View.setOnClickListener(null);
        mRlItem5View = null;
        mRlItem4View.setOnClickListener(null);
        mRlItem4View = null;
        mRlItem3View.setOnClickListener(null);
        mRlItem3View = null;
        mRlItem2View.setOnClickListener(null);
        mRlItem2View = null;
        mRlItem1View.setOnClickListener(null);
        mRlItem1View = null;
        mViewBubbleBgView.setOnClickListener(null);
        mViewBubbleBgView = null;
        mViewBackView.setOnClickListener(null);
        mViewBackView = null;
    }
}
