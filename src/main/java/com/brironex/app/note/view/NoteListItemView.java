/*
 * Renders one note in a feed as a custom FrameLayout: it inflates a fixed layout, looks up its
 * child views once, reads XML attributes that switch sections on or off, and then fills everything
 * from a NoteVo passed to initData. A forwarded note is drawn by nesting a second instance of this
 * same view inside the origin container and binding it to the original note. Follow, like, relay
 * and more taps go out through the OnFollowClick and OnFunClick listeners, while the view keeps
 * its own follow and like state so the buttons update at once. Expand states for text and images
 * are written back into the NoteVo, so a recycled row shows the same state when it is bound again.
 */
package com.brironex.app.note.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.Jane7DarkConstraintLayout;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.activity.UserNoteActivity;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.interfaces.StatusType;
import com.brironex.app.note.utils.NoteUtil;
import com.brironex.app.user.activity.ImageViewPagerActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

public class NoteListItemView extends FrameLayout {
    private Context mContext;
    private Jane7DarkTextView mTvHeadLine;
    private LinearLayout mLLUser;
    private LinearLayout mLLHead;
    private LinearLayout mLLContent;
    private LinearLayout mLLBottom;
    private LinearLayout mLLMsg;
    private ImageView mIvMsg;
    private TextView mTvMsg;
    private LinearLayout mLLRelay;
    private ImageView mIvRelay;
    private TextView mTvRelay;
    private LinearLayout mLLBest;
    private ImageView mIvBest;
    private TextView mTvBest;
    private LinearLayout mLLMore;
    private ImageView mIvMore;

    private ExpandableTextView mExpanTvContent;
    private RelativeLayout mOriginNoteView;
    private ImageView mUserIcon;
    private CircleImageView mUserAvatar;
    private Jane7DarkTextView mTvName;
    private Jane7DarkTextView mTvTime;
    private Jane7DarkTextView mTvOwnShow;
    private Jane7DarkTextView mTvHigh;
    private Jane7DarkTextView mTvTop;
    private Jane7DarkTextView mTvFollow;
    private Jane7DarkTextView mTvFollowed;
    private RelativeLayout mRlFollow;
    private MultiImageView mExpandaImgs;
    private Jane7DarkConstraintLayout mRlQuote;
    private Jane7DarkTextView mTvQuoteDesc;
    private NoteListContentView mNoteContent;
    private ConstraintLayout mConsComment;
    private Jane7DarkTextView mCommentUserName;
    private Jane7DarkTextView mCommentUnit;
    private Jane7DarkTextView mCommentContent;
    private TextView mTag;
    private RelativeLayout mRlDelStyle;

    /**
     * Local copies of the bound note's like flag, like count and follow flag; taps change these
     * rather than the NoteVo, and initData(NoteVo) resets them from the bean.
     */
    private int isLike = 0;
    private int isLikeCount = 0;
    private int isFollow = 0;
    private boolean mNeedBottom = true;
    private boolean mNeedComment = true;
    private boolean mNeedProduce = true;
    private boolean mShowOnlySelf = false;
    private boolean mShowHigh = true;
    private boolean mShowTop = false;
    private boolean mShowFollow = true;
    private boolean mShowTime = true;
    /**
     * Field initializers run after the FrameLayout constructor has returned, so getResources() is
     * usable here; these defaults hold unless the padding attributes are set in XML.
     */
    private float mContentPaddingLeft = getResources().getDimension(R.dimen.dimen_115px);
    private float mViewPadding = getResources().getDimension(R.dimen.dimen_25px);
    private boolean mShowDark = false;
    /**
     * Background resource id used only in dark mode; it stays 0 unless the matching styled
     * attribute is present.
     */
    private int mViewDarkBg = 0;

    private OnFollowClick mOnFollowClick;
    private OnFunClick mOnFunClick;

    private NoteVo mNoteVo;

    public NoteListItemView(Context context) {
        this(context, null);
    }

    public NoteListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Views must be looked up before attributes are applied, because every setter called from
     * initAttrs touches a child view found in initView.
     */
    public NoteListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initView() {
        // Inflating with this as root attaches the layout directly under this FrameLayout, so
        // findViewById on the result searches this view's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_note_list_item, this);
        mTvHeadLine = view.findViewById(R.id.tv_head_line);

        mLLUser = view.findViewById(com.brironex.prod.app.R.id.ll_user);
        mLLHead = view.findViewById(R.id.ll_head);
        mLLContent = view.findViewById(com.brironex.prod.app.R.id.ll_content);
        mLLBottom = view.findViewById(com.brironex.prod.app.R.id.ll_bottom);

        mLLRelay = view.findViewById(R.id.ll_relay);
        mIvRelay = view.findViewById(R.id.img_relay);
        mTvRelay = view.findViewById(R.id.tv_relay_count);
        mLLMsg = view.findViewById(R.id.ll_msg);
        mIvMsg = view.findViewById(R.id.img_msg);
        mTvMsg = view.findViewById(R.id.tv_msg_count);
        mLLBest = view.findViewById(R.id.ll_best);
        mIvBest = view.findViewById(R.id.img_best);
        mTvBest = view.findViewById(R.id.tv_best_count);
        mLLMore = view.findViewById(R.id.ll_more);
        mIvMore = view.findViewById(R.id.img_more);

        mExpanTvContent = view.findViewById(com.brironex.prod.app.R.id.tv_content);
        mOriginNoteView = view.findViewById(R.id.rl_origin_note);
        mUserAvatar = view.findViewById(com.brironex.prod.app.R.id.img_user_head);
        mUserIcon = view.findViewById(R.id.img_user_icon);
        mTvName = view.findViewById(com.brironex.prod.app.R.id.tv_name);
        mTvTime = view.findViewById(com.brironex.prod.app.R.id.tv_time);
        mTvOwnShow = view.findViewById(R.id.tv_own_show);
        mTvHigh = view.findViewById(R.id.tv_high);
        mTvTop = view.findViewById(R.id.tv_top);

        mTvFollow = view.findViewById(R.id.tv_follow);
        mTvFollowed = view.findViewById(R.id.tv_followed);
        mRlFollow = view.findViewById(R.id.rl_follow);
        mExpandaImgs = view.findViewById(R.id.view_expand_imgs);
        mRlQuote = view.findViewById(R.id.rl_quote);
        mTvQuoteDesc = view.findViewById(R.id.tv_quote);
        mNoteContent = view.findViewById(R.id.view_note_content);
        mConsComment = view.findViewById(R.id.cons_comment);
        mCommentUserName = view.findViewById(R.id.tv_comment_name);
        mCommentUnit = view.findViewById(R.id.tv_comment_unit);
        mCommentContent = view.findViewById(R.id.tv_comment_content);
        mTag = view.findViewById(R.id.tv_tag);
        mRlDelStyle = view.findViewById(R.id.rl_del_style);

        // Runs last, after every child field is assigned, because the listeners are attached to
        // those fields.
        initListener();
    }

    /**
     * Reads the styleable by raw index and applies each value right away through its setter; with
     * no attributes (code-created views) all defaults from the field initializers stay in place.
     */
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoteListItemView,defStyleAttr, 0);
            mShowOnlySelf = a.getBoolean(9, false);
            setShowOnlySelf(mShowOnlySelf);

            mShowHigh = a.getBoolean(8, true);
            setShowHigh(mShowHigh);

            mShowTop = a.getBoolean(10, false);
            setShowTop(mShowTop);

            mShowFollow = a.getBoolean(5, true);
            setShowFollow(mShowFollow);

            mShowTime = a.getBoolean(6, true);
            setShowTime(mShowTime);

            mNeedProduce =  a.getBoolean(3, true);
            setVisibilityProduce(mNeedProduce);

            mNeedComment =  a.getBoolean(2, true);
            setVisibilityComment(mNeedComment);

            mNeedBottom =  a.getBoolean(1, true);
            setVisibilityBottom(mNeedBottom);

            // Order matters: a custom padding is stored first and also becomes the content left
            // padding, so if the content-left attribute follows, setContentPaddingLeft adds it to
            // this padding (10px padding and 20px content left give 30px left and 10px right).
            if (a.hasValue(11)) {
                mViewPadding = a.getDimension(11, getResources().getDimension(R.dimen.dimen_25px));
                mContentPaddingLeft = mViewPadding;
                setPadding(mViewPadding);
            }

            if (a.hasValue(0)) {
                mContentPaddingLeft = a.getDimension(0, getResources().getDimension(R.dimen.dimen_115px));
                setContentPaddingLeft(mContentPaddingLeft);
            }

            // Dark mode is applied before the dark background, because setDarkBg does nothing
            // unless mShowDark is already true.
            if (a.hasValue(4)) {
                mShowDark = a.getBoolean(4, false);
                setDarkMode(mShowDark);
            }

            if (a.hasValue(7)) {
                mViewDarkBg = a.getResourceId(7, 0);
                setDarkBg();
            }

            // The TypedArray is returned to the pool only after every value has been read.
            a.recycle();
        }
    }


    private void initListener() {
        // Flips the local follow state to 1 at once and sends a minimal NoteVo holding only the
        // new follow flag and the author's user code.
        mTvFollow.setOnClickListener(l->{
            if (null != mOnFollowClick && mNoteVo != null) {
                setFollowStatus(1);
                NoteVo noteUser = new NoteVo();
                noteUser.isFollowed = isFollow;
                noteUser.userCode = mNoteVo.userCode;
                mOnFollowClick.onCancelFollow(noteUser);
            }
        });
        mTvFollowed.setOnClickListener(l->{
            if (null != mOnFollowClick && mNoteVo != null) {
                setFollowStatus(0);
                NoteVo noteUser = new NoteVo();
                noteUser.isFollowed = isFollow;
                noteUser.userCode = mNoteVo.userCode;
                mOnFollowClick.onCancelFollow(noteUser);
            }
        });
        // This listener reads mNoteVo.userCode, so it depends on initData having bound a note
        // first; initData attaches the same behaviour again.
        mLLUser.setOnClickListener(l->{
            if (!UserUtils.isLogin()){
                LoginActivity.launch(mContext);
            }else {
                UserNoteActivity.launch(getContext(), mNoteVo.userCode);
            }
        });
        mLLRelay.setOnClickListener(l->{
            // A note with isPublic == 0 shows a hint dialog and never reaches the relay listener;
            // this also depends on a bound note.
            if (mNoteVo.isPublic == 0){
                ToastUtil.getInstance().showHintDialog("私密笔记无法分享", false);
                return;
            }
            if (null != mOnFunClick) {
                mOnFunClick.onRelay(mNoteVo);
            }
        });
        // Toggles the like locally before the callback: a note with 4 likes, not liked, becomes
        // liked with 5 and plays the animation; tapping again gives 4 and the static icon right
        // away.
        mLLBest.setOnClickListener(l->{
            if (null != mOnFunClick) {
                if (isLike == 0) {
                    isLike = 1;
                    isLikeCount++;
                    setLikeAnim();
                } else {
                    isLike = 0;
                    isLikeCount--;
                    setLikeStatus();

                }
                // The listener gets a fresh NoteVo carrying only the note id and the new liked
                // flag, not the bound note.
                NoteVo noteVo = new NoteVo();
                noteVo.isLiked = isLike;
                noteVo.id = mNoteVo.id;
                mOnFunClick.onLike(noteVo);
            }
        });
        mLLMore.setOnClickListener(l->{
            if (null != mOnFunClick) {
                mOnFunClick.onMore(mNoteVo);
            }
        });
    }

    /**
     * Copies follow and like fields out of the bean into local state, then binds every view; the
     * no-argument overload reuses whatever note is already stored.
     */
    public void initData(NoteVo noteVo) {
        this.mNoteVo = noteVo;
        this.isFollow = noteVo.isFollowed;
        this.isLike = this.mNoteVo.isLiked;
        this.isLikeCount = this.mNoteVo.likeCount;
        initData();
    }

    public void initData() {
        // With no note or no author nothing is bound, and the views keep whatever the last bind
        // put there.
        if (null == mNoteVo || null == mNoteVo.user) {
            return;
        }
        IImageLoader.getInstance().loadImage(getContext(), mNoteVo.user.headImage, mUserAvatar, 0);
        mLLUser.setOnClickListener(l->{
            if (!UserUtils.isLogin()){
                LoginActivity.launch(mContext);
            }else {
                UserNoteActivity.launch(getContext(), mNoteVo.userCode);
            }
        });

        // The official icon wins: a user who is both VIP and official gets the official badge.
        if (mNoteVo.user.isVip == 1&&mNoteVo.user.isOfficial==0){
            mUserIcon.setImageResource(R.mipmap.ic_note_user_vip);
        }else if (mNoteVo.user.isOfficial == 1) {
            mUserIcon.setImageResource(R.mipmap.ic_note_user_official);
        }else {
            mUserIcon.setImageDrawable(null);
        }

        mTvName.setText(mNoteVo.user.nickName);
        // When time is turned off the text is not set, and the time view is hidden by setShowTime.
        if (mShowTime) {
            mTvTime.setText(NoteUtil.formatNoteTime(mNoteVo.createTime));
        }
        mTvOwnShow.setVisibility(mNoteVo.isPublic == 0 && mShowOnlySelf ? VISIBLE : GONE);
        mTvHigh.setVisibility(mNoteVo.isSelected == 1 && mShowHigh ? VISIBLE : GONE);
        mTvTop.setVisibility(mNoteVo.isTop == 1 && mShowTop ? VISIBLE : GONE);
        // Runs after the own-show line above because setFollowStatus hides the own-show label
        // whenever the follow row is visible.
        setFollowStatus(mNoteVo.isFollowed);

        // The stripped content is compared with the text already shown, so rebinding the same note
        // skips resetting the expandable text and its spans.
        if (!mExpanTvContent.getTextContent().equals(removeOriginContent(mNoteVo))) {
            mExpanTvContent.setUserList(mNoteVo.getDescription().userList);
            mExpanTvContent.setTopicList(mNoteVo.topicList);
            mExpanTvContent.setNeedLink(mNoteVo.user.isOfficial == 1);
            mExpanTvContent.setThemeContent(mNoteVo.relationActivityTopic);
            mExpanTvContent.setContent(removeOriginContent(mNoteVo));
            // Only an expanded state is restored here; a note with isExpandText false does not
            // force the view back to contracted.
            if (mNoteVo.isExpandText) {
                mExpanTvContent.setCurrStatus(mNoteVo.isExpandText ?
                                StatusType.STATUS_EXPAND
                                :
                                StatusType.STATUS_CONTRACT

                );
            }
        }
        
        // Every link type first requires login; for mention and topic links the url field is
        // passed on as the user code or topic code.
        mExpanTvContent.setLinkClickListener((linkId, linkType, url, urlData) -> {
            if (!UserUtils.isLogin()){
                LoginActivity.launch(mContext);
                return;
            }
            switch (linkType) {
                case LINK_TYPE:
                    WebActivity.launch(mContext, url, "");
                    break;
                case MENTION_TYPE:
                    UserNoteActivity.launch(getContext(), url);
                    break;
                case TOPIC_TYPE:
                    NoteTopicInfoActivity.launch(getContext(), url);
                    break;
            }
        });
        // Writing the state back into the note lets the next bind of this note restore it through
        // isExpandText.
        mExpanTvContent.setExpandOrContractClickListener(statusType -> {
            switch (statusType) {
                case STATUS_EXPAND:
                    mNoteVo.isExpandText = true;
                    break;
                case STATUS_CONTRACT:
                    mNoteVo.isExpandText = false;
                    break;
            }
        });
        // Hidden first, so a reused row only shows this block when the branch below turns it on
        // again.
        mRlDelStyle.setVisibility(GONE);
        if (mNoteVo.originalNote != null) {
            mOriginNoteView.setVisibility(VISIBLE);
            // The nested view is created once and reused on later binds; its settings are
            // overridden after initData so the original appears without padding, badge, bottom bar
            // or time.
            NoteListItemView originNode = getOriginView();
            originNode.initData(mNoteVo.originalNote);
            originNode.mTvHeadLine.setVisibility(VISIBLE);
            originNode.setPadding(0);
            originNode.setShowHigh(false);
            originNode.setVisibilityBottom(false);
            originNode.setShowTime(false);
            // Dark mode is only passed down when on, since setDarkMode never switches colours back
            // to light.
            if (mShowDark) {
                originNode.setDarkMode(mShowDark);
            }
            originNode.setOnClickListener(v->{
                if (!UserUtils.isLogin()){
                    LoginActivity.launch(mContext);
                }else {
                    NoteDetailActivity.launch(mContext, mNoteVo.originalNote.noteCode);
                }
            });
            // Follow taps in the nested original are checked for login and then forwarded to this
            // view's own follow listener; no function listener is set on the nested view.
            originNode.setOnFollowCLickListener(new OnFollowClick() {
                @Override
                public void onToFollow(NoteVo noteUser) {
                    if (!UserUtils.isLogin()){
                        LoginActivity.launch(mContext);
                        return;
                    }
                    if (null != mOnFollowClick) {
                        mOnFollowClick.onToFollow(noteUser);
                    }
                }

                @Override
                public void onCancelFollow(NoteVo noteUser) {
                    if (!UserUtils.isLogin()) {
                        LoginActivity.launch(mContext);
                        return;
                    }
                    if (null != mOnFollowClick) {
                        mOnFollowClick.onCancelFollow(noteUser);
                    }
                }
            });

        } else {
            mOriginNoteView.setVisibility(GONE);
            // The delete style is shown only for this exact type string on a note that forwards
            // nothing.
            if ("1045002".equals(mNoteVo.type)) {
                mRlDelStyle.setVisibility(VISIBLE);
            }
        }

        // Image expand state is restored from the note before the list is set and is written back
        // on each expand tap.
        if (StringUtils.isEmpty(mNoteVo.picList)) {
            mExpandaImgs.setVisibility(GONE);
        } else {
            mExpandaImgs.setVisibility(VISIBLE);
            mExpandaImgs.setExpandStatus(mNoteVo.isExpandPic);
            mExpandaImgs.setList(mNoteVo.picList);
            // Tapping an image opens the pager at the tapped index i over the whole picture list.
            mExpandaImgs.setmOnItemClickListener((view, i) -> {
                if (!UserUtils.isLogin()){
                    LoginActivity.launch(mContext);
                }else {
                    ImageViewPagerActivity.launch(getContext(), mNoteVo.picList, i);
                }
            });
            mExpandaImgs.setmOnExpandClickListener((isExpand) -> {
                mNoteVo.isExpandPic = isExpand;
            });
        }

        // Only the first reply is shown; name and content are set only when they are non-blank.
        if (mNeedComment && (null != mNoteVo.replyMessageList && mNoteVo.replyMessageList.size() > 0)) {
            mConsComment.setVisibility(VISIBLE);
            if (null != mNoteVo.replyMessageList.get(0).user
                    && StringUtils.isNotBlank(mNoteVo.replyMessageList.get(0).user.nickName)) {
                mCommentUserName.setText(mNoteVo.replyMessageList.get(0).user.nickName);
            }

            if (StringUtils.isNotBlank(mNoteVo.replyMessageList.get(0).content)) {
                mCommentContent.setText(mNoteVo.replyMessageList.get(0).content.intern().trim());
            }
        } else {
            mConsComment.setVisibility(GONE);
        }

        // In product mode the quote box is always hidden and the product card gets the product
        // fields; otherwise the quote box shows only for non-blank quote text.
        if (mNeedProduce) {
            mRlQuote.setVisibility(GONE);
            Trace.i("msg","title:"+mNoteVo.user.nickName+" ====》》》》productListImage："+mNoteVo.productListImage
            +"   ==productName："+mNoteVo.productName +"  =====》》》relationProductDesc："+mNoteVo.relationProductDesc);
            mNoteContent.initType(mNoteVo.productType, mNoteVo.relationProductCode, mNoteVo.subType);
            mNoteContent.initData(mNoteVo.quoteText, mNoteVo.productListImage, mNoteVo.productName,mNoteVo.rateReturnTypeStr,mNoteVo.rateReturn);
            mNoteContent.setContentClickListener((productType1, productCode, productTypeName) -> {
                ProduceType.goToProduceContent(mContext, productType1, productCode, productTypeName);
            });
        } else {
            if (StringUtils.isNotBlank(mNoteVo.quoteText)) {
                mRlQuote.setVisibility(VISIBLE);
                mTvQuoteDesc.setText(mNoteVo.quoteText);
            } else {
                mRlQuote.setVisibility(GONE);
            }
        }
        // The topic tag takes priority, but only when the note has no related product code; the
        // activity tag is used next, and the tag is hidden when neither applies.
        if (StringUtils.isBlank(mNoteVo.relationProductCode)&&!StringUtils.isEmpty(mNoteVo.topicList)) {
            //话题标签
            mTag.setText(mNoteVo.topicList.get(0).topicTitle.trim());
            Drawable drawableLeft = getContext().getResources().getDrawable(R.mipmap.ic_note_item_tag);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so a 15dp square
            // is set first.
            drawableLeft.setBounds(0, 0, DensityUtils.dip2px(mContext, 15),DensityUtils.dip2px(mContext, 15));
            mTag.setCompoundDrawables(drawableLeft, null, null, null);
            mTag.setBackgroundResource(!mShowDark?R.drawable.shape_r_25px_f3:R.drawable.shape_r_25px_f97e24_06);
            mTag.setTextColor(mShowDark?getResources().getColor(R.color.color_ff6c00):getResources().getColor(R.color.color_text_80));
            mTag.setVisibility(VISIBLE);
            mTag.setOnClickListener(l->{
                if (!UserUtils.isLogin()){
                    LoginActivity.launch(mContext);
                }else {
                    NoteTopicInfoActivity.launch(getContext(), mNoteVo.topicList.get(0).topicCode);
                }
            });
        }else if (StringUtils.isNotBlank(mNoteVo.activityTag)){
            mTag.setText(mNoteVo.activityTag);
            Drawable drawableLeft = getContext().getResources().getDrawable(R.mipmap.ic_note_item_theme);
            drawableLeft.setBounds(0, 0, DensityUtils.dip2px(mContext, 15),DensityUtils.dip2px(mContext, 15));
            mTag.setCompoundDrawables(drawableLeft, null, null, null);
            mTag.setBackgroundResource(!mShowDark?R.drawable.shape_r_25px_fef8e1:R.drawable.shape_r_25px_f97e24_06);
            mTag.setTextColor(getResources().getColor(R.color.color_ff6c00));
            mTag.setVisibility(VISIBLE);
            mTag.setOnClickListener(l->{
                // With no related activity code the tap is ignored, and no login prompt appears.
                if (StringUtils.isEmpty(mNoteVo.relationActivityCode)) return;
                if (!UserUtils.isLogin()){
                    LoginActivity.launch(mContext);
                }else {
                    ActivityDetailsActivity.launch(getContext(),mNoteVo.relationActivityCode);
                }
            });
        }else {
            mTag.setVisibility(GONE);
        }

        // Counts are shown only when present and not "0"; otherwise the text is emptied so just
        // the icon remains.
        if (mNeedBottom) {
            mTvRelay.setTextColor(mShowDark? getResources().getColor(R.color.ee_30): getResources().getColor(R.color.color_text_30));
            mTvBest.setTextColor(mShowDark? getResources().getColor(R.color.ee_30): getResources().getColor(R.color.color_text_30));
            mTvMsg.setTextColor(mShowDark? getResources().getColor(R.color.ee_30): getResources().getColor(R.color.color_text_30));
            if (StringUtils.isNotBlank(mNoteVo.forwardCount) && !mNoteVo.forwardCount.equals("0")) {
                mTvRelay.setText(mNoteVo.forwardCount);
            } else {
                mTvRelay.setText("");
            }
            if (StringUtils.isNotBlank(mNoteVo.messageCount) && !mNoteVo.messageCount.equals("0")) {
                mTvMsg.setText(mNoteVo.messageCount);
            } else {
                mTvMsg.setText("");
            }
            setLikeStatus();
        }
    }

    /**
     * Dark styling is applied only when both the caller asks for it and CommonUtils reports dark
     * mode; a null Boolean throws on unboxing.
     */
    public void setDarkMode(Boolean darkMode) {
        mShowDark = darkMode && CommonUtils.isDarkMode();
        setDarkMode();
    }

    /**
     * Only applies dark colours and icons; with mShowDark false it returns without touching any
     * view.
     */
    public void setDarkMode() {
        if (!mShowDark) {
            return;
        }
        mTvHeadLine.setDarkBg(R.color.ee_10);
        mTvName.setDarkColor(getResources().getColor(R.color.color_ee));
        mTvTime.setDarkColor(getResources().getColor(R.color.ee_30));
        mTvFollowed.setDarkColor(getResources().getColor(R.color.ee_50));
        mTvFollowed.setDarkBg(R.drawable.shape_solid_2b2f38_corner_12dp);
        mExpanTvContent.setTextColor(getResources().getColor(R.color.color_ee));
        mRlQuote.setDarkBg(R.color.color_2b2f38);
        mTvQuoteDesc.setDarkColor(getResources().getColor(R.color.color_ee));
        mNoteContent.setDark(mShowDark);
        mIvRelay.setImageResource(R.mipmap.ic_note_item_relay_dark);
        mIvMsg.setImageResource(R.mipmap.ic_note_item_msg_dark);
        mIvMore.setImageResource(R.mipmap.ic_note_item_more_dark);
        mCommentUserName.setDarkColor(getResources().getColor(R.color.ee_50));
        mCommentUnit.setDarkColor(getResources().getColor(R.color.ee_30));
        mCommentContent.setDarkColor(getResources().getColor(R.color.ee_70));
    }

    /**
     * Reuses the first child of the origin container if one exists, so repeated binds never stack
     * extra nested views.
     */
    private NoteListItemView getOriginView() {
        if (mOriginNoteView.getChildCount() > 0) {
            return (NoteListItemView) mOriginNoteView.getChildAt(0);
        } else {
            mOriginNoteView.removeAllViews();
            NoteListItemView originNode = new NoteListItemView(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            originNode.setLayoutParams(layoutParams);
            mOriginNoteView.addView(originNode);
            return originNode;
        }
    }

    /**
     * The follow row is hidden when there is no logged-in user, when the note's author is the
     * current user, or when follow is turned off; it reads mNoteVo.userCode, so a note must be
     * bound first.
     */
    public void setFollowStatus(int followStatus) {
        this.isFollow = followStatus;
        if (UserUtils.getUser()==null||mNoteVo.userCode.equals(UserUtils.getUserCode())||!mShowFollow) {
            mRlFollow.setVisibility(GONE);
        } else {
            mRlFollow.setVisibility(VISIBLE);
            // Exactly one of the two buttons is shown for status 0 or 1; any other value hides
            // both.
            mTvFollowed.setVisibility(followStatus == 1 ? VISIBLE : GONE);
            mTvFollow.setVisibility(followStatus == 0 ? VISIBLE : GONE);
            mTvOwnShow.setVisibility(GONE);
        }
    }

    /**
     * A count of 0 shows empty text, and the selected icon appears only when the local like flag
     * is 1.
     */
    private void setLikeStatus() {
        if (!StringUtils.hasNum(isLikeCount + "") || isLikeCount == 0) {
            mTvBest.setText("");
        } else {
            mTvBest.setText(isLikeCount + "");
        }
        if (StringUtils.hasNum(isLike + "") && isLike == 1) {
            mIvBest.setImageResource(R.mipmap.ic_note_item_best_select);
        } else {
            mIvBest.setImageResource(mShowDark ? R.mipmap.ic_note_item_best_dark : R.mipmap.ic_note_item_best);
        }
    }

    /**
     * Glide loads the animated like resource; only a GifDrawable is played, set to loop once.
     */
    private void setLikeAnim() {
        Glide.with(getContext())
                .load(R.mipmap.gif_note_best)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            gifDrawable.setLoopCount(1);
                            mIvBest.setImageDrawable(resource);

                            gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    gifDrawable.unregisterAnimationCallback(this);
                                    setLikeStatus();
                                }
                            });
                            gifDrawable.start();
                        }
                    }
                });
    }

    /**
     * Builds the text shown in the expandable view: an optional activity topic in corner brackets,
     * the first topic between hash signs, then the description, cut at the last "//" that comes
     * before a forwarded original's text.
     */
    private String removeOriginContent(NoteVo noteVo) {
        if (noteVo == null) {
            return "";
        }
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        if (StringUtils.isNotBlank(noteVo.relationActivityTopic)){
            spannableStr.append("「"+noteVo.relationActivityTopic+"」"+" ");
        }
        if (!StringUtils.isEmpty(noteVo.topicList)){
            spannableStr.append("#"+noteVo.topicList.get(0).topicTitle+"#"+" ");
        }
        spannableStr.append(noteVo.getDescription().text);
        // 9999 stands for "no cut" and is clamped to the full length below, as is -1 when no "//"
        // is found.
        int lastIndex = 9999;
        // With prefix "#T# " and description "nice//@a: hello" ending with original "hello", the
        // cut index is 4 in "nice//@a: ", shifted by the 4 prefix chars to 8, giving "#T# nice".
        if (noteVo.originalNote != null && noteVo.getDescription().text.endsWith(noteVo.originalNote.getDescription().text)) {
            int i = noteVo.getDescription().text.length() - noteVo.originalNote.getDescription().text.length();
            String substring = noteVo.getDescription().text.substring(0, i);
            lastIndex = substring.lastIndexOf("//");
        } else if (noteVo.originalNote == null && "1045002".equals(mNoteVo.type)) {
            lastIndex = noteVo.getDescription().text.lastIndexOf("//");
        }
        if (lastIndex >= 0) {
            // The index was found inside the bare description, so it is shifted by the prefix
            // length to point into the full built string.
            lastIndex += spannableStr.length() - noteVo.getDescription().text.length();
        }
        if (lastIndex < 0 || lastIndex > spannableStr.length()) {
            lastIndex = spannableStr.length();
        }
        return spannableStr.toString().subSequence(0, lastIndex).toString();
    }

    /**
     * Only hides or shows the bar; the counts are still filled by initData only when mNeedBottom
     * is true.
     */
    public void setVisibilityBottom(boolean needBottom) {
        mLLBottom.setVisibility(needBottom ? VISIBLE : GONE);
    }

    /**
     * Shows either the product card or the quote box; initData later hides the quote box again if
     * the quote text is blank.
     */
    public void setVisibilityProduce(boolean needProduce) {
        mNeedProduce = needProduce;
        mNoteContent.setVisibility(needProduce ? VISIBLE : GONE);
        mRlQuote.setVisibility(needProduce ? GONE : VISIBLE);
    }

    public void setVisibilityComment(boolean needComment) {
        mNeedComment = needComment;
        mConsComment.setVisibility(needComment ? VISIBLE : GONE);
    }

    /**
     * Does nothing outside dark mode; otherwise sets the configured background and reapplies all
     * dark colours.
     */
    public void setDarkBg() {
        if (!mShowDark) {
            return;
        }
        setBackgroundResource(mViewDarkBg);
        setDarkMode();
    }

    /**
     * The given left padding is added on top of the general view padding for the head and content
     * rows; the right side uses the view padding alone.
     */
    public void setContentPaddingLeft(float paddingLeft){
        mLLHead.setPadding((int)(paddingLeft +mViewPadding),0,(int)mViewPadding ,0);
        mLLContent.setPadding((int)(paddingLeft +mViewPadding) ,0,(int)mViewPadding,0);
    }
    /**
     * Affects only the head and content rows, not this FrameLayout's own padding; values are
     * truncated to whole pixels.
     */
    public void setPadding(float padding) {
        mLLHead.setPadding((int)padding,0,(int)padding,0);
        mLLContent.setPadding((int)padding,0,(int)padding,0);
    }

    /**
     * These setters only change visibility now; initData recomputes the own-show, high and top
     * labels from the stored flags and note fields.
     */
    public void setShowOnlySelf(boolean showOnlySelf) {
        mTvOwnShow.setVisibility(showOnlySelf ? VISIBLE : GONE);
    }

    public void setShowHigh(boolean showHigh) {
        mTvHigh.setVisibility(showHigh ? VISIBLE : GONE);
    }

    public void setShowTop(boolean showTop) {
        mTvTop.setVisibility(showTop ? VISIBLE : GONE);
    }

    public void setShowFollow(boolean showFollow) {
        mRlFollow.setVisibility(showFollow ? VISIBLE : GONE);
    }

    public void setShowTime(boolean showTime) {
        mTvTime.setVisibility(showTime ? VISIBLE : GONE);
    }

    public void setNeedContract(boolean needContract) {
        mExpanTvContent.setNeedContract(needContract);
    }

    public void setNeedExpend(boolean needExpend) {
        mExpanTvContent.setNeedExpend(needExpend);
    }

    /**
     * The follow listener gets a new NoteVo with only the follow flag and user code set, and the
     * listener is not called unless a note is bound.
     */
    public void setOnFollowCLickListener(OnFollowClick onFollowCLickListener) {
        this.mOnFollowClick = onFollowCLickListener;
    }

    /**
     * Returns the text currently held by the expandable view, which initData compares with the
     * stripped content.
     */
    public String getContentText() {
        return mExpanTvContent.getTextContent();
    }

    public void setOnFunClickListener(OnFunClick onFunClickListener) {
        this.mOnFunClick = onFunClickListener;
    }

    public interface OnFollowClick {
        void onToFollow(NoteVo noteUser);

        void onCancelFollow(NoteVo noteUser);
    }

    /**
     * onLike receives a NoteVo with only id and liked flag; onRelay and onMore receive the bound
     * note itself.
     */
    public interface OnFunClick {
        void onLike(NoteVo noteUser);

        void onRelay(NoteVo noteUser);

        void onMore(NoteVo noteUser);
    }
}
