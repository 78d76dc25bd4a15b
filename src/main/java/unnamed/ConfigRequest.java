package unnamed;

/** What a config sink is bound to. */
public class ConfigRequest {
}
