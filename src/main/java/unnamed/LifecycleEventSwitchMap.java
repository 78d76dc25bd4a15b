/*
 * Maps LifecycleEvent ordinals to case numbers 1 to 4 for ON_CREATE, ON_RESUME, ON_STOP and
 * ON_DESTROY; every other event stays 0.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      int[] map = new int[LifecycleEvent.values().length];
      // Each entry is guarded on its own, so a missing enum constant leaves its slot at 0 instead
      // of failing class initialisation.
      try {
         map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
