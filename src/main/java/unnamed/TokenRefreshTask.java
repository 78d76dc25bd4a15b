/*
 * Runs token or installation work for a TokenManager, picked by the action code. Codes 0 and 1
 * both just call refresh. Any other code reads the stored installation entry under a class-wide
 * monitor plus a LockHolder acquired on the app context. Depending on the entry's status, it then
 * generates a new entry or registers the existing one. The result is written back under the same
 * locks, its id is cached when the status is 4, and the outcome is reported through onSuccess or
 * onError.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class TokenRefreshTask implements Runnable {

    public final int action;
    public final TokenManager manager;

    public TokenRefreshTask(TokenManager tokenManager, int i) {
        this.action = i;
        this.manager = tokenManager;
    }

    @Override
    public final void run() {
        int i = this.action;

        TokenManager manager = this.manager;
        switch (i) {
            case 0:
                manager.refresh();
                break;
            case 1:
                manager.refresh();
                break;
            default:
                // This static lock is shared by all TokenManager instances and guards both the
                // read and the write of the store.
                Object obj = TokenManager.lock;

                InstallationEntry read;

                synchronized (obj) {
                    manager.config.ensureActive();
                    // acquire may return null, in which case only the monitor protects the read.
                    final LockHolder acquire = LockHolder.acquire(manager.config.appContext);

                    try {
                        read = manager.store.read();
                    } finally {
                        if (acquire != null) {
                            acquire.release();
                        }
                    }
                }

                InstallationEntry migrateOrCreateInstallation;
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (RegistrationException) null;
                    }
                    int readStatus = read.status;

                    // Status 5 or 3 goes to generate. Other statuses go to register only when the
                    // validator accepts the entry; a rejected entry ends the run with no write and
                    // no callback.
                    if ((readStatus == 5)
                            || (readStatus == 3)) {
                        migrateOrCreateInstallation = manager.generate(read);
                    } else if (manager.validator.isValid(read)) {
                        migrateOrCreateInstallation = manager.register(read);
                    } else {
                        return;
                    }
                } catch (RegistrationException e) {
                    // A failure here is reported and nothing is written.
                    manager.onError(e);
                    return;
                }

                // The write reacquires the same two locks, but the generate or register step
                // between the read and the write runs without them.
                synchronized (obj) {
                    manager.config.ensureActive();
                    final LockHolder acquire2 = LockHolder.acquire(manager.config.appContext);

                    try {
                        manager.store.write(migrateOrCreateInstallation);
                    } finally {
                        if (acquire2 != null) {
                            acquire2.release();
                        }
                    }
                }
                synchronized (manager) {
                    if (manager.listeners.size() != 0) {
                        // Listeners are only considered when the id differs between the entry read
                        // and the new one.
                        if (!TextUtils.equals(read.fid, migrateOrCreateInstallation.fid)) {

                            final Iterator iterator = manager.listeners.iterator();

                            // a registered entry can never be cast to a usable listener type
                            if (iterator.hasNext()) {
                                if (iterator.next() == null) {
                                    throw null;
                                }
                                throw new ClassCastException();
                            }
                        }
                    }
                }

                // Status 4 caches the new id under the manager's monitor.
                if (migrateOrCreateInstallation.status == 4) {
                    final String fid = migrateOrCreateInstallation.fid;
                    synchronized (manager) {
                        manager.cachedFid = fid;
                    }
                }
                final int status = migrateOrCreateInstallation.status;

                // Status 5 reports a RegistrationException, status 1 or 2 an IOException asking
                // for a retry, and any other status reports success with the new entry. In all
                // three cases the entry has already been stored.
                if (status == 5) {
                    manager.onError(new RegistrationException());
                } else if ((status == 2) || (status == 1)) {
                    manager.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    manager.onSuccess(migrateOrCreateInstallation);
                }
                return;
        }
    }
}
