/*
 * Builds the app's storage paths and does file housekeeping. ROOTPATH is fixed once from the
 * application context. It is the app's external files folder, or internal files when that is
 * unavailable, or a temp folder when no context exists yet. The audio path helpers append a folder
 * name and SHA256Encrypt.bin2hex of the url. The remaining methods list, count, size and
 * recursively delete files, format byte counts as megabytes and read assets as UTF-8 text.
 */
package com.brironex.app.common.utils;

import android.content.Context;
import android.os.Environment;

import com.brironex.app.common.base.MyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地文件目录与文件操作。
 * <p>
 * ROOTPATH 是应用自己的数据目录（清除缓存只作用于它）：audio_loading 放下载好的音频，audio_cache
 * 放播放器缓存；图片保存到应用的图片目录，不随清除缓存删除。音频文件名是 url 的 SHA-256。
 */
public class FileUtils {

    private static final String AUDIO_LOADING = "audio_loading";
    private static final String AUDIO_CACHE = "audio_cache";

    /**
     * Computed once when the class loads; if the application object is not set yet at that moment,
     * the temp-folder path stays for the rest of the process.
     */
    public static final String ROOTPATH = initRootPath();

    private static String initRootPath() {
        Context context = MyApplication.getApplication();
        if (context == null) {
            return new File(System.getProperty("java.io.tmpdir"), "appdata").getAbsolutePath();
        }
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is not available, so internal
        // storage is used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, "appdata").getAbsolutePath();
    }

    public static String getBaseFilePath() {
        return ROOTPATH;
    }

    public static String getAudioLoadingPath() {
        return ROOTPATH + File.separator + AUDIO_LOADING;
    }

    /**
     * Where the audio of this url is downloaded to: the loading folder plus the url's SHA-256.
     */
    public static String getAudioLoadingPath(String url) {
        // The same url always maps to the same file name, which lets a later call find an earlier
        // download by url alone.
        return getAudioLoadingPath() + File.separator + SHA256Encrypt.bin2hex(url);
    }

    public static String getAudioCachePath() {
        return ROOTPATH + File.separator + AUDIO_CACHE;
    }

    public static String getAudioCachePath(String url) {
        return getAudioCachePath() + File.separator + SHA256Encrypt.bin2hex(url);
    }

    /**
     * The folder saved pictures go to, created when missing.
     */
    public static String getImageFolder() {
        Context context = MyApplication.getApplication();
        File folder = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (folder == null) {
            // With no context, the pictures folder is placed beside the appdata folder, under
            // ROOTPATH's parent.
            folder = new File(context == null ? new File(ROOTPATH).getParentFile() : context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!folder.exists()) {
            // The result of mkdirs is not checked; the path is returned either way.
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    public static String getImageFolder(String fileName) {
        return getImageFolder() + File.separator + fileName;
    }

    /**
     * Creates the folder and its parents when missing.
     */
    public static File createSDDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isFileExist(String path) {
        return !StringUtils.isBlank(path) && new File(path).exists();
    }

    /**
     * Deletes one file; folders are left alone.
     */
    public static boolean deleteFile(String path) {
        if (StringUtils.isBlank(path)) {
            return false;
        }
        File file = new File(path);
        // isFile is false for a folder or a missing path, so both give false without attempting a
        // delete.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes what is inside the folder; with deleteThisPath the folder itself goes too.
     */
    public static void deleteFileOfDir(String path, boolean deleteThisPath) {
        if (StringUtils.isBlank(path)) {
            return;
        }
        File dir = new File(path);
        // listFiles gives null when the path is missing or is not a folder; then nothing inside is
        // touched.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteRecursively(file);
            }
        }
        if (deleteThisPath) {
            // File.delete only removes an empty folder, so a child that could not be deleted keeps
            // the folder in place.
            dir.delete();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it (the folder only when deleteThisPath).
     */
    public static void deleteFileDir(String path, boolean deleteThisPath) {
        if (StringUtils.isBlank(path)) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            deleteFileOfDir(path, deleteThisPath);
        } else {
            file.delete();
        }
    }

    /**
     * Children go first because File.delete cannot remove a folder that still has entries; for a
     * plain file listFiles is null and only the file is deleted.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * True when the folder holds no file at all (empty sub-folders don't count), or is missing.
     */
    public static boolean isFileClear(String path) {
        File dir = new File(path);
        return !dir.exists() || countFiles(dir) == 0;
    }

    private static int countFiles(File dir) {
        // Folders add nothing themselves, e.g. a folder that holds only empty sub-folders counts
        // 0.
        if (dir.isFile()) {
            return 1;
        }
        int count = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                count += countFiles(file);
            }
        }
        return count;
    }

    /**
     * Names of the entries directly inside the folder; empty when it is missing.
     */
    public static List<String> getFileNames(String path) {
        List<String> names = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                names.add(file.getName());
            }
        }
        return names;
    }

    /**
     * Size of one file in bytes; 0 when it is missing.
     */
    public static long getFileSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            return 0;
        }
        try (FileInputStream fis = new FileInputStream(file)) {
            return fis.getChannel().size();
        }
    }

    /**
     * Total size in bytes of every file under the folder.
     */
    public static long getFileSizes(File dir) throws Exception {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Recurses into sub-folders; a missing dir makes listFiles null, so the total is
                // 0.
                size += file.isDirectory() ? getFileSizes(file) : getFileSize(file);
            }
        }
        return size;
    }

    /**
     * Size of a file or folder formatted in MB, e.g. "1.50M".
     */
    public static String getAutoFileOrFilesSizeFormatMB(String path) {
        File file = new File(path);
        long size = 0;
        try {
            // size is only assigned after the whole walk, so an exception anywhere leaves 0 and
            // the result is "0.00M".
            size = file.isDirectory() ? getFileSizes(file) : getFileSize(file);
        } catch (Exception e) {
            Trace.i("FileUtils", "getAutoFileOrFilesSizeFormatMB: " + e.getMessage());
        }
        return FormatFileSizeToMB(size);
    }

    /**
     * Bytes to megabytes with two decimals, e.g. 1572864 gives "1.50M" and 0 gives "0.00M".
     */
    public static String FormatFileSizeToMB(long size) {
        // Rounds half up to two decimals, e.g. 1,053,000 bytes is 1.0042 MB and shows "1.00M".
        BigDecimal mb = new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP);
        return mb.toPlainString() + "M";
    }

    /**
     * The whole text of a file under assets/ (UTF-8); "" when it cannot be read.
     */
    public static String readAssetsFile(String fileName) {
        Context context = MyApplication.getApplication();
        if (context == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (InputStream is = context.getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line gets '\n', the last one included, so a file without a final newline
                // gains one.
                sb.append(line).append('\n');
            }
        } catch (Exception e) {
            // On a failure partway, the lines read before it are still returned.
            Trace.i("FileUtils", "readAssetsFile " + fileName + ": " + e.getMessage());
        }
        return sb.toString();
    }
}
