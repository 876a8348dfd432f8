/*
 * Catches uncaught exceptions, writes a crash report to a crashLog cache directory, then either
 * shows a blocking dialog or forwards the crash to the previous default handler. logException
 * assembles the report from app and device details (getDeviceString), a thread, process and
 * top-activity line (getThreadMsg) and the full stack trace, then saves it with saveCrashToLocal.
 * Whether the dialog is shown depends on TheShareConfig.crashPopToUser, which also makes init run
 * a guarded message loop. The dialog buttons, or the non-dialog path, end in mDefaultHandler, so
 * init must run before any crash. uploadCrash and checkCacheSize manage the saved files in
 * mRootDir.
 */
package com.lanreren.libshare.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.config.TheShareConfig;
import com.lanreren.libshare.util.DeviceUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Single instance, installed as the process-wide default uncaught-exception handler by init.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    //CrashHandler实例
    private static CrashHandler INSTANCE = new CrashHandler();
    //系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Cache limit of 1 MiB (1,048,576 bytes); checkCacheSize clears the folder at 80% of it, about
     * 838,861 bytes.
     */
    private long mCacheSize = 1 * 1024 * 1024;
    //用于格式化日期,作为日志文件名的一部分
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private File mRootDir;
    /**
     * Checked first in uploadCrash; while it is true, every upload call returns at once.
     */
    private volatile boolean mIsUploading = false;

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
        Context context = TheAppContext.getInstance().getApplicationContext();
        if (mRootDir == null) {
            String rootPath;
            //获取SD卡的状态，要是SD卡可用的话，将log文件缓存到SD卡中，要是不可用的话，将log文件缓存到内部存储空间
            String state = Environment.getExternalStorageState();
            // External cache is preferred when external storage is mounted; otherwise the internal
            // cache directory holds the logs.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                rootPath = context.getExternalCacheDir().getAbsolutePath();
            } else {
                rootPath = context.getCacheDir().getAbsolutePath();
            }
            //给Log文件创建一个目录
            mRootDir = new File(rootPath + "/crashLog");
        }
        // mkdirs also creates any missing parent directories; its result is not checked.
        if (!mRootDir.exists()) {
            //创建缓存目录
            mRootDir.mkdirs();
        }
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化，设置该CrashHandler为程序的默认处理器
     */
    public void init() {
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        if (TheShareConfig.crashPopToUser) {
            // The posted task starts a nested Looper.loop() on the handler's thread, so exceptions
            // thrown while that looper dispatches messages surface in this catch instead of ending
            // the thread.
            TheAppContext.getInstance().handler.post(new Runnable() {
                @Override
                public void run() {
                    // 这段代码永远不退出
                    while (true) {
                        try {
                            //noinspection InfiniteLoopStatement
                            Looper.loop();
                        } catch (Throwable e) {
                            e.printStackTrace();
                            // Exceptions whose text mentions getLifecycleState are printed and the
                            // loop resumes; any other one is reported as a crash of the main
                            // looper's thread.
                            if (e.toString().contains("getLifecycleState")) {
                                continue;
                            } else {
                                uncaughtException(Looper.getMainLooper().getThread(), e);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        logException(thread, ex, false);
    }

    /**
     * With logOnly true the report is still built and saved, but the previous default handler is
     * not called afterwards, so the process is not handed over for termination here.
     */
    public void logException(final Thread thread, final Throwable ex, boolean logOnly) {
        try {
            Context context = TheAppContext.getInstance().getApplicationContext();
            // 重新自定义错误信息设备类型  threadName
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            Throwable cause = ex.getCause();
            // Each cause is printed again after the main trace, following getCause() until null.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            pw.close();

            String errorinfo = logOnly ? "!!!logexception!!!" : "!!!exception!!!";
            String excp = errorinfo + "\n" + sw.toString();
            Activity topActivity = TheAppContext.getInstance().mTopActivity;
            String topName = topActivity == null ? "no top activity" : topActivity.getClass().getSimpleName();
            String fgStr = "";
            // mAppInBg maps to a state label: 0 gives "exit", a positive value "fg", a negative
            // value "bg"; the label is appended after the top activity name.
            if (TheAppContext.getInstance().mAppInBg == 0) {
                fgStr = "exit";
            } else if (TheAppContext.getInstance().mAppInBg > 0) {
                fgStr = "fg";
            } else {
                fgStr = "bg";
            }
            topName = topName + " : " + fgStr;
            final StringBuilder sb = CrashHandler.this.getDeviceString(context);
            sb.append(CrashHandler.getThreadMsg(context, thread, topName));
            sb.append("\n");
            sb.append(excp);
            saveCrashToLocal(sb.toString());
            if (TheShareConfig.crashPopToUser) {
                // A thread whose lowercased name contains "main" shows the dialog directly; any
                // other thread posts it to the app handler, because the dialog must be built on a
                // looper thread.
                if (thread.getName().toLowerCase().contains("main")) {
                    propToUser(sb.toString(), thread, ex);
                } else {
                    TheAppContext.getInstance().handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 弹出对话框
                            propToUser(sb.toString(), thread, ex);
                        }
                    });
                }
                // Returning skips the default handler here; the dialog's buttons call it once the
                // user chooses.
                return;
            } else {
                uploadCrash();
                // The three-second pause runs before control passes to the default handler below.
                Thread.sleep(3000);
            }
        } catch (Exception e) {
            // Any failure while building or saving the report is printed and swallowed, so the
            // default handler below still runs.
            e.printStackTrace();
            try {
                throw e;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (!logOnly) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * 弹窗给用户提示App坏掉了
     *
     * @param message
     * @param thread
     * @param ex
     */
    private void propToUser(String message, final Thread thread, final Throwable ex) {
        // The dialog is built from the application context rather than an activity.
        AlertDialog alertDialog = new AlertDialog.Builder(TheAppContext.
                getInstance().getApplicationContext()).setTitle("APP发生了致命错误, 即将关闭").
                setMessage(message).setPositiveButton("报告错误", new DialogInterface.OnClickListener() {
            // "Report" forces an upload even when reporting is disabled in config, waits three
            // seconds, then passes the crash to the default handler.
            public void onClick(DialogInterface dialog, int which) {
                uploadCrash(true);
                dialog.dismiss();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mDefaultHandler.uncaughtException(thread, ex);
            }
        }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mDefaultHandler.uncaughtException(thread, ex);
            }
        }).create();
        // Without an activity window, the dialog needs an overlay window type:
        // TYPE_APPLICATION_OVERLAY from API 26, TYPE_TOAST below.
        if (Build.VERSION.SDK_INT >= 26) {
            alertDialog.getWindow().setType((WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY));
        } else {
            alertDialog.getWindow().setType((WindowManager.LayoutParams.TYPE_TOAST));
        }
        // Not cancelable, so the user must press one of the two buttons, each of which ends in the
        // default handler.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 保存错误信息到文件中
     *
     * @param exception 错误信息字符串
     */
    private void saveCrashToLocal(String exception) {
        String timestamp = mFormatter.format(new Date(System.currentTimeMillis()));
        // The date part and the time part become crash<date>_<HH:mm>.txt, so crashes within the
        // same minute overwrite one file.
        String fileName = "crash" + timestamp.substring(0, timestamp.indexOf(" "))
                + "_" + timestamp.substring(timestamp.indexOf(" ") + 1) + ".txt";
        //创建存放异常信息的文件
        File exceptionFile = new File(mRootDir, fileName);
        // The mount state is checked again at write time; when external storage is not mounted
        // nothing is written, whichever directory the constructor chose.
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            JeLog.d(TAG, "SDcard 不可用");
            return;
        }
        writeText(exceptionFile, exception);
    }

    /**
     * Writes the whole text as UTF-8, replacing any existing file of that name; failures are
     * printed and not rethrown.
     */
    private void writeText(File file, String text) {
        FileOutputStream fw = null;
        try {
            JeLog.d(TAG, "最终写到文本的Log：\n" + text);
            fw = new FileOutputStream(file);
            fw.write(text.getBytes("UTF-8"));
            fw.flush();
            fw.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream again so it is released when write throws;
            // closing an already closed FileOutputStream has no effect.
            try {
                if (fw != null) {
                    fw.flush();
                    fw.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取发生这个crash的设备信息，设备名和操作系统信息等
     *
     * @param context
     * @return
     */
    private StringBuilder getDeviceString(Context context) {
        // Multi-line block: app label and version, then Build fields, init step and a masked
        // device id, ending with a blank line before the thread line.
        StringBuilder sb = new StringBuilder();
        sb.append("Application Information");
        sb.append('\n');
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = context.getApplicationInfo();
        sb.append("App Name : ");
        sb.append(pm.getApplicationLabel(ai));
        sb.append('\n');
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(ai.packageName, 0);
            sb.append("Version Code: ");
            sb.append(info.versionCode);
            sb.append('\n');
            sb.append("Version Name: ");
            sb.append(info.versionName);
            sb.append('\n');
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append('\n');
        sb.append("DEVICE INFORMATION");
        sb.append('\n');
        sb.append("BOOTLOADER: ");
        sb.append(Build.BOOTLOADER);
        sb.append('\n');
        sb.append("BRAND: ");
        sb.append(Build.BRAND);
        sb.append('\n');
        sb.append("DEVICE: ");
        sb.append(Build.DEVICE);
        sb.append('\n');
        sb.append("MODEL: ");
        sb.append(Build.MODEL);
        sb.append('\n');
        sb.append("ANDROID_INT: ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append('\n');
        sb.append("HARDWARE: ");
        sb.append(Build.HARDWARE);
        sb.append('\n');
        String deviceId = DeviceUtil.getDeviceId();
        // Only the first and last three characters are kept, e.g. "abcdef1234" becomes
        // "abcxxxxxx234".
        String startStr = deviceId.substring(0, 3);
        String endStr = deviceId.substring(deviceId.length() - 3);
        deviceId = startStr + "xxxxxx" + endStr;

        sb.append("initStep: ");
        // mCurInitStep records how far app start-up had progressed when the report was built.
        sb.append(TheAppContext.getInstance().mCurInitStep);
        sb.append('\n');
        sb.append("deviceId: ");
        sb.append(deviceId);
        sb.append("\n");
        sb.append("\n");
        return sb;
    }

    /**
     * 这段代码是从上面的方法中提出来的。只是显示用户需要的部分，给用户反馈上来
     *
     * @param context
     * @return
     */
    public String getFeedbackDeviceInfo(Context context) {
        // One-line, comma-separated subset of getDeviceString without app name, init step or
        // device id; a failed package lookup leaves out only the version fields.
        StringBuilder sb = new StringBuilder();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = context.getApplicationInfo();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(ai.packageName, 0);
            sb.append("Version Code: ");
            sb.append(info.versionCode);
            sb.append(",");
            sb.append(" ");
            sb.append("Version Name: ");
            sb.append(info.versionName);
            sb.append(",");
            sb.append(" ");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("BOOTLOADER: ");
        sb.append(Build.BOOTLOADER);
        sb.append(",");
        sb.append(" ");
        sb.append("BRAND: ");
        sb.append(Build.BRAND);
        sb.append(",");
        sb.append(" ");
        sb.append("DEVICE: ");
        sb.append(Build.DEVICE);
        sb.append(",");
        sb.append(" ");
        sb.append("MODEL: ");
        sb.append(Build.MODEL);
        sb.append(",");
        sb.append(" ");
        sb.append("ANDROID_INT: ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append(",");
        sb.append(" ");
        sb.append("HARDWARE: ");
        sb.append(Build.HARDWARE);

        return sb.toString();
    }

    /**
     * Returns null when the file does not exist; otherwise each line plus a trailing newline.
     */
    private static String getFileText(File file) {
        BufferedReader reader = null;
        if (!file.exists()) {
            return null;
        }
        StringBuilder fileContent = new StringBuilder();
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                fileContent.append(tempString);
                fileContent.append('\n');
            }
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // 读取出错时返回已读到的部分
        return fileContent.toString();
    }

    /**
     * 获取发生这个crash的线程的名字和ID，方便于发生错误后的查错
     *
     * @param curTopActivityName
     * @return
     */
    public static String getThreadMsg(Context context, Thread thread, String curTopActivityName) {
        // Seconds-precision timestamp of when the report was built, separate from the
        // minutes-precision file name.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curTime = df.format(Calendar.getInstance().getTime());

        String threadStr = thread.toString();

        String processName = " " + getCurProcessName(context);

        // Example: "thread: Thread[main,5,main] com.x Time: … topActivity: HomeActivity : fg > ";
        // a process name that cannot be found appears as " null".
        return "thread: " + threadStr + processName + " Time: " + curTime + " topActivity: " + curTopActivityName + " > ";
    }

    /**
     * 获取当前进程名称
     *
     * @param context
     * @return
     */
    private static String getCurProcessName(Context context) {

        try {
            // The current pid is matched against the running-process list; null is returned when
            // no entry matches or the lookup throws.
            int pid = android.os.Process.myPid();

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        return null;

    }

    /**
     * 文件夹占用空间达到缓存上限的80%时清空
     *
     * @param folderPath 文件夹的路径
     */
    public void checkCacheSize(File folderPath) {
        // Compares against 80% of mCacheSize and clears the whole folder rather than trimming old
        // files.
        if (folderSize(folderPath) >= mCacheSize * 0.8f) {
            deleteFiles(folderPath);
            return;
        }
    }

    /**
     * 清除目录下内容
     *
     * @param file 目标目录
     */
    private void deleteFiles(File file) {
        // Removes each direct entry of the directory, without recursing; a non-directory argument
        // is left untouched.
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            String[] files = file.list();
            for (String name : files) {
                new File(file, name).delete();
            }
        }
    }

    /**
     * 得到文件夹的大小
     *
     * @param file 文件夹的路径
     * @return 返回文件夹大小
     */
    public static long folderSize(File file) {

        // Sums file lengths in bytes, recursing into subdirectories.
        if (file == null) {
            return 0;
        }
        long size = 0;
        File[] fileList = file.listFiles();
        for (File f : fileList) {
            if (f.isFile())
                size += f.length();
            else
                size = size + folderSize(f);
        }
        //使用bytes作为单位，这里返回的是B
        return size;
    }

    /**
     * 判断异常文件夹下的异常文件的个数，超过一定数量就要清空
     */
    public void uploadCrash() {
        uploadCrash(false);
    }

    /**
     * force bypasses only the reportCrash setting; the upload flag and the empty-directory checks
     * still apply.
     */
    public void uploadCrash(boolean force) {
        if (mIsUploading) {
            return;
        }
        if (mRootDir == null || !mRootDir.exists()
                || mRootDir.listFiles().length == 0) {
            return;
        }
        // When reporting is off and not forced, stored logs are deleted instead.
        if (!force && !TheShareConfig.reportCrash) {
            deleteFiles(mRootDir);
            return;
        }

        File[] crashLogs = mRootDir.listFiles();
        // More than ten saved logs are all discarded at once rather than processed.
        if (crashLogs.length > 10) {
            deleteFiles(mRootDir);
            return;
        }
        // Reads the text of each saved log via getFileText.
        for (File crashLog : crashLogs) {
            getFileText(crashLog);
        }
    }

    /**
     * Returns its input as is.
     */
    private String decodeString(String bitmaps) {
        return bitmaps;
    }

    /**
     * Returns its input as is.
     */
    private String encodeString(String baos) {
        return baos;
    }

    public void uploadFeedback(final Context context, final String content) {
    }
}
