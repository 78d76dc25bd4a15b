package unnamed;

/** A native-ad row of the My Videos list ({@link MyVideosAdapter}): its views ({@link ItemMyVideosNativeBinding}). */
public final class NativeAdViewHolder extends RecyclerViewHolder {
    public final MyVideosAdapter adapter;
    public final ItemMyVideosNativeBinding binding;

    public NativeAdViewHolder(MyVideosAdapter adapter, ItemMyVideosNativeBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
