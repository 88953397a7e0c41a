/*
 * Renders an article body as a vertical list of typed modules and answers the position queries
 * used to scroll to a module or one of its items. setModuleData prepares the article's module list
 * in place: it moves vote modules to the end, drops some types in the review build and hides or
 * removes VIP-exclusive content for non-members through setFilterModule. It then loads that same
 * list into ArticleModuleViewAdapter. The kept ArticleVo is shared by the later calls:
 * getViewLocationId and getViewLocation(Long) search it, and notifyItemData swaps one module from
 * a fresh response into both it and the adapter. getViewLocation(int, int) turns an index pair
 * into a pixel offset from the laid-out rows, and a delayed handler records the height once for
 * getCurLocationInView.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.adapter.ArticleModuleViewAdapter;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.bean.ArticleModuleVo;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  Describe : 文章详情正文模块化界面
 */
public class ArticleModuleView extends LinearLayout {
    private Context mContext;
    private RecyclerView mRvModuleView;
    private ArticleModuleViewAdapter mArticleModuleAdapter;
    /**
     * Article from the last setModuleData call. Its module list is edited in place and is the same
     * list handed to the adapter, so later lookups see the filtered order.
     */
    private ArticleVo moduleVo;

    public ArticleModuleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ArticleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ArticleModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module, this);
        mRvModuleView = findViewById(R.id.rv_article_module);
        mRvModuleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRvModuleView.getLayoutManager().setAutoMeasureEnabled(false);
        mArticleModuleAdapter  =  new ArticleModuleViewAdapter() ;
        mRvModuleView.setAdapter(mArticleModuleAdapter );
    }
    /**
     * Applies the non-member rules to one module, changing the module itself or the shared module
     * list. It returns at once for a VIP user, so callers may invoke it without checking
     * membership first.
     */
    private void setFilterModule( ArticleModuleVo articleModuleVo){
        if(UserUtils.getUser()!=null&&UserUtils.getUser().isVip==1){
            return;
        }
        //通投主引导的投票，直接去掉
        if(articleModuleVo.vipExclusive == 1&&ArticleModuleTypeEnum.VOTE==ArticleModuleTypeEnum.getModuleTypeByIndex(articleModuleVo.moduleType)){
            moduleVo.articleModuleVoList.remove(articleModuleVo);
            return;
        }
        // Other VIP-exclusive modules stay in the list but are marked not shown. Catalogue modules
        // keep their flag.
        if(articleModuleVo.vipExclusive == 1&&ArticleModuleTypeEnum.CATALOGUE!=ArticleModuleTypeEnum.getModuleTypeByIndex(articleModuleVo.moduleType)){
            articleModuleVo.isShow=false;
        }
        // For non-catalogue modules, each of the four child lists is scanned, and a child is
        // hidden when either the module or the child itself is VIP-exclusive. Null or empty lists
        // are skipped.
        if(ArticleModuleTypeEnum.CATALOGUE!=ArticleModuleTypeEnum.getModuleTypeByIndex(articleModuleVo.moduleType)){
            if(articleModuleVo.childrenList!=null&&articleModuleVo.childrenList.size()>0) {
                for (int j = articleModuleVo.childrenList.size() - 1; j >= 0; j--) {
                    if (articleModuleVo.vipExclusive == 1 || articleModuleVo.childrenList.get(j).vipExclusive == 1) {
                        articleModuleVo.childrenList.get(j).isShow = false;
                    }
                }
            }
            if(articleModuleVo.dirChildrenList!=null&&articleModuleVo.dirChildrenList.size()>0) {
                for (int j = articleModuleVo.dirChildrenList.size() - 1; j >= 0; j--) {
                    if (articleModuleVo.vipExclusive == 1 || articleModuleVo.dirChildrenList.get(j).vipExclusive == 1) {
                        articleModuleVo.dirChildrenList.get(j).isShow = false;
                    }
                }
            }
            if(articleModuleVo.todayStockList!=null&&articleModuleVo.todayStockList.size()>0) {
                for (int j = articleModuleVo.todayStockList.size() - 1; j >= 0; j--) {
                    if (articleModuleVo.vipExclusive == 1 || articleModuleVo.todayStockList.get(j).vipExclusive == 1) {
                        articleModuleVo.todayStockList.get(j).isShow = false;
                    }
                }
            }
            if(articleModuleVo.todayDebtList!=null&&articleModuleVo.todayDebtList.size()>0) {
                for (int j = articleModuleVo.todayDebtList.size() - 1; j >= 0; j--) {
                    if (articleModuleVo.vipExclusive == 1 || articleModuleVo.todayDebtList.get(j).vipExclusive == 1) {
                        articleModuleVo.todayDebtList.get(j).isShow = false;
                    }
                }
            }
        }

    }
    /**
     * Height captured once after the first load; it stays 0 until then.
     */
    private int mViewHeight = 0  ;
    /**
     * Handles the message sent 1.5 s after setModuleData. The first time it sees a zero stored
     * height it stores getMeasuredHeight(); once that value is non-zero, later messages leave it
     * unchanged.
     */
    private Handler handler  = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(mViewHeight!=0){
                return true;
            }
            mViewHeight = getMeasuredHeight();
            Trace.i("模块化锚点定位","   ======>>>> height："+mViewHeight);
            return false;
        }
    });
    /**
     * Null input does nothing. A non-null article is stored before the empty check, so lookups
     * still see it when it has no modules.
     */
    public void setModuleData(ArticleVo moduleVo) {
        if (moduleVo == null) {
            return;
        }
        this.moduleVo = moduleVo ;
        if (StringUtils.isEmpty(moduleVo.articleModuleVoList)) {
            return;
        }
        // Walks backwards so that removing or moving the element at index i does not disturb the
        // elements not yet visited.
        for (int i =moduleVo.articleModuleVoList.size() - 1;i>=0 ;i--) {
            ArticleModuleVo mv = moduleVo.articleModuleVoList.get(i);
            // When the user has already voted, the article-level vote results are attached to the
            // vote module's first child. The vote view then shows results instead of choices.
            if(moduleVo.isVoted ==1&&ArticleModuleTypeEnum.VOTE==ArticleModuleTypeEnum.getModuleTypeByIndex(mv.moduleType)&&mv.childrenList.size()>0){
                mv.childrenList.get(0).voteList = moduleVo.voteList;
            }
            //将投票类型的移到list底部
            if(ArticleModuleTypeEnum.VOTE==ArticleModuleTypeEnum.getModuleTypeByIndex(mv.moduleType)){
                moduleVo.articleModuleVoList.remove(i);
                moduleVo.articleModuleVoList.add(mv);
            }
            //审核版本
            if (MyApplication.getApplication().isCheck) {
                switch (ArticleModuleTypeEnum.getModuleTypeByIndex(mv.moduleType)){
                    //进行内容屏蔽
                    case MARKET_REVIEW:
                    case NEW_DEBT:
                    case NEW_DEBT_NEW:
                        moduleVo.articleModuleVoList.remove(i);
                        break;
                }
            }
        }

        //如果不是vip，需要将vip的模块去除
        if(UserUtils.getUser()==null||UserUtils.getUser().isVip==0) {
            for (int i = moduleVo.articleModuleVoList.size() - 1; i >= 0; i--) {
                ArticleModuleVo mv = moduleVo.articleModuleVoList.get(i);
                setFilterModule(mv);
            }
        }
        // The adapter data is cleared and refilled from the prepared list, and then the height
        // probe is scheduled.
        mArticleModuleAdapter.getData().clear();

        mArticleModuleAdapter.addData(this.moduleVo.articleModuleVoList);
        handler.sendEmptyMessageDelayed(0,1500);
    }

    /**
     * 获取指定模块的ID
     * @param amte
     * @return
     */
    public Long getViewLocationId(ArticleModuleTypeEnum amte) {
        Long locationId=-1L;
        if(moduleVo==null){
            return locationId;
        }
        if(moduleVo.articleModuleVoList==null||moduleVo.articleModuleVoList.size()==0){
            return locationId;
        }
        for(int i=moduleVo.articleModuleVoList.size()-1;i>=0;i--){
            ArticleModuleVo articleModuleVo = moduleVo.articleModuleVoList.get(i);
            if(amte==ArticleModuleTypeEnum.getModuleTypeByIndex(articleModuleVo.moduleType)){
                locationId=articleModuleVo.id;
                return locationId;
            }
        }

        return locationId;
    }

    /**
     * Redraws every row after module objects have been changed in place. Does nothing before data
     * is loaded.
     */
    public void notifyItemData() {
        if(moduleVo==null){
            return;
        }
        if (StringUtils.isEmpty(moduleVo.articleModuleVoList)) {
            return;
        }
         mArticleModuleAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据 move(删除当前数据 再从新机型刷新) 避免界面占位或其它
     * @param amte
     */
    public void notifyItemData(ArticleModuleTypeEnum amte,ArticleVo replyBean) {
        if(moduleVo==null||replyBean==null){
            return;
        }
        if (StringUtils.isEmpty(moduleVo.articleModuleVoList)) {
            return;
        }

        ArticleModuleVo data = null  ;
        for(ArticleModuleVo mv : replyBean.articleModuleVoList){
            if (amte == ArticleModuleTypeEnum.getModuleTypeByIndex(mv.moduleType)) {
                if(replyBean.isVoted ==1&&ArticleModuleTypeEnum.VOTE==amte&&!StringUtils.isEmpty(mv.childrenList)){
                    mv.childrenList.get(0).voteList = replyBean.voteList;
                }
                data = mv  ;
            }
        }
        if(data == null){
            return ;
        }
        int viewIndex = -1 ;
        // The new module takes the stored moduleType and the old module's slot in the shared list,
        // and it passes through the non-member filter before it is shown.
        for (int i = 0; i < moduleVo.articleModuleVoList.size(); i++) {
            ArticleModuleVo mv = moduleVo.articleModuleVoList.get(i);
            if (amte == ArticleModuleTypeEnum.getModuleTypeByIndex(mv.moduleType)) {
                data.moduleType = mv.moduleType ;
                moduleVo.articleModuleVoList.remove(i) ;
                moduleVo.articleModuleVoList.add(i,data);
                setFilterModule(data);
                // A blank placeholder is appended to the adapter data during the search and
                // removed afterwards. The row whose id equals data's id is replaced through
                // setData, and its position is kept in viewIndex.
                ArticleModuleVo temp = new ArticleModuleVo() ;
                mArticleModuleAdapter.getData().add(temp) ;
                for(BaseNode b : mArticleModuleAdapter.getData()){
                    if(b != null&&b instanceof BaseNode&&b instanceof ArticleModuleVo){
                        // The ids are unboxed here, so every adapter module and data need non-null
                        // ids.
                        if(((ArticleModuleVo)b).id.longValue() == data.id.longValue()){
                            viewIndex = mArticleModuleAdapter.getItemPosition(b) ;
                            mArticleModuleAdapter.setData(viewIndex,data);
                            break;
                        }
                    }
                }
                mArticleModuleAdapter.getData().remove(temp);
            }
        }
        if(viewIndex != -1){
            // Refreshes the replaced row and the row after it.
            mArticleModuleAdapter.notifyItemRangeChanged(viewIndex,2);
        }
    }

    /**
     * 获取指定模块  或者智能都需要的位置信息 返回 lastIndex moveType(position)
     * @param viewId
     * @return
     */
    public List<Integer> getViewLocation(Long viewId){
        Trace.i("模块化锚点定位","getViewLocation ViewId："+viewId);
        if(moduleVo==null||moduleVo.articleModuleVoList==null){
            return null;
        }
        List<Integer> locationIds = new ArrayList<>();

        for(int i=0;i<moduleVo.articleModuleVoList.size();i++){
            ArticleModuleVo articleModuleVo = moduleVo.articleModuleVoList.get(i);
            Trace.i("模块化锚点定位","getViewLocation Id循环 ====>>> List["+i+"].id="+articleModuleVo.id+" ? "+viewId);
            if(articleModuleVo.id.longValue()==viewId.longValue()){
                locationIds.add(i);
                locationIds.add(0);
                return locationIds ;
            }
            if(ArticleModuleTypeEnum.CATALOGUE !=ArticleModuleTypeEnum.getModuleTypeByIndex(articleModuleVo.moduleType)) {
                for (int j = 0; j < articleModuleVo.childrenList.size(); j++) {
                    ArticleModuleItemVo itemVo = articleModuleVo.childrenList.get(j);
                    Trace.i("模块化锚点定位","getViewLocation Id循环 ====>>> List["+i+"].["+j+"].id="+itemVo.id+" ? "+viewId);
                    if(itemVo.id.longValue()==viewId.longValue()){
                        locationIds.add(i);
                        locationIds.add(j);
                        return locationIds ;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Turns a module index and an item position into a vertical pixel offset inside the list.
     */
    public float getViewLocation(int index,int position){
        int indexInit = index;
        Trace.i("模块化锚点定位","indexInit："+indexInit);
        // Each expanded container row (view type 1) before the target shifts index by one, and the
        // loop bound grows with it. Example with index 1: row 0 is an expanded container, row 1
        // its child, row 2 a container. At i=0 index rises to 2, row 1 is not a container, and the
        // loop stops at i=2, giving 2.
        for(int i =0 ;i<mArticleModuleAdapter.getData().size()&&index>i;i++){
            // 1: 模块容器类型
            if(mArticleModuleAdapter.getItemViewType(i) == 1){
                BaseExpandNode item = (BaseExpandNode) mArticleModuleAdapter.getItem(i);
                if(item.isExpanded()){
                    index++;
                }
            }
        }
        Trace.i("模块化锚点定位","index++："+index);
        // The top of the RecyclerView child at that index, or 0 when no such child is attached.
        float viewTop =mRvModuleView.getChildCount()>index&&mRvModuleView.getChildAt(index)!=null?mRvModuleView.getChildAt(index).getTop():0;
        if(position==0){
            Trace.i("模块化锚点定位","viewTop："+viewTop);
            return viewTop ;
        }

        // For an item position, the row after the module is used: its inner R.id.ry_layout list
        // supplies the item's top, plus a fixed 50 px. Without that row, the module's top is
        // returned.
        if(mRvModuleView.getChildAt(index+1)==null){
            return viewTop;
        }
        RecyclerView containerRy = mRvModuleView.getChildAt(index+1).findViewById(R.id.ry_layout);

        float itemCurrentLocation = viewTop+containerRy.getChildAt(position).getTop()+50;
        Trace.i("模块化锚点定位","itemCurrentLocation："+itemCurrentLocation);
        Trace.i("模块化锚点定位","index："+(index+1)/2+"position："+position);
        return itemCurrentLocation;
    }
    /**
     * The height recorded by the handler minus the current measured height. Before the handler has
     * run, this is the negative of the current height.
     */
    public int getCurLocationInView() {
         return mViewHeight-getMeasuredHeight() ;
    }
}
