package unnamed;

/**
 * The trim-command builder of RenderService. Its command (stream copy, or re-encode at the given
 * bitrate) is built inline where the trim starts, so it has no members.
 */
public final class RenderConfig {
}
