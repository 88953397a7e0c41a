/*
 * Gives typed references to every required view in the fm_practice_game layout, so callers can
 * reach each view without doing their own lookups. Callers get an instance from inflate, which
 * inflates the layout and passes the new tree to bind. They can also call bind directly on a tree
 * of this layout that was inflated elsewhere. bind looks up every required id in a fixed order and
 * then either builds the object with all fifty-one views or throws, naming the first id it could
 * not find. An instance holds nothing beyond these final references, so it stays tied to the one
 * view tree it was bound to.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.CircleImageView;

/**
 * The constructor is private, so bind is the only way to create an instance. Every instance has
 * therefore passed bind's null checks, and each public field refers to a view that existed in the
 * bound tree.
 */
public final class FmPracticeGameBinding implements ViewBinding {
    /**
     * The top view of the tree, kept private and exposed through getRoot. bind casts the view it
     * receives to RelativeLayout, so the layout's outermost element must be a RelativeLayout or a
     * subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgItemRewardHint;

    /**
     * Declared as CircleImageView, so the view with this id must be that class or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final CircleImageView civUserAvatar;

    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivInviteHintBefore;

    /**
     * The ivItemNIcon fields come as a set of five, like ivPathN, ivStarN, lineHN, rlItemN and
     * tvItemNTitle below. In each set, a field is bound to the id that carries the same number,
     * for example ivItem3Icon to iv_item_3_icon.
     */
    @NonNull
    public final ImageView ivItem1Icon;

    @NonNull
    public final ImageView ivItem2Icon;

    @NonNull
    public final ImageView ivItem3Icon;

    @NonNull
    public final ImageView ivItem4Icon;

    @NonNull
    public final ImageView ivItem5Icon;

    @NonNull
    public final ImageView ivNavGuide;

    @NonNull
    public final ImageView ivPath1;

    @NonNull
    public final ImageView ivPath2;

    @NonNull
    public final ImageView ivPath3;

    @NonNull
    public final ImageView ivPath4;

    @NonNull
    public final ImageView ivPath5;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final ImageView ivStar5;

    /**
     * These are ConstraintLayout Guideline views. A Guideline draws nothing, but it is still a
     * View in the tree, so it needs an id in the layout to be found here.
     */
    @NonNull
    public final Guideline lineH1;

    @NonNull
    public final Guideline lineH2;

    @NonNull
    public final Guideline lineH3;

    @NonNull
    public final Guideline lineH4;

    @NonNull
    public final Guideline lineH5;

    @NonNull
    public final Guideline lineHReward;

    @NonNull
    public final Guideline lineVCenter;

    @NonNull
    public final LinearLayout llInviteHintAfter;

    /**
     * Only the reference is captured; bind leaves this ProgressBar's range and progress as the
     * layout sets them.
     */
    @NonNull
    public final ProgressBar proItemRewardNum;

    @NonNull
    public final RelativeLayout rlItem1;

    @NonNull
    public final RelativeLayout rlItem2;

    @NonNull
    public final RelativeLayout rlItem3;

    @NonNull
    public final RelativeLayout rlItem4;

    @NonNull
    public final RelativeLayout rlItem5;

    @NonNull
    public final RelativeLayout rlItemReward;

    @NonNull
    public final RelativeLayout rlUserHeader;

    /**
     * bind captures only the reference and sets no adapter or layout manager, so the caller must
     * supply them before this list shows items.
     */
    @NonNull
    public final RecyclerView rvFunc;

    @NonNull
    public final TextView tvInviteHintAfter;

    @NonNull
    public final TextView tvItem1Title;

    @NonNull
    public final TextView tvItem2Title;

    @NonNull
    public final TextView tvItem3Title;

    @NonNull
    public final TextView tvItem4Title;

    @NonNull
    public final TextView tvItem5Title;

    @NonNull
    public final TextView tvItemRewardNum;

    @NonNull
    public final TextView tvItemRewardTitle;

    /**
     * The View-typed fields accept any view class carrying their id, because the lookup assigns to
     * plain View.
     */
    @NonNull
    public final View viewBack;

    @NonNull
    public final View viewBubbleBg;

    @NonNull
    public final View viewItemRewardTop;

    /**
     * Declared as ScrollView, so the view found for its id must be a ScrollView or a subclass.
     * Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ScrollView viewScroll;

    @NonNull
    public final View viewTopInviteHint;

    /**
     * Stores each reference exactly as given and does no checks of its own. It relies on bind
     * having already rejected any null.
     */
    private FmPracticeGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgItemRewardHint,
            @NonNull CircleImageView civUserAvatar, @NonNull ConstraintLayout consContent, @NonNull ImageView ivBg,
            @NonNull ImageView ivInviteHintBefore, @NonNull ImageView ivItem1Icon, @NonNull ImageView ivItem2Icon,
            @NonNull ImageView ivItem3Icon, @NonNull ImageView ivItem4Icon, @NonNull ImageView ivItem5Icon,
            @NonNull ImageView ivNavGuide, @NonNull ImageView ivPath1, @NonNull ImageView ivPath2,
            @NonNull ImageView ivPath3, @NonNull ImageView ivPath4, @NonNull ImageView ivPath5,
            @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
            @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull Guideline lineH1,
            @NonNull Guideline lineH2, @NonNull Guideline lineH3, @NonNull Guideline lineH4,
            @NonNull Guideline lineH5, @NonNull Guideline lineHReward, @NonNull Guideline lineVCenter,
            @NonNull LinearLayout llInviteHintAfter, @NonNull ProgressBar proItemRewardNum,
            @NonNull RelativeLayout rlItem1, @NonNull RelativeLayout rlItem2, @NonNull RelativeLayout rlItem3,
            @NonNull RelativeLayout rlItem4, @NonNull RelativeLayout rlItem5, @NonNull RelativeLayout rlItemReward,
            @NonNull RelativeLayout rlUserHeader, @NonNull RecyclerView rvFunc, @NonNull TextView tvInviteHintAfter,
            @NonNull TextView tvItem1Title, @NonNull TextView tvItem2Title, @NonNull TextView tvItem3Title,
            @NonNull TextView tvItem4Title, @NonNull TextView tvItem5Title, @NonNull TextView tvItemRewardNum,
            @NonNull TextView tvItemRewardTitle, @NonNull View viewBack, @NonNull View viewBubbleBg,
            @NonNull View viewItemRewardTop, @NonNull ScrollView viewScroll, @NonNull View viewTopInviteHint) {
        this.rootView = rootView;
        this.bgItemRewardHint = bgItemRewardHint;
        this.civUserAvatar = civUserAvatar;
        this.consContent = consContent;
        this.ivBg = ivBg;
        this.ivInviteHintBefore = ivInviteHintBefore;
        this.ivItem1Icon = ivItem1Icon;
        this.ivItem2Icon = ivItem2Icon;
        this.ivItem3Icon = ivItem3Icon;
        this.ivItem4Icon = ivItem4Icon;
        this.ivItem5Icon = ivItem5Icon;
        this.ivNavGuide = ivNavGuide;
        this.ivPath1 = ivPath1;
        this.ivPath2 = ivPath2;
        this.ivPath3 = ivPath3;
        this.ivPath4 = ivPath4;
        this.ivPath5 = ivPath5;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.lineH1 = lineH1;
        this.lineH2 = lineH2;
        this.lineH3 = lineH3;
        this.lineH4 = lineH4;
        this.lineH5 = lineH5;
        this.lineHReward = lineHReward;
        this.lineVCenter = lineVCenter;
        this.llInviteHintAfter = llInviteHintAfter;
        this.proItemRewardNum = proItemRewardNum;
        this.rlItem1 = rlItem1;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.rlItemReward = rlItemReward;
        this.rlUserHeader = rlUserHeader;
        this.rvFunc = rvFunc;
        this.tvInviteHintAfter = tvInviteHintAfter;
        this.tvItem1Title = tvItem1Title;
        this.tvItem2Title = tvItem2Title;
        this.tvItem3Title = tvItem3Title;
        this.tvItem4Title = tvItem4Title;
        this.tvItem5Title = tvItem5Title;
        this.tvItemRewardNum = tvItemRewardNum;
        this.tvItemRewardTitle = tvItemRewardTitle;
        this.viewBack = viewBack;
        this.viewBubbleBg = viewBubbleBg;
        this.viewItemRewardTop = viewItemRewardTop;
        this.viewScroll = viewScroll;
        this.viewTopInviteHint = viewTopInviteHint;
    }

    /**
     * Returns the same object that was passed to bind, typed as RelativeLayout. When the binding
     * came from inflate, this is the newly inflated root, and it is attached to a parent only if
     * attachToParent was true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. Layout params declared on the root element are
     * therefore not resolved against any container, and the caller must add getRoot to a parent
     * itself.
     */
    @NonNull
    public static FmPracticeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it.
     * With attachToParent false, a null parent is accepted.
     */
    @NonNull
    public static FmPracticeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. Passing parent still lets the inflater build layout params that match that
        // parent's type.
        View root = inflater.inflate(R.layout.fm_practice_game, parent, false);
        // Attaching only after inflation keeps root pointing at the layout's top view, which the
        // RelativeLayout cast in bind requires.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, bind throws with root already
        // added to parent.
        return bind(root);
    }

    /**
     * Finds each required id under rootView with findViewById, which also matches rootView itself.
     * Returns a binding only if every lookup succeeds; otherwise it throws.
     */
    @NonNull
    public static FmPracticeGameBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the failure path after the block can still
        // read the last id that was tried.
        int id;
        // Each lookup sets id before searching and breaks out of this block when the result is
        // null, which skips every later lookup. Control reaches the return at the end of the block
        // only when all views were found.
        missingId: {
            // Lookups follow the constructor's parameter order. For example, if iv_item_3_icon
            // were absent, the earlier lookups succeed and id is left holding R.id.iv_item_3_icon.
            // The exception then names that id, even if later ids are missing too.
            id = R.id.bg_item_reward_hint;
            ImageView bgItemRewardHint = rootView.findViewById(id);
            if (bgItemRewardHint == null) {
                break missingId;
            }

            id = R.id.civ_user_avatar;
            // findViewById's generic result is cast at this assignment. A view with this id of
            // another class therefore throws ClassCastException instead of breaking out to the
            // missing-id path.
            CircleImageView civUserAvatar = rootView.findViewById(id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.cons_content;
            ConstraintLayout consContent = rootView.findViewById(id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_invite_hint_before;
            ImageView ivInviteHintBefore = rootView.findViewById(id);
            if (ivInviteHintBefore == null) {
                break missingId;
            }

            id = R.id.iv_item_1_icon;
            ImageView ivItem1Icon = rootView.findViewById(id);
            if (ivItem1Icon == null) {
                break missingId;
            }

            id = R.id.iv_item_2_icon;
            ImageView ivItem2Icon = rootView.findViewById(id);
            if (ivItem2Icon == null) {
                break missingId;
            }

            id = R.id.iv_item_3_icon;
            ImageView ivItem3Icon = rootView.findViewById(id);
            if (ivItem3Icon == null) {
                break missingId;
            }

            id = R.id.iv_item_4_icon;
            ImageView ivItem4Icon = rootView.findViewById(id);
            if (ivItem4Icon == null) {
                break missingId;
            }

            id = R.id.iv_item_5_icon;
            ImageView ivItem5Icon = rootView.findViewById(id);
            if (ivItem5Icon == null) {
                break missingId;
            }

            id = R.id.iv_nav_guide;
            ImageView ivNavGuide = rootView.findViewById(id);
            if (ivNavGuide == null) {
                break missingId;
            }

            // The five path lookups run one after another. The first null stops the whole chain,
            // so a missing iv_path_2 means iv_path_3 through iv_path_5 are never searched.
            id = R.id.iv_path_1;
            ImageView ivPath1 = rootView.findViewById(id);
            if (ivPath1 == null) {
                break missingId;
            }

            id = R.id.iv_path_2;
            ImageView ivPath2 = rootView.findViewById(id);
            if (ivPath2 == null) {
                break missingId;
            }

            id = R.id.iv_path_3;
            ImageView ivPath3 = rootView.findViewById(id);
            if (ivPath3 == null) {
                break missingId;
            }

            id = R.id.iv_path_4;
            ImageView ivPath4 = rootView.findViewById(id);
            if (ivPath4 == null) {
                break missingId;
            }

            id = R.id.iv_path_5;
            ImageView ivPath5 = rootView.findViewById(id);
            if (ivPath5 == null) {
                break missingId;
            }

            id = R.id.iv_star_1;
            ImageView ivStar1 = rootView.findViewById(id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star_2;
            ImageView ivStar2 = rootView.findViewById(id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star_3;
            ImageView ivStar3 = rootView.findViewById(id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = R.id.iv_star_4;
            ImageView ivStar4 = rootView.findViewById(id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = R.id.iv_star_5;
            ImageView ivStar5 = rootView.findViewById(id);
            if (ivStar5 == null) {
                break missingId;
            }

            // The Guideline lookups use the same typed assignment. A non-Guideline view that
            // reuses one of these ids would throw ClassCastException here.
            id = R.id.line_h_1;
            Guideline lineH1 = rootView.findViewById(id);
            if (lineH1 == null) {
                break missingId;
            }

            id = R.id.line_h_2;
            Guideline lineH2 = rootView.findViewById(id);
            if (lineH2 == null) {
                break missingId;
            }

            id = R.id.line_h_3;
            Guideline lineH3 = rootView.findViewById(id);
            if (lineH3 == null) {
                break missingId;
            }

            id = R.id.line_h_4;
            Guideline lineH4 = rootView.findViewById(id);
            if (lineH4 == null) {
                break missingId;
            }

            id = R.id.line_h_5;
            Guideline lineH5 = rootView.findViewById(id);
            if (lineH5 == null) {
                break missingId;
            }

            id = R.id.line_h_reward;
            Guideline lineHReward = rootView.findViewById(id);
            if (lineHReward == null) {
                break missingId;
            }

            id = R.id.line_v_center;
            Guideline lineVCenter = rootView.findViewById(id);
            if (lineVCenter == null) {
                break missingId;
            }

            id = R.id.ll_invite_hint_after;
            LinearLayout llInviteHintAfter = rootView.findViewById(id);
            if (llInviteHintAfter == null) {
                break missingId;
            }

            // Must be a ProgressBar or a subclass; a plain View with this id fails the assignment.
            id = R.id.pro_item_reward_num;
            ProgressBar proItemRewardNum = rootView.findViewById(id);
            if (proItemRewardNum == null) {
                break missingId;
            }

            id = R.id.rl_item_1;
            RelativeLayout rlItem1 = rootView.findViewById(id);
            if (rlItem1 == null) {
                break missingId;
            }

            id = R.id.rl_item_2;
            RelativeLayout rlItem2 = rootView.findViewById(id);
            if (rlItem2 == null) {
                break missingId;
            }

            id = R.id.rl_item_3;
            RelativeLayout rlItem3 = rootView.findViewById(id);
            if (rlItem3 == null) {
                break missingId;
            }

            id = R.id.rl_item_4;
            RelativeLayout rlItem4 = rootView.findViewById(id);
            if (rlItem4 == null) {
                break missingId;
            }

            id = R.id.rl_item_5;
            RelativeLayout rlItem5 = rootView.findViewById(id);
            if (rlItem5 == null) {
                break missingId;
            }

            id = R.id.rl_item_reward;
            RelativeLayout rlItemReward = rootView.findViewById(id);
            if (rlItemReward == null) {
                break missingId;
            }

            id = R.id.rl_user_header;
            RelativeLayout rlUserHeader = rootView.findViewById(id);
            if (rlUserHeader == null) {
                break missingId;
            }

            // The RecyclerView lookup searches the whole subtree, so this view may sit at any
            // depth under rootView, including inside the scroll view.
            id = R.id.rv_func;
            RecyclerView rvFunc = rootView.findViewById(id);
            if (rvFunc == null) {
                break missingId;
            }

            id = R.id.tv_invite_hint_after;
            TextView tvInviteHintAfter = rootView.findViewById(id);
            if (tvInviteHintAfter == null) {
                break missingId;
            }

            id = R.id.tv_item_1_title;
            TextView tvItem1Title = rootView.findViewById(id);
            if (tvItem1Title == null) {
                break missingId;
            }

            id = R.id.tv_item_2_title;
            TextView tvItem2Title = rootView.findViewById(id);
            if (tvItem2Title == null) {
                break missingId;
            }

            id = R.id.tv_item_3_title;
            TextView tvItem3Title = rootView.findViewById(id);
            if (tvItem3Title == null) {
                break missingId;
            }

            id = R.id.tv_item_4_title;
            TextView tvItem4Title = rootView.findViewById(id);
            if (tvItem4Title == null) {
                break missingId;
            }

            id = R.id.tv_item_5_title;
            TextView tvItem5Title = rootView.findViewById(id);
            if (tvItem5Title == null) {
                break missingId;
            }

            id = R.id.tv_item_reward_num;
            TextView tvItemRewardNum = rootView.findViewById(id);
            if (tvItemRewardNum == null) {
                break missingId;
            }

            id = R.id.tv_item_reward_title;
            TextView tvItemRewardTitle = rootView.findViewById(id);
            if (tvItemRewardTitle == null) {
                break missingId;
            }

            // This assigns to plain View, so the only way it can fail is if the id is absent.
            id = R.id.view_back;
            View viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_bubble_bg;
            View viewBubbleBg = rootView.findViewById(id);
            if (viewBubbleBg == null) {
                break missingId;
            }

            id = R.id.view_item_reward_top;
            View viewItemRewardTop = rootView.findViewById(id);
            if (viewItemRewardTop == null) {
                break missingId;
            }

            // This id is read from com.brironex.prod.app.R, not the package's own R. The view is
            // found only if that constant equals the id assigned in the inflated layout.
            id = com.brironex.prod.app.R.id.view_scroll;
            ScrollView viewScroll = rootView.findViewById(id);
            if (viewScroll == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means none of the fifty-one
            // checks broke out.
            id = R.id.view_top_invite_hint;
            View viewTopInviteHint = rootView.findViewById(id);
            if (viewTopInviteHint == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after all lookups. A root of another
            // class therefore throws ClassCastException even when every child view was found.
            return new FmPracticeGameBinding((RelativeLayout) rootView, bgItemRewardHint, civUserAvatar, consContent,
                    ivBg, ivInviteHintBefore, ivItem1Icon, ivItem2Icon, ivItem3Icon, ivItem4Icon, ivItem5Icon,
                    ivNavGuide, ivPath1, ivPath2, ivPath3, ivPath4, ivPath5, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
                    lineH1, lineH2, lineH3, lineH4, lineH5, lineHReward, lineVCenter, llInviteHintAfter, proItemRewardNum,
                    rlItem1, rlItem2, rlItem3, rlItem4, rlItem5, rlItemReward, rlUserHeader, rvFunc, tvInviteHintAfter,
                    tvItem1Title, tvItem2Title, tvItem3Title, tvItem4Title, tvItem5Title, tvItemRewardNum,
                    tvItemRewardTitle, viewBack, viewBubbleBg, viewItemRewardTop, viewScroll, viewTopInviteHint);
        }
        // Reached only through a break. getResourceName turns the failing int id into a
        // package:type/entry string, so a missing iv_bg gives a message ending in id/iv_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here at bind time rather than as a later null dereference, because
        // no binding is ever built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
