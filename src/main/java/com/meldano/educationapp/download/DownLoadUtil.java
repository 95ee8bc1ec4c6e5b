/*
 * Builds a DownloadInfo for one course section and hands it, with a new DownloadRequestCallBack,
 * to the download manager obtained from DownloadService. If that step throws a DbException, the
 * error is only printed and nothing reaches the caller.
 */
package com.meldano.educationapp.download;

import android.content.Context;

import com.lidroid.xutils.exception.DbException;
import com.meldano.educationapp.response.CourseSectionInfoModel;
import com.meldano.educationapp.utils.ShareInfoUtils;

import org.selreza.com.cn.utils.SharedPreferencesUtil;

import java.io.File;

/**
 * Starts downloading a course section's video (its MP4, else its high, else its standard
 * definition) into the app's files, as the current user's download.
 */
public class DownLoadUtil {
    public static void download(Context context, CourseSectionInfoModel section, String courseImg, int courseId,
                                String teacherName) {
        int userId = ShareInfoUtils.getUserID(new SharedPreferencesUtil(context));
        // Uses the MP4 path if it is non-empty, else the high path if that is non-empty, else the
        // SD path as it is, even when empty; for example, a null MP4 path and a set high path give
        // the high path.
        String url = !isEmpty(section.getMP4Path()) ? section.getMP4Path()
                : !isEmpty(section.getHighPath()) ? section.getHighPath() : section.getSDPath();
        DownloadInfo info = new DownloadInfo();
        info.setDownloadUrl(url);
        info.setFileName(section.getSectionName());
        // The file goes into the external files dir video as userId_sectionId.mp4, so user 7 and
        // section 42 give 7_42.mp4.
        info.setFileSavePath(new File(context.getExternalFilesDir("video"), userId + "_" + section.getSectionId() + ".mp4")
                .getAbsolutePath());
        info.setUserID(userId);
        info.setWareId(section.getSectionId());
        info.setCourseId(courseId);
        info.setFileImage(courseImg);
        info.setTeacherName(teacherName);
        try {
            DownloadService.getDownloadManager(context).addNewDownload(info, new DownloadRequestCallBack());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
