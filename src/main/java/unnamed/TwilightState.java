/*
 * Reports a night-mode state from one of two sources fixed by the constructor. Kind 0 reads
 * power-save mode from PowerManager. Kind 1 has a TwilightManager judge day or night at the
 * device's last known location. getState returns 2 for power-save or night and 1 otherwise.
 * getIntentFilter names the broadcasts each kind watches, and onChange calls receiver.update(true,
 * true).
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Calendar;

public final class TwilightState extends AutoNightModeManager {
    public final int kind;
    /**
     * Holds a PowerManager when kind is 0 and a TwilightManager when kind is 1; getState casts by
     * kind, so the two must stay paired.
     */
    public final Object source;
    public final TwilightOwner receiver;

    public TwilightState(TwilightOwner owner, Context context) {
        super(owner);
        this.kind = 0;
        this.receiver = owner;
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public TwilightState(TwilightOwner owner, TwilightManager source) {
        super(owner);
        this.kind = 1;
        this.receiver = owner;
        this.source = source;
    }

    @Override
    public final int getState() {
        int kind = this.kind;
        // Starts at 2 and drops to 1 only when the chosen source reports neither power-save nor
        // night.
        int result = 2;

        Object source = this.source;

      switch (kind) {
          case 0: {
              if (!PowerSaveUtils.isPowerSaveMode((PowerManager) source)) {
                  result = 1;
              }
              return result;
          }
          case 1:
          default: {
              break;
          }
      }

        TwilightManager holder = (TwilightManager) source;
        LocationManager locationManager = (LocationManager) holder.locationManager;

        TwilightCache cache = (TwilightCache) holder.cache;

        boolean isNight = false;

        // A cached answer is reused until expiresAt passes. expiresAt is written only after a
        // location-based calculation, so the hour fallback repeats the lookup on every call.
        if (cache.expiresAt > System.currentTimeMillis()) {
            isNight = cache.isNight;
        } else {
            Context context = (Context) holder.context;
            int netType = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
            Location netlocation = null;
            // 0 is PackageManager.PERMISSION_GRANTED, so without coarse permission the network fix
            // stays null; provider errors are logged and also leave it null.
            if (netType == 0) {
                try {
                    if (locationManager.isProviderEnabled("network")) {
                        netlocation = locationManager.getLastKnownLocation("network");
                    }
                } catch (Exception networkError) {
                    Log.d("TwilightManager", "Failed to get last known location", networkError);
                }
            }

            Location gpsLocation = null;

            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                try {
                    if (locationManager.isProviderEnabled("gps")) {
                        gpsLocation = locationManager.getLastKnownLocation("gps");
                    }
                } catch (Exception gpsError) {
                    Log.d("TwilightManager", "Failed to get last known location", gpsError);
                }
            }

            Location location = null;
            // Uses whichever fix is newer by getTime, or the only one present; a tie goes to the
            // network fix.
            if (gpsLocation != null && netlocation != null) {
                if (gpsLocation.getTime() > netlocation.getTime()) {
                    location = gpsLocation;
                } else {
                    location = netlocation;
                }
            } else if (gpsLocation != null) {
                location = gpsLocation;
            } else {
                location = netlocation;
            }

            if (location != null) {
                long now = System.currentTimeMillis();
                TwilightCalculator calculator = TwilightCalculator.instance;
                if (calculator == null) {
                    calculator = new TwilightCalculator();
                    TwilightCalculator.instance = calculator;
                }
                // Afterwards only the state, sunset and sunrise left by the second call, made for
                // now, are read; the calculator is a lazily created shared instance.
                calculator.calculate(now - 86400000L, location.getLatitude(), location.getLongitude());
                calculator.calculate(now, location.getLatitude(), location.getLongitude());
                if (calculator.state == 1) {
                    isNight = true;
                } else {
                    isNight = false;
                }

                long sunset = calculator.sunset;
                long sunrise = calculator.sunrise;
                // This third call, one day ahead, is made only to get the next sunrise.
                calculator.calculate(now + 86400000L, location.getLatitude(), location.getLongitude());
                long nextSunrise = calculator.sunrise;
                long nextUpdate;
                // A -1 sunset or sunrise makes the cache expire 12 hours later. Otherwise it
                // expires one minute after the next event. With sunrise 06:10, sunset 19:40 and
                // now 12:00, now is past sunrise but not sunset, so expiry is 19:41. At 21:00 it
                // would be the next day's sunrise plus one minute.
                if (sunset != -1L && sunrise != -1L) {
                    if (now > sunset) {
                        nextUpdate = nextSunrise;
                    } else if (now > sunrise) {
                        nextUpdate = sunset;
                    } else {
                        nextUpdate = sunrise;
                    }

                    nextUpdate += 60000L;
                } else {
                    nextUpdate = now + 43200000L;
                }

                cache.isNight = isNight;
                cache.expiresAt = nextUpdate;
            } else {
                Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");

                // Without a location, night is taken to be 22:00 to 06:00.
                int hour = Calendar.getInstance().get(11);

                if (hour >= 6 && hour < 22) {
                    isNight = false;
                } else {
                    isNight = true;
                }

            }
        }

        if (!isNight) {
            result = 1;
        }
        return result;
    }


    @Override
    public final void onChange() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                this.receiver.update(true, true);
                break;
            }
            default: {
                this.receiver.update(true, true);
            }
        }
    }

    @Override
    public final IntentFilter getIntentFilter() {
        // Kind 0 listens for power-save changes; any other kind listens for time set, time zone
        // change and time tick broadcasts.
        int kind = this.kind;
        IntentFilter filter = null;
        switch (kind) {
            case 0: {
                filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                break;
            }
            default: {
                filter = new IntentFilter();
                filter.addAction("android.intent.action.TIME_SET");
                filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter.addAction("android.intent.action.TIME_TICK");
            }
        }
        return filter;
    }

}
