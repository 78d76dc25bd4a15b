/*
 * Immutable record of a session: its id, the first session's id, index, event timestamp,
 * data-collection status and installation and auth values. The constructor null-checks three of
 * the strings. equals compares all seven fields, and hashCode folds the same seven fields with
 * multiplier 31, so equal sessions hash equal.
 */
package unnamed;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs,
    DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Calling getClass throws a NullPointerException for a null sessionId, firstSessionId or
        // firebaseAuthenticationToken; firebaseInstallationId and dataCollectionStatus are not
        // checked here.
        sessionId.getClass();
        firstSessionId.getClass();
        firebaseAuthenticationToken.getClass();
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final boolean equals(Object other) {
        SessionInfo info;
        if(this == other) {
            return true;
        }
        if(!(other instanceof SessionInfo)) {
            return false;
        }
        info = ((SessionInfo)other);
        // The three checked strings go through BindingAdapters.areEqual, while
        // dataCollectionStatus and firebaseInstallationId use their own equals, so those two must
        // be non-null on this instance.
        return BindingAdapters.areEqual(this.sessionId, info.sessionId) && BindingAdapters.areEqual(this.firstSessionId, info.firstSessionId) && this.sessionIndex == info.sessionIndex && this.eventTimestampUs == info.eventTimestampUs && this.dataCollectionStatus.equals(info.dataCollectionStatus) && this.firebaseInstallationId.equals(info.firebaseInstallationId) && BindingAdapters.areEqual(this.firebaseAuthenticationToken, info.firebaseAuthenticationToken);
    }

    @Override
    public final int hashCode() {
        // The hash starts from sessionId times 31, and each later field is combined with the
        // running value under multiplier 31.
        int hash = this.sessionId.hashCode() * 31;
        hash = StringHashing.hashWithSeed(this.firstSessionId, hash, 31);
        hash = IntHashing.combine(this.sessionIndex, hash, 31);
        // Inline form of the step: add the field's hash to the running value and multiply by 31;
        // for example, running 10 plus hash 2 gives 372.
        hash = (Long.hashCode(this.eventTimestampUs) + hash) * 31;
        hash = (this.dataCollectionStatus.hashCode() + hash) * 31;
        hash = StringHashing.hashWithSeed(this.firebaseInstallationId, hash, 31);
        // The last field is added without a further multiplication, which ends the chain.
        return this.firebaseAuthenticationToken.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SessionInfo(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", eventTimestampUs=" + this.eventTimestampUs + ", dataCollectionStatus=" + this.dataCollectionStatus + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ")";
    }
}
