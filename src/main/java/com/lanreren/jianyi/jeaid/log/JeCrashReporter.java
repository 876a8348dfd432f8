/*
 * Static entry points called by the Timber trees in this package. Only wtf does any work: it
 * writes the message, framed by banner lines, to tmp.log in the app's external cache directory. It
 * reaches that directory through the application context held by TheAppContext.
 */
package com.lanreren.jianyi.jeaid.log;

import android.content.Context;

import com.lanreren.libcore.TheAppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class JeCrashReporter {

    /**
     * Throwing here stops instances from being created even through reflection, so the class stays
     * a holder of static methods only.
     */
    private JeCrashReporter() {
        throw new AssertionError("No instances.");
    }

    public static void log(int priority, String tag, String message) {

    }

    public static void logWarning(Throwable t) {

    }

    public static void logError(Throwable t) {

    }

    /**
     * FileWriter is opened without append, so each call replaces the previous contents of tmp.log
     * and the file holds only the latest message.
     */
    public static void wtf(String message, Object... args) {
        Context context = TheAppContext.getInstance().getApplicationContext();
        File externalCacheDir = context.getExternalCacheDir();
        File targetFile = new File(externalCacheDir, "tmp.log");
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(targetFile);
            fileWriter.write("==========begin===================\n");
            fileWriter.write(message);
            fileWriter.flush();
            fileWriter.write("\n==================== END ==================");
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Closing in finally releases the file even when a write fails, and a close failure is
            // also only printed.
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
