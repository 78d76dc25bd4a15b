package unnamed;

/** A cell of the video picker's grid ({@link VideoSelectAdapter}): its views ({@link ItemVideoBinding}). */
public final class VideoViewHolder extends RecyclerViewHolder {
    public final VideoSelectAdapter adapter;
    public final ItemVideoBinding binding;

    public VideoViewHolder(VideoSelectAdapter adapter, ItemVideoBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
