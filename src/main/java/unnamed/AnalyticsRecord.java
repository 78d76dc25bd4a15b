/*
 * Immutable record of an app and origin, with timing, sequence and value fields plus an optional
 * expiration, time-to-live and active flag. The full constructor rejects an empty appId or origin,
 * and a negative start, end, sequence or minimum, through AdPresenter checks. value and the
 * nullable fields are not checked. Each with method returns a copy with some fields replaced and
 * leaves this instance unchanged.
 */
package unnamed;

public final class AnalyticsRecord {
   public final String appId;
   public final String origin;
   public final long sequence;
   public final long endTime;
   public final long startTime;
   public final long value;
   public final long minValue;
   public final Long previousValue;
   public final Long expiration;
   public final Long timeToLive;
   public final Boolean active;

   public AnalyticsRecord(String appId, String origin, long value) {
      // In this short form, timing, sequence and minimum are all 0 and every optional field is
      // null, so the range checks always pass.
      this(appId, origin, 0L, 0L, 0L, value, 0L, null, null, null, null);
   }

   public AnalyticsRecord(
           String appId,
           String origin,
           long startTime,
           long endTime,
           long sequence,
           long value,
           long minValue,
           Long previousValue,
           Long expiration,
           Long timeToLive,
           Boolean active) {
      AdPresenter.checkNotEmpty(appId);
      AdPresenter.checkNotEmpty(origin);
      AdPresenter.checkArgument(startTime >= 0L);
      AdPresenter.checkArgument(endTime >= 0L);
      AdPresenter.checkArgument(sequence >= 0L);
      AdPresenter.checkArgument(minValue >= 0L);
      this.appId = appId;
      this.origin = origin;
      this.startTime = startTime;
      this.endTime = endTime;
      this.sequence = sequence;
      this.value = value;
      this.minValue = minValue;
      this.previousValue = previousValue;
      this.expiration = expiration;
      this.timeToLive = timeToLive;
      this.active = active;
   }

   /**
    * Copies every field except value. value has no range check, so a negative v is accepted.
    */
   public final AnalyticsRecord withValue(long v) {
      Long l = this.timeToLive;
      Boolean b = this.active;
      return new AnalyticsRecord(
              this.appId,
              this.origin,
              this.startTime,
              this.endTime,
              this.sequence,
              v,
              this.minValue,
              this.previousValue,
              this.expiration,
              l,
              b);
   }

   public final AnalyticsRecord withExpiration(Long newExpiration, Long newTimeToLive, Boolean active) {
      Boolean b = active;
      if (active == null) {
         b = false;
      }

      // A null or false active flag is stored as null, so only true survives. For example,
      // active=false gives a copy whose active is null.
      if (!b.booleanValue()) {
         active = null;
      }

      // minValue and the other fixed fields are carried over unchanged. Only expiration,
      // time-to-live and active are replaced.
      long v = this.minValue;
      return new AnalyticsRecord(
              this.appId,
              this.origin,
              this.startTime,
              this.endTime,
              this.sequence,
              this.value,
              v,
              this.previousValue,
              newExpiration,
              newTimeToLive,
              active);
   }
}
