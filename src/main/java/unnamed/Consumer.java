package unnamed;

/** Receives a dispatched event; two of them can be chained (MultiTaskHandler's dispatch role). */
public interface Consumer {
    void dispatch(ConsumerEvent event);
}
