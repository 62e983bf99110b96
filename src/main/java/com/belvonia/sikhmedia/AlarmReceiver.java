/*
 * Posts a notification with sound and vibration each time a broadcast arrives. Tapping it opens
 * StartScreen and dismisses the notification.
 */
package com.belvonia.sikhmedia;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent)  {
    	long when = System.currentTimeMillis();
      NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
      Intent notificationIntent = new Intent(context, StartScreen.class);
      // CLEAR_TOP drops any activities above an existing StartScreen instead of stacking a new one
      // on top.
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // With request code 0 and FLAG_UPDATE_CURRENT, each alarm reuses the same PendingIntent and
      // updates its extras.
      PendingIntent pendingIntent=PendingIntent.getActivity(context, 0,notificationIntent,
                          PendingIntent.FLAG_UPDATE_CURRENT);
      Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      android.support.v4.app.NotificationCompat.Builder n  = new android.support.v4.app.NotificationCompat.Builder(context);
              // The vibration waits 1000 ms, then runs on, off, on, off for 1000 ms each.
              n.setSmallIcon(R.drawable.sikhlogo) 
                  .setContentTitle("Sikh Time") 
                  .setContentText("Hukumnama") 
                  .setSound(alarmSound) 
                  .setAutoCancel(true)
                  .setWhen(when)
                  .setContentIntent(pendingIntent)
                  .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 });
      // The fixed id 0 makes each alarm replace the previous notification instead of adding
      // another.
      nm.notify(0, n.build());
    }
}
