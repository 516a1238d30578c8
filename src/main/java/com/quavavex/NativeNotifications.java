package com.quavavex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.safedk.android.utils.Logger;

/**
 * Static helpers around the notification permission; the number of direct requests is kept in
 * private shared preferences so it survives restarts.
 */
public class NativeNotifications {
  private static String PreferencesFileName = "pf_native_notifications";
  private static String PreferenceName = "post_notifications_asked_count";

  public static boolean AreNotificationsEnabled(Context context) {
    // Up to and including N, this reports notifications as enabled without asking the notification
    // manager.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N)
      return true;

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    return notificationManager.areNotificationsEnabled();
  }

  public static void AskForNotificationsPermission(Activity activity) {
    Context context = activity.getApplicationContext();
    // The counter is read only when the runtime permission is needed and missing; otherwise the
    // user is sent to settings only if notifications are off.
    if (IsPostNotificationsPermissionRequired() && !IsPostNotificationsPermissionGranted(context)) {
      // Check how many times was permission asked
      int askedCount = GetPostNotificationsPermissionAskedCount(context);
      // Request directly at most twice, after that open settings instead
      if (askedCount > 1) {
        // askedCount is 2 or more here, so the app has already requested directly twice and now
        // opens settings instead.
        OpenNotificationsSettings(activity, context);
      } else {
        // Request code 1 is the same as in the respectful variant, so a results callback cannot
        // tell the two callers apart.
        ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.POST_NOTIFICATIONS }, 1);
        // Save that permission was asked
        SetPostNotificationsPermissionAskedCount(context, askedCount + 1);
      }
    } else if (!AreNotificationsEnabled(context)) {
      OpenNotificationsSettings(activity, context);
    }
  }

  /**
   * Requests at most once over the app's lifetime and never opens settings; any stored count above
   * zero stops it for good.
   */
  public static void AskForNotificationsPermissionRespectfully(Activity activity, Context context) {
    // permission isn't required
    if (!IsPostNotificationsPermissionRequired())
      return;

    // permission is granted
    if (IsPostNotificationsPermissionGranted(context))
      return;

    // permission was asked, don't ask again
    int askedCount = GetPostNotificationsPermissionAskedCount(context);
    if (askedCount > 0)
      return;

    // permission must be requested directly (user can change his setting anytime)
    // we don't want to force users to open settings
    // we can ask again only when api requires us to show rationale (user didn't permanently deny our request)
    boolean showRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    // A pending rationale makes this return without requesting and without raising the count, so
    // it can run again on a later call.
    if (showRequestPermissionRationale)
      return;

    // save that we asked for permission
    SetPostNotificationsPermissionAskedCount(context, askedCount + 1);
    // ask permission
    ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.POST_NOTIFICATIONS }, 1);
  }

  /**
   * True when a direct request is possible or when notifications are off; it does not check the
   * asked counter.
   */
  public static boolean CanAskForNotificationsPermission(Context context) {
    if (IsPostNotificationsPermissionRequired() && !IsPostNotificationsPermissionGranted(context))
      return true;

    return !AreNotificationsEnabled(context);
  }

  /**
   * Mirrors the checks in AskForNotificationsPermissionRespectfully so callers can predict whether
   * it would request.
   */
  public static boolean CanAskForNotificationsPermissionRespectfully(Activity activity, Context context) {
    // permission isn't required
    if (!IsPostNotificationsPermissionRequired())
      return false;

    // permission is granted
    if (IsPostNotificationsPermissionGranted(context))
      return false;

    // permission was asked, don't ask again
    int askedCount = GetPostNotificationsPermissionAskedCount(context);
    if (askedCount > 0)
      return false;

    // permission must be directly requested (user can change his setting anytime)
    // we don't want to force users to open settings
    // we can ask again only when api requires us to show rationale (user didn't denied "never ask again")
    boolean showRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    if (showRequestPermissionRationale)
      return false;

    // able to request permission directly
    return true;
  }

  /**
   * A missing preference reads as 0, meaning never asked.
   */
  public static int GetPostNotificationsPermissionAskedCount(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(PreferencesFileName, Context.MODE_PRIVATE);
    return sharedPreferences.getInt(PreferenceName, 0);
  }

  public static boolean IsPostNotificationsPermissionGranted(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean IsPostNotificationsPermissionRequired() {
    // The permission is treated as required from M up, so on M through N the grant check alone
    // decides the first branch.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  private static void OpenNotificationsSettings(Activity activity, Context context) {
    Intent intent;
    // Before O there is no per-app notification settings screen, so the app details page is opened
    // with a package: URI.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.setData(Uri.fromParts("package", context.getPackageName(), null));
    } else {
      intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
      intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }
    // NEW_TASK lets the settings screen start in its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    safedk_Activity_startActivity(activity, intent);
  }

  public static void SetPostNotificationsPermissionAskedCount(Context context, int count) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(PreferencesFileName, Context.MODE_PRIVATE);
    // apply writes asynchronously; a read on the same preferences object right afterwards still
    // sees the new value.
    sharedPreferences.edit().putInt(PreferenceName, count).apply();
  }

  // Logs the call, then starts the activity unless the intent is null
  public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null)
      return;
    activity.startActivity(intent);
  }
}
