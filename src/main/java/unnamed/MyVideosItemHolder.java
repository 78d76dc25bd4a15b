package unnamed;

/** A file row of the My Videos lists ({@link MyVideosAdapter}): its views ({@link ItemMyVideosBinding}). */
public final class MyVideosItemHolder extends RecyclerViewHolder {
    public final MyVideosAdapter adapter;
    public final ItemMyVideosBinding binding;

    public MyVideosItemHolder(MyVideosAdapter adapter, ItemMyVideosBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
