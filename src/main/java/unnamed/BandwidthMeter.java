package unnamed;

import androidx.media3.datasource.TransferListener;

/** Listens to a data source's transfers (media3's {@link TransferListener}) to measure bandwidth. */
public interface BandwidthMeter extends TransferListener {
}
