package galnofen.android.pushnotification.google;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import galnofen.android.impl.util.Logger;
import galnofen.android.pushnotification.impl.WakefulBroadcastReceiver;

/**
 * Internally used class during initialization of GCMProvider.
 */
public class Receiver extends WakefulBroadcastReceiver
{
  private static final Logger LOGGER = new Logger(Receiver.class, "GCM");

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // hand the message over to the GCM service while holding a wake lock
    final ComponentName comp = new ComponentName(context.getPackageName(), Service.class.getName());
    LOGGER.d("starting service " + comp.flattenToString());
    // Retargets the incoming intent at this package's Service and starts it under a wake lock so
    // the device stays awake meanwhile.
    startWakefulService(context, (intent.setComponent(comp)));
    // Reports the broadcast as handled.
    setResultCode(Activity.RESULT_OK);
  }
}
