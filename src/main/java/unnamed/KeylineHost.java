package unnamed;

/** Renamed material CarouselLayoutManager as its size-change task sees it (MultiTaskRunnable 7). */
public interface KeylineHost {
    void refreshKeylineState();
}
