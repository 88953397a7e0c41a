/*
 * Entity for a locally stored audio lesson. It holds course and lesson titles, cover image,
 * duration, file size, storage path and local file name, plus download and pause state. DaoSession
 * builds a DaoAudioClassVoDao and registers it for this class, so records of this type are read
 * and written through that DAO. Unless set, the state fields start as fileSize 0, downLoadType 0,
 * pauseType false and onlyCache true.
 */
package com.brironex.app.user.bean;

/**
 * Unlike the other beans in this package, it keeps its fields private behind accessors and does
 * not extend BaseBean.
 */
public class DaoAudioClassVo {

    /**
     * Boxed Long, so it can hold null, unlike the primitive state fields below.
     */
    private Long id;
    /**
     * 集合/单独课程编号
     */
    private String itemCodeNo;
    /**
     * 节次名
     */
    private String itemTitle;
    /**
     * 课程名
     */
    private String courseTitle;
    /**
     * 课程封面图
     */
    private String courseImage;
    /**
     * 音频时长
     */
    private Integer time;
    /**
     * Stored and returned unchanged; no method here reads or transforms it.
     */
    private String trim;
    /**
     * 音频文件大小
     */
    private long fileSize = 0;
    /**
     * 音频存储的位置
     */
    private String filePath;
    /**
     * 本地化文件名称
     */
    private String localFileName;
    /**
     * 下载状态
     */
    private int downLoadType = 0;
    /**
     * 暂停状态：true 暂停，false非暂停
     */
    private boolean pauseType = false;
    /**
     * 暂停展示下载
     */
    private String pausePro;

    /**
     * 只下载
     */
    private boolean onlyCache = true;

    /**
     * Leaves each field at its declared initial value: fileSize 0, downLoadType 0, pauseType
     * false, onlyCache true, and null for the rest.
     */
    public DaoAudioClassVo() {
    }

    /**
     * Assigns all fourteen fields in declaration order and overrides the declared defaults;
     * passing onlyCache false, for example, replaces the true default.
     */
    public DaoAudioClassVo(Long id, String itemCodeNo, String itemTitle, String courseTitle, String courseImage,
            Integer time, String trim, long fileSize, String filePath, String localFileName, int downLoadType,
            boolean pauseType, String pausePro, boolean onlyCache) {
        this.id = id;
        this.itemCodeNo = itemCodeNo;
        this.itemTitle = itemTitle;
        this.courseTitle = courseTitle;
        this.courseImage = courseImage;
        this.time = time;
        this.trim = trim;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.localFileName = localFileName;
        this.downLoadType = downLoadType;
        this.pauseType = pauseType;
        this.pausePro = pausePro;
        this.onlyCache = onlyCache;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemCodeNo() {
        return itemCodeNo;
    }

    public void setItemCodeNo(String itemCodeNo) {
        this.itemCodeNo = itemCodeNo;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    /**
     * Returns the boxed duration, which is null if never set, so unboxing it straight into an int
     * would throw.
     */
    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    /**
     * Primitive long, so it reads 0 rather than null before any size is stored.
     */
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
    }

    public int getDownLoadType() {
        return downLoadType;
    }

    /**
     * Stores any int as given; no range is checked.
     */
    public void setDownLoadType(int downLoadType) {
        this.downLoadType = downLoadType;
    }

    /**
     * The boolean accessors use a get prefix rather than is, so these flags are read with
     * getPauseType and getOnlyCache.
     */
    public boolean getPauseType() {
        return pauseType;
    }

    public void setPauseType(boolean pauseType) {
        this.pauseType = pauseType;
    }

    public String getPausePro() {
        return pausePro;
    }

    public void setPausePro(String pausePro) {
        this.pausePro = pausePro;
    }

    /**
     * Returns true for objects built by the no-argument constructor, because of the field's
     * initial value.
     */
    public boolean getOnlyCache() {
        return onlyCache;
    }

    public void setOnlyCache(boolean onlyCache) {
        this.onlyCache = onlyCache;
    }
}
