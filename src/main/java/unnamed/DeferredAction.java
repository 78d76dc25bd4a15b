/*
 * Runs one deferred step chosen by variant, casting the two stored objects to the types that step
 * needs. invoke returns UnitValue.INSTANCE for steps done for their effect, and returns a real
 * value for the message, file and provider steps.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * A deferred step, chosen by variant: 2 loads modules into a starter's container (the app's use);
 * the others are the library lambdas merged into this class.
 */
public final class DeferredAction extends Lambda<Object> implements ResultSupplier {
   public final int variant;
   public final Object second;
   public final Object third;

   public DeferredAction(Object first, int variant, Object third) {
      super(0);
      this.variant = variant;
      this.second = first;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         StateTracker tracker = ((Filter)this.second).owner;
         SessionEvent event = (SessionEvent)this.third;
         // Stop tracking once the last listener is gone.
         synchronized (tracker.lock) {
            // remove returns false for an event that is not in the set, so a duplicate or unknown
            // event never triggers stopTracking.
            if (tracker.listeners.remove(event) && tracker.listeners.isEmpty()) {
               tracker.stopTracking();
            }
         }

         return UnitValue.INSTANCE;
      }
      case 1:
         return "|- create scope - id:'" + (String)this.second + "" + (ScopeKey)this.third;
      case 2: {
         KoinStarter starter = (KoinStarter)this.second;
         List modules = (List)this.third;
         starter.koin.loadModules(modules, starter.allowOverride);
         return UnitValue.INSTANCE;
      }
      case 3: {
         Context context = (Context)this.second;
         String name = ((PreferenceFile)this.third).name;
         // The file sits under the application context's files directory, so the path is the same
         // whichever Context was passed; two join calls combine the name, the preferences_pb
         // suffix and the datastore part.
         String fileName = ImageLoader.join(".preferences_pb", name);
         File filesDir = context.getApplicationContext().getFilesDir();
         return new File(filesDir, ImageLoader.join(fileName, "datastore/"));
      }
      case 4:
         return ((KeyedProvider)this.second).provide((ProvideKey)this.third);
      default: {
         SingleInstance holder = (SingleInstance)this.second;
         CreationArgs args = (CreationArgs)this.third;
         // The value is created only while it is still null, so later calls keep the first
         // instance and ignore their args.
         if (holder.value == null) {
            holder.value = holder.create(args);
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
