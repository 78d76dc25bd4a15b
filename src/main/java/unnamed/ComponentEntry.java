package unnamed;

/** A registered Firebase component: the factory that makes it. */
public class ComponentEntry {
    public ComponentFactory factory;
}
