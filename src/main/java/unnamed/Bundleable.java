package unnamed;

/** Something that can be stored in a Bundle (media3's Bundleable role). */
public interface Bundleable {
}
