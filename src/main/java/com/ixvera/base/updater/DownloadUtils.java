/*
 * Queues an APK download with the system DownloadManager as soon as an instance is constructed,
 * then waits for the completion broadcast and opens the package installer on the finished file.
 * The constructor builds the request, keeps its id and registers mReceiver on the application
 * context. The receiver matches the broadcast's download id against mDownloadId, unregisters
 * itself and passes the file's URI to an ACTION_VIEW intent.
 */
package com.ixvera.base.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/**
 * Downloads a new APK with the system DownloadManager and opens the installer when it is done.
 */
public class DownloadUtils {

    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final Context mContext;
    private final DownloadManager mManager;
    private final long mDownloadId;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts arrive for every download, so ones for other ids are ignored;
            // -1 is used when the extra is missing.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                return;
            }
            // Unregistering here means each instance handles only its own single completion.
            mContext.unregisterReceiver(this);
            Uri apk = mManager.getUriForDownloadedFile(mDownloadId);
            // getUriForDownloadedFile returns null when the download did not succeed, and then no
            // installer is opened.
            if (apk != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_TYPE);
                // NEW_TASK is needed because the start comes from the application context, not an
                // activity; the read grant lets the installer open the URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(install);
            }
        }
    };

    /**
     * Starts downloading url into the app's download folder as "app_{versionName}.apk".
     */
    public DownloadUtils(Context context, String url, String versionName) {
        // The application context outlives the calling screen, so the receiver keeps working after
        // that screen closes.
        mContext = context.getApplicationContext();
        mManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(versionName);
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS,
                "app_" + versionName + ".apk");
        mDownloadId = mManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 registerReceiver takes an export flag; here the receiver is registered as
        // exported.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }
}
