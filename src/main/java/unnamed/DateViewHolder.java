package unnamed;

/** A date header row of the My Videos list ({@link MyVideosAdapter}): its views ({@link ItemDateMyVideosBinding}). */
public final class DateViewHolder extends RecyclerViewHolder {
    public final MyVideosAdapter adapter;
    public final ItemDateMyVideosBinding binding;

    public DateViewHolder(MyVideosAdapter adapter, ItemDateMyVideosBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
