/*
 * Keeps the records of downloaded and pending audio files in a greenDAO database named
 * audioDownLoad.db and answers queries that mix database rows with checks on the files on disk. A
 * row counts as downloaded only when the file at the path FileUtils.getAudioLoadingPath derives
 * from its file path exists; otherwise it counts as still loading. Inserting a list and the delete
 * methods call DownloadSingerUtil, so changing the rows also starts the next download or moves on
 * to it.
 */
package com.brironex.app.user.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.bean.DaoAudioClassVoDao;
import com.brironex.app.user.bean.DaoMaster;
import com.brironex.app.user.bean.DaoSession;
import com.brironex.app.user.constant.DownloadCourseTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class DbAudioController {

    private DaoMaster.DevOpenHelper mHelper;
    private DaoSession mDaoSession;
    private DaoAudioClassVoDao mAudioInfoDao;
    private DaoMaster mDaoMaster;
    private SQLiteDatabase db;

    private Context context;

    /**
     * Lazily created shared instance; the context passed on the first getInstance call is the one
     * kept for the life of the process.
     */
    private static DbAudioController mDbController;

    public static DbAudioController getInstance(Context context) {
        if (mDbController == null) {
            synchronized (DbAudioController.class) {
                if (mDbController == null) {
                    mDbController = new DbAudioController(context);
                }
            }
        }
        return mDbController;
    }

    public DbAudioController(Context context) {
        this.context = context;
        mHelper = new DaoMaster.DevOpenHelper(context, "audioDownLoad.db", null);
        // The DAO session is built once on a writable database, so every query and write in this
        // class goes through that same connection.
        mDaoMaster = new DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        mAudioInfoDao = mDaoSession.getDaoAudioClassVoDao();
    }

    //获取可读数据库
    private SQLiteDatabase getReadableDatabase(){
        if(mHelper == null){
            mHelper = new DaoMaster.DevOpenHelper(context,"audioDownLoad.db",null);
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        return db;
    }

    //获取可写数据库
    private SQLiteDatabase getWritableDatabase(){
        if(mHelper == null){
            mHelper = new DaoMaster.DevOpenHelper(context,"audioDownLoad.db",null);
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        return db;
    }

    /**
     * 数据库操作接口
     */
    public void insertOrReplace(DaoAudioClassVo bean){
        mAudioInfoDao.insertOrReplace(bean);
    }

    public long insert(DaoAudioClassVo bean) {
        return mAudioInfoDao.insert(bean);
    }

    public void insertList(List<DaoAudioClassVo> mList){
        mAudioInfoDao.insertInTx(mList);
        // After the batch insert, this asks the downloader to start, and it can pick up one of the
        // new rows if nothing is downloading.
        DownloadSingerUtil.getInstance().startOrPause();
    }

    /**
     * 更新数据库
     * @param bean
     */
    public void updateClassVo(DaoAudioClassVo bean){
        // Checks by primary key first, so a bean with no stored row is dropped without a write
        // instead of reaching update. greenDAO's unique() returns null for no match.
        DaoAudioClassVo resultBean = mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.Id.eq(bean.getId())).build().unique();
        if(resultBean != null){
            mAudioInfoDao.update(bean);
        }
    }

    public void updateClassVo(List<DaoAudioClassVo> list ){
        mAudioInfoDao.updateInTx(list);
    }

    /**
     * 查询是否已下载完成
     * @param itemCodeNo
     * @return
     */
    public boolean searchExistByCodeNo(String itemCodeNo){
        DaoAudioClassVo classVo = searchByCodeNo(itemCodeNo);
        // True only when a row exists and its file is present, so a row whose file is missing
        // reads as not downloaded.
        boolean tag = classVo!=null && FileUtils.isFileExist(FileUtils.getAudioLoadingPath(classVo.getFilePath()));
        return tag;
    }

    /**
     * 按编号查询数据库
     * @param itemCodeNo
     * @return
     */
    public DaoAudioClassVo searchByCodeNo(String itemCodeNo){
        // With greenDAO, unique() throws if more than one row shares the code, so each code number
        // is expected to map to a single row.
        return mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.ItemCodeNo.eq(itemCodeNo)).build().unique();
    }

    /**
     * 按文件路径查询数据库
     * @return
     */
    public DaoAudioClassVo searchByFilePath(String fileUri){
        return mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.FilePath.eq(fileUri)).build().unique();
    }

    /**
     * 按本地文件名查询数据库
     * @return
     */
    public DaoAudioClassVo searchByLocalName(String filename){
        return mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.LocalFileName.eq(filename)).build().unique();
    }

    /**
     * 查询数据库 所有
     * @return
     */
    public List<DaoAudioClassVo> searchAll(){
        return mAudioInfoDao.queryBuilder().list();
    }

    /**
     * 查询数据库 未下载完成的
     * @return
     */
    public List<DaoAudioClassVo> searchLoading(){
        List<DaoAudioClassVo> mList = new ArrayList<>();
        mList.addAll(searchAll());
        // Walks backwards so that remove(i) only shifts items that have already been checked. It
        // keeps rows whose file is absent, which means not yet downloaded.
        for (int i = mList.size()-1; i >=0; i--) {
            if(FileUtils.isFileExist(FileUtils.getAudioLoadingPath(mList.get(i).getFilePath())) ){
                mList.remove(i);
            }
        }
        return mList;
    }

    /**
     * 查询数据库 获取已下载数据
     * @return
     */
    public List<DaoAudioClassVo> searchLoadByDownloadType(int downloadType){
        List<DaoAudioClassVo> mList = new ArrayList<>();
        // For the ALL type every row is taken; any other value filters on the DownLoadType column.
        // Then only rows whose file exists are kept, the opposite of searchLoading.
        if(downloadType == DownloadCourseTypeEnum.ALL.getType()){
            mList.addAll(searchAll());
        }else{
            mList = mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.DownLoadType.eq(downloadType)).list();
        }
        for (int i = mList.size()-1; i >=0; i--) {
            if(!FileUtils.isFileExist(FileUtils.getAudioLoadingPath(mList.get(i).getFilePath())) ){
                mList.remove(i);
            }
        }
        return mList;
    }

    public void delete(String itemCodeNo){

        DaoAudioClassVo resultBean = searchByCodeNo(itemCodeNo);
        if(resultBean == null){
            return;
        }
        // Removes both the finished file and the cache copy before the row, then pause() stops the
        // current transfer and lets the downloader pick the next pending row.
        FileUtils.deleteFile(FileUtils.getAudioLoadingPath(resultBean.getFilePath()));
        FileUtils.deleteFile(FileUtils.getAudioCachePath(resultBean.getFilePath()));
        mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.ItemCodeNo.eq(itemCodeNo)).buildDelete().executeDeleteWithoutDetachingEntities();
        DownloadSingerUtil.getInstance().pause();
    }

    public void deleteAll(){
        mAudioInfoDao.deleteAll();
        DownloadSingerUtil.getInstance().pause();
    }

    public void deleteAllOnLoading(){
        // Uses the PausePro value "100" that a finished download writes, so this removes every row
        // whose download never finished.
        mAudioInfoDao.queryBuilder().where(DaoAudioClassVoDao.Properties.PausePro.notEq("100")).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void deleteAllOnLoading(List<DaoAudioClassVo> list){
        mAudioInfoDao.deleteInTx(list);
        DownloadSingerUtil.getInstance().pause();
    }
}
