/*
 * Stand-in for the sRecyclerView module of another app (incloud.enn.cn.industrycloud.view
 * .sRecyclerView): what SRecyclerView calls when the list is pulled down (refresh) or scrolled to
 * its end (loadMore).
 */
package incloud.enn.cn.industrycloud.view.sRecyclerView;

public interface SRecyclerListener {

    void refresh();

    void loadMore();
}
